/*
 * Holds the same fully qualified class name as the BindsModule key holder, here for KeyModule's
 * lazy class key, so shrinking renames both consistently.
 */
package vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SmartSwitchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String smartSwitchViewModelKeyName = "vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel.SmartSwitchViewModel";
}
