/*
 * Holds the view model's qualified class name as BindsModule's lazy map key, so a shrinker can
 * rename it together with the class.
 */
package vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel.NotificationCameraViewModel";
}
