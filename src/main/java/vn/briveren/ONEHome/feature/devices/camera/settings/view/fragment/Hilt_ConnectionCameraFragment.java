/*
 * Connects ConnectionCameraFragment to Hilt's fragment component. Each attach builds a
 * ContextWrapper around the host context at most once and then calls inject(). inject() casts the
 * lazily created component to ConnectionCameraFragment_GeneratedInjector and injects the fragment
 * a single time. The wrapper is what getContext() returns and what the layout inflater is cloned
 * with, so views and lookups use the fragment component.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment;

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

public abstract class Hilt_ConnectionCameraFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and then reused. A later attach with another activity is rejected
   * in onAttach(Activity), not replaced.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext() skips the detached null return and falls through to the cached
   * wrapper, which may be null before the first attach.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * volatile so the first, lock-free read in componentManager() can safely observe the published
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initializeComponentContext() {
    // Wrapper and flag are set together from one host context, and only while no wrapper exists
    // yet.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    if (componentManager == null) {
      // The second null check inside the lock stops two threads from each creating a
      // FragmentComponentManager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Similar to super.getActivity(), Return null if super.getContext() is null because this is
    // likely the case that the fragment is not attached yet. In this case, we do not want to
    // cache the result (by assigning contextWrapper) so we won't return a stale value.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the inflater, so layouts inflated here resolve through
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // Guards against a second injection when both onAttach overloads run for the same attach.
    if (!injected) {
      injected = true;
      ((ConnectionCameraFragment_GeneratedInjector) generatedComponent()).injectConnectionCameraFragment(((ConnectionCameraFragment) UnsafeCasts.<ConnectionCameraFragment>unsafeCast(this)));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Called after super.onAttach, so the host context exists when the wrapper is built.
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is captured before it could be created, so the check only applies when an
    // earlier attach already built one.
    ContextWrapper wrapper = contextWrapper;
    // Rejects a re-attach to a different activity with IllegalStateException, because the cached
    // wrapper would still point at the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models the component provides come from Hilt and all
    // others use the original factory.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
