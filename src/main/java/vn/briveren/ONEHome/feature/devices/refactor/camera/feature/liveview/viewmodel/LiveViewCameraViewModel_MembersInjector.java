/*
 * Members injector for LiveViewCameraViewModel. Its injectMembers leaves the instance unchanged,
 * because the base view model members are set by the factory's get instead.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LiveViewCameraViewModel_MembersInjector implements MembersInjector<LiveViewCameraViewModel> {
  @Override
  public void injectMembers(LiveViewCameraViewModel instance) {
  }
}
