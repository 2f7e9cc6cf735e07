/*
 * Lets the fragment component inject GatewayConnectionGuildFragment:
 * Hilt_GatewayConnectionGuildFragment casts its component to this interface and calls
 * injectGatewayConnectionGuild once per fragment instance.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GatewayConnectionGuildFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GatewayConnectionGuildFragment_GeneratedInjector {
  void injectGatewayConnectionGuild(GatewayConnectionGuildFragment gatewayConnectionGuildFragment);
}
