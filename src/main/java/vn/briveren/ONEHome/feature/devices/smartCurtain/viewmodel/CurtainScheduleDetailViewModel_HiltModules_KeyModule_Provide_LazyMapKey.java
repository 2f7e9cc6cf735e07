/*
 * Holds the fully qualified CurtainScheduleDetailViewModel class name as the string key for the
 * key module's lazy class-key map entry.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CurtainScheduleDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleDetailViewModel";
}
