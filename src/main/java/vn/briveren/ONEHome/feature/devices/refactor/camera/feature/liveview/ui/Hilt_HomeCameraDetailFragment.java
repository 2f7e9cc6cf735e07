/*
 * Base class that adds Hilt injection to a BaseFragment. The first attach wraps the host context
 * and calls inject, which takes the fragment component from the lazily built
 * FragmentComponentManager and calls HomeCameraDetailFragment_GeneratedInjector.inject with this
 * fragment. getContext and onGetLayoutInflater return wrappers bound to this fragment.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui;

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

public abstract class Hilt_HomeCameraDetailFragment<VB extends ViewBinding,ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Created once from the host context, on the first attach or getContext call, and kept
   * afterwards.
   */
  public ContextWrapper componentContext;

  /**
   * Set from FragmentGetContextFix at the same moment the wrapper is first created; false before
   * that.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object fragmentComponentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null. A false flag makes this return null,
    // while a true flag keeps returning the cached wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated only alongside the first wrapper, never again.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Each attach overload calls inject; only the first call injects, because of the injected
    // flag.
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails with an IllegalStateException if the existing wrapper belongs to another activity.
    // With no wrapper yet, the check passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the inflater whose context is a fragment wrapper, so that inflated views
    // can reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the manager visible to the unlocked read
    // once it is built.
    if (fragmentComponentManager == null) {
      synchronized (fragmentComponentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models obtained here go through Hilt's fragment factory, which wraps the default
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      HomeCameraDetailFragment_GeneratedInjector injector = ((HomeCameraDetailFragment_GeneratedInjector) generatedComponent());
      HomeCameraDetailFragment uncheckedFragment = (HomeCameraDetailFragment) this;
      UnsafeCasts.<HomeCameraDetailFragment>unsafeCast(uncheckedFragment);
      injector.inject(uncheckedFragment);
    }
  }
}
