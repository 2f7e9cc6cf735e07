/*
 * Hilt entry point in the fragment component. Calling injectConnectGatewayFragment on that
 * component fills the injected fields of the given ConnectGatewayFragment.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ConnectGatewayFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConnectGatewayFragment_GeneratedInjector {
  void injectConnectGatewayFragment(ConnectGatewayFragment connectGatewayFragment);
}
