/*
 * Wires Hilt injection into a BaseFragment-based ONVIF settings screen. During attach the host
 * context is wrapped once, and SettingOnvifFragment is injected from a fragment component that
 * componentManager creates lazily with double-checked locking. Callers of getContext and views
 * inflated through onGetLayoutInflater receive Hilt-wrapped contexts, and Hilt's ViewModel factory
 * wraps the base default. Repeat attaches reuse existing state, and a fragment kept across
 * activities fails the attach check.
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
 * The cast inside inject only succeeds when the runtime object is a SettingOnvifFragment. The type
 * parameters go straight to BaseFragment.
 */
public abstract class Hilt_SettingOnvifFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    public boolean fragmentGetContextFixDisabled;

    /**
     * Shared by generatedComponent and every caller of componentManager, so all injection for this
     * fragment uses one component.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Flipped to true just before the injector call and never reset, so each instance is injected
     * at most once.
     */
    public boolean injected = false;

    /**
     * The null check makes this idempotent. Both onAttach overloads and getContext may call it,
     * and only the first call with a base context builds the wrapper.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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
        // Example: when detached with the fix active, null is returned. When the flag reports it
        // disabled, the wrapper from the last attach is still returned.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SettingOnvifFragment_GeneratedInjector) generatedComponent()).injectOnvifFragment(UnsafeCasts.<SettingOnvifFragment>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so the base context exists. If the Activity overload already
        // ran, both calls here do nothing.
        initializeComponentContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Clone the inflater so that inflated views receive the Hilt fragment context wrapper.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Fast path without locking once the manager exists. The inner check prevents a second
        // manager when two threads both saw null.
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
        // Fails with this message when the stored wrapper leads to a different activity than the
        // one now attaching. A first attach has no wrapper and passes.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
