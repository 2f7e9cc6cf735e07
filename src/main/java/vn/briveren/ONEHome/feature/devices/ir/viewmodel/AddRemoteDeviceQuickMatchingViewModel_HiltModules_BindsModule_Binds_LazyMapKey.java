/*
 * Holds the view model's full class name for its lazy map key. The string must match the class
 * name exactly, and shrinkers may rewrite it when the class is renamed.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AddRemoteDeviceQuickMatchingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceQuickMatchingViewModel";
}
