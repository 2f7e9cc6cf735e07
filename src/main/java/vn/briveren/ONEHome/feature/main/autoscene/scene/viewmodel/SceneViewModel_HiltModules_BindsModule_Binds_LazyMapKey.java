/*
 * Holds SceneViewModel's fully qualified class name for the lazy map key; the string must equal
 * the class's real name.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SceneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel.SceneViewModel";
}
