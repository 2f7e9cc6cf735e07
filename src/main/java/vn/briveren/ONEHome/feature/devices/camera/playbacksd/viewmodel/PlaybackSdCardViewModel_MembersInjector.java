/*
 * Injector for PlaybackSdCardViewModel that sets nothing: injectMembers is empty. The base fields
 * are set by PlaybackSdCardViewModel_Factory instead.
 */
package vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PlaybackSdCardViewModel_MembersInjector implements MembersInjector<PlaybackSdCardViewModel> {
  @Override
  public void injectMembers(PlaybackSdCardViewModel instance) {
    // Members are injected through the static methods below.
  }

}
