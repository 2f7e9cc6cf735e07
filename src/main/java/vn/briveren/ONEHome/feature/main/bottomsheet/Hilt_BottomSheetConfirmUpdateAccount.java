/*
 * Adds component-based injection on top of BaseBottomSheetDialogFragment for
 * BottomSheetConfirmUpdateAccount. When the sheet attaches, it wraps the host context. It then
 * creates one FragmentComponentManager and uses its component, cast to
 * BottomSheetConfirmUpdateAccount_GeneratedInjector, to fill the sheet's fields once. The wrapped
 * context is returned by getContext and installed in the layout inflater, and view models are
 * built through a factory that wraps the base default factory.
 */
package vn.briveren.ONEHome.feature.main.bottomsheet;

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

public abstract class Hilt_BottomSheetConfirmUpdateAccount<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach and kept; onAttach(Activity) uses it to reject a later attach to a
   * different activity.
   */
  public ContextWrapper componentContext;

  /**
   * Remains false until the wrapper is built, which makes getContext return null for a sheet that
   * has no base context.
   */
  public boolean contextFixDisabled;

  /**
   * volatile so another thread reading it without the lock sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector call, so only the first of the attach callbacks performs
   * injection.
   */
  public boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      // Without this early return a detached sheet would try to wrap a null base context.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base default factory is passed in so the component can wrap it when creating view
    // models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BottomSheetConfirmUpdateAccount_GeneratedInjector) generatedComponent()).injectBottomSheetConfirmUpdateAccount(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The base onAttach runs first so that super.getContext() is available to
    // initializeComponentContext.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Any view inflated through the clone gets the wrapper as its context and can reach this
    // sheet's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock once the manager exists, and the inner
    // test stops a second manager being created.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // When a wrapper already exists it must resolve to this activity, or checkState throws with
    // the message given.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
