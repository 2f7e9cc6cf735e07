/*
 * Lets Hilt inject the smart-device waiting fragment. It builds a component-aware context wrapper
 * and casts the lazily made component to OHWaitConnectSmartDeviceFragment_GeneratedInjector. The
 * attach callbacks call super, set up the wrapper once, then inject once, guarded by the injected
 * flag. getContext and the layout inflater both hand out wrapped contexts, so code using them
 * resolves through this fragment's component.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment;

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

/** Generated Hilt base class for OHWaitConnectSmartDeviceFragment.*/
public abstract class Hilt_OHWaitConnectSmartDeviceFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB,ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the lazily assigned manager is safely visible to threads that read it without the
   * lock.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the one-time creation in componentManager().
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before injection runs, so a repeated attach does not inject a second time.
   */
  public boolean injected = false;

  /**
   * Lazily built wrapper around the host context. It stays non-null once built.
   */
  public ContextWrapper contextWrapper;

  /**
   * Decides whether getContext falls back to the wrapper after the host context has gone.
   */
  public boolean contextFixDisabled;

  /**
   * Creates the component manager. Subclasses can override to provide their own implementation.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the fix enabled, callers get null, as a plain fragment would
    // return.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  private void initializeComponentContext() {
    // Runs its body only on the first call, so the wrapper and the flag are never rebuilt.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((OHWaitConnectSmartDeviceFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<OHWaitConnectSmartDeviceFragment>unsafeCast(this));
    }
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
    // Gives inflated views a wrapped context that leads back to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed in as the fallback for ViewModels that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Checks once without the lock and once with it, so createComponentManager runs at most once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Fails when a wrapper built for one activity meets a different activity on a later attach.
    Preconditions.checkState(
        wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
    inject();
  }
}
