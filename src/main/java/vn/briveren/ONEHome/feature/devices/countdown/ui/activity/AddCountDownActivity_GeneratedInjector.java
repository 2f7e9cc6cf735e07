/*
 * Entry point installed in ActivityComponent; Hilt_AddCountDownActivity.inject casts the
 * activity's component to this interface and calls its single method to inject the activity.
 */
package vn.briveren.ONEHome.feature.devices.countdown.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddCountDownActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddCountDownActivity_GeneratedInjector {
  void injectAddCountDownActivity(AddCountDownActivity addCountDownActivity);
}
