/*
 * Generic Hilt base for CheckWifiBluetoothDialogFragment, sitting between it and
 * BaseBottomSheetDialogFragment and passing the view binding and view model type parameters
 * through unchanged. Attaching creates a context wrapper bound to this fragment, then builds the
 * fragment component lazily and injects the subclass once. The same wrapper backs getContext() and
 * the cloned layout inflater, and the default view model factory is routed through Hilt, so
 * anything BaseBottomSheetDialogFragment creates from these sees fragment-scoped bindings.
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
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment;
import vn.briveren.ONEHome.core.base.BaseViewModel;

/**
 * Type parameters are not used here beyond forwarding them to the base class, so subclasses pick
 * their binding and view model types as they would with BaseBottomSheetDialogFragment.
 */
public abstract class Hilt_CheckWifiBluetoothDialogFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseBottomSheetDialogFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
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
    // The wrapper is skipped only when the fragment has no framework context and the disabled flag
    // is false; in that case callers get null, as on an unattached fragment.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the inherited default factory, so view models the base class asks for
    // by default go through Hilt when they are Hilt view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is flipped before injecting, so the second attach overload becomes a no-op. The
      // unchecked cast assumes the only concrete subclass is CheckWifiBluetoothDialogFragment.
      injected = true;
      ((CheckWifiBluetoothDialogFragment_GeneratedInjector) generatedComponent()).inject(((CheckWifiBluetoothDialogFragment) UnsafeCasts.<CheckWifiBluetoothDialogFragment>unsafeCast(this)));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Must run before inject(), because getContext() on the component path expects the wrapper to
    // exist.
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
    // Fast path skips the lock once the manager exists; only the first callers race into the
    // synchronized block, where the second check keeps one manager.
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
      // Created once, from the first framework context; both it and the flag below keep that first
      // attach's values for the fragment's lifetime.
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
    // Catches a retained fragment moved to another activity: the stored wrapper's activity must
    // equal the one now attaching.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }
}
