package vn.briveren.ONEHome.feature.video.view;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.video.view.adapter.VideoManagerAdapter;

@QualifierMetadata
@DaggerGenerated
public final class VideoManagerActivity_MembersInjector implements MembersInjector<VideoManagerActivity> {
  /**
   * injectMembers assigns nothing. The static setters below write the adapter and layout manager
   * fields.
   */
  @Override
  public void injectMembers(VideoManagerActivity instance) {
  }

  /**
   * The field is written directly, so videoManagerAdapter must stay non-private in
   * VideoManagerActivity and in this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.video.view.VideoManagerActivity.videoManagerAdapter")
  public static void injectVideoManagerAdapter(VideoManagerActivity instance, VideoManagerAdapter videoManagerAdapter) {
    instance.videoManagerAdapter = videoManagerAdapter;
  }

  /**
   * Direct field write. gridLayoutManager must stay accessible from this class.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.video.view.VideoManagerActivity.gridLayoutManager")
  public static void injectGridLayoutManager(VideoManagerActivity instance, GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }

  /**
   * Direct field write. linearLayoutManager must stay accessible from this class.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.video.view.VideoManagerActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(VideoManagerActivity instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
