/*
 * Fills three members of VideoManagerActivity: the list adapter, a linear layout manager and a
 * grid layout manager, each from its own provider. injectMembers calls the three static setters in
 * a fixed order. The setters can also be called one at a time with ready values. They assign the
 * fields directly, so those fields must be visible from this package, which means not private.
 */
package vn.briveren.ONEHome.feature.video.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.feature.video.view.adapter.VideoManagerAdapter;

@QualifierMetadata
@DaggerGenerated
public final class VideoManagerActivity_MembersInjector implements MembersInjector<VideoManagerActivity> {
  private final Provider<VideoManagerAdapter> videoManagerAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  /**
   * The providers are only stored; their values are fetched on each injectMembers call.
   */
  public VideoManagerActivity_MembersInjector(Provider<VideoManagerAdapter> videoManagerAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.videoManagerAdapterProvider = videoManagerAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  public static MembersInjector<VideoManagerActivity> create(Provider<VideoManagerAdapter> videoManagerAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new VideoManagerActivity_MembersInjector(videoManagerAdapterProvider, linearLayoutManagerProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(VideoManagerActivity instance) {
    // Each provider is asked once per injection. Whether repeated injections get the same adapter
    // or layout managers depends on how these types are bound.
    injectVideoManagerAdapter(instance, videoManagerAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  /**
   * Assigns straight to the field named in the annotation, so renaming that field in
   * VideoManagerActivity stops this line from compiling until it is updated.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.video.view.VideoManagerActivity.videoManagerAdapter")
  public static void injectVideoManagerAdapter(VideoManagerActivity instance, VideoManagerAdapter videoManagerAdapter) {
    instance.videoManagerAdapter = videoManagerAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.video.view.VideoManagerActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(VideoManagerActivity instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * The grid layout manager is set last; the two layout managers are separate fields, each
   * assigned from its own provider.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.video.view.VideoManagerActivity.gridLayoutManager")
  public static void injectGridLayoutManager(VideoManagerActivity instance, GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
