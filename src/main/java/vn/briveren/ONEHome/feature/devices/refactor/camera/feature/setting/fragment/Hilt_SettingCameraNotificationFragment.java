/*
 * Provides Hilt injection for the camera notification settings fragment on BaseFragment. Attaching
 * wraps the base context and records the fix flag once. inject() reaches the component through a
 * manager created lazily under a lock and injects the fragment via the notification injector,
 * guarded so it happens once. getContext, the default ViewModel factory and inflated views then
 * resolve from this fragment's component.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import vn.briveren.ONEHome.core.base.BaseFragment;
import vn.briveren.ONEHome.core.base.BaseViewModel;

/**
 * Hilt base for SettingCameraNotificationFragment: holds the fragment component and injects
 * the fragment once on attach.
 */
public abstract class Hilt_SettingCameraNotificationFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * The first attach creates this and later attaches reuse it; after detach it may still be
     * returned when the fix is disabled.
     */
    public ContextWrapper contextWrapper;

    public boolean contextFixDisabled;

    /**
     * Volatile so threads that skip the lock still see a fully initialized manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Starts false and is only set to true, so a fragment instance is injected at most once.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        // Early exit once the wrapper exists; the first base context is the only one wrapped.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check lets later calls skip synchronization; the inner check keeps a racing
        // thread from replacing a manager already made.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public Context getContext() {
        // Null comes back only for a missing base context with the fix on; with the fix disabled,
        // the wrapper stored at the earlier attach is returned instead.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set ahead of the injector call so overlapping calls cannot inject twice.
            injected = true;
            ((SettingCameraNotificationFragment_GeneratedInjector) generatedComponent()).injectNotificationFragment(UnsafeCasts.<SettingCameraNotificationFragment>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super first gives super.getContext() a value for the wrapper, and fields are injected
        // before onCreate.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on a first attach because there is no wrapper yet; it throws
        // IllegalStateException if the existing wrapper resolves to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context bound to this fragment, so views it inflates can
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
