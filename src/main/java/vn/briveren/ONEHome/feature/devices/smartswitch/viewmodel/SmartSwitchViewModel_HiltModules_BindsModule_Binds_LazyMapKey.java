/*
 * Holds the view model's fully qualified class name as a string. @IdentifierNameString lets code
 * shrinkers rewrite this string when the class is renamed, so the lazy class key keeps matching.
 */
package vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SmartSwitchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String smartSwitchViewModelName = "vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel.SmartSwitchViewModel";
}
