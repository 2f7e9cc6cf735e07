package vn.briveren.ONEHome.feature.devices.camera.playback.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;

import vn.briveren.ONEHome.feature.devices.camera.playback.view.adapter.DayPlaybackAdapter;

/**
 * Fills the four injected fields of PlaybackCameraCloudActivity, each from its own provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class PlaybackCameraCloudActivity_MembersInjector implements MembersInjector<PlaybackCameraCloudActivity> {
  @Override
  public void injectMembers(PlaybackCameraCloudActivity instance) {
    // Runs in a fixed order: adapter, layout manager, LibVLC, then media player. Each value is
    // fetched from its provider at injection time.
    injectDayPlaybackAdapter(instance, dayPlaybackAdapterProvider.get());
    injectLayoutManager(instance, managerProvider.get());
    injectLibVLC(instance, libVLCProvider.get());
    injectMediaPlayer(instance, mediaPlayerProvider.get());
  }

  private final Provider<DayPlaybackAdapter> dayPlaybackAdapterProvider;

  private final Provider<LinearLayoutManager> managerProvider;

  private final Provider<LibVLC> libVLCProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  public PlaybackCameraCloudActivity_MembersInjector(
      Provider<DayPlaybackAdapter> dayPlaybackAdapterProvider,
      Provider<LinearLayoutManager> managerProvider, Provider<LibVLC> libVLCProvider,
      Provider<MediaPlayer> mediaPlayerProvider) {
    this.dayPlaybackAdapterProvider = dayPlaybackAdapterProvider;
    this.managerProvider = managerProvider;
    this.libVLCProvider = libVLCProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  /**
   * The static setters write the fields directly, so those fields must not be private. The string
   * names the field each setter writes.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.playback.view.PlaybackCameraCloudActivity.dayPlaybackAdapter")
  public static void injectDayPlaybackAdapter(PlaybackCameraCloudActivity instance,
      DayPlaybackAdapter dayPlaybackAdapter) {
    instance.dayPlaybackAdapter = dayPlaybackAdapter;
  }

  /**
   * Writes dayListLayoutManager, although the method and provider are named layoutManager and
   * manager.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.playback.view.PlaybackCameraCloudActivity.dayListLayoutManager")
  public static void injectLayoutManager(PlaybackCameraCloudActivity instance,
      LinearLayoutManager layoutManager) {
    instance.dayListLayoutManager = layoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.playback.view.PlaybackCameraCloudActivity.libVlc")
  public static void injectLibVLC(PlaybackCameraCloudActivity instance, LibVLC libVLC) {
    instance.libVlc = libVLC;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.playback.view.PlaybackCameraCloudActivity.mediaPlayer")
  public static void injectMediaPlayer(PlaybackCameraCloudActivity instance,
      MediaPlayer mediaPlayer) {
    instance.mediaPlayer = mediaPlayer;
  }
}
