/*
 * Entry point in the activity component: Hilt_WarningSettingChildDeviceActivity.inject() casts the
 * component to this interface and calls injectActivity to set that activity's injectable fields.
 */
package vn.briveren.ONEHome.feature.devices.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WarningSettingChildDeviceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WarningSettingChildDeviceActivity_GeneratedInjector {
  void injectActivity(WarningSettingChildDeviceActivity activity);
}
