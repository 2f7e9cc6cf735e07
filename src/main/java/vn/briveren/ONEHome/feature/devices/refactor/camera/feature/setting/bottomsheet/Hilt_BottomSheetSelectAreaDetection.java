/*
 * Lets BottomSheetSelectAreaDetection take part in Hilt's fragment-scoped injection, including its
 * RxFileManager field. Attaching wraps the host context and then injects the concrete sheet once
 * through a component that componentManager() builds lazily and caches. getContext() returns that
 * wrapper, inflated views see a wrapped context too, and the default view-model factory passes
 * through Hilt.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet;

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

import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment;
import vn.briveren.ONEHome.core.base.BaseViewModel;

public abstract class Hilt_BottomSheetSelectAreaDetection<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseBottomSheetDialogFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Shared by getContext() and the attach path; created once and kept for the fragment's lifetime.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true just before injection, so repeated attach callbacks do nothing.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      // With no host context and the fix flag still false, null comes back and no wrapper is
      // created.
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made for each inflater, separate from the one getContext() returns.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          // The second null check inside the lock stops two threads from each creating a manager.
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException if this fragment already holds a wrapper for a different
    // activity; the first attach passes because the wrapper is still null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // The cast of this to BottomSheetSelectAreaDetection is unchecked, and the flag keeps the
    // injector to one run per instance.
    if (!injected) {
      injected = true;
      ((BottomSheetSelectAreaDetection_GeneratedInjector) generatedComponent()).injectSelectAreaDetection(UnsafeCasts.<BottomSheetSelectAreaDetection>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
