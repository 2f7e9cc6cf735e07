/*
 * Provides Hilt injection for a fragment. The first attach wraps the host context and then injects
 * the concrete SecureCameraServiceFragment through the component of a FragmentComponentManager
 * built on demand. Afterwards getContext returns the wrapper and the layout inflater is cloned
 * onto a wrapper, so the fragment's code and views resolve against its component. The view-model
 * factory is wrapped the same way. Any read of the wrapper is preceded by
 * initializeComponentContext.
 */
package vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment;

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

public abstract class Hilt_SecureCameraServiceFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements
    GeneratedComponentManagerHolder {
  /**
   * Set on first attach or first non-null getContext, never reset; onAttach(Activity) checks that
   * a later activity is the one it wraps.
   */
  public ContextWrapper contextWrapper;

  /**
   * If the get-context fix is disabled, this is true and getContext keeps returning the wrapper
   * after the host context is gone.
   */
  public boolean componentContextInjected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call does work; a second attach with the same activity keeps the existing
    // wrapper.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked lock: one volatile read after initialization, and only one thread ever
    // constructs the manager.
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

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with IllegalStateException if a wrapper from an earlier attach belongs to another
    // activity.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called "
        + "multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The base class forwards to onAttach(Activity) for activity hosts, so the two calls below
    // repeat work already done; the guards inside each make the repeat harmless.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // Not attached yet: no context unless the get-context fix is disabled
  @Override
  public Context getContext() {
    if (super.getContext() == null && !componentContextInjected) {
      return null;
    }
    // super.onAttach can query the context before the wrapper exists, so it is created here as
    // soon as a host context is present.
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps the inflater's own, through which they can find this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that the component can create Hilt view models, with the
    // original factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  public void inject() {
    if (!injected) {
      // Set first so that injection happens once; the cast requires this object to be a
      // SecureCameraServiceFragment.
      injected = true;
      ((SecureCameraServiceFragment_GeneratedInjector) generatedComponent())
          .injectSecureCameraServiceFragment(UnsafeCasts.<SecureCameraServiceFragment>unsafeCast(this));
    }
  }
}
