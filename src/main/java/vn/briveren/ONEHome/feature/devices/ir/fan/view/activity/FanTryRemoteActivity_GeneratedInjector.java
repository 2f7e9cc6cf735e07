/*
 * Declares the Hilt entry point that lets the activity component supply FanTryRemoteActivity's
 * dependencies.
 */
package vn.briveren.ONEHome.feature.devices.ir.fan.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FanTryRemoteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FanTryRemoteActivity_GeneratedInjector {
  /**
   * Reached from Hilt_FanTryRemoteActivity.inject(), whose flag keeps it to one call per instance.
   */
  void injectFanTryRemoteActivity(FanTryRemoteActivity fanTryRemoteActivity);
}
