/*
 * Entry point installed in the activity component that injects a SettingAppActivity;
 * Hilt_SettingAppActivity.inject() casts its component to this interface to call injectActivity.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingAppActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingAppActivity_GeneratedInjector {
  void injectActivity(SettingAppActivity activity);
}
