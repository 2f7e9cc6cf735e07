/*
 * Implements MembersInjector with an empty body, so injectMembers on a RoomDashBoardViewModel
 * changes no field at all.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RoomDashBoardViewModel_MembersInjector implements MembersInjector<RoomDashBoardViewModel> {
  @Override
  public void injectMembers(RoomDashBoardViewModel instance) {
    // Base members are injected by RoomDashBoardViewModel_Factory.
  }
}
