/*
 * Hilt entry point for SettingControlSuccessActivity, used by
 * Hilt_SettingControlSuccessActivity.inject(), which casts the activity component to this type and
 * passes the activity in once.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SettingControlSuccessActivity.class
)
public interface SettingControlSuccessActivity_GeneratedInjector {
  void injectSettingControlSuccessActivity(
      SettingControlSuccessActivity settingControlSuccessActivity);
}
