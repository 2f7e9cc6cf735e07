/*
 * Holds DeviceTypesNewViewModel's fully qualified name as a string, the lazy class key behind the
 * BindsModule map binding.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DeviceTypesNewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel.DeviceTypesNewViewModel";
}
