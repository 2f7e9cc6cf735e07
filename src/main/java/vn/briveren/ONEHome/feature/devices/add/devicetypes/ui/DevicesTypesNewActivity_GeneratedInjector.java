/*
 * Hilt entry point, installed in the activity component, through which
 * Hilt_DevicesTypesNewActivity.inject hands the activity over so its injected fields get filled.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DevicesTypesNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DevicesTypesNewActivity_GeneratedInjector {
  void injectDevicesTypesNewActivity(DevicesTypesNewActivity activity);
}
