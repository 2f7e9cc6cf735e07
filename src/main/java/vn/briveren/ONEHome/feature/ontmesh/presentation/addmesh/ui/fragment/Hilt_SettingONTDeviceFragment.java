/*
 * Connects a fragment to a Hilt fragment component. On attach, through either overload, it wraps
 * the base context in a component-aware context once and injects the fragment a single time
 * through SettingONTDeviceFragment_GeneratedInjector. The component manager behind that injection
 * is built lazily and only once. The context, the inflater and the default ViewModel factory all
 * resolve through the same component.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment;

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

public abstract class Hilt_SettingONTDeviceFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {

    /**
     * Created on the first attach and then handed out by getContext in place of the host context.
     */
    public ContextWrapper componentContext;

    /**
     * Captured together with componentContext; when true, getContext still returns the wrapper
     * once the base context is gone.
     */
    public boolean isContextFixDisabled;

    /**
     * Volatile so that the unlocked read in componentManager never sees a partly built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Flipped before the injector call, so repeated attaches inject at most once per instance.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // While detached, only wrap a missing context when the context fix is disabled
        if (super.getContext() == null && !isContextFixDisabled) {
            // After detach with the fix on (flag false), callers get null rather than the wrapper
            // of a former host.
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // On a first attach the wrapper is null; on a later attach it must wrap this same
        // activity, because a retained fragment moved to a new activity would keep the old
        // wrapper.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Guarded so that calls from both attach overloads build the wrapper and read the flag
        // only once.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            // The second null check inside the lock keeps two racing threads from each creating a
            // manager.
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SettingONTDeviceFragment_GeneratedInjector) generatedComponent()).injectSettingONTDeviceFragment(UnsafeCasts.<SettingONTDeviceFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapped context, so views inflated here can look up Hilt
        // bindings.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
