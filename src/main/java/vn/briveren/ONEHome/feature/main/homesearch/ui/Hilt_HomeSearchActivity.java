/*
 * Injects HomeSearchActivity through a Hilt activity component and manages its
 * SavedStateHandleHolder. The constructor registers a context-available listener, so inject runs
 * when the activity's context becomes available. onCreate then gets the holder from the component
 * manager, and onDestroy clears it. The component manager is built lazily under a lock and shared
 * by generatedComponent, inject and the holder setup.
 */
package vn.briveren.ONEHome.feature.main.homesearch.ui;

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

public abstract class Hilt_HomeSearchActivity<viewBinding extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<viewBinding, VM> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          // Checked a second time inside the lock so that two racing threads cannot each create a
          // manager; the volatile field makes the finished manager visible to the fast path.
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Set before injecting so that a repeated context-available callback does not inject a
      // second time.
      injected = true;
      GeneratedComponentManager<Object> realEarlySingletonComponent = ((GeneratedComponentManager<Object>) componentManager());
      HomeSearchActivity_GeneratedInjector injector = ((HomeSearchActivity_GeneratedInjector) realEarlySingletonComponent.generatedComponent());
      HomeSearchActivity homeSearchActivity = ((HomeSearchActivity) UnsafeCasts.<HomeSearchActivity>unsafeCast(this));
      injector.injectHomeSearchActivity(homeSearchActivity);
    }
  }

  public Hilt_HomeSearchActivity() {
    super();
    // Registering from the constructor ties injection to the base onCreate chain, so subclasses
    // never call inject themselves.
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

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application is not a Hilt component manager, so clearing is
    // skipped in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the default factory as the fallback and adds Hilt's view model support on top of it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application itself is a GeneratedComponentManager;
    // otherwise savedStateHandleHolder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports itself invalid, it is given this activity's default ViewModel
      // creation extras; a holder that is already valid is left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
