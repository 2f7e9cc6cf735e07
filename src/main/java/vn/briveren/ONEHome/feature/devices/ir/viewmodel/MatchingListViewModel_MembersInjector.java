/*
 * Member injector for MatchingListViewModel whose injectMembers does nothing, so the instance it
 * receives is left unchanged.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MatchingListViewModel_MembersInjector implements MembersInjector<MatchingListViewModel> {
  @Override
  public void injectMembers(MatchingListViewModel instance) {
  }
}
