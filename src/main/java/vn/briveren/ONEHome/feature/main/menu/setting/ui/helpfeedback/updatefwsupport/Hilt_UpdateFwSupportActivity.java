/*
 * Base activity that adds Hilt injection to UpdateFwSupportActivity on top of BaseActivity. The
 * constructor registers a context-available listener that calls inject. inject lazily creates the
 * ActivityComponentManager and passes this activity to the
 * UpdateFwSupportActivity_GeneratedInjector entry point once. onCreate then binds the saved-state
 * holder from that manager, and onDestroy clears it. Default view model creation goes through
 * Hilt's activity factory.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport;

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

public abstract class Hilt_UpdateFwSupportActivity<viewBinding extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<viewBinding, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built lazily by componentManager(). It is volatile so the double-checked locking there makes a
   * fully built manager visible across threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Left null when the application is not a GeneratedComponentManager, which is why onDestroy
   * null-checks it.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_UpdateFwSupportActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Dispatched by the framework during onCreate, so injection, including the layout manager and
    // adapter fields, is done before initSavedStateHandleHolder runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only while the holder reports itself invalid, so existing extras are
      // not overwritten.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Override to return a custom ActivityComponentManager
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
    // Double-checked locking. The lock is taken only while the manager is missing, and the second
    // check prevents duplicate creation.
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
    // Hilt view models resolve from the activity component, and other view models fall back to the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;

  public void inject() {
    // Setting the flag first makes any further call a no-op, so the entry point injects this
    // activity only once.
    if (!injected) {
      injected = true;
      ((UpdateFwSupportActivity_GeneratedInjector) generatedComponent()).injectUpdateFwSupportActivity(
          UnsafeCasts.unsafeCast(this));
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
    // Null when initSavedStateHandleHolder found no Hilt application and skipped setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
