/*
 * Gives SortListDevicesInRoomFragment its link to the fragment-level dependency component and
 * injects its fields when it attaches. Attaching through either onAttach overload first creates a
 * ContextWrapper around the host context, then inject asks a lazily built FragmentComponentManager
 * for its component and passes the fragment to injectSortListDevicesInRoomFragment. The same
 * wrapper is what getContext returns, and onGetLayoutInflater clones the inflater onto a fresh
 * wrapper, so both route lookups through this fragment's component. The injected flag limits
 * injection to one run per instance.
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

public abstract class Hilt_SortListDevicesInRoomFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Set on first attach and never cleared, so it keeps pointing at the first host; the Activity
   * overload of onAttach checks that it still does.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read by getContext to decide between null and the cached wrapper when no host context is
   * present.
   */
  public boolean contextFixDisabled;

  /**
   * Lazily created under componentManagerLock; volatile makes the double-checked read see the
   * finished object.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void initializeComponentContext() {
    // A no-op after the first call, so the flag and wrapper reflect the first attach only.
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
    // Example: after detach, super context null and flag false returns null; flag true skips this
    // and returns the stored wrapper.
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
      // Marked before injecting, so even if injection throws, a later onAttach does not try again.
      injected = true;
      ((SortListDevicesInRoomFragment_GeneratedInjector) generatedComponent()).injectSortListDevicesInRoomFragment(UnsafeCasts.<SortListDevicesInRoomFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Calling super first makes super.getContext() available for the wrapper, which is built
    // before inject.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component-aware wrapper, so views it inflates resolve through
    // this fragment's component.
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
    // Fails when an earlier wrapper exists whose activity differs from the one now attaching, i.e.
    // the fragment moved to a new activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
