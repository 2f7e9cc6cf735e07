/*
 * Entry point on the fragment component that injects WaitGatewayWifiChangingFragment. The base
 * class casts its component to this interface.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaitGatewayWifiChangingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WaitGatewayWifiChangingFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from the fragment component.
   */
  void injectWaitGatewayWifiChangingFragment(
      WaitGatewayWifiChangingFragment waitGatewayWifiChangingFragment);
}
