/*
 * Base activity that connects AddCountDownActivity to Hilt. The constructor registers a
 * context-available listener that calls inject, which fetches the activity component and injects
 * the subclass once. onCreate then sets up the saved-state holder used by Hilt view models, and
 * onDestroy clears it. The component manager is created lazily and shared by generatedComponent
 * and the saved-state setup.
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

public abstract class Hilt_AddCountDownActivity<viewBinding extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<viewBinding, VM> implements GeneratedComponentManagerHolder {
  /**
   * volatile is needed for the double-checked locking in componentManager, so a thread that sees a
   * non-null value also sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that a second call, from the listener or elsewhere, leaves members already
   * set untouched.
   */
  private boolean injected = false;

  public Hilt_AddCountDownActivity() {
    super();
    // Registered in the constructor, before any lifecycle callback, so injection happens as soon
    // as the activity's context becomes available rather than waiting for subclass code.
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
    // Runs after super.onCreate, so the component manager and the default creation extras are
    // available by this point.
    initSavedStateHandleHolder();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can create view models such as CountDownViewModel with
    // injected dependencies, falling back to the wrapped factory otherwise.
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
      // The component must implement AddCountDownActivity_GeneratedInjector; the cast fails at
      // runtime if it does not.
      AddCountDownActivity_GeneratedInjector injector = ((AddCountDownActivity_GeneratedInjector) generatedComponent());
      AddCountDownActivity addCountDownActivity = UnsafeCasts.unsafeCast(this);
      injector.injectAddCountDownActivity(addCountDownActivity);
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // When the application is not a GeneratedComponentManager, the holder stays null and onDestroy
    // skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid, so a holder that is
      // already valid keeps its existing state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The null check covers activities whose application never set the holder up in onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Re-declared abstract so that AddCountDownActivity must still implement these base-class hooks.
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
