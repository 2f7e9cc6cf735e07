/*
 * Keeps the fully qualified CurtainScheduleViewModel class name as a string key for the binds
 * module's lazy class-key map entry.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CurtainScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleViewModel";
}
