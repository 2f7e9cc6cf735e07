package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_WifiMeshManagementFragment casts its generated component to this type
 * to inject.
 */
@OriginatingElement(
    topLevelClass = WifiMeshManagementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WifiMeshManagementFragment_GeneratedInjector {
  void injectWifiMeshManagementFragment(WifiMeshManagementFragment wifiMeshManagementFragment);
}
