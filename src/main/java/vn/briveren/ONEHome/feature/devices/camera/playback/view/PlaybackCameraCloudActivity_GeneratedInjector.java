/*
 * Hilt entry point on the activity component. Hilt_PlaybackCameraCloudActivity.inject casts the
 * component to this type and calls injectPlaybackCameraCloudActivity to fill the activity's
 * fields.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PlaybackCameraCloudActivity.class
)
@GeneratedEntryPoint
public interface PlaybackCameraCloudActivity_GeneratedInjector {
  void injectPlaybackCameraCloudActivity(PlaybackCameraCloudActivity playbackCameraCloudActivity);
}
