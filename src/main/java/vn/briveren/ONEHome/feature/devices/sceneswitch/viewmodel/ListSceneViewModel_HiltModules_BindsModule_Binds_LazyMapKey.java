/*
 * Holds ListSceneViewModel's qualified name for the BindsModule lazy class key.
 * @IdentifierNameString lets a shrinker rewrite the string on rename so the key keeps matching.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ListSceneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.ListSceneViewModel";
}
