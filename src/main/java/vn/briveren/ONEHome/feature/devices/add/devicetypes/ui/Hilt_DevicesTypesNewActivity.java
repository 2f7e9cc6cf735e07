/*
 * Base activity that wires DevicesTypesNewActivity into Hilt. The constructor registers a
 * context-available listener that calls inject(), which gets the component from the lazily created
 * ActivityComponentManager and injects the activity once. onCreate then fetches a
 * SavedStateHandleHolder when the application hosts a component, and onDestroy clears it. The
 * default view model factory is wrapped so Hilt can build view models for this activity.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import vn.briveren.ONEHome.core.base.BaseActivity;
import vn.briveren.ONEHome.core.base.BaseViewModel;

/** Generated file */
public abstract class Hilt_DevicesTypesNewActivity<viewBinding extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<viewBinding, VM> implements
        GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager() never exposes a half-built
   * manager to another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the component call in inject(), so later calls do nothing even if that first
   * injection threw.
   */
  private boolean injected = false;

  public Hilt_DevicesTypesNewActivity() {
    super();
    _initHiltInternal();
  }

  @SuppressWarnings("nullness")
  private void _initHiltInternal() {
    // Register the OnContextAvailableListener to inject upon context availability, regardless of whether onCreate() of subclass calls super.onCreate() before accessing injected members.
    addOnContextAvailableListener(new OnContextAvailableListener() {
              @Override
              public void onContextAvailable(Context context) {
                inject();
              }
            });
  }

  private void initSavedStateHandleHolder() {
    // Without an application that hosts a component, the holder stays null, which is why onDestroy
    // checks for null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder, so a valid holder keeps the state it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * @return The component used to inject the dependencies of this activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * componentManager() calls this at most once per activity. Overriding it changes which manager
   * supplies the component.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ActivityComponentManager componentManager() {
    // Check, lock, check again. The first test skips the lock once the field is set, and the
    // second stops two threads that both saw null from building two managers.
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
    // View models Hilt does not know fall back to the superclass factory passed in here.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @SuppressWarnings("nullness")
  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DevicesTypesNewActivity_GeneratedInjector) generatedComponent()).injectDevicesTypesNewActivity(UnsafeCasts.<DevicesTypesNewActivity>unsafeCast(this));
    }
  }

  @Override
  public abstract void addViewListener();

  @Override
  public abstract void onCommonViewLoaded();

  @Override
  public abstract void onViewLandscapeLoaded();

  @Override
  public abstract void onViewPortraitLoaded();
}
