/*
 * Stores SensorViewModel's qualified class name as a string, serving as the lazy class key for
 * KeyModule's provider.
 */
package vn.briveren.ONEHome.feature.devices.sensor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SensorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.sensor.viewmodel.SensorViewModel";
}
