/*
 * Holds the view model's fully qualified class name as a string, so the lazy class key can be
 * resolved by name.
 */
package vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ListLightsInGroupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel.ListLightsInGroupViewModel";
}
