/*
 * Adds Hilt injection to an activity. The constructor registers a context-available listener, so
 * inject() runs during creation and fills the concrete SecureCameraPINCodeActivity's fields
 * through the activity component. That component comes from a lazily built
 * ActivityComponentManager. onCreate fetches a SavedStateHandleHolder from that manager and
 * onDestroy clears it, which brackets the holder to the activity's life. The default view-model
 * factory is wrapped so the component can supply view models.
 */
package vn.briveren.ONEHome.feature.main.menu.pincode.ui.activity;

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

public abstract class Hilt_SecureCameraPINCodeActivity<viewBinding extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<viewBinding,VM> implements
    GeneratedComponentManagerHolder {
  /**
   * Built at most once by componentManager(). It is volatile so that the double-checked lock
   * publishes a fully constructed manager to every thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a repeated or re-entrant inject() does nothing.
   */
  public boolean injected = false;

  /**
   * Stays null unless the application is a GeneratedComponentManager; onDestroy relies on that
   * null check.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_SecureCameraPINCodeActivity() {
    _initHiltInternal();
  }

  // Injects as soon as a context is available
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Without a Hilt application there is no component to ask, so the holder is left unset.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are given only to a holder that reports itself invalid, so a holder that is already
      // valid keeps what it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // super.onCreate dispatches context availability and therefore inject(), so the component
    // exists before the holder is fetched here.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer read skips the lock once the manager exists; the inner read stops two threads that
    // both saw null from each building one.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory is layered over the superclass factory, which stays available as the
    // fallback.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  public void inject() {
    if (!injected) {
      // The unsafe cast below requires this object to really be a SecureCameraPINCodeActivity;
      // with any other subclass the injector would get the wrong type.
      injected = true;
      ((SecureCameraPINCodeActivity_GeneratedInjector) generatedComponent())
          .injectActivity(UnsafeCasts.<SecureCameraPINCodeActivity>unsafeCast(this));
    }
  }
}
