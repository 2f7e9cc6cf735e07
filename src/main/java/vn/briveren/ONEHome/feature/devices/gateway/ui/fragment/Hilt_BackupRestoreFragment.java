/*
 * Abstract BaseFragment subclass that ties a fragment to Hilt's fragment component. On the first
 * attach it wraps the host context, lazily builds a single FragmentComponentManager, and passes
 * itself, cast to BackupRestoreFragment, to injectBackupRestore. After that, getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory hand out the wrapped context, a
 * cloned inflater and a Hilt-aware ViewModel factory. contextWrapper is set once and never
 * cleared, and the injected flag limits injection to a single pass.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.fragment;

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

public abstract class Hilt_BackupRestoreFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Written under componentLock by componentManager(). It is volatile so the unlocked null check
   * on another thread sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor for the double-checked creation in componentManager(). Because it is final, every
   * thread locks the same object.
   */
  public final Object componentLock = new Object();

  /**
   * Host context wrapped for the component. It stays null until the first
   * initializeComponentContext call, and nothing here resets it, so it outlives a detach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured from FragmentGetContextFix together with the wrapper. While it is false, getContext
   * returns null whenever the underlying context is null.
   */
  public boolean contextFixDisabled;

  /**
   * Raised before the injector runs, so a later attach, or the second onAttach overload of the
   * same attach, does not inject again.
   */
  public boolean injected = false;

  /**
   * The manager builds the component, and inject() casts that component to
   * BackupRestoreFragment_GeneratedInjector, which the component must implement.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Only the first call, made while the wrapper is null, reads super.getContext() and the flag.
   * Later calls keep those first values even if the host has changed.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Example: before any attach, super.getContext() is null and contextFixDisabled is still false,
   * so this returns null. After a detach with the flag true, the null check is skipped and the
   * wrapper cached from the earlier attach is returned.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  /**
   * Double-checked locking: normal calls read the volatile field without locking. The second null
   * check inside the block stops two threads that raced past the first check from creating two
   * managers.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager that should be used in this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity. Because the wrapper
    // is never rebuilt, attaching the same instance to another activity fails this state check
    // with the message below.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(
        wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    // Runs after the check, so on a first attach, when the wrapper was null, the wrapper is built
    // from the context just attached.
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same steps without the activity check. The null guard in initializeComponentContext and the
    // injected flag make a repeat harmless when both overloads run for one attach.
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so if injection throws, later attaches do not
      // try again.
      injected = true;
      ((BackupRestoreFragment_GeneratedInjector) generatedComponent()).injectBackupRestore(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a component wrapper, so views inflated for this fragment get
    // the fragment-tied context instead of the plain host one.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates the ViewModels it knows about and passes the rest to the default
    // factory from super.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
