/*
 * Entry point installed in ActivityComponent; Hilt_CountDownActivity.inject casts the activity's
 * component to this interface and calls its single method to inject the activity.
 */
package vn.briveren.ONEHome.feature.devices.countdown.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountDownActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CountDownActivity_GeneratedInjector {
  void injectCountDownActivity(CountDownActivity countDownActivity);
}
