/*
 * Base activity that hands the video list screen's injection to Hilt's activity component. The
 * constructor arranges for inject() to run once a context exists. inject() casts the component
 * from componentManager() to VideoManagerActivity_GeneratedInjector and fills
 * VideoManagerActivity's members. onCreate and onDestroy fetch and clear the
 * SavedStateHandleHolder. Every path to the component goes through one manager that is built once.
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

public abstract class Hilt_VideoManagerActivity<viewBinding extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<viewBinding, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, because componentManager() checks this field before it takes componentManagerLock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Makes inject() idempotent across repeated context callbacks.
     */
    public boolean injected = false;

    public Hilt_VideoManagerActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Runs injection at context availability, since the component lookup needs the attached
        // Application.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // When the Application holds no Hilt components, the holder is never fetched, and
        // onDestroy sees null.
        if (getApplication() instanceof GeneratedComponentManager) {

            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

            SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
            // Default creation extras are supplied only while the holder is invalid.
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
        // Lets Hilt's factory create Hilt view models, with the superclass factory as the
        // fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before calling into the component, so a reentrant inject() returns
            // at once.
            injected = true;
            ((VideoManagerActivity_GeneratedInjector) generatedComponent()).injectVideoManagerActivity(UnsafeCasts.<VideoManagerActivity>unsafeCast(this));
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

        // Guards against the case where onCreate did not set up a holder.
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
        // Double-checked locking ensures only one manager is created even if threads race here.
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
