/*
 * Base class between BaseFragment and GuildMeshFragment that ties the fragment to Hilt's fragment
 * component. Attaching builds a context wrapper once and then runs inject(). inject() obtains the
 * component through a lazily created FragmentComponentManager and casts it to
 * GuildMeshFragment_GeneratedInjector to fill the fragment's fields. Contexts handed out by
 * getContext() and onGetLayoutInflater() carry this fragment, and ViewModel creation goes through
 * Hilt's factory. The generic parameters are only forwarded to BaseFragment.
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

public abstract class Hilt_GuildMeshFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Copied from the library flag at the moment the wrapper is created. While false, getContext()
   * answers null whenever the base context is null.
   */
  public boolean contextFixDisabled;

  /**
   * volatile so that the first, unlocked check in componentManager() cannot see a partly built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject(). Because it is never reset, a reattached instance keeps the members from its
   * first injection.
   */
  public boolean injected = false;

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called only from componentManager(), inside the lock, so at most one manager is ever made per
   * instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Returns null once detached, unless the getContext fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    // Builds the wrapper here if a call arrives during super.onAttach, before onAttach itself has
    // initialized it.
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Both onAttach overloads reach this method; the flag set before the component call ensures only
   * the first reaches the injector.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((GuildMeshFragment_GeneratedInjector) this.generatedComponent()).injectGuildMeshFragment(UnsafeCasts.<GuildMeshFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // Inflates views with the Hilt context wrapper.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater gets its own new wrapper on every call rather than reusing contextWrapper, and
    // cloneInContext leaves super's inflater untouched.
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
    // Read into a local before initializeComponentContext() so the check can tell a first attach
    // (null) from a repeat one.
    ContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach must resolve to the same activity as the stored wrapper; a different one
    // fails this state check instead of reusing a stale wrapper.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
