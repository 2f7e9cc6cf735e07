/*
 * Holds the fully qualified name of TemperatureSensorViewModel for the lazy class key on
 * KeyModule.provide. IdentifierNameString lets code shrinkers keep the string in step with
 * renames.
 */
package vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TemperatureSensorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel.TemperatureSensorViewModel";
}
