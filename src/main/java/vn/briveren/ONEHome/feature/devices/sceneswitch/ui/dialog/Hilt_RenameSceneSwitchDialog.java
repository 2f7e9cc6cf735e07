/*
 * Adds Hilt injection to RenameSceneSwitchDialog on top of BaseDialogFragment. Either onAttach
 * overload builds a context wrapper once and calls inject(). inject() takes the fragment component
 * from a lazily built FragmentComponentManager and passes the dialog to
 * RenameSceneSwitchDialog_GeneratedInjector. getContext() and onGetLayoutInflater hand out
 * contexts wrapped for this fragment, and ViewModel creation goes through a factory wrapped by
 * Hilt.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import vn.briveren.ONEHome.core.base.BaseDialogFragment;

public abstract class Hilt_RenameSceneSwitchDialog extends BaseDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the base context and this fragment, then returned by getContext() in place of
   * the base context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the base context when the wrapper is built. While it is false, getContext() returns
   * null once the fragment has no base context.
   */
  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call builds anything; later calls keep the first wrapper and flag even if the
    // base context changes.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  /**
   * Creates the {@link FragmentComponentManager} instance used to generate the Hilt Fragment component.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking, so two threads that both saw null do not each create a manager.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with Hilt's fragment factory, which is handed the superclass
    // one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Guard flag set before injecting, so repeated onAttach calls inject only once.
    if (!injected) {
      injected = true;
      ((RenameSceneSwitchDialog_GeneratedInjector) generatedComponent()).injectDialog(UnsafeCasts.<RenameSceneSwitchDialog>unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // An existing wrapper must belong to the activity now attaching; otherwise checkState throws
    // with the message given.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped for this fragment instead of the plain one from the
    // superclass inflater.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, /* fragment = */ this));
  }
}
