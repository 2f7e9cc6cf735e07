/*
 * Base activity that connects CountDownActivity to Hilt. Its constructor registers a listener that
 * injects the subclass once its context is available. onCreate prepares the saved-state holder
 * used when Hilt creates view models, and onDestroy clears it. A single lazily created component
 * manager backs both generatedComponent and the saved-state setup.
 */
package vn.briveren.ONEHome.feature.devices.countdown.ui.activity;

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

public abstract class Hilt_CountDownActivity<viewBinding extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<viewBinding, VM> implements GeneratedComponentManagerHolder {
  /**
   * volatile makes the double-checked locking in componentManager publish a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Once true, inject does nothing, so members are set at most once per activity instance.
   */
  private boolean injected = false;

  public Hilt_CountDownActivity() {
    super();
    // Registration happens in the constructor so the listener is in place before the context
    // becomes available and triggers injection.
    _initHiltInternal();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Lazily creates the component manager with double-checked locking. */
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

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate so the component manager and the creation extras can be read.
    initSavedStateHandleHolder();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the default one, letting injected view models be created while
    // other view models still go through the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // A ClassCastException occurs here if the activity component does not implement
      // CountDownActivity_GeneratedInjector.
      CountDownActivity_GeneratedInjector injector = ((CountDownActivity_GeneratedInjector) generatedComponent());
      CountDownActivity countDownActivity = UnsafeCasts.unsafeCast(this);
      injector.injectCountDownActivity(countDownActivity);
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Without a GeneratedComponentManager application the holder is never assigned and stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder; a holder that is already valid is left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Skips clearing when onCreate never assigned the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Kept abstract so that CountDownActivity is still required to implement the base-class hooks.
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
