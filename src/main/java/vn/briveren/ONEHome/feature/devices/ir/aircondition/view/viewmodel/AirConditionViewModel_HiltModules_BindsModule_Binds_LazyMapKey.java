/*
 * Holds the fully qualified class name of AirConditionViewModel as a string, serving as the map
 * key for BindsModule in place of a direct class reference.
 */
package vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AirConditionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel.AirConditionViewModel";
}
