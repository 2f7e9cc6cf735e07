/*
 * Declares a fragment-component method that injects the members of a
 * NotFoundMeshConnectedFragment; installing it in FragmentComponent makes the generated component
 * implement it.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = NotFoundMeshConnectedFragment.class
)
public interface NotFoundMeshConnectedFragment_GeneratedInjector {
    void injectNotFoundMeshConnectedFragment(NotFoundMeshConnectedFragment notFoundMeshConnectedFragment);
}
