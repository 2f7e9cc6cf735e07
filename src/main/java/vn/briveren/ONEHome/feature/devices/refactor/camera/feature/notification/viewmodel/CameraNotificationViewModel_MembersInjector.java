/*
 * Meets Dagger's MembersInjector contract for CameraNotificationViewModel with an injectMembers
 * that does nothing. The factory's get() sets the base members through
 * BaseViewModel_MembersInjector instead.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CameraNotificationViewModel_MembersInjector implements MembersInjector<CameraNotificationViewModel> {
  @Override
  public void injectMembers(CameraNotificationViewModel instance) {
  }
}
