/*
 * Base activity that connects the video player screen to Hilt's activity component. A listener
 * registered in the constructor calls inject(), which gets the component through the lazily
 * created ActivityComponentManager and fills PlayerVideoActivity's members. onCreate then takes
 * the SavedStateHandleHolder from the same manager, and onDestroy clears it. Here the manager,
 * lock, holder and injected flag are public fields.
 */
package vn.briveren.ONEHome.feature.video.view;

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

public abstract class Hilt_PlayerVideoActivity<viewBinding extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<viewBinding, VM> implements GeneratedComponentManagerHolder {
    /**
     * componentManager() reads this without the lock; volatile makes the manager visible to every
     * thread once it is created.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set before the component call in inject(), so a second callback does nothing.
     */
    public boolean injected = false;

    public Hilt_PlayerVideoActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // getApplication() is only valid after attach, so injection waits for the context instead
        // of running in the constructor.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Skipped when the Application does not hold Hilt components, which leaves
        // savedStateHandleHolder null.
        if (getApplication() instanceof GeneratedComponentManager) {

            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

            SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
            // An invalid holder gets the default creation extras; a valid one is left as it is.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can create its own view models and pass the rest
        // on.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((PlayerVideoActivity_GeneratedInjector) generatedComponent()).injectPlayerVideoActivity(UnsafeCasts.<PlayerVideoActivity>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The holder is null when onCreate skipped its setup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first null check avoids locking after creation. The inner check stops a thread that
        // waited on the lock from building a second manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
