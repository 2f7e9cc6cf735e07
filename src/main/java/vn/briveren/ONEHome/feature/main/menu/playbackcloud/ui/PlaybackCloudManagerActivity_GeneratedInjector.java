/*
 * Entry point installed in the activity component. Hilt_PlaybackCloudManagerActivity.inject casts
 * the component object to this interface and calls injectActivity to set the activity's injected
 * fields.
 */
package vn.briveren.ONEHome.feature.main.menu.playbackcloud.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlaybackCloudManagerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlaybackCloudManagerActivity_GeneratedInjector {
  void injectActivity(PlaybackCloudManagerActivity playbackCloudManagerActivity);
}
