/*
 * Member injector for CurtainScheduleDetailViewModel that does nothing; its inherited fields are
 * filled by the factory through BaseViewModel_MembersInjector instead.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CurtainScheduleDetailViewModel_MembersInjector implements MembersInjector<CurtainScheduleDetailViewModel> {
  @Override
  public void injectMembers(CurtainScheduleDetailViewModel instance) {
  }
}
