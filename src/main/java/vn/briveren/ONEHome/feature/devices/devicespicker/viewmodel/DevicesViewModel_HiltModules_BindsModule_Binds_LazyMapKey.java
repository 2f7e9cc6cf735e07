/*
 * Holds DevicesViewModel's fully qualified name as the string form of the BindsModule lazy class
 * key.
 */
package vn.briveren.ONEHome.feature.devices.devicespicker.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DevicesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.devices.devicespicker.viewmodel.DevicesViewModel";
}
