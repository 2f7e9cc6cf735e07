/*
 * Wires Hilt into the Flutter-based gallery activity. A listener added in the constructor injects
 * the activity once when its context becomes available. It uses the component from an
 * ActivityComponentManager created lazily under componentManagerLock. onCreate then takes the
 * SavedStateHandleHolder from that same manager and fills in its extras if it reports invalid.
 * onDestroy clears the holder after super.onDestroy.
 */
package vn.briveren.ONEHome.feature.gallery.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import vn.briveren.ONEHome.fluttermodule.library.OHFlutterActivity;

/**
 * Hilt base of OHUIGalleryActivity (a Flutter screen), wired like Hilt_OHUICategoryActivity: the
 * superclass provides the context-available listener and default view model creation extras.
 */
public abstract class Hilt_OHUIGalleryActivity extends OHFlutterActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile because componentManager first reads it without holding componentManagerLock.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stays null unless the Application is a GeneratedComponentManager; onDestroy guards for that.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before injection, so inject runs the injector only once per instance.
   */
  public boolean injected = false;

  public Hilt_OHUIGalleryActivity() {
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

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      // The same manager that supplies the injection component also supplies this holder.
      savedStateHandleHolder = (componentManager().getSavedStateHandleHolder());
      if (savedStateHandleHolder.isInvalid()) {
        // Only an invalid holder gets the activity's default creation extras.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * @return the component managing Hilt dependencies for this activity.
   */
  public ActivityComponentManager createComponentManager() {
    // Called at most once per instance, from inside componentManager's locked block.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Marked first, so a repeated context-available callback or a direct inject call leaves the
      // fields as they are.
      injected = true;
      ((OHUIGalleryActivity_GeneratedInjector) generatedComponent()).injectOHUIGalleryActivity(
          UnsafeCasts.<OHUIGalleryActivity>unsafeCast(this));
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
    super.onDestroy();
    // Clearing happens after super.onDestroy, and only when onCreate actually obtained a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // recheck stops a second creation.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }
}
