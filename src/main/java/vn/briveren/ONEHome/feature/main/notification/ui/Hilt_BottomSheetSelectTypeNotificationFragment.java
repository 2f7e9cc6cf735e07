/*
 * Base class that wires a bottom-sheet fragment into Hilt. On attach it wraps the host context in
 * a component-aware ContextWrapper, then runs inject(). inject() obtains the fragment component
 * through a lazily created FragmentComponentManager and calls injectFragment once. getContext and
 * onGetLayoutInflater both hand out the wrapped context so that views the fragment inflates can
 * reach fragment-scoped bindings. getDefaultViewModelProviderFactory routes view-model creation
 * through Hilt's factory.
 */
package vn.briveren.ONEHome.feature.main.notification.ui;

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

public abstract class Hilt_BottomSheetSelectTypeNotificationFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager() sees a manager that is fully
   * built, even when another thread created it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // inner check stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix when the wrapper is first built. When it is true, getContext
   * keeps returning the wrapper even after the fragment's own context is gone.
   */
  public boolean fragmentGetContextFixDisabled;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the component wrapper, so inflated views receive the wrapped
    // context rather than the bare host context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public Context getContext() {
    // After detach the super context is null. With the fix active the method returns null as a
    // plain fragment would; with the fix disabled it falls through and returns the existing
    // wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  private void initializeComponentContext() {
    // The wrapper is built only once, and later calls reuse it, so it stays bound to the first
    // host context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Re-attaching is allowed only to the same activity. A different activity fails this check,
    // because the existing wrapper and the injected fields belong to the old host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // The flag makes injection a single pass even though both onAttach overloads can reach this
    // method during one attach.
    if (!injected) {
      injected = true;
      BottomSheetSelectTypeNotificationFragment_GeneratedInjector generatedInjector = (BottomSheetSelectTypeNotificationFragment_GeneratedInjector) generatedComponent();
      generatedInjector.injectFragment(UnsafeCasts.<BottomSheetSelectTypeNotificationFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models go through Hilt's creation path, with the
    // default factory kept for other types.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
