/*
 * Injects nothing into UserInfoViewModel's own fields. Its inherited base members are set by the
 * factory through BaseViewModel_MembersInjector instead.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UserInfoViewModel_MembersInjector implements MembersInjector<UserInfoViewModel> {
  @Override
  public void injectMembers(UserInfoViewModel instance) {
    // No members to inject.
  }
}
