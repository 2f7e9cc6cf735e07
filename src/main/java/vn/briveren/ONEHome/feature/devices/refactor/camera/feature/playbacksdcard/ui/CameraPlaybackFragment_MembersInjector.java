/*
 * Holds setters that write a dependency straight into a CameraPlaybackFragment field. The fragment
 * component calls them while injecting, and after that notificationAdapter and audioManager are
 * filled.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui;

import android.media.AudioManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.CameraNotificationAdapter;

@QualifierMetadata
@DaggerGenerated
public final class CameraPlaybackFragment_MembersInjector implements MembersInjector<CameraPlaybackFragment> {
  /**
   * Leaves the instance unchanged, so a caller holding only this MembersInjector gets no fields
   * set and must use the static setters.
   */
  @Override
  public void injectMembers(CameraPlaybackFragment instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui.CameraPlaybackFragment.notificationAdapter")
  public static void injectNotificationAdapter(CameraPlaybackFragment instance,
      CameraNotificationAdapter notificationAdapter) {
    // This is a direct field write, so the field must stay visible outside its class for this to
    // compile.
    instance.notificationAdapter = notificationAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui.CameraPlaybackFragment.audioManager")
  public static void injectAudioManager(CameraPlaybackFragment instance, AudioManager audioManager) {
    instance.audioManager = audioManager;
  }
}
