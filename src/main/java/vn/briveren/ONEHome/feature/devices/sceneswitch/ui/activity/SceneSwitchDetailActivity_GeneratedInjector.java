/*
 * Entry point in Hilt's ActivityComponent. Hilt_SceneSwitchDetailActivity.inject() casts its
 * component to this type and calls injectActivity to fill the activity's fields.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SceneSwitchDetailActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SceneSwitchDetailActivity_GeneratedInjector {
  void injectActivity(SceneSwitchDetailActivity activity);
}
