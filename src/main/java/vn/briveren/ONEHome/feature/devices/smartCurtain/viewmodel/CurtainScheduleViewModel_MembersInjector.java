/*
 * Member injector for CurtainScheduleViewModel with an empty body; the factory sets the inherited
 * fields through BaseViewModel_MembersInjector.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CurtainScheduleViewModel_MembersInjector implements MembersInjector<CurtainScheduleViewModel> {
  @Override
  public void injectMembers(CurtainScheduleViewModel instance) {
  }
}
