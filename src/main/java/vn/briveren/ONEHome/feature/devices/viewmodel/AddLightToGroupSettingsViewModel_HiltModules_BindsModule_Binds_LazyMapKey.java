/*
 * Holds the fully qualified view model class name as a string, marked so that class-renaming tools
 * keep it matching the class.
 */
package vn.briveren.ONEHome.feature.devices.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class AddLightToGroupSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel";
}
