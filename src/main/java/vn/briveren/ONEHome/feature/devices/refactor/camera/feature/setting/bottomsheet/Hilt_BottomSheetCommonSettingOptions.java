/*
 * Hooks BottomSheetCommonSettingOptions into Hilt's fragment-level graph. On attach it wraps the
 * host context, then lets the fragment component, built lazily by componentManager(), inject the
 * concrete sheet once. getContext() and the layout inflater hand out wrappers tied to this
 * fragment, so lookups through them reach that component, and the view-model factory is routed
 * through Hilt as well.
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

public abstract class Hilt_BottomSheetCommonSettingOptions<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseBottomSheetDialogFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context and reused by every later getContext() call.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  /**
   * Volatile so the double-checked lock in componentManager() never publishes a half-built
   * manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before any attach the fix flag is still false, so with no host context this returns null
    // instead of wrapping null.
    if (super.getContext() == null && !contextFixDisabled) {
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
    // Each inflater gets its own wrapper, so views it inflates can resolve this fragment's
    // component.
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
    // Passes on first attach, when no wrapper exists; later it throws IllegalStateException unless
    // the wrapper's activity is the same instance as the new one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // Both onAttach overloads end here, and setting the flag before the injector runs limits
    // injection to once per instance; the cast of this to the concrete sheet is unchecked.
    if (!injected) {
      injected = true;
      ((BottomSheetCommonSettingOptions_GeneratedInjector) generatedComponent()).injectCommonSettingOptions(UnsafeCasts.<BottomSheetCommonSettingOptions>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is layered over the base class's factory instead of replacing it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
