/*
 * Member injector for IGateWifiDashBoardViewModel whose injectMembers does nothing, because the
 * view model declares no injected fields of its own.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class IGateWifiDashBoardViewModel_MembersInjector implements MembersInjector<IGateWifiDashBoardViewModel> {
  @Override
  public void injectMembers(IGateWifiDashBoardViewModel instance) {
  }
}
