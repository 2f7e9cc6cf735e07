/*
 * Wires the notification-camera screen into Hilt. It lazily builds one ActivityComponentManager
 * per activity, injects the concrete NotificationCameraActivity once a context is available, and
 * sends default ViewModel creation through Hilt's activity factory. The constructor registers the
 * injection listener. ComponentActivity dispatches context availability inside onCreate, so fields
 * are filled before any code that follows super.onCreate in the subclass. onCreate then prepares
 * the SavedStateHandleHolder, which onDestroy clears.
 */
package vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.view;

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

public abstract class Hilt_NotificationCameraActivity<viewBinding extends ViewBinding,VM extends BaseViewModel> extends BaseActivity<viewBinding,VM>
        implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager() hands other threads a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Monitor for that lock; final so every thread synchronizes on the same object.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Makes inject() one-shot; it is set before the injector call, so a nested call during injection
   * does nothing.
   */
  public boolean injected = false;

  public Hilt_NotificationCameraActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener exists before the activity receives its
    // context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the Application hosts a Hilt component, and extras are
    // attached only when the holder reports itself invalid; otherwise savedStateHandleHolder stays
    // null.
    if (getApplication() instanceof GeneratedComponentManager<?>  && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid() ){

      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking once the manager exists, and the inner check stops two racing
    // threads from each creating one.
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
    // Wraps the platform factory so Hilt view models get their dependencies, with the super
    // factory kept as the fallback for others.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The activity component implements this entry point because it is installed in
      // ActivityComponent, so the cast holds whenever this is a NotificationCameraActivity.
      NotificationCameraActivity_GeneratedInjector injector = ((NotificationCameraActivity_GeneratedInjector) generatedComponent());
      NotificationCameraActivity notificationCameraActivity = ((NotificationCameraActivity) UnsafeCasts.<NotificationCameraActivity>unsafeCast(this));
      injector.inject(notificationCameraActivity);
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
    // Null when the Application is not a component manager, because initSavedStateHandleHolder
    // then never assigns it.
    if(savedStateHandleHolder != null){
      savedStateHandleHolder.clear();
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;
}
