/*
 * Member injector for CameraPlaybackViewModel with no fields to set. Its injectMembers does
 * nothing, and the factory fills the BaseViewModel fields instead.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CameraPlaybackViewModel_MembersInjector implements MembersInjector<CameraPlaybackViewModel> {
  @Override
  public void injectMembers(CameraPlaybackViewModel instance) {
    // Members are injected through the static methods below.
  }

}
