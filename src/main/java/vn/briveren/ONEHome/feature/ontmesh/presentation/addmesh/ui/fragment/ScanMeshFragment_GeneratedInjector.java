/*
 * Entry point installed in FragmentComponent; Hilt_ScanMeshFragment.inject casts the generated
 * component to it and calls injectScanMeshFragment once per fragment.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ScanMeshFragment.class
)
public interface ScanMeshFragment_GeneratedInjector {
    void injectScanMeshFragment(ScanMeshFragment scanMeshFragment);
}
