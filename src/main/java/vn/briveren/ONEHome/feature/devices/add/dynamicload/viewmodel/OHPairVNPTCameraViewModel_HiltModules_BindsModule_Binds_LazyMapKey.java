/*
 * Holds the camera view model's class name as a string, so the BindsModule lazy key can name it
 * without loading the class.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OHPairVNPTCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairVNPTCameraViewModel";
}
