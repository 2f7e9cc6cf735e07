/*
 * Connects SortListRoomFragment to the fragment-level dependency component and injects its fields
 * on attach. Both onAttach overloads wrap the host context in a component-aware ContextWrapper
 * before calling inject, which fetches the component from a FragmentComponentManager made on first
 * use and passes the fragment to injectSortListRoomFragment. getContext returns that wrapper,
 * onGetLayoutInflater and the default ViewModel factory are wrapped too, and the injected flag
 * keeps injection to a single run.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment;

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

public abstract class Hilt_SortListRoomFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Cached after the first attach; the Activity overload of onAttach compares its activity against
   * the newly attached one.
   */
  public ContextWrapper contextWrapper;

  /**
   * Decides whether getContext may return the cached wrapper while no host context is present.
   */
  public boolean contextFixDisabled;

  /**
   * Guarded by componentManagerLock with a double null check; volatile makes a published instance
   * visible to every thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void initializeComponentContext() {
    // Runs its body only once, so the values from the first attach are kept.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Detached with the fix enabled returns null; otherwise the wrapper is returned even without a
    // current host context.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set first, so a throwing injection is not repeated on the next attach.
      injected = true;
      ((SortListRoomFragment_GeneratedInjector) generatedComponent()).injectSortListRoomFragment(UnsafeCasts.<SortListRoomFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Order: super.onAttach gives a non-null base context, the wrapper is built from it, then
    // fields are injected.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater see a wrapper that resolves through this
    // fragment's component.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  /**
   * Hilt Fragments should not be retained so we never expect this to be called
   * with a different Context than before.
   */
  @MainThread
  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Holds on first attach or when the cached wrapper's activity is the one attaching now; a
    // different activity fails the check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
