/*
 * Carries ListSceneViewModel's qualified name for KeyModule's lazy class key.
 * @IdentifierNameString allows a shrinker to update the string if the class is renamed.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ListSceneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.ListSceneViewModel";
}
