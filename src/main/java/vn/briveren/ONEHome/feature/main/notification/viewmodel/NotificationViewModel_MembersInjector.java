/*
 * Member injector for NotificationViewModel whose injectMembers sets nothing; the base fields are
 * filled by the factory's get through BaseViewModel_MembersInjector.
 */
package vn.briveren.ONEHome.feature.main.notification.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationViewModel_MembersInjector implements MembersInjector<NotificationViewModel> {
  @Override
  public void injectMembers(NotificationViewModel instance) {
  }
}
