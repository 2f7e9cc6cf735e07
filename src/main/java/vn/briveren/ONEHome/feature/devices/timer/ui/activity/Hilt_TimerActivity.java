/*
 * Base for TimerActivity that injects its fields when the activity's context becomes available and
 * routes view-model creation through the activity component. The listener added in the constructor
 * calls inject. inject casts the lazily created component to TimerActivity_GeneratedInjector and
 * runs at most once. onCreate obtains the SavedStateHandleHolder from that component manager, and
 * onDestroy clears it. The view-loading callbacks stay abstract.
 */
package vn.briveren.ONEHome.feature.devices.timer.ui.activity;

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

public abstract class Hilt_TimerActivity<viewBinding extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<viewBinding, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so threads that skip the lock in componentManager still see the completed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so repeated context callbacks inject only the first time.
   */
  private boolean injected = false;

  public Hilt_TimerActivity() {
    _initHiltInternal();
  }

  /**
   * Injection waits for the context-available callback because the component cannot be reached
   * during construction.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new CustomOnContextAvailableListener());
  }

  private void initSavedStateHandleHolder() {
        // Without a component-manager application the holder is never fetched and stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
          savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
          // A holder reported invalid is given the default creation extras of this activity.
          if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
          }
        }
      }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((TimerActivity_GeneratedInjector) generatedComponent()).injectTimerActivity(UnsafeCasts.<TimerActivity>unsafeCast(this));
    }
  }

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

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Only onCreate assigns this, and only when the application holds a component manager.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public abstract void addViewListener();

  @Override
  public abstract void onViewLandscapeLoaded();

  @Override
  public abstract void onViewPortraitLoaded();

  @Override
  public abstract void onCommonViewLoaded();

  /**
   * Calls inject when the context arrives.
   */
  class CustomOnContextAvailableListener implements OnContextAvailableListener {
    @Override
    public void onContextAvailable(Context context) {
      inject();
    }
  }
}
