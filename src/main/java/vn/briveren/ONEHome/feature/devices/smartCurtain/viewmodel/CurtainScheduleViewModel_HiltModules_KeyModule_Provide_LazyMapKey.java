/*
 * Holds the fully qualified CurtainScheduleViewModel class name as the string key for the key
 * module's lazy class-key map entry.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CurtainScheduleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleViewModel";
}
