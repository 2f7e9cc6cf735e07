/*
 * Holds the fully qualified name of AddSmartDeviceViewModel as a string, matching KeyModule's lazy
 * class key.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AddSmartDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel";
}
