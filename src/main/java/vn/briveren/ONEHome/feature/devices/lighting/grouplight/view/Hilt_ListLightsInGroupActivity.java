/*
 * Base class for ListLightsInGroupActivity that ties it into Hilt. The constructor registers a
 * context-available listener that injects the activity once through
 * ListLightsInGroupActivity_GeneratedInjector. The component manager behind that injection is
 * created lazily and only once. onCreate sets up the SavedStateHandleHolder and onDestroy clears
 * it, and view model factories are routed through Hilt's activity factory.
 */
package vn.briveren.ONEHome.feature.devices.lighting.grouplight.view;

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

public abstract class Hilt_ListLightsInGroupActivity<viewBinding extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<viewBinding, VM> implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so the double-checked creation in componentManager() publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Guards the single creation of componentManager; it is final so every thread locks on the same
   * object.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Ensures inject() does its work at most once even if the context-available callback fires more
   * than once.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ListLightsInGroupActivity() {
    super();
    // Registering in the constructor means injection happens when the activity's context becomes
    // available, before subclass code in onCreate runs.
    _initHiltInternal();
  }

  @Override
  public abstract void onCommonViewLoaded();

  @Override
  public abstract void onViewLandscapeLoaded();

  @Override
  public abstract void onViewPortraitLoaded();

  @Override
  public abstract void addViewListener();

  private void _initHiltInternal() {
    // The listener only calls inject(), and that call carries the run-once check.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application is a Hilt component manager; otherwise
    // savedStateHandleHolder stays null, and onDestroy's null check covers that case.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder is marked invalid, so an already valid holder keeps
      // its existing extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first check skips the lock once the manager exists, and the
    // second, inside the lock, stops two threads from both creating one.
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
   * Public and non-final so a subclass can return a different ActivityComponentManager;
   * componentManager() calls it only once.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's default factory with Hilt's, so view models marked for Hilt are built
    // from the component and others fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the injector call, so a repeated call skips injection even if the
    // first call throws part way through.
    if (!injected) {
      injected = true;
      ((ListLightsInGroupActivity_GeneratedInjector) generatedComponent()).injectListLightsInGroupActivity(
      UnsafeCasts.<ListLightsInGroupActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle paramBundle) {
    // super.onCreate runs first, and only afterwards is the SavedStateHandleHolder set up with the
    // activity's creation extras.
    super.onCreate(paramBundle);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the application is not a Hilt component manager, so it is cleared
    // only if onCreate obtained one.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
