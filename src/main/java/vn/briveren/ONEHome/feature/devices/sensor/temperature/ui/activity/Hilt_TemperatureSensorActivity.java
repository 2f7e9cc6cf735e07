/*
 * Abstract base that connects TemperatureSensorActivity to Hilt. The constructor registers a
 * context listener, and when that listener fires it runs inject() once. inject() takes the
 * component from a lazily created ActivityComponentManager and hands the activity to the
 * TemperatureSensorActivity_GeneratedInjector entry point. onCreate prepares the
 * SavedStateHandleHolder from that same manager, and onDestroy clears it. The default ViewModel
 * factory is wrapped so that ViewModels can be built from the activity's component. The four view
 * callbacks stay abstract for the concrete activity.
 */
package vn.briveren.ONEHome.feature.devices.sensor.temperature.ui.activity;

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

/** A hilt Activity for use with Hilt. */
public abstract class Hilt_TemperatureSensorActivity<viewBinding extends ViewBinding,VM extends BaseViewModel> extends BaseActivity<viewBinding,VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager built by one thread is seen fully constructed by others in the
   * double-checked lock in componentManager().
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Guards against injecting more than once
  @SuppressWarnings("unused")
  private boolean injected = false;

  /**
   * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
   * checks it before clearing.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /** Create an {@link ActivityComponentManager}. */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hilt_TemperatureSensorActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Defers injection until the activity has a Context, because the component cannot be obtained
    // from the manager earlier.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application is a GeneratedComponentManager. Otherwise
    // the field stays null and no extras are set.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only to a holder that reports itself invalid, so a holder that already
      // carries extras keeps them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids taking the lock on every call. The second check, inside the lock,
    // stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The cast holds only if the activity component implements the
      // TemperatureSensorActivity_GeneratedInjector interface installed into ActivityComponent.
      TemperatureSensorActivity_GeneratedInjector injector = ((TemperatureSensorActivity_GeneratedInjector) generatedComponent());
      // The cast assumes this object is a TemperatureSensorActivity, the concrete subclass this
      // base exists for.
      TemperatureSensorActivity temperatureSensorActivity = UnsafeCasts.<TemperatureSensorActivity>unsafeCast(this);

      injector.injectTemperatureSensorActivity(temperatureSensorActivity);
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if ((savedStateHandleHolder != null)) {
      savedStateHandleHolder.clear();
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Super's factory is passed as the fallback, so ViewModels can come either from Hilt's
    // activity factory or from the normal default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
