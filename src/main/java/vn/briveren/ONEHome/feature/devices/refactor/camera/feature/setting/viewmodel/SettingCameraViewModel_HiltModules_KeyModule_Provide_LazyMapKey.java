package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the class name used as the {@link dagger.multibindings.LazyClassKey} for {@link SettingCameraViewModel}.
 */
@IdentifierNameString
@DaggerGenerated
public final class SettingCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same name as the BindsModule key; both must change if SettingCameraViewModel is moved or
   * renamed.
   */
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel";
}
