/*
 * Holds the fully qualified name of TemperatureSensorViewModel as a string. IdentifierNameString
 * lets code shrinkers rewrite the string if the class is renamed.
 */
package vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TemperatureSensorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel.TemperatureSensorViewModel";
}
