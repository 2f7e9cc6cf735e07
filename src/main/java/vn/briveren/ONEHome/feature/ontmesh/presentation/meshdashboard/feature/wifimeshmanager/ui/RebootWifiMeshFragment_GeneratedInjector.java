/*
 * Entry point that the fragment component exposes for RebootWifiMeshFragment.
 * Hilt_RebootWifiMeshFragment.inject casts the component to this interface and calls its single
 * method.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RebootWifiMeshFragment.class
)
public interface RebootWifiMeshFragment_GeneratedInjector {
  void injectRebootWifiMeshFragment(RebootWifiMeshFragment rebootWifiMeshFragment);
}
