/*
 * Lazy map key name for KeyModule's provide entry; it must match SceneViewModel's fully qualified
 * name exactly, like the BindsModule key.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SceneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel.SceneViewModel";
}
