/*
 * Base DialogFragment that connects a DialogConfirmSerialFragment to Hilt's fragment component. On
 * attach it builds one context wrapper. inject() then gets the component through a lazily created
 * FragmentComponentManager, casts it to DialogConfirmSerialFragment_GeneratedInjector and fills
 * the fragment's members. getContext() and onGetLayoutInflater() hand out wrapped contexts, and
 * the ViewModel factory is routed through Hilt. The wrapper, the manager and the injected flag
 * stay set for the life of the instance, and only the manager is guarded against other threads.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DialogConfirmSerialFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Pairs the host context with this fragment. It is set once by initializeComponentContext() and
   * never cleared, so a later attach reuses it.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  /**
   * volatile so that the unlocked first read in componentManager() sees either null or a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Never reset, so members are injected at most once per instance, even across reattachments.
   */
  public boolean injected = false;

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Returns null once detached, unless the getContext fix is disabled.
  @Override
  public Context getContext() {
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

  /**
   * Both onAttach overloads call this. Because the flag is set before the component call, the
   * second call, or a reentrant one, skips injection.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((DialogConfirmSerialFragment_GeneratedInjector) this.generatedComponent()).injectDialogConfirmSerialFragment(UnsafeCasts.<DialogConfirmSerialFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // Inflates views with the Hilt context wrapper.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }

  // Lazily creates the component manager with double-checked locking.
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

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The field is read before initializeComponentContext() can fill it, so a null here means this
    // is the first attach.
    ContextWrapper contextWrapper = this.contextWrapper;
    // The first attach passes because the wrapper is still null. A later attach must come from the
    // same activity that the existing wrapper resolves to, or the state check fails with the
    // message below.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
