/*
 * Stores the view model's qualified name as BindsModule's lazy map key; @IdentifierNameString lets
 * the code shrinker update the string if it renames the class.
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
public final class CreateAndUpdateSceneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.CreateAndUpdateSceneViewModel";
}
