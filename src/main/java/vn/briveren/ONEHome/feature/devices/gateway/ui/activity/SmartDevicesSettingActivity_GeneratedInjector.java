/*
 * Hilt entry point installed in ActivityComponent. Its one method fills the injected fields of a
 * SmartDevicesSettingActivity from that activity's component, and is meant to run once for each
 * instance.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmartDevicesSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SmartDevicesSettingActivity_GeneratedInjector {
  void injectSmartDevicesSettingActivity(SmartDevicesSettingActivity smartDevicesSettingActivity);
}
