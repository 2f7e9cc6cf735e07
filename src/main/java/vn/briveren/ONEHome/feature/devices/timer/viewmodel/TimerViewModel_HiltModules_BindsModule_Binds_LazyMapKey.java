/*
 * Holds TimerViewModel's fully qualified class name as a string, used as the lazy map key on the
 * BindsModule side.
 */
package vn.briveren.ONEHome.feature.devices.timer.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TimerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel";
}
