/*
 * Holds SceneSwitchDetailViewModel's qualified name for the BindsModule lazy class key.
 * @IdentifierNameString lets a shrinker rewrite the string on rename so the key still resolves.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SceneSwitchDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel";
}
