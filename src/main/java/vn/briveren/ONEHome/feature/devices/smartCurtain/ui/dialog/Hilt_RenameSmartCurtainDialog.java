/*
 * Base class of RenameSmartCurtainDialog that connects Hilt to the dialog's lifecycle. Attaching
 * first builds the context wrapper and then injects once, through a lazily created, lock-guarded
 * fragment component manager. getContext, the layout inflater and the default view-model factory
 * all route through that Hilt state, so injected fields exist only after onAttach.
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

public abstract class Hilt_RenameSmartCurtainDialog extends BaseDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager never sees a half-built manager from another
   * thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject idempotent, because both onAttach overloads call it and may run for one attach.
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
      // Runs on the first attach only, and the same wrapper is reused afterwards. The activity
      // check in onAttach(Activity) depends on that reuse.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once together with the wrapper, and getContext uses it to decide whether to return
      // null when no base context is attached.
      contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Fails fast if a retained fragment is attached to a new activity, since the wrapper would
    // still point at the previous one.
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
    // Clones the inflater around a context tied to this fragment, so inflated views can resolve
    // fragment-scoped bindings while the parent inflater's settings are kept.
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
    // The default factory is passed in as a fallback for view models that Hilt does not inject.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // Succeeds because the entry point interface is installed in the fragment component that
    // generatedComponent returns.
    final RenameSmartCurtainDialog_GeneratedInjector delegate = ((RenameSmartCurtainDialog_GeneratedInjector) generatedComponent());
    // Unchecked; correct only when this object really is a RenameSmartCurtainDialog.
    final RenameSmartCurtainDialog hilt_renameSmartCurtainDialog = UnsafeCasts.unsafeCast(this);
    delegate.injectRenameSmartCurtainDialog(hilt_renameSmartCurtainDialog);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Checked twice: once without the lock for speed, then again under the lock so that only one
    // manager is ever created.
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
