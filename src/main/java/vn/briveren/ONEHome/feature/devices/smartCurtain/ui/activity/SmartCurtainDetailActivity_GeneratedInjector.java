/*
 * Declares the entry point, installed in Hilt's ActivityComponent, that
 * Hilt_SmartCurtainDetailActivity.inject() casts the component to in order to fill the activity's
 * fields.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmartCurtainDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SmartCurtainDetailActivity_GeneratedInjector {
  void injectSmartCurtainDetailActivity(SmartCurtainDetailActivity smartCurtainDetailActivity);
}
