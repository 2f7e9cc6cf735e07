package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_HostWifiMeshFragment casts its generated component to this type
 * to inject.
 */
@OriginatingElement(
    topLevelClass = HostWifiMeshFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HostWifiMeshFragment_GeneratedInjector {
  void injectHostWifiMeshFragment(HostWifiMeshFragment hostWifiMeshFragment);
}
