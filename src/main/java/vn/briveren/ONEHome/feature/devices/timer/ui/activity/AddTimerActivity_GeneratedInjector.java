/*
 * Entry point in the activity component through which an AddTimerActivity is injected;
 * Hilt_AddTimerActivity casts its component to this type and calls injectAddTimerActivity.
 */
package vn.briveren.ONEHome.feature.devices.timer.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddTimerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddTimerActivity_GeneratedInjector {
  void injectAddTimerActivity(AddTimerActivity addTimerActivity);
}
