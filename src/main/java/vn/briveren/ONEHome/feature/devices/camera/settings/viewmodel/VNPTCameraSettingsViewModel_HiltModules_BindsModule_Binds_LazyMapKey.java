package vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the view model's class name used as the lazy class map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class VNPTCameraSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name, so update it if the class moves.
   */
  public static String className = "vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.VNPTCameraSettingsViewModel";
}
