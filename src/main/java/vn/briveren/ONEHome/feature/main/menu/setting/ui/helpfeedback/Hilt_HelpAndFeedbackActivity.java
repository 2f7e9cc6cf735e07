/*
 * Base activity that adds Hilt injection to HelpAndFeedbackActivity on top of BaseActivity. The
 * constructor registers a context-available listener that calls inject. inject lazily creates the
 * ActivityComponentManager and hands this activity to the
 * HelpAndFeedbackActivity_GeneratedInjector entry point no more than once. onCreate then binds the
 * saved-state holder from that manager, and onDestroy clears it. View models from the default
 * factory are created through Hilt's activity factory.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback;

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

public abstract class Hilt_HelpAndFeedbackActivity<viewBinding extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<viewBinding, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created on demand by componentManager(). It is volatile so the double-checked locking there
   * publishes a complete manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Remains null if the application is not a GeneratedComponentManager, hence the null check in
   * onDestroy.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_HelpAndFeedbackActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Runs during the framework's onCreate, when context availability is dispatched, so fields are
    // injected before initSavedStateHandleHolder runs.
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
      // Extras are set only while the holder reports itself invalid, so a holder that already has
      // extras is kept as is.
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
    // The outer check skips the lock on the common path. The inner one stops two racing threads
    // from each building a manager.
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
    // Routes Hilt view models through the activity component and defers other view models to the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;

  public void inject() {
    // The flag is set before the injection call, so later invocations return immediately and each
    // activity is injected once.
    if (!injected) {
      injected = true;
      ((HelpAndFeedbackActivity_GeneratedInjector) generatedComponent()).injectHelpAndFeedbackActivity(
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
    // Null when setup was skipped because the application is not a Hilt component holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
