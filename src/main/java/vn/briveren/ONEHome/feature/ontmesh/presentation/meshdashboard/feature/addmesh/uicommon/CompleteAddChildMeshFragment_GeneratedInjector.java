/*
 * Hilt entry point in the fragment component. The fragment's base class casts its component to
 * this interface and calls injectFragment to fill the fragment's injected fields.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.uicommon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CompleteAddChildMeshFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CompleteAddChildMeshFragment_GeneratedInjector {
  void injectFragment(CompleteAddChildMeshFragment fragment);
}
