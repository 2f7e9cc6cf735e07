/*
 * Base class that adds Hilt injection to a camera detail activity built on BaseActivity. The
 * constructor registers a context-available listener that calls inject once. inject gets the
 * activity component from the lazily built ActivityComponentManager and passes the activity to
 * CameraDetailActivity_GeneratedInjector. onCreate then takes the SavedStateHandleHolder from the
 * same manager, and onDestroy clears it.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui;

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

public abstract class Hilt_CameraDetailActivity<viewBinding extends ViewBinding,VM extends BaseViewModel> extends BaseActivity<viewBinding, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager; it is volatile so the unlocked read in the double
   * check sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so that a second call, such as a repeated context-available callback, does not
   * inject the fields again.
   */
  public boolean injected = false;

  public Hilt_CameraDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The androidx activity fires this listener during its own onCreate, when its context becomes
    // available. Fields are therefore injected before initSavedStateHandleHolder and before any
    // subclass code that runs after super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Only an application that implements GeneratedComponentManager supplies a holder. Otherwise
    // the field stays null, which is why onDestroy checks for null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default view model creation extras so that saved state can
      // be built for view models.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models requested from this activity go through Hilt's activity factory, which wraps the
    // default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      CameraDetailActivity_GeneratedInjector injector = ((CameraDetailActivity_GeneratedInjector) generatedComponent());
      CameraDetailActivity uncheckedActivity = UnsafeCasts.<CameraDetailActivity>unsafeCast(this);
      UnsafeCasts.<CameraDetailActivity>unsafeCast(uncheckedActivity);
      injector.injectCameraDetailActivity(uncheckedActivity);
    }
  }
}
