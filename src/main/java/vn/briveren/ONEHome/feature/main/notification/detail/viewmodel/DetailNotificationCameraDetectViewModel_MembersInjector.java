/*
 * Member injector for the view model that does nothing, because injectMembers is empty. Its
 * dependencies arrive only through the constructor and the base-class setters that the factory
 * calls.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DetailNotificationCameraDetectViewModel_MembersInjector implements MembersInjector<DetailNotificationCameraDetectViewModel> {
  @Override
  public void injectMembers(DetailNotificationCameraDetectViewModel instance) {
  }
}
