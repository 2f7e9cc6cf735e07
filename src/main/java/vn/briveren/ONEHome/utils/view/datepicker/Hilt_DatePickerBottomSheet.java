/*
 * Base fragment for DatePickerBottomSheet that ties it to a per-fragment dependency component and
 * injects it once. On attach, it wraps the host context so lookups reach the fragment component,
 * then casts that component to the entry-point interface and injects the subclass. getContext and
 * the layout inflater both hand out the wrapping context. The default view-model factory is routed
 * through Hilt so that injected view models can be created. The component manager is made lazily,
 * under a lock.
 */
package vn.briveren.ONEHome.utils.view.datepicker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_DatePickerBottomSheet<VB extends ViewBinding, ViewModel extends BaseViewModel>
    extends BaseBottomSheetDialogFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the double-checked creation in componentManager publish a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so that a second onAttach call does not inject again.
   */
  public boolean injected;

  public Hilt_DatePickerBottomSheet() {
    injected = false;
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock once the manager exists; the inner check stops two threads
    // from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initializeComponentContext() {
    // The wrapper is built only once per fragment instance, and later attaches reuse it, which is
    // why the Activity overload checks that it still belongs to the same activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the host context is gone and the fix flag is not disabled, null is returned, as for a
    // detached fragment; otherwise the cached wrapper comes back.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so it already reads true while injection runs.
      injected = true;
      ((DatePickerBottomSheet_GeneratedInjector) this.generatedComponent()).injectDatePickerBottomSheet(UnsafeCasts.<DatePickerBottomSheet>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull  Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(@NonNull  Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if a wrapper kept from an earlier attach points to a different activity, because
    // reusing it would hand out the old activity's context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable  Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapping context lets views inflated by this fragment resolve
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models can be built from the dependency graph,
    // falling back to the wrapped factory otherwise.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;
}
