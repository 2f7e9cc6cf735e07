/*
 * Names CameraDetailViewModel as a string holding its fully qualified class name, which serves as
 * the lazy map key for the key module's provide binding.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CameraDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.viewmodel.CameraDetailViewModel";
}
