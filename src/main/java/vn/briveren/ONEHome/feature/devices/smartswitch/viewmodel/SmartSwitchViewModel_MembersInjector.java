/*
 * injectMembers leaves the instance unchanged. The inherited BaseViewModel fields are set by
 * SmartSwitchViewModel_Factory.get() instead.
 */
package vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SmartSwitchViewModel_MembersInjector implements MembersInjector<SmartSwitchViewModel> {
  @Override
  public void injectMembers(SmartSwitchViewModel instance) {
  }
}
