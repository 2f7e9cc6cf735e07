/*
 * Entry point installed in ActivityComponent; Hilt_VideoManagerActivity casts the component to
 * this type and calls injectVideoManagerActivity to fill the activity's members.
 */
package vn.briveren.ONEHome.feature.video.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement( topLevelClass = VideoManagerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoManagerActivity_GeneratedInjector {
  void injectVideoManagerActivity(VideoManagerActivity videoManagerActivity);
}
