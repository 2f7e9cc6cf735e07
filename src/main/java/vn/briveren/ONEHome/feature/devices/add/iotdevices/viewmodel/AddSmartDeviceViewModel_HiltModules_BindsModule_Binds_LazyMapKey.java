/*
 * Holds the fully qualified class name of AddSmartDeviceViewModel as a string, used for the lazy
 * class key of the map binding.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AddSmartDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel";
}
