/*
 * Gives a BaseFragment-based settings screen its Hilt injection. The first attach wraps the host
 * context a single time and injects SettingMemoryCardFragment through a fragment component that
 * componentManager builds lazily. Both getContext and onGetLayoutInflater expose Hilt-wrapped
 * contexts, and getDefaultViewModelProviderFactory places Hilt's factory in front of the base one.
 * Re-attaching to the same activity reuses the wrapper and skips injection, while attaching to a
 * different activity is rejected.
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
 * VB and ViewModel pass unchanged to BaseFragment. inject casts this to SettingMemoryCardFragment,
 * so that is the only subclass the cast accepts.
 */
public abstract class Hilt_SettingMemoryCardFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    public boolean fragmentGetContextFixDisabled;

    /**
     * Written under componentLock but read without it. volatile lets readers that skip the lock
     * see the fully constructed manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    /**
     * Monitor used only by componentManager, so creating the manager does not synchronize on the
     * fragment itself.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Both fields come from the base context present at the first call. Later calls never rebuild
     * them, even after a detach.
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
        // Because the flag is false until the first initialization, an unattached fragment answers
        // null. Only the flag reporting the fix disabled lets a detached fragment return its old
        // wrapper.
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
            ((SettingMemoryCardFragment_GeneratedInjector) generatedComponent()).injectMemoryCardFragment(UnsafeCasts.<SettingMemoryCardFragment>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        // super runs first so the fragment has a base context for initializeComponentContext to
        // wrap.
        super.onAttach(context);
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
        // Passes only on a first attach (no wrapper yet) or an attach to the activity the wrapper
        // already points to. Anything else throws with this message.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
