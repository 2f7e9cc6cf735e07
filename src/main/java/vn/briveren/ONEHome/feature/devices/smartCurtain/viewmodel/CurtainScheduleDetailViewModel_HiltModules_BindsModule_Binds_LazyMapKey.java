/*
 * Keeps the fully qualified name of CurtainScheduleDetailViewModel as a string key for the binds
 * module's lazy class-key map entry.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CurtainScheduleDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleDetailViewModel";
}
