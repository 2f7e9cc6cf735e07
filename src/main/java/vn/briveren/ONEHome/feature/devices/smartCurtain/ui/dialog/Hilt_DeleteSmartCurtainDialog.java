/*
 * Base class of DeleteSmartCurtainDialog that connects Hilt to the dialog's lifecycle. On attach
 * it builds a context wrapper once, then injects once through a fragment component manager that is
 * created lazily behind a lock. getContext and the layout inflater both return contexts wrapped
 * around this fragment, and the view-model factory goes through Hilt's fragment factory. Injected
 * fields are therefore unset until onAttach has run.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog;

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

public abstract class Hilt_DeleteSmartCurtainDialog extends BaseDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first null check in componentManager sees a manager that another
   * thread has fully published.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops a second injection when both onAttach overloads run for the same attach.
   */
  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // Built only while the wrapper is still null, so later attaches keep the first wrapper. That
      // is why onAttach(Activity) checks that the activity is still the same one.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A fragment re-attached to a different activity would keep a wrapper that points at the old
    // one, so this check fails at once instead.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Prepares the component context, then injects.
   */
  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the parent inflater's settings but swaps in a context that carries this
    // fragment's component, so views inflated here can reach fragment-level bindings.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  // Without an attached context, null is returned unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public ContextWrapper contextWrapper;

  public boolean contextDisabled;

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models get their injections, while other view
    // models fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // This cast works because the entry point interface is installed in the fragment component
    // that generatedComponent returns.
    final DeleteSmartCurtainDialog_GeneratedInjector delegate = ((DeleteSmartCurtainDialog_GeneratedInjector) generatedComponent());
    // An unchecked cast: it holds only when this object is in fact a DeleteSmartCurtainDialog,
    // which the injector method needs.
    final DeleteSmartCurtainDialog hilt_deleteSmartCurtainDialog = UnsafeCasts.unsafeCast(this);
    delegate.injectDeleteSmartCurtainDialog(hilt_deleteSmartCurtainDialog);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The outer check skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
