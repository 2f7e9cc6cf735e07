/*
 * Holds the two Hilt modules that connect NotificationActivityViewModel to Hilt's view model
 * lookup. KeyModule adds a true entry, keyed by this class, to a map in the activity-retained
 * component. BindsModule, installed in the view model component, declares no bindings.
 */
package vn.briveren.ONEHome.feature.main.notification.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = NotificationActivityViewModel.class
)
public final class NotificationActivityViewModel_HiltModules {
  /**
   * The key entry lives in ActivityRetainedComponent, so the class is listed for the lifetime of
   * that component.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NotificationActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Registers the view model's key in Hilt's view model key set.
      return true;
    }
  }

  /**
   * Abstract and empty, so it contributes no bindings of its own.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
