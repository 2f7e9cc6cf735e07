/*
 * Connects AddSmartLightActivity to Hilt. The constructor registers a context-available listener
 * that calls inject(). inject() casts the lazily built activity component to
 * AddSmartLightActivity_GeneratedInjector and fills the activity's fields once. onCreate binds a
 * SavedStateHandleHolder when the application is a component holder, and onDestroy clears it. The
 * default view-model factory is wrapped so Hilt view models can be created, and the four view
 * callbacks stay abstract for the subclass.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity;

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

public abstract class Hilt_AddSmartLightActivity<viewBinding extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<viewBinding, VM> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so that fields are filled at most once, even if it is called again.
   */
  private boolean injected = false;

  public Hilt_AddSmartLightActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred until the activity has a context rather than done in the constructor.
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
    // Applies only when the application hosts a component. Otherwise the holder stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default creation extras so that saved-state handles can be
      // built.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models are created through the activity's
    // component, with the superclass factory passed alongside.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked check see a manager published
    // by another thread, and the second check inside the lock stops two managers being created.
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
      // The flag is set before the cast and injection run, so a failed injection is not retried by
      // a later call.
      injected = true;
      ((AddSmartLightActivity_GeneratedInjector) generatedComponent()).injectAddSmartLightActivity(UnsafeCasts.<AddSmartLightActivity>unsafeCast(this));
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
