/*
 * Base bottom sheet that connects FanListFunctionControlBottomSheetFragment to Hilt. On attach it
 * wraps the host context in a component-aware ContextWrapper, then injects fields once through a
 * FragmentComponentManager built lazily under a lock. getContext() returns that wrapper and each
 * inflater is cloned around a fresh wrapper, so views and lookups see the fragment's component.
 * ViewModels come from Hilt's fragment factory layered over the default one.
 */
package vn.briveren.ONEHome.feature.devices.ir.fan.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FanListFunctionControlBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Built once in initializeComponentContext; its null check keeps later calls from replacing
     * it.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read together with the wrapper; when true, getContext() keeps returning the wrapper after
     * the fragment loses its host context.
     */
    public boolean fragmentGetContextFixDisabled;

    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            // Uses super.getContext() because this class's own getContext() calls back into this
            // method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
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
    @Nullable
    public Context getContext() {
        // With the flag false, a detached fragment returns null as a plain fragment would.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater anew so inflated views resolve through this fragment's
        // component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer read avoids the lock once the manager exists, and the
        // inner check prevents two creations.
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
        // Both onAttach overloads call inject(), and both can run for one attach, so this flag
        // turns the second call into a no-op.
        if (!injected) {
            injected = true;
            ((FanListFunctionControlBottomSheetFragment_GeneratedInjector) generatedComponent())
                    .injectFanListFunctionControlBottomSheetFragment((FanListFunctionControlBottomSheetFragment) UnsafeCasts
                            .<FanListFunctionControlBottomSheetFragment>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is reattached to a different activity than its stored wrapper was
        // built for, since that wrapper and the injected fields belong to the old one.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
