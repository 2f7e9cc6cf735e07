/*
 * Declares the Hilt entry point through which the activity component injects fields into
 * FanRemoteControlActivity.
 */
package vn.briveren.ONEHome.feature.devices.ir.fan.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FanRemoteControlActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FanRemoteControlActivity_GeneratedInjector {
  /**
   * Reached from Hilt_FanRemoteControlActivity.inject(), which casts the component to this
   * interface.
   */
  void injectFanRemoteControlActivity(FanRemoteControlActivity fanRemoteControlActivity);
}
