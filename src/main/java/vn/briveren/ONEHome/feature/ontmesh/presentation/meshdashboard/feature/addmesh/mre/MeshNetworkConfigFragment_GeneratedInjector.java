/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_MeshNetworkConfigFragment uses to inject MeshNetworkConfigFragment.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeshNetworkConfigFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MeshNetworkConfigFragment_GeneratedInjector {
  /**
   * Called once per fragment, after the fragment component is cast to this interface.
   */
  void inject(MeshNetworkConfigFragment meshNetworkConfigFragment);
}
