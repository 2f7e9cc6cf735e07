/*
 * Entry point installed into ActivityComponent. Hilt_TemperatureSensorActivity.inject casts the
 * activity's component to this interface and calls its one method to fill the activity's injected
 * members.
 */
package vn.briveren.ONEHome.feature.devices.sensor.temperature.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TemperatureSensorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TemperatureSensorActivity_GeneratedInjector {
  /**
   * Called once per activity, guarded by the injected flag in the Hilt base class.
   */
  void injectTemperatureSensorActivity(TemperatureSensorActivity temperatureSensorActivity);
}
