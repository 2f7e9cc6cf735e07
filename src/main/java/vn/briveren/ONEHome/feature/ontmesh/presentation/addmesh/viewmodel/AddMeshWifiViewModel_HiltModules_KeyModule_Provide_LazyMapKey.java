/*
 * Stores AddMeshWifiViewModel's fully qualified name, so the KeyModule lazy class key can refer to
 * the class by string.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class AddMeshWifiViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String viewModelClassName = "vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel";
}
