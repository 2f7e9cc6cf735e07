/*
 * Entry point in the activity component for injecting a CameraDetailActivity;
 * Hilt_CameraDetailActivity.inject casts its component to this interface and calls the one method.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CameraDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CameraDetailActivity_GeneratedInjector {
  void injectCameraDetailActivity(CameraDetailActivity cameraDetailActivity);

}
