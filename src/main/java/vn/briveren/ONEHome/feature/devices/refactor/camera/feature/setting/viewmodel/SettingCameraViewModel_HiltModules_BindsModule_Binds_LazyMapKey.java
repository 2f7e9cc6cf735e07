package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the class name used as the {@link dagger.multibindings.LazyClassKey} for {@link SettingCameraViewModel}.
 */
@IdentifierNameString
@DaggerGenerated
public final class SettingCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the ViewModel's fully qualified class name, or the lazy class key will not resolve
   * to it.
   */
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel";
}
