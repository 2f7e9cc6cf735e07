/*
 * Adds Hilt injection to a fragment. On attach, the host context is wrapped once in a
 * fragment-aware wrapper, and then inject() passes the concrete ForgotPINCodeFragment to the
 * component of a lazily built FragmentComponentManager. getContext and onGetLayoutInflater hand
 * out wrapped contexts, so callers and inflated views reach that component. The wrapper must exist
 * before it is returned, which is why both attach paths and getContext call
 * initializeComponentContext first.
 */
package vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment;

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

public abstract class Hilt_ForgotPINCodeFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements
    GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept afterwards. onAttach(Activity) compares a later attach's
   * activity against it.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper even after super.getContext() has become
   * null.
   */
  public boolean componentContextInjected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag, so later calls leave both
    // untouched.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: after the first call the lock is never taken, and the inner null
    // check keeps creation to a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment re-attached to a different activity would still hold a wrapper around the old
    // one. This check throws IllegalStateException in that case.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called "
        + "multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // androidx's onAttach(Context) calls onAttach(Activity) when the host is an activity, so
    // injection has usually happened by now; the injected flag turns the call below into a no-op.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // Not attached yet: no context unless the get-context fix is disabled
  @Override
  public Context getContext() {
    if (super.getContext() == null && !componentContextInjected) {
      return null;
    }
    // super.onAttach may call getContext before either attach override has built the wrapper, so
    // the wrapper is built lazily here as well.
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone wraps the inflater's own context, so views inflated for this fragment see the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory is chosen first, with the superclass factory kept as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs; the cast assumes this object is a
      // ForgotPINCodeFragment.
      injected = true;
      ((ForgotPINCodeFragment_GeneratedInjector) generatedComponent())
          .injectForgotPINCodeFragment(UnsafeCasts.<ForgotPINCodeFragment>unsafeCast(this));
    }
  }
}
