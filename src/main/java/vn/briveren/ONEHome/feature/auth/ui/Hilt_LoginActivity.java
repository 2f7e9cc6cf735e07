/*
 * Base for LoginActivity that performs Hilt injection. The constructor adds a listener that calls
 * inject() once the context is available. inject() casts the component from the lazily built
 * ActivityComponentManager to LoginActivity_GeneratedInjector and calls its inject method a single
 * time. The same manager hands out a SavedStateHandleHolder, which onCreate gives creation extras
 * when invalid and onDestroy clears. The default ViewModel factory is replaced by Hilt's activity
 * factory wrapping the parent one.
 */
package vn.briveren.ONEHome.feature.auth.ui;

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

public abstract class Hilt_LoginActivity<viewBinding extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<viewBinding, VM> implements GeneratedComponentManagerHolder {
  /**
   * volatile so a manager built under the lock is seen fully by threads that skip the lock.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_LoginActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The listener stays registered, but inject() guards itself, so later context events do no
        // work.
        inject();
      }
    });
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
    if (activityComponentManager == null) {
      // Two null checks, one outside and one inside the lock, keep creation to a single manager
      // without locking on every call.
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public void inject() {
    if (!injected) {
      // Set first, so re-entrant or repeated calls cannot inject the same activity twice.
      injected = true;
      ((LoginActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<LoginActivity>unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // Applications that are not Hilt component holders skip this, and savedStateHandleHolder stays
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    // Clearing happens after the parent's teardown; the null check covers the case where onCreate
    // did not assign the holder.
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
