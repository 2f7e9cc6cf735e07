/*
 * Serves as the Hilt-generated superclass of TvListFunctionBottomSheetFragment, extending
 * BaseBottomSheetDialogFragment and passing VB and ViewModel through unchanged. On attach, it
 * builds a context wrapper tied to this fragment and then calls inject(), which obtains the
 * fragment component lazily through componentManager() and passes the cast instance to
 * TvListFunctionBottomSheetFragment_GeneratedInjector. getContext() and onGetLayoutInflater both
 * expose wrappers bound to this fragment. The component manager, wrapper and injected flag are
 * created once and kept for the instance's lifetime.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet;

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

/**
 * Generated base class for {@code TvListFunctionBottomSheetFragment} that holds the component used
 * to inject its dependencies through {@link TvListFunctionBottomSheetFragment_GeneratedInjector}.
 */
public abstract class Hilt_TvListFunctionBottomSheetFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseBottomSheetDialogFragment<VB, ViewModel> implements
    GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // First check avoids locking once the manager exists; the second check inside the lock
    // prevents two racing threads from both calling createComponentManager, and volatile publishes
    // the result safely.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component
   * manager if necessary.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public ContextWrapper contextWrapper;

  /**
   * False until initializeComponentContext runs, which makes getContext() return null before the
   * first attach when the superclass has no context.
   */
  public boolean fragmentGetContextFixDisabled;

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

  @Override
  public Context getContext() {
    // Once attached, a missing host context yields null only while fragmentGetContextFixDisabled
    // is false; if it is true the wrapper cached at the earlier attach is returned instead.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is raised before the component call and never lowered, so injection happens at most
    // once per instance even when both onAttach overloads fire or the fragment attaches again.
    if (!injected) {
      injected = true;
      ((TvListFunctionBottomSheetFragment_GeneratedInjector) generatedComponent())
            .injectTvListFunctionBottomSheetFragment(UnsafeCasts.<TvListFunctionBottomSheetFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Guards against reuse across activities: an existing wrapper whose activity differs from the
    // one now attaching fails this check with the given message.
    Preconditions.checkState(
        contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a new wrapper carrying this fragment, so views inflated for it see
    // a context tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
