/*
 * Entry point that Hilt's activity component implements so AirConditionRemoteActivity can have its
 * fields filled; Hilt_AirConditionRemoteActivity.inject casts the component to this interface and
 * calls injectActivity.
 */
package vn.briveren.ONEHome.feature.devices.ir.aircondition.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AirConditionRemoteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AirConditionRemoteActivity_GeneratedInjector {
  void injectActivity(AirConditionRemoteActivity activity);
}
