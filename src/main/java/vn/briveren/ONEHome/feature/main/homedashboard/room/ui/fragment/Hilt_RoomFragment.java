/*
 * Links RoomFragment to the fragment-level dependency component and fills its fields once it
 * attaches to an activity. Either onAttach overload builds a component-aware ContextWrapper around
 * the host context and then calls inject. inject obtains the component from a
 * FragmentComponentManager that is created lazily, and hands this fragment to injectRoomFragment.
 * getContext and onGetLayoutInflater both hand out wrapped contexts, so lookups made through them
 * resolve against this fragment's component. The default ViewModel factory is wrapped the same
 * way, and the injected flag stops a second attach from injecting again.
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

public abstract class Hilt_RoomFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first host context and then kept for the fragment's lifetime; the Activity
   * overload of onAttach relies on it still pointing at the same activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper; when false, getContext reports null while the fragment is
   * detached instead of handing back the cached wrapper.
   */
  public boolean contextFixDisabled;

  /**
   * volatile plus componentManagerLock form double-checked locking, so racing callers of
   * componentManager all receive the same instance.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void initializeComponentContext() {
    // Guard makes repeat attaches keep the first wrapper and the first flag value.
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
    // Detached (super context null) with the fix enabled (flag false) gives null; with the fix
    // disabled it falls through to the cached wrapper.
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
      // Flag is set before the component call, so an injection that throws is not retried on a
      // later attach.
      injected = true;
      ((RoomFragment_GeneratedInjector) generatedComponent()).injectRoomFragment(UnsafeCasts.<RoomFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach runs first so super.getContext() is non-null when the wrapper is built, and
    // the wrapper exists before inject runs.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // Inflation then uses a wrapper around the inflater's context, so views inflated for this
    // fragment resolve through the fragment's component.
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
    // Passes on the first attach (no wrapper yet) or when the cached wrapper leads back to this
    // same activity; reattaching to another activity fails the check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
