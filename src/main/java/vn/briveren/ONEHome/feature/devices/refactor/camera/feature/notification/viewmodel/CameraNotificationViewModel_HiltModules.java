/*
 * Registers CameraNotificationViewModel with Hilt's view-model lookup. KeyModule, installed in
 * ActivityRetainedComponent, adds the class to the HiltViewModelMap key set. BindsModule,
 * installed in ViewModelComponent, declares no bindings of its own.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CameraNotificationViewModel.class
)
public final class CameraNotificationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The true value only marks presence. The lazy class key is what records that Hilt can create
     * this view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CameraNotificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
