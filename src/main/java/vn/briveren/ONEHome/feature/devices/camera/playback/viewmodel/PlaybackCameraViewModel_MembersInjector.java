/*
 * PlaybackCameraViewModel declares no injected fields of its own, so injectMembers does nothing.
 * Its base fields are set by PlaybackCameraViewModel_Factory.get.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PlaybackCameraViewModel_MembersInjector implements MembersInjector<PlaybackCameraViewModel> {
  @Override
  public void injectMembers(PlaybackCameraViewModel instance) {
  }
}
