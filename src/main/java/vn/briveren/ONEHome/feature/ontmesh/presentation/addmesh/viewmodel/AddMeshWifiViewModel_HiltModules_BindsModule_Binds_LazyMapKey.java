/*
 * Keeps AddMeshWifiViewModel's fully qualified name as a string, so the BindsModule lazy class key
 * can name the class.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class AddMeshWifiViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String viewModelClassName = "vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel";
}
