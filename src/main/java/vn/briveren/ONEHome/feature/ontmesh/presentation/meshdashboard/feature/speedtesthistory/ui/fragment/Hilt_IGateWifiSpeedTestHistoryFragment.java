/*
 * Sets up Hilt for the speed-test-history fragment. It creates one FragmentComponentManager lazily
 * behind a lock and wraps the fragment context and inflater in a component-aware context. During
 * attach it injects dependencies once through IGateWifiSpeedTestHistoryFragment_GeneratedInjector.
 * The ViewModel factory is also routed through Hilt's fragment factory. The cached manager,
 * wrapper and flags are kept between lifecycle calls and are not cleared on detach.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.ui.fragment;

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

public abstract class Hilt_IGateWifiSpeedTestHistoryFragment<VB extends ViewBinding, ViewModel extends BaseViewModel>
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
    // Only the first caller, or threads racing with it, takes the lock. The second null check
    // inside it ensures just one manager is ever stored for this fragment.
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
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((IGateWifiSpeedTestHistoryFragment_GeneratedInjector) generatedComponent()).injectSpeedTestHistoryFragment(UnsafeCasts.<IGateWifiSpeedTestHistoryFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while the superclass has no context and the fix is active. Before the
    // first attach, contextFixDisabled is still false, so this branch applies.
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
    // The superclass attach must run first so that super.getContext() is non-null when the wrapper
    // is built. The injection that follows reads from that wrapper's component.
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
    // Hands the fragment and the default factory to DefaultViewModelFactories. The returned
    // factory is the one ViewModelProvider uses when no factory is given.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
