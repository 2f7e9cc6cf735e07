/*
 * Holds HomeDevicesViewModel's fully qualified name as a string, backing the KeyModule's lazy
 * class key.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeDevicesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel.HomeDevicesViewModel";
}
