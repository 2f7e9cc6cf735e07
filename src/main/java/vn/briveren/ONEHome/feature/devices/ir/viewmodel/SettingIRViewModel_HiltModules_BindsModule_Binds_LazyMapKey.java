/*
 * Stores SettingIRViewModel's fully qualified name as a string, marked IdentifierNameString so it
 * tracks class renaming.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SettingIRViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingIRViewModel";

}
