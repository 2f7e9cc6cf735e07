/*
 * Declares the entry point the activity component uses to inject a ManualLearningRemoteActivity;
 * because it is installed in ActivityComponent, that component implements it.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = ManualLearningRemoteActivity.class
)
@GeneratedEntryPoint
public interface ManualLearningRemoteActivity_GeneratedInjector {
  void injectActivity(ManualLearningRemoteActivity manualLearningRemoteActivity);
}
