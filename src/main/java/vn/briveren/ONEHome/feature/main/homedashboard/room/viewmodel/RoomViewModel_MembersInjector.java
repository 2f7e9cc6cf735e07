/*
 * Implements MembersInjector with an empty body, so calling injectMembers on a RoomViewModel
 * leaves every field as it was.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RoomViewModel_MembersInjector implements MembersInjector<RoomViewModel> {
  @Override
  public void injectMembers(RoomViewModel instance) {
    // Base members are injected by RoomViewModel_Factory.
  }
}
