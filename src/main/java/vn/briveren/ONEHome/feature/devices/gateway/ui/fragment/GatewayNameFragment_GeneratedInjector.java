/*
 * Injection entry point for GatewayNameFragment: the component implements it, and
 * Hilt_GatewayNameFragment casts its component to this type to call injectGatewayName on first
 * attach.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GatewayNameFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GatewayNameFragment_GeneratedInjector {
  void injectGatewayName(GatewayNameFragment gatewayNameFragment);
}
