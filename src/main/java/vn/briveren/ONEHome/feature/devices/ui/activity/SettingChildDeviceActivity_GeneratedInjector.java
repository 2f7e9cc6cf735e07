/*
 * Entry point in the activity component: Hilt_SettingChildDeviceActivity.inject() casts the
 * component to this interface and calls injectActivity, which sets the activity's injectable
 * fields.
 */
package vn.briveren.ONEHome.feature.devices.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingChildDeviceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingChildDeviceActivity_GeneratedInjector {
  void injectActivity(SettingChildDeviceActivity activity);
}
