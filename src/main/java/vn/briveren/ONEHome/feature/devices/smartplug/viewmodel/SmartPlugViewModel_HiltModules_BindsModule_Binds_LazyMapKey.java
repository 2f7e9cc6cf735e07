/*
 * Keeps the view model's fully qualified class name as a string, marked with IdentifierNameString
 * so that tools honouring that annotation keep it matching the class.
 */
package vn.briveren.ONEHome.feature.devices.smartplug.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SmartPlugViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.smartplug.viewmodel.SmartPlugViewModel";
}
