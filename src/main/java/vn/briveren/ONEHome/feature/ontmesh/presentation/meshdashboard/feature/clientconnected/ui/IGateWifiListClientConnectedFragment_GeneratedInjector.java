/*
 * Declares the entry point through which the fragment component injects fields into
 * IGateWifiListClientConnectedFragment.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IGateWifiListClientConnectedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IGateWifiListClientConnectedFragment_GeneratedInjector {
  /**
   * Called only from inject() in the matching Hilt base class, once per fragment instance.
   */
  void injectListClientConnectedFragment(IGateWifiListClientConnectedFragment iGateWifiListClientConnectedFragment);
}
