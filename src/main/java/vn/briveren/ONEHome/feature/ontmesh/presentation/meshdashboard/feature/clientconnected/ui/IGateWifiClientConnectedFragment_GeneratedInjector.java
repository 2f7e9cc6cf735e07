/*
 * Declares the entry point through which the fragment component injects fields into
 * IGateWifiClientConnectedFragment.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IGateWifiClientConnectedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IGateWifiClientConnectedFragment_GeneratedInjector {
  /**
   * Called from inject() in the Hilt base class, with the fragment cast to this type.
   */
  void injectClientConnectedFragment(IGateWifiClientConnectedFragment iGateWifiClientConnectedFragment);
}
