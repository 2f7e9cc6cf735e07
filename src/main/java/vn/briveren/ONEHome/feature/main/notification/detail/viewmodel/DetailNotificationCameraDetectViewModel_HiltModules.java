/*
 * Registers DetailNotificationCameraDetectViewModel with Hilt's view-model lookup. KeyModule adds
 * the class to the HiltViewModelMap key set in the activity-retained component, and BindsModule is
 * installed in the view-model component.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DetailNotificationCameraDetectViewModel.class
)
public final class DetailNotificationCameraDetectViewModel_HiltModules {
  /**
   * Declares no bindings; only its installation in ViewModelComponent is stated here.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DetailNotificationCameraDetectViewModel.class)
    public static boolean provide() {
      // The boolean is only the map value; the class key under which it is stored is what marks
      // the type in the key set.
      return true;
    }
  }
}
