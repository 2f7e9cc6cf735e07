/*
 * Base class that sits between BaseFragment and FoundMeshConnectedFragment and hooks the fragment
 * into Hilt. On attach it builds a context wrapper once and then calls inject(). inject() gets the
 * fragment component from a manager created on first use and passes itself to
 * FoundMeshConnectedFragment_GeneratedInjector. getContext(), onGetLayoutInflater() and the
 * ViewModel factory expose Hilt-aware versions of the usual objects. The type parameters are
 * passed straight through to BaseFragment.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment;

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

public abstract class Hilt_FoundMeshConnectedFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach or the first getContext() with a live base context, then kept for
   * the instance's lifetime.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor used only by componentManager(). Being final, every thread locks the same object.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before the component call and never cleared, so a second onAttach overload or a
   * reattachment does not inject again.
   */
  public boolean injected = false;

  private void initializeComponentContext() {
    // The null check makes building the wrapper and reading the flag a one-time step. Later calls
    // change nothing, even with a different base context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so the first caller, whether inject() or another, creates
    // the manager.
    return componentManager().generatedComponent();
  }

  // Returns null once detached, unless the getContext fix is disabled.
  @Override
  public Context getContext() {
    // Before the wrapper is built, contextFixDisabled is still false, so a null base context
    // yields null rather than building a wrapper around nothing.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to super's factory for ViewModels that Hilt does not create, so plain ViewModels
    // keep working.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FoundMeshConnectedFragment_GeneratedInjector) this.generatedComponent()).injectFoundMeshConnectedFragment(UnsafeCasts.<FoundMeshConnectedFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach runs first, so the host context exists when the wrapper is built; injection
    // follows, after the wrapper is ready.
    initializeComponentContext();
    inject();
  }

  // Inflates views with the Hilt context wrapper.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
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
    ContextWrapper contextWrapper = this.contextWrapper;
    // On a repeat attach, the wrapper built earlier must resolve to the same activity; otherwise
    // the check fails. The first attach passes because the field is null.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
