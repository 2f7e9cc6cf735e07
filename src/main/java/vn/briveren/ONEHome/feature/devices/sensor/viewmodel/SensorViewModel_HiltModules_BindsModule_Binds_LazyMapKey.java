/*
 * Keeps SensorViewModel's qualified class name as a string, serving as the lazy class key for the
 * binds module.
 */
package vn.briveren.ONEHome.feature.devices.sensor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SensorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.sensor.viewmodel.SensorViewModel";
}
