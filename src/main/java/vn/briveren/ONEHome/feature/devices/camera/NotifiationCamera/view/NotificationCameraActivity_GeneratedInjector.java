/*
 * Declares the entry point Hilt installs on the activity component;
 * Hilt_NotificationCameraActivity casts its component to this type and calls inject to fill the
 * activity.
 */
package vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationCameraActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationCameraActivity_GeneratedInjector {
  void inject(NotificationCameraActivity notificationCameraActivity);
}
