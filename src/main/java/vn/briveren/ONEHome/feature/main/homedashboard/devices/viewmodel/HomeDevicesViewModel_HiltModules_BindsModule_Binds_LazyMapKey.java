/*
 * Holds the fully qualified name of HomeDevicesViewModel as a string, backing the BindsModule's
 * lazy class key for the view model map.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeDevicesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel.HomeDevicesViewModel";
}
