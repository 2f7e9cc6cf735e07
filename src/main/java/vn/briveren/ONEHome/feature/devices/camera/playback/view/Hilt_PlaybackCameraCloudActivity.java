/*
 * Supplies the base that PlaybackCameraCloudActivity runs on with Hilt wiring: it injects the
 * activity's fields, owns its component manager and ties a SavedStateHandleHolder to the
 * activity's lifecycle. The constructor registers a context listener whose inject call reaches the
 * activity component through componentManager. onCreate then fetches the saved-state holder, and
 * onDestroy clears it. The default ViewModel factory is wrapped so that Hilt view models are built
 * from the same component.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.view;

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

public abstract class Hilt_PlaybackCameraCloudActivity<viewBinding extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<viewBinding, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager hands other threads a fully
   * built manager, never a partly constructed one.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Once true, later inject calls do nothing, so the fields are set at most once per activity
   * instance.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_PlaybackCameraCloudActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires when the activity's context becomes available, which is before any
    // subclass code placed after super.onCreate, so the injected fields are ready there.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // When the application holds no Hilt component, the holder stays null, and onDestroy then
    // skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // An invalid holder receives this activity's default creation extras, so that later
      // view-model creation has extras to read.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * componentManager calls this at most once per activity, under the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids locking once the manager exists, and the second check inside the lock
    // stops two threads from each building a manager.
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
    // Hilt's factory serves view models keyed in its map, such as PlaybackCameraViewModel, and
    // hands any other class to the base factory passed here.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested inject call during injection returns
      // at once.
      injected = true;
      ((PlaybackCameraCloudActivity_GeneratedInjector) generatedComponent()).injectPlaybackCameraCloudActivity(UnsafeCasts.<PlaybackCameraCloudActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, by which time the context listener has already injected the
    // fields.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the application has no Hilt component or when onCreate never reached
    // initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
