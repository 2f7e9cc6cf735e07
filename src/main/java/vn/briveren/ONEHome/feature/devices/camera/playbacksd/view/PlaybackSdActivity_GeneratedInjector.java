/*
 * Hilt installs this entry point in the activity component. Hilt_PlaybackSdActivity casts its
 * component to this type and calls injectActivity to fill the activity's fields.
 */
package vn.briveren.ONEHome.feature.devices.camera.playbacksd.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlaybackSdActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlaybackSdActivity_GeneratedInjector {
  void injectActivity(PlaybackSdActivity playbackSdActivity);
}
