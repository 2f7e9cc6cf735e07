/*
 * Hilt entry point for DetailNotificationCameraVNPTDetectActivity, installed in the activity
 * component, so that component implements it and can set the activity's injected members.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.ui.camera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailNotificationCameraVNPTDetectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DetailNotificationCameraVNPTDetectActivity_GeneratedInjector {
  /**
   * Takes the activity being set up and writes into that same object, returning nothing.
   */
  void injectDetailNotificationCameraVNPTDetectActivity(
      DetailNotificationCameraVNPTDetectActivity detailNotificationCameraVNPTDetectActivity);
}
