/*
 * Base class of RotateCurtainMotorDirectionDialog, a bottom-sheet dialog fragment, that connects
 * Hilt to its lifecycle. onAttach builds the context wrapper once and then injects once through a
 * fragment component manager created lazily under a lock. getContext and the layout inflater both
 * hand out contexts wrapped around this fragment, and view models come from Hilt's fragment
 * factory. Any injected field stays unset until the dialog is attached.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog;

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

public abstract class Hilt_RotateCurtainMotorDirectionDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager published inside the lock is visible to the lock-free check in
   * componentManager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a second onAttach during the same attach returns early
   * instead of injecting twice.
   */
  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // Happens only while the wrapper is still null. Later attaches reuse it, which is what the
      // activity check in onAttach(Activity) guards.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A retained bottom sheet re-attached to a new activity would keep a wrapper for the old
    // activity, so this check throws instead.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Prepares the component context, then injects.
   */
  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through this clone gives views a context tied to this fragment's component, while
    // the parent inflater's other settings are kept.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  // Without an attached context, null is returned unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public ContextWrapper contextWrapper;

  public boolean contextDisabled;

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are built with injection, and all others fall back to the default factory
    // passed here.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // Valid because the entry point interface is installed in the fragment component.
    final RotateCurtainMotorDirectionDialog_GeneratedInjector delegate = ((RotateCurtainMotorDirectionDialog_GeneratedInjector) generatedComponent());
    // An unchecked cast that relies on this object actually being a
    // RotateCurtainMotorDirectionDialog.
    final RotateCurtainMotorDirectionDialog hilt_rotateCurtainMotorDirectionDialog = UnsafeCasts.unsafeCast(this);
    delegate.injectRotateCurtainMotorDirectionDialog(hilt_rotateCurtainMotorDirectionDialog);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation, so that threads racing on the first call still end up with a single
    // manager.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
