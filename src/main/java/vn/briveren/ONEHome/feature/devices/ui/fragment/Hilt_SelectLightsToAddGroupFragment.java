/*
 * Ties SelectLightsToAddGroupFragment into Hilt. Attaching wraps the host context, lazily
 * constructs a FragmentComponentManager and injects the fragment's fields once through that
 * component. The overridden getContext and onGetLayoutInflater return wrapped contexts so lookups
 * and inflated views use the fragment component. getDefaultViewModelProviderFactory builds
 * ViewModels through Hilt's factories. Each onAttach overload prepares the wrapper and only then
 * calls inject.
 */
package vn.briveren.ONEHome.feature.devices.ui.fragment;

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

public abstract class Hilt_SelectLightsToAddGroupFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;

    /**
     * Taken from the framework flag on first wrapper creation; false lets getContext return null
     * after detach, and true keeps returning the stored wrapper.
     */
    public boolean fragmentGetContextFixDisabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new java.lang.Object();

    /**
     * Flipped before the component call, so repeated attach callbacks do not inject the adapter
     * and layout manager fields again.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            // Runs once; if the fragment attaches again, the first wrapper and flag stay in place.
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

    @Override
    public Context getContext() {
        // Example: after detach with the flag false, super.getContext is null and this returns
        // null. Otherwise the stored wrapper is returned, created if needed.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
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
            injected = true;
            ((SelectLightsToAddGroupFragment_GeneratedInjector) generatedComponent()).injectSelectLightsToAddGroupFragment(((SelectLightsToAddGroupFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapped context, so views inflated here can reach this fragment's
        // component.
        return localInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(localInflater,
            this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field: readers skip the lock once the manager
        // exists, and the locked recheck prevents two managers from being created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @MainThread
    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // Rejects an attach to a different activity than the one the existing wrapper already
        // holds, since injected state would belong to the old activity.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
