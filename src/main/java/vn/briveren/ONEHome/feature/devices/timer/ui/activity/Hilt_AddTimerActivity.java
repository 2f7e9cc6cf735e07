/*
 * Base for AddTimerActivity that injects its dependencies once a context is available and routes
 * view-model creation through the activity component. The constructor registers a listener whose
 * callback calls inject. inject casts the lazily built component to
 * AddTimerActivity_GeneratedInjector and injects at most once. onCreate then takes the
 * SavedStateHandleHolder from the same component manager, and onDestroy clears it. The four view
 * callbacks remain abstract for the subclass to supply.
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

public abstract class Hilt_AddTimerActivity<viewBinding extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<viewBinding, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked read in componentManager sees a fully built manager from any
   * thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject from filling the fields a second time if the context callback fires again.
   */
  private boolean injected = false;

  public Hilt_AddTimerActivity() {
    _initHiltInternal();
  }

  /**
   * Deferring injection to the context callback means fields are filled when the activity's
   * context exists, not during construction.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new CustomOnContextAvailableListener());
  }

  private void initSavedStateHandleHolder() {
        // Only an application that holds a component manager yields a holder; otherwise the field
        // stays null, which onDestroy checks.
        if (getApplication() instanceof GeneratedComponentManager) {
          savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
          // An invalid holder receives this activity's default view-model creation extras.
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

  /**
   * Passes the superclass factory as the delegate to the activity-level factory from
   * DefaultViewModelFactories.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AddTimerActivity_GeneratedInjector) generatedComponent()).injectAddTimerActivity(UnsafeCasts.<AddTimerActivity>unsafeCast(this));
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

  /**
   * The null check runs twice, outside and inside the lock, so at most one
   * ActivityComponentManager is ever created for this activity.
   */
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
   * Assigned only in onCreate, and cleared but not nulled in onDestroy.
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

  class CustomOnContextAvailableListener implements OnContextAvailableListener {
    @Override
    public void onContextAvailable(Context context) {
      inject();
    }
  }
}
