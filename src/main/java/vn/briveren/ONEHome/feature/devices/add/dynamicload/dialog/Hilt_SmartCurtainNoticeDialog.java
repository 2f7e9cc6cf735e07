/*
 * Base class for SmartCurtainNoticeDialog that adds Hilt injection to a bottom sheet dialog.
 * onAttach wraps the host context for this fragment and injects the subclass through the fragment
 * component, which componentManager() creates on first use. Later getContext() calls and inflaters
 * from onGetLayoutInflater() carry that wrapper, and view models default to Hilt's factory, so
 * every lookup from the dialog resolves against the fragment component.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Abstract because only the notice dialog subclass, which the inject() cast names, is meant to be
 * instantiated.
 */
public abstract class Hilt_SmartCurtainNoticeDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Mirrors normal fragment behavior before attach: no framework context and the disabled flag
    // is false, so null is returned rather than building a wrapper around a null context.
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
    // One-shot guard, because both onAttach overloads can run for one attach and each ends in
    // inject().
    if (!injected) {
      injected = true;
      ((SmartCurtainNoticeDialog_GeneratedInjector) generatedComponent()).inject(((SmartCurtainNoticeDialog) UnsafeCasts.<SmartCurtainNoticeDialog>unsafeCast(this)));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrapper is set up before injection, so injected objects that take a context receive the
    // fragment-bound one.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Two null checks with the lock between them: the outer one avoids locking once the manager
    // exists, and the inner one stops a second manager being created by a thread that was waiting.
    if (fragmentComponentManager == null) {
      synchronized (lock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // No-op after the first attach, so the flag is computed once from the first host context.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails when the fragment was already attached to another activity, since the cached wrapper
    // would still point at the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }
}
