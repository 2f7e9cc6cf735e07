/*
 * Hooks Hilt dependency injection and view-model support into the base class that
 * LibraryProviderActivity builds on. The constructor registers a context-available listener that
 * calls inject(). inject() fills the activity's fields through
 * LibraryProviderActivity_GeneratedInjector, using the activity component from a component manager
 * that is created lazily, exactly once. The SavedStateHandleHolder is linked in onCreate and
 * cleared in onDestroy, and the default view-model factory is wrapped so Hilt can supply view
 * models.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import vn.briveren.ONEHome.core.base.BaseActivity;
import vn.briveren.ONEHome.core.base.BaseViewModel;

public abstract class Hilt_LibraryProviderActivity<viewBinding extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<viewBinding, VM> implements GeneratedComponentManagerHolder {

    /**
     * Created lazily by componentManager(). It is volatile so that a non-null read also shows the
     * fully constructed manager.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject(): only the first call injects.
     */
    public boolean injected = false;

    /**
     * Remains null if onCreate found no Hilt application; onDestroy relies on that check.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_LibraryProviderActivity() {
        super();
        // Construction is too early for injection because the component manager needs the
        // activity's application.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(@androidx.annotation.NonNull
            Context context) {
                inject();
            }
        });
    }

    /**
     * ****************************************************
     * The following method is a hook to inject dependencies.
     * ****************************************************
     */
    public void inject() {
        if (!injected) {
            // The flag is set ahead of injection, so a nested call during injection cannot inject
            // a second time.
            injected = true;
            ((LibraryProviderActivity_GeneratedInjector) generatedComponent()).injectLibraryProviderActivity(((LibraryProviderActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    /**
     * Provides the ActivityComponentManager which is scoped to this activity.
     *
     * @return the ActivityComponentManager which is scoped to this activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The component implements LibraryProviderActivity_GeneratedInjector because that
        // interface is installed in ActivityComponent.
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking keeps the common path lock-free and still ensures that only one
        // manager is ever stored.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable
    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the inherited onCreate.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    private void initSavedStateHandleHolder() {
        // A non-Hilt application has no component to provide the holder, so the holder is left
        // unset.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Creation extras go in only while the holder is invalid, so extras it already has are
            // kept.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds the view models it knows, and the rest fall back to the inherited factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
