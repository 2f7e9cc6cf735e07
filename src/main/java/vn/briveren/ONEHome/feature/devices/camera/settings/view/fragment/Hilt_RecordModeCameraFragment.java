/*
 * Injects Hilt dependencies into RecordModeCameraFragment on top of BaseFragment. On the first
 * attach it wraps the host context around this fragment, then calls inject. inject uses the
 * component from componentManager, which is created only when first needed. getContext and
 * onGetLayoutInflater hand out that wrapped context instead of the bare one. ViewModel creation
 * goes through Hilt's fragment factory, which wraps BaseFragment's own factory.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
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

public abstract class Hilt_RecordModeCameraFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB,ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Built at most once, from the first non-null host context, and never cleared here.
   */
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // This is set to true after Hilt injection is performed on this Fragment.
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    // super runs first so super.getContext() already returns the host context when the wrapper is
    // built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes when no wrapper exists yet, or when the existing one resolves to this same activity;
    // a wrapper built for activity A followed by an attach to activity B fails with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(@NonNull Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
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
    // Double-checked locking: later calls skip the lock, and the inner check stops two racing
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Before any attach, super.getContext() is null and the flag is still false, so this returns
    // null; if the flag was read as true, the held wrapper is returned even after detach.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so a second call, for example from the other onAttach
    // overload, returns without injecting twice.
    if (!injected) {
      injected = true;
      ((RecordModeCameraFragment_GeneratedInjector) generatedComponent()).injectRecordModeCameraFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
