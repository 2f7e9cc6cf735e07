/*
 * Keeps the full class name of CameraNotificationViewModel as the lazy map key for
 * KeyModule.provide(). @IdentifierNameString marks the string so a shrinker renaming the class can
 * rewrite it.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CameraNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.CameraNotificationViewModel";
}
