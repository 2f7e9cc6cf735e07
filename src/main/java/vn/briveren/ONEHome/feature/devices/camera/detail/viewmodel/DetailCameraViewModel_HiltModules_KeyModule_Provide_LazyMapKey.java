/*
 * Keeps DetailCameraViewModel's fully qualified class name as a string map key; it must match the
 * class's real package and name.
 */
package vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DetailCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel.DetailCameraViewModel";
}
