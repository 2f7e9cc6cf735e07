/*
 * Stores the view model's qualified name as KeyModule's lazy map key, matching the string in the
 * BindsModule key class so both keys name the same class.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "KotlinInternal",
    "cast"
})
public final class CreateAndUpdateSceneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.CreateAndUpdateSceneViewModel";
}
