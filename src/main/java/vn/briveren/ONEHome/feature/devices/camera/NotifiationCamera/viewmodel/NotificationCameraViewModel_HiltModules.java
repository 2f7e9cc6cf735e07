/*
 * Registers NotificationCameraViewModel with Hilt's view model lookup. BindsModule is empty and
 * installed in ViewModelComponent. KeyModule adds the class to the HiltViewModelMap key set in the
 * activity-retained component.
 */
package vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = NotificationCameraViewModel.class
)
public final class NotificationCameraViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NotificationCameraViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is only a marker; the class key alone records that the view model is
      // registered.
      return true;
    }
  }
}
