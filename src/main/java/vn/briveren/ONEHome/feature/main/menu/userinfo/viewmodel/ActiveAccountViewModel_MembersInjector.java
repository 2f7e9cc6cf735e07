/*
 * Injects nothing into ActiveAccountViewModel's own fields. Its inherited base members are set by
 * the factory through BaseViewModel_MembersInjector instead.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ActiveAccountViewModel_MembersInjector implements MembersInjector<ActiveAccountViewModel> {
  @Override
  public void injectMembers(ActiveAccountViewModel instance) {
    // No members to inject.
  }
}
