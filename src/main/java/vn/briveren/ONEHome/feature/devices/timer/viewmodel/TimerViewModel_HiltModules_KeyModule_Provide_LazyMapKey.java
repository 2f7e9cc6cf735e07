/*
 * Stores TimerViewModel's fully qualified class name as a string, serving as the lazy map key for
 * KeyModule.provide().
 */
package vn.briveren.ONEHome.feature.devices.timer.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TimerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel";
}
