/*
 * Connects AddAlertActivity to Hilt on top of BaseActivity. One ActivityComponentManager is
 * created lazily per activity; the component it returns injects the activity's fields once a
 * context is attached and backs the view-model factory. onCreate fetches the
 * SavedStateHandleHolder when the application hosts Hilt components, and onDestroy clears it.
 */
package vn.briveren.ONEHome.feature.devices.alert.ui;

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

public abstract class Hilt_AddAlertActivity<viewBinding extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<viewBinding, VM> implements GeneratedComponentManagerHolder {
  /**
   * volatile so a thread that reads a non-null manager also sees it fully built. It works together
   * with the lock below.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject() run its body only once per activity, even if it is called again.
   */
  private boolean injected = false;

  public Hilt_AddAlertActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // AndroidX fires this at the start of onCreate, so the fields are injected before subclass
    // onCreate code reads them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Outside a Hilt application the holder stays null, which onDestroy checks. Only an invalid
    // holder is given the activity's default creation extras.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock once the manager exists. The inner check stops two threads
    // from each creating one.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-known view models are built from the activity component. All others fall back to the
    // inherited factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AddAlertActivity_GeneratedInjector) this.generatedComponent()).injectAddAlertActivity(
          UnsafeCasts.<AddAlertActivity>unsafeCast(this)
      );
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
   * Re-declared abstract so the concrete activity must supply these BaseActivity hooks.
   */
  @Override
  public abstract void addViewListener();

  @Override
  public abstract void onCommonViewLoaded();

  @Override
  public abstract void onViewLandscapeLoaded();

  @Override
  public abstract void onViewPortraitLoaded();
}
