/*
 * Hooks Hilt dependency injection into the language screen activity. The constructor registers a
 * context listener that calls inject() once. inject() asks componentManager() for the activity
 * component, which is created lazily under double-checked locking, and passes the activity to the
 * component's LanguageAppActivity injector. onCreate takes the SavedStateHandleHolder from the
 * same manager when the application exposes a component, and onDestroy clears it. The default
 * ViewModel factory is wrapped so that Hilt view models resolve through this activity's component.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.language;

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

public abstract class Hilt_LanguageAppActivity<viewBinding extends ViewBinding,VM extends BaseViewModel> extends BaseActivity<viewBinding,VM> implements GeneratedComponentManagerHolder {
  /**
   * Assigned only in onCreate, and only when the application implements GeneratedComponentManager;
   * otherwise it stays null, so onDestroy must check it.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so the unlocked first read in componentManager() sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Guards creation so that two racing threads cannot each build a manager.
   */
  public final Object componentLock = new Object();

  /**
   * Makes inject() run its body once, even if the context listener fires more than once.
   */
  public boolean injected = false;

  public Hilt_LanguageAppActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Waiting for a context defers injection until the component manager can reach the
    // application.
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
    // Runs after super.onCreate so the activity's default creation extras are ready to hand to the
    // holder.
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
          savedStateHandleHolder = holder;
          // An invalid holder has no extras yet, so it gets them here before any SavedStateHandle
          // is built from it.
          if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
          }
    }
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
    // The first check skips the lock once the manager exists; the second, inside the lock, stops a
    // duplicate if another thread created it meanwhile.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager ;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are resolved through the activity component, and other view models fall
    // back to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so a second call does nothing; the cast to
    // LanguageAppActivity only holds when this object is that subclass.
    if (!injected) {
      injected = true;
      ((LanguageAppActivity_GeneratedInjector) generatedComponent()).injectLanguageAppActivity(UnsafeCasts.<LanguageAppActivity>unsafeCast(this));
    }
  }
}
