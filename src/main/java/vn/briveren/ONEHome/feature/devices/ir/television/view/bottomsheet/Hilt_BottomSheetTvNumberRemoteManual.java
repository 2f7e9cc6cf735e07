/*
 * Injects BottomSheetTvNumberRemoteManual on attach by creating a fragment-bound context wrapper
 * and then calling inject(), which lazily builds the component manager and hands the cast instance
 * to BottomSheetTvNumberRemoteManual_GeneratedInjector. getContext() serves the cached wrapper,
 * and onGetLayoutInflater wraps the inflater with this fragment too. The manager, wrapper and
 * injected flag live as long as the instance, so a later attach reuses them.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet;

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
 * Generated base class for {@code BottomSheetTvNumberRemoteManual} that holds the component used to
 * inject its dependencies through {@link BottomSheetTvNumberRemoteManual_GeneratedInjector}.
 */
public abstract class Hilt_BottomSheetTvNumberRemoteManual extends BottomSheetDialogFragment implements
    GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked null test keeps the common path lock-free; the repeated test under
    // componentManagerLock ensures at most one manager is created when threads race, and volatile
    // makes the finished object visible to readers outside the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component
   * manager if necessary.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public ContextWrapper contextWrapper;

  /**
   * Defaults to false, so until the first attach a missing superclass context makes getContext()
   * return null.
   */
  public boolean fragmentGetContextFixDisabled;

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when the fragment has no host context and fragmentGetContextFixDisabled is
    // false; otherwise the wrapper from the first attach is returned, even after the fragment has
    // detached.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Setting the flag first makes repeated calls, for example from both onAttach overloads during
    // one attach, no-ops; it is never cleared, so a reattached fragment is not injected again.
    if (!injected) {
      injected = true;
      ((BottomSheetTvNumberRemoteManual_GeneratedInjector) generatedComponent())
            .injectBottomSheetTvNumberRemoteManual(UnsafeCasts.<BottomSheetTvNumberRemoteManual>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws with this message if a wrapper already exists and was built for another activity, so
    // a single instance cannot be attached to two different activities.
    Preconditions.checkState(
        contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater around a fresh wrapper carrying this fragment, so views
    // inflated through it resolve their context to this fragment rather than to the bare activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
