/*
 * Entry point in the activity component used to inject a TimerActivity; Hilt_TimerActivity casts
 * its component to this type and calls injectTimerActivity.
 */
package vn.briveren.ONEHome.feature.devices.timer.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TimerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TimerActivity_GeneratedInjector {
  void injectTimerActivity(TimerActivity timerActivity);
}
