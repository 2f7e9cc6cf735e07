/*
 * Entry point that the fragment component exposes for WifiMeshListFragment.
 * Hilt_WifiMeshListFragment.inject casts the component to this interface and calls its single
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
    topLevelClass = WifiMeshListFragment.class
)
public interface WifiMeshListFragment_GeneratedInjector {
  void injectWifiMeshListFragment(WifiMeshListFragment wifiMeshListFragment);
}
