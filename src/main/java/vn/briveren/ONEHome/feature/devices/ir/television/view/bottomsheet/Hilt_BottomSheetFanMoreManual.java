/*
 * Performs field injection for BottomSheetFanMoreManual when it attaches: each onAttach overload
 * builds a context wrapper tied to this fragment, then inject() lazily gets the fragment component
 * from componentManager() and passes the cast instance to
 * BottomSheetFanMoreManual_GeneratedInjector. getContext() returns that cached wrapper, and
 * onGetLayoutInflater wraps the inflater the same way. The manager, wrapper and injected flag are
 * kept for the fragment's lifetime.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base class for {@code BottomSheetFanMoreManual} that holds the component used to inject
 * its dependencies through {@link BottomSheetFanMoreManual_GeneratedInjector}.
 */
public abstract class Hilt_BottomSheetFanMoreManual extends BottomSheetDialogFragment implements
    GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets readers skip the lock once it is set, and
    // the second null test inside the lock stops two threads that both saw null from each creating
    // a manager.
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
   * Stays false until initializeComponentContext runs, so before the first attach getContext()
   * returns null whenever the superclass has no context.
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
    // While fragmentGetContextFixDisabled is false a detached fragment reports no context; when it
    // is true the wrapper cached at the last attach is returned even after detach.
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
    // The flag is set before injecting and never reset, so if both onAttach overloads run, or the
    // fragment attaches again, members are injected only once.
    if (!injected) {
      injected = true;
      ((BottomSheetFanMoreManual_GeneratedInjector) generatedComponent())
            .injectBottomSheetFanMoreManual(UnsafeCasts.<BottomSheetFanMoreManual>unsafeCast(this));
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
    // Fails with the given message when a wrapper from an earlier attach belongs to a different
    // activity than the one now attaching.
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
