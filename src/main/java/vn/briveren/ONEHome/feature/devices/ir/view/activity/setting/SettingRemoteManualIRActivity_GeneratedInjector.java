/*
 * Hilt entry point installed in ActivityComponent. Hilt_SettingRemoteManualIRActivity.inject casts
 * its generated component to this type and calls the one method once to fill the activity's
 * fields.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingRemoteManualIRActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingRemoteManualIRActivity_GeneratedInjector {
  void injectSettingRemoteManualIRActivity(SettingRemoteManualIRActivity settingRemoteManualIRActivity);
}
