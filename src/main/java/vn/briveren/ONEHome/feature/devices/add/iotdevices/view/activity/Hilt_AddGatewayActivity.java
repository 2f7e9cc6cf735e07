/*
 * Base class that AddGatewayActivity extends so it can take part in Hilt injection. The
 * constructor registers a context-available listener, so inject() runs when the activity's context
 * becomes available. inject() gets the component from a lazily built ActivityComponentManager and
 * hands this activity to it. onCreate sets up the saved-state holder after super.onCreate, and
 * onDestroy clears it. The view callbacks stay abstract for the subclass.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.view.activity;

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

public abstract class Hilt_AddGatewayActivity<viewBinding extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<viewBinding, VM> implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the double-checked locking in componentManager() shows other threads a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A dedicated lock object, so this synchronization does not contend with code that locks on the
   * activity itself.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Lets inject() run the injector at most once per activity instance, even if the listener fires
   * again.
   */
  private boolean injected = false;

  public Hilt_AddGatewayActivity() {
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

  // Keeps the saved-state holder and hands it the default view-model creation extras when invalid.
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // Copied to a local before locking. The second null check inside the block stops two racing
      // threads from each creating a manager.
      final Object componentManagerLock = this.componentManagerLock;

      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public and not final, so a subclass may supply its own manager. componentManager() calls it
   * only while the field is still null.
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
    // Wraps the parent's factory so Hilt can supply view models for this activity, falling back on
    // the parent factory otherwise.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a nested call does nothing. The component is
      // cast to the entry-point interface, whose method takes the concrete AddGatewayActivity.
      injected = true;
      ((AddGatewayActivity_GeneratedInjector) generatedComponent()).injectAddGatewayActivity(UnsafeCasts.<AddGatewayActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate returns. The holder is only set when the application is a
    // GeneratedComponentManager, so it can stay null.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers applications that are not a GeneratedComponentManager, where the
    // holder was never assigned.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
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

  /**
   * Declared last but read by onDestroy. It stays null unless initSavedStateHandleHolder assigned
   * it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;
}
