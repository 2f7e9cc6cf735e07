/*
 * Declares the Hilt entry point installed in the activity component. Its single method fills the
 * injectable fields of an AutomationActivity instance when called.
 */
package vn.briveren.ONEHome.feature.devices.sensor.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutomationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AutomationActivity_GeneratedInjector {
  void injectAutomationActivity(AutomationActivity automationActivity);
}
