/*
 * Abstract bottom-sheet base that connects BottomSheetSelectRoomONTFragment to Hilt's fragment
 * component. When attached, it wraps the host context once, keeps that wrapper, and injects the
 * fragment through BottomSheetSelectRoomONTFragment_GeneratedInjector. The
 * FragmentComponentManager is made lazily under componentLock. getContext and the layout inflater
 * expose the wrapper rather than the raw host context.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet;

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

public abstract class Hilt_BottomSheetSelectRoomONTFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and reused for every later getContext call.
   */
  public ContextWrapper contextWrapper;

  /**
   * Stored when the wrapper is built. It controls whether getContext returns null once the
   * fragment is detached.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile, so the first null check in componentManager() can run safely without the lock.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  /**
   * Once true it stays true, so injectFragment runs at most once per fragment instance.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // No host context and the fix flag not set gives null. With the flag set, the stored wrapper
    // is returned instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  private void initializeComponentContext() {
    // Only the first call creates the wrapper and reads the flag. Repeated attaches keep both.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The manager is created once. The second null check inside the lock stops two threads from
    // each creating one.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory takes over view-model creation, with the superclass factory as its
    // fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BottomSheetSelectRoomONTFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.<BottomSheetSelectRoomONTFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds when nothing has been wrapped yet, or when the stored wrapper resolves to the same
    // activity. Any other activity fails Preconditions.checkState.
    boolean _hilt_fragmentContextWrapper = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(_hilt_fragmentContextWrapper, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The Activity overload may already have injected through super.onAttach(context). The
    // injected flag keeps this second call harmless.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Inflation uses a clone bound to a component-aware wrapper around the original inflater,
    // rather than the plain host inflater.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
