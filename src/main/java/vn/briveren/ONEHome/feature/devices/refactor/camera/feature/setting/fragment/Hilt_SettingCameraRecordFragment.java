/*
 * Prepares a recording-settings fragment for Hilt injection. Either onAttach overload builds a
 * wrapped context a single time and then injects the fragment's fields. It does this through a
 * per-fragment component held by a FragmentComponentManager that is created on first demand. The
 * same wrapping is applied to the context returned by getContext and to the layout inflater, so
 * inflated views share the fragment's component. View model creation is routed through Hilt's
 * default factory.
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

public abstract class Hilt_SettingCameraRecordFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean contextFixDisabled;
    public ContextWrapper contextWrapper;

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            // This runs only while contextWrapper is null. The flag is read from the raw
            // superclass context, and after that both fields stay as the first attach set them.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // When an earlier attach already created a wrapper, the activity it resolves to must be
        // the one now attaching. Otherwise checkState throws an IllegalStateException, rejecting a
        // fragment reused under another activity.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a context that wraps the original inflater and this
        // fragment. Layouts inflated here therefore see the fragment's component, not only the
        // activity's.
        return inflater.cloneInContext((Context) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Once detached, the superclass returns null. With the fix flag false, the null is passed
        // through; with it true, the stored wrapper from the last attach is returned instead.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read of the volatile field avoids synchronizing after setup. The repeated
        // check under the lock ensures that only one manager is ever assigned.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }

        return fragmentComponentManager;
    }

    public void inject() {
        // The flag is set before injecting, and both attach paths call this method, so
        // injectRecordFragment runs only once per instance.
        if (!injected) {
            injected = true;
            ((SettingCameraRecordFragment_GeneratedInjector) generatedComponent()).injectRecordFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that DefaultViewModelFactories can fall back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
