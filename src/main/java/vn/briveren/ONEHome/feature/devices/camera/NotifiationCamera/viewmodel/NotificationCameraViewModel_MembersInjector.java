/*
 * Member injector that sets nothing, since the view model's factory already performs its
 * constructor and base-class injection.
 */
package vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationCameraViewModel_MembersInjector implements MembersInjector<NotificationCameraViewModel> {
  @Override
  public void injectMembers(NotificationCameraViewModel instance) {
  }
}
