/*
 * Static setters that assign the camera adapter and the staggered grid layout manager to
 * PlaybackCloudManagerActivity. injectMembers does nothing, so each field is set only through its
 * own static method.
 */
package vn.briveren.ONEHome.feature.main.menu.playbackcloud.ui;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.menu.playbackcloud.adapter.CameraPlaybackCloudAdapter;

@QualifierMetadata
@DaggerGenerated
public final class PlaybackCloudManagerActivity_MembersInjector implements MembersInjector<PlaybackCloudManagerActivity> {
  @Override
  public void injectMembers(PlaybackCloudManagerActivity instance) {
    // Members are injected through the static methods below.
  }

  /**
   * The annotation names the exact field this setter writes; the assignment reaches the field
   * directly, so the field cannot be private.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.playbackcloud.ui.PlaybackCloudManagerActivity.cameraAdapter")
  public static void injectCameraAdapter(PlaybackCloudManagerActivity instance,
      CameraPlaybackCloudAdapter cameraAdapter) {
    instance.cameraAdapter = cameraAdapter;
  }

  /**
   * Same pattern as injectCameraAdapter: it writes the supplied layout manager straight into the
   * activity's field with no checks.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.playbackcloud.ui.PlaybackCloudManagerActivity.staggeredGridLayoutManager")
  public static void injectStaggeredGridLayoutManager(PlaybackCloudManagerActivity instance,
      StaggeredGridLayoutManager staggeredGridLayoutManager) {
    instance.staggeredGridLayoutManager = staggeredGridLayoutManager;
  }
}
