/*
 * Declares the Hilt entry point installed in the activity component. Its single method fills the
 * injectable fields of a SensorDetailsActivity instance when called.
 */
package vn.briveren.ONEHome.feature.devices.sensor.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SensorDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SensorDetailsActivity_GeneratedInjector {
  void injectSensorDetailsActivity(SensorDetailsActivity sensorDetailsActivity);
}
