/*
 * Sets up Hilt for the client-connected fragment. It builds one FragmentComponentManager on first
 * use, wraps the fragment's context and layout inflater in a component-aware context, and injects
 * the fragment's dependencies on its first attach. Both onAttach overloads follow the same order:
 * the superclass attach, then initializeComponentContext, then inject. The inject step casts the
 * component to IGateWifiClientConnectedFragment_GeneratedInjector and hands this fragment to it.
 * The contextWrapper and injected fields each go from unset to set once and are never reset here.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.ui;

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

public abstract class Hilt_IGateWifiClientConnectedFragment<VB extends ViewBinding, ViewModel extends BaseViewModel>
    extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The outer check skips the lock once a manager exists, and the inner
    // check stops two racing threads from each building one, so createComponentManager runs at
    // most once per instance.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  private void initializeComponentContext() {
    // The body runs only while no wrapper exists, so contextFixDisabled is read just once and
    // stays false until the fragment has been attached.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((IGateWifiClientConnectedFragment_GeneratedInjector) generatedComponent()).injectClientConnectedFragment(UnsafeCasts.<IGateWifiClientConnectedFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the fix active (contextFixDisabled false), a detached fragment reports no context
    // instead of the old wrapper. With the fix disabled, the wrapper built during attach is still
    // returned after detach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when no wrapper exists yet, or when the wrapper's activity is
    // the one being attached. Reattaching the same instance to a different activity fails here.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
