/*
 * Fills four fields of PlaybackCameraCloudActivity with values from four Dagger providers.
 * injectMembers pulls one value from each provider and assigns them in a fixed order: adapter,
 * layout manager, MediaPlayer, then LibVLC. Each static inject method sets a single field, so
 * callers can also assign one field without the others. The fields are written directly, so on the
 * activity they must stay visible to this package.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;

import vn.briveren.ONEHome.feature.devices.camera.playback.view.adapter.DayPlaybackAdapter;

@QualifierMetadata
@DaggerGenerated
public final class PlaybackCameraCloudActivity_MembersInjector implements MembersInjector<PlaybackCameraCloudActivity> {
  /**
   * One provider per injected field. Whether get returns a new object or a shared one depends on
   * the scope of that type's binding in the component.
   */
  private final Provider<DayPlaybackAdapter> mDayPlaybackAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  private final Provider<LibVLC> libVLCProvider;

  /**
   * Stores the providers without calling them, so nothing is built until injectMembers runs.
   */
  public PlaybackCameraCloudActivity_MembersInjector(Provider<DayPlaybackAdapter> mDayPlaybackAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<MediaPlayer> mediaPlayerProvider, Provider<LibVLC> libVLCProvider) {
    this.mDayPlaybackAdapterProvider = mDayPlaybackAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.libVLCProvider = libVLCProvider;
  }

  /**
   * Static creator that passes the same four providers, in the same order, to the constructor.
   */
  public static MembersInjector<PlaybackCameraCloudActivity> create(Provider<DayPlaybackAdapter> mDayPlaybackAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<MediaPlayer> mediaPlayerProvider, Provider<LibVLC> libVLCProvider) {
    return new PlaybackCameraCloudActivity_MembersInjector(mDayPlaybackAdapterProvider, linearLayoutManagerProvider, mediaPlayerProvider, libVLCProvider);
  }

  @Override
  public void injectMembers(PlaybackCameraCloudActivity instance) {
    // Every call pulls a fresh value from each provider, so injecting the same activity twice
    // reassigns all four fields, possibly to new objects.
    injectMDayPlaybackAdapter(instance, mDayPlaybackAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectMediaPlayer(instance, mediaPlayerProvider.get());
    injectLibVLC(instance, libVLCProvider.get());
  }

  /**
   * The annotation records the fully qualified field name that this method writes, so the injector
   * can be matched to the field it sets.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.playback.view.PlaybackCameraCloudActivity.mDayPlaybackAdapter")
  public static void injectMDayPlaybackAdapter(PlaybackCameraCloudActivity instance, DayPlaybackAdapter mDayPlaybackAdapter) {
    instance.mDayPlaybackAdapter = mDayPlaybackAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.playback.view.PlaybackCameraCloudActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(PlaybackCameraCloudActivity instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.playback.view.PlaybackCameraCloudActivity.mediaPlayer")
  public static void injectMediaPlayer(PlaybackCameraCloudActivity instance, MediaPlayer mediaPlayer) {
    instance.mediaPlayer = mediaPlayer;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.playback.view.PlaybackCameraCloudActivity.libVLC")
  public static void injectLibVLC(PlaybackCameraCloudActivity instance, LibVLC libVLC) {
    instance.libVLC = libVLC;
  }
}
