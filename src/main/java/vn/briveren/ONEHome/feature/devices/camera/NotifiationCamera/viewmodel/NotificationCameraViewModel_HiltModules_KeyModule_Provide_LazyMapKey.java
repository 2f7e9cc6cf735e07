/*
 * Holds the view model's qualified class name as KeyModule's lazy map key, so a shrinker can
 * rewrite it along with the class.
 */
package vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel.NotificationCameraViewModel";
}
