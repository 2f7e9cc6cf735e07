/*
 * Member injector for SmartCurtainDetailViewModel with an empty body; the factory sets the
 * inherited fields through BaseViewModel_MembersInjector.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SmartCurtainDetailViewModel_MembersInjector implements MembersInjector<SmartCurtainDetailViewModel> {
  @Override
  public void injectMembers(SmartCurtainDetailViewModel instance) {
  }
}
