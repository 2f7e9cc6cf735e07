/*
 * Member injector for NotificationActivityViewModel whose injectMembers sets nothing; the base
 * view model's fields are filled by the factory's get through BaseViewModel_MembersInjector
 * instead.
 */
package vn.briveren.ONEHome.feature.main.notification.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationActivityViewModel_MembersInjector implements MembersInjector<NotificationActivityViewModel> {
  @Override
  public void injectMembers(NotificationActivityViewModel instance) {
  }
}
