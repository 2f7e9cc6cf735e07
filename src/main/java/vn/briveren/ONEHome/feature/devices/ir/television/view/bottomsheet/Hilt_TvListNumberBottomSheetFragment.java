/*
 * Serves as the Hilt-generated superclass of TvListNumberBottomSheetFragment, sitting on
 * BaseBottomSheetDialogFragment with VB and ViewModel passed straight through. Each onAttach
 * overload first creates a context wrapper bound to this fragment, then inject() fetches the
 * fragment component through the lazily built component manager and hands the cast instance to
 * TvListNumberBottomSheetFragment_GeneratedInjector. getContext() returns the cached wrapper, and
 * onGetLayoutInflater wraps the inflater in the same way. The manager, wrapper and injected flag
 * persist across attaches.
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
 * Generated base class for {@code TvListNumberBottomSheetFragment} that holds the component used
 * to inject its dependencies through {@link TvListNumberBottomSheetFragment_GeneratedInjector}.
 */
public abstract class Hilt_TvListNumberBottomSheetFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseBottomSheetDialogFragment<VB, ViewModel> implements
    GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // repeated null test under componentManagerLock stops racing threads from creating two
    // managers.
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
   * Starts false, so getContext() returns null before the first attach whenever the superclass
   * context is null.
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
    // After detach this returns null while fragmentGetContextFixDisabled is false; when it is true
    // the wrapper kept from the earlier attach is handed back instead.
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
    // Raising the flag before the injector call, and never clearing it, limits injection to one
    // run per instance across both onAttach overloads and any later reattach.
    if (!injected) {
      injected = true;
      ((TvListNumberBottomSheetFragment_GeneratedInjector) generatedComponent())
            .injectTvListNumberBottomSheetFragment(UnsafeCasts.<TvListNumberBottomSheetFragment>unsafeCast(this));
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
    // Fails with the stated message when a wrapper already exists for an activity other than the
    // one attaching now.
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
    // A fresh wrapper carrying this fragment is built around each cloned inflater, so inflated
    // views get a context tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
