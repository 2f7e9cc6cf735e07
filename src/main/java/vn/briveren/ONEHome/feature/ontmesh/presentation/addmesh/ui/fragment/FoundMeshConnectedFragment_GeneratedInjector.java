/*
 * Entry point in the fragment component through which Hilt_FoundMeshConnectedFragment.inject()
 * hands itself to the component to have its fields filled.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoundMeshConnectedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FoundMeshConnectedFragment_GeneratedInjector {
  void injectFoundMeshConnectedFragment(FoundMeshConnectedFragment foundMeshConnectedFragment);
}
