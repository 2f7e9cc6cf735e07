/*
 * Connects DevicePropertiesAutoManagerFragment to Hilt. On attach it wraps the fragment's context,
 * then injects the fragment once through the fragment component. The component manager is created
 * lazily with double-checked locking and is shared by generatedComponent() and inject().
 * getContext() and onGetLayoutInflater() hand out wrapped contexts, and the default view-model
 * factory is replaced by Hilt's so that Hilt view models can be created for this fragment.
 */
package vn.briveren.ONEHome.feature.main.menu.automation.add.fragment;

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

public abstract class Hilt_DevicePropertiesAutoManagerFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), and this flag stops a second injection. The flag is set
   * before injecting, so an injection that throws partway is not retried.
   */
  public boolean injected = false;

  /**
   * Builds the wrapper only once per fragment instance. Later attaches keep the original wrapper
   * and the fix flag read at the first attach.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // When the fragment has no context and the fix is enabled, this returns null instead of a
    // stale wrapper. With the fix disabled, the wrapper made at an earlier attach is still
    // returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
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
   * Casts the fragment component to the entry-point interface and injects this object as the
   * concrete fragment type. The unchecked cast holds only when this object is a
   * DevicePropertiesAutoManagerFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((DevicePropertiesAutoManagerFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<DevicePropertiesAutoManagerFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper built around it, so views inflated for this fragment get
    // a context tied to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Uses double-checked locking. The volatile field makes the unlocked read safe, and the lock
    // ensures only one manager is created when threads race on first use.
    if (componentManager== null) {
      synchronized (componentManagerLock) {
        if (componentManager== null) {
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
    ContextWrapper wrappedActivity = contextWrapper;
    // Rejects reattaching to a different activity. A wrapper left from an earlier attach must
    // belong to this same activity, or checkState throws with the given message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
