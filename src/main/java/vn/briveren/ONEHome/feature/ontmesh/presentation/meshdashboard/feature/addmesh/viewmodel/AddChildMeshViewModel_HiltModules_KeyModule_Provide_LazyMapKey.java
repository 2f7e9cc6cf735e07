/*
 * Holds the fully qualified name of AddChildMeshViewModel as a string key for the KeyModule's lazy
 * class-keyed map entry, so the class is named without being loaded.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AddChildMeshViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * LazyClassKey provider for {@link AddChildMeshViewModel}
   */
  public static String className = "vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel";
}
