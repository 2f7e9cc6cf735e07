/*
 * Base bottom sheet that adds Hilt injection to LogDayPickerBottomSheet on top of
 * BaseBottomSheetDialogFragment. Both onAttach overloads build a context wrapper once and then
 * call inject. inject lazily creates the FragmentComponentManager and passes this fragment to the
 * LogDayPickerBottomSheet_GeneratedInjector entry point a single time. getContext and
 * onGetLayoutInflater return wrapped contexts, so lookups and inflated views see the fragment's
 * component. The default view model factory is routed through Hilt's fragment factory.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp;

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

public abstract class Hilt_LogDayPickerBottomSheet<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseBottomSheetDialogFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Created once in initializeComponentContext and then reused. A non-null value also shows the
   * fragment has been attached before, which onAttach(Activity) relies on.
   */
  public ContextWrapper contextWrapper;

  /**
   * Lazily built in componentManager(). It is volatile for the double-checked locking there.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Captured together with the wrapper. getContext reads it to decide whether a detached fragment
   * reports null.
   */
  public boolean contextFixDisabled;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If the fragment was kept and reattached to a different activity, the old wrapper would still
    // point at the previous one. Attaching with another activity therefore fails this check, while
    // the first attach passes because the wrapper is null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // Uses super.getContext() rather than this class's getContext. The override calls this
      // method, so using it here would recurse while the wrapper is still null.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled =FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Override to return a custom FragmentComponentManager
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
    // Same double-checked locking as in the activities: lock only while the manager is missing,
    // and check again inside the lock.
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
  public Context getContext() {
    // With the fix active (contextFixDisabled false), a detached fragment returns null like a
    // plain fragment. With the fix disabled, the wrapper already built is still returned after
    // detach.
    if (super.getContext() == null && !contextFixDisabled) {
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
    // Both onAttach overloads may run for one attach, so the flag keeps injection to a single
    // call.
    if (!injected) {
      injected = true;
      ((LogDayPickerBottomSheet_GeneratedInjector) generatedComponent()).injectLogDayPickerBottomSheet(UnsafeCasts.<LogDayPickerBottomSheet>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so views inflated for this sheet resolve against
    // the fragment's component, not only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
