/*
 * Hilt entry point in the activity component: Hilt_GatewayDetailsActivity casts its component to
 * this interface and calls the method once to inject GatewayDetailsActivity's fields.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GatewayDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GatewayDetailsActivity_GeneratedInjector {
  void injectGatewayDetailsActivity(GatewayDetailsActivity gatewayDetailsActivity);
}
