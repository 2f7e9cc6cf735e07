/*
 * Wires an AddAutoActivity into Hilt as its base class. The constructor registers a
 * context-available listener that calls inject. inject asks the lazily built
 * ActivityComponentManager for the component and injects the activity once. onCreate then sets up
 * the SavedStateHandleHolder, and onDestroy clears it.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui;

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

public abstract class Hilt_AddAutoActivity<viewBinding extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<viewBinding, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so that the double-checked locking in componentManager sees a fully built manager
   * from any thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject, so a repeated context-available callback does not inject the fields a second
   * time.
   */
  public boolean injected = false;

  public Hilt_AddAutoActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate( savedInstanceState);
    // Runs after super.onCreate, where the context-available listeners fire, so injection has
    // already happened by this point.
    initSavedStateHandleHolder();
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @SuppressWarnings("AndroidJdkLibsChecker")
  private void initSavedStateHandleHolder() {
    // Only an application that is itself a Hilt component manager provides the holder; otherwise
    // the field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the default creation extras, so SavedStateHandle values can be
      // built for view models.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application check in onCreate failed, in which case the clear is skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  @SuppressWarnings("AndroidJdkLibsChecker")
  public final ActivityComponentManager componentManager() {
    // Checked twice: once without the lock to avoid locking when the manager already exists, then
    // inside the lock so that only one thread builds the manager.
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
    // Wraps the base factory with Hilt's factory, so view models are built from the activity
    // component.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AddAutoActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<AddAutoActivity>unsafeCast(this));
    }
  }
}
