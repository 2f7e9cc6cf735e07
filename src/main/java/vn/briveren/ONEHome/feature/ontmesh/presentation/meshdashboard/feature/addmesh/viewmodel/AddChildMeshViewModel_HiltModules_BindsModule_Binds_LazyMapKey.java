/*
 * Holds the fully qualified name of AddChildMeshViewModel as a string, so the lazy class-keyed map
 * can name the class without loading it.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AddChildMeshViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * LazyClassKey provider for {@link AddChildMeshViewModel}
   */
  public static String className = "vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel";
}
