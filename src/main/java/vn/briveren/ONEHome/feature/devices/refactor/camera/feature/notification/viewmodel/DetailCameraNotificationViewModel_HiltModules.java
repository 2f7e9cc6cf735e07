/*
 * Registers DetailCameraNotificationViewModel with Hilt's view-model lookup. KeyModule, in
 * ActivityRetainedComponent, adds the class to the HiltViewModelMap key set. BindsModule, in
 * ViewModelComponent, declares no bindings.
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
    topLevelClass = DetailCameraNotificationViewModel.class
)
public final class DetailCameraNotificationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned true is only a presence marker. The lazy class key records that Hilt can supply
     * this view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DetailCameraNotificationViewModel.class)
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
