/*
 * Gives a BaseActivity subclass its Hilt dependency injection. The constructor registers a
 * listener that calls inject() once the activity has a context. inject() asks the lazily built
 * ActivityComponentManager for its component, casts it to
 * CompleteAddLightingActivity_GeneratedInjector, and has it fill the fields of the concrete
 * CompleteAddLightingActivity. After super.onCreate, the component's SavedStateHandleHolder is
 * attached, and onDestroy clears it. The layout callbacks stay abstract and are left to the
 * concrete activity.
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

/**
 * Hilt base class extended by {@link CompleteAddLightingActivity}.
 */
public abstract class Hilt_CompleteAddLightingActivity<viewBinding extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<viewBinding, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked locking in componentManager() shows a fully built manager to
   * every thread, and no thread sees a half-built one.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that a second context-available event, or a direct call, does not inject
   * the fields twice.
   */
  private boolean injected = false;

  public Hilt_CompleteAddLightingActivity() {
    super();
    // Registering here, before any lifecycle call, means the fields are injected during
    // ComponentActivity's onCreate. They are therefore set before code after super.onCreate in a
    // subclass runs.
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Wraps the superclass factory so that Hilt can create view models tied to this activity's
    // component. The plain factory is still used for view models that Hilt does not manage.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which time inject() has already built the component manager.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The holder stays null when the application is not a GeneratedComponentManager, so clear() is
    // skipped in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder
          = componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = holder;
      // Extras are set only when the holder is invalid, so values that are already valid are not
      // overwritten.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the generated component manager.
   * @return the generated component manager
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids taking the lock once the manager exists. The second check, made
    // inside the lock, stops two racing threads from each creating one.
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
   * Creates a new component manager. Can be overridden to customize the default.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * @return the Hilt generated component
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a call that re-enters inject() returns
      // without injecting again.
      injected = true;
      ((CompleteAddLightingActivity_GeneratedInjector) generatedComponent()).injectCompleteAddLightingActivity(UnsafeCasts.<CompleteAddLightingActivity>unsafeCast(this));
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
