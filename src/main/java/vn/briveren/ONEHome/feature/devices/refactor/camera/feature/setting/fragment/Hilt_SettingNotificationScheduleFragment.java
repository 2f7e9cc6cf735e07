/*
 * Connects a BaseFragment-based notification-schedule settings screen to Hilt. Attaching creates
 * the Hilt context wrapper once and then injects SettingNotificationScheduleFragment through a
 * fragment component. componentManager creates that component on first request under a lock. The
 * wrapper is returned from getContext, a fresh wrapper backs the cloned layout inflater, and
 * ViewModel creation goes through Hilt's default factory. The injected flag makes the second of
 * the two onAttach overloads a no-op for injection.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Abstract parent of SettingNotificationScheduleFragment. The generic view binding and ViewModel
 * types are simply forwarded to BaseFragment.
 */
public abstract class Hilt_SettingNotificationScheduleFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    public boolean fragmentGetContextFixDisabled;

    public volatile FragmentComponentManager cachedComponentManager;

    /**
     * Guards only the lazy creation of cachedComponentManager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called at most once, from inside the locked section of componentManager. An override would
     * decide which manager every later generatedComponent call uses.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Example: before any attach, super.getContext() is null and fragmentGetContextFixDisabled
        // is false, so null is returned and no wrapper is built from a missing context.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the base class's default factory as the one to fall
        // back on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // generatedComponent builds the component on demand if needed. The result is cast to
            // the generated injector and this to SettingNotificationScheduleFragment before the
            // members are filled.
            injected = true;
            ((SettingNotificationScheduleFragment_GeneratedInjector) generatedComponent()).injectNotificationScheduleFragment(UnsafeCasts.<SettingNotificationScheduleFragment>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Clone the inflater so that inflated views receive the Hilt fragment context wrapper.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // This wrapper is built around the inflater's own context rather than reusing
        // contextWrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
    @CallSuper
    @MainThread
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A fragment already wrapped for another activity must not be attached again.
        ContextWrapper wrappedContext = contextWrapper;
        // The check reads the wrapper before initializeComponentContext can create one. So a null
        // wrapper means first attach and always passes, while an existing one must lead back to
        // this activity.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
