/*
 * Entry point installed in ActivityComponent. Hilt_SmartSwitchActivity.inject() casts the
 * component to this interface and calls injectSmartSwitchActivity to fill the activity's fields.
 */
package vn.briveren.ONEHome.feature.devices.smartswitch.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmartSwitchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SmartSwitchActivity_GeneratedInjector {
  void injectSmartSwitchActivity(SmartSwitchActivity smartSwitchActivity);
}
