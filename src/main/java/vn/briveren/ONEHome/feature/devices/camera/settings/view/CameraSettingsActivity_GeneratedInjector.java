/*
 * Declares the member-injection entry point on the activity component.
 * Hilt_CameraSettingsActivity.inject() casts its component to this interface and passes itself to
 * injectCameraSettingsActivity.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CameraSettingsActivity.class
)
@GeneratedEntryPoint
@SuppressWarnings("CanIgnoreReturnValueSuggester")
public interface CameraSettingsActivity_GeneratedInjector {
  void injectCameraSettingsActivity(CameraSettingsActivity cameraSettingsActivity);
}
