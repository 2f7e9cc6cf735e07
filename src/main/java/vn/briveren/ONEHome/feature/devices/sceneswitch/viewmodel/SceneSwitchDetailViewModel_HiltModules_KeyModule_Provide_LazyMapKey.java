/*
 * Carries SceneSwitchDetailViewModel's qualified name for KeyModule's lazy class key.
 * @IdentifierNameString lets a shrinker update the string if the class is renamed.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SceneSwitchDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel";
}
