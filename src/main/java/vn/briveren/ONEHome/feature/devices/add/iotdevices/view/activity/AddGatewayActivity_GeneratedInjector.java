/*
 * Hilt entry point in the activity component. Casting that component to this interface and calling
 * injectAddGatewayActivity fills the activity's injected fields.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AddGatewayActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddGatewayActivity_GeneratedInjector {
  void injectAddGatewayActivity(AddGatewayActivity addGatewayActivity);
}
