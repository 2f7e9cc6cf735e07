/*
 * Hilt entry point installed in the activity component: Hilt_DetailCameraActivity.inject casts the
 * component to this interface and calls its one method to fill a DetailCameraActivity's fields.
 */
package vn.briveren.ONEHome.feature.devices.camera.detail.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailCameraActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DetailCameraActivity_GeneratedInjector {
  void injectDetailCameraActivity(DetailCameraActivity detailCameraActivity);
}
