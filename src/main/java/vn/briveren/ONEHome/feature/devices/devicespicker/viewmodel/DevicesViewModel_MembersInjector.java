/*
 * Members injector for DevicesViewModel whose injectMembers does nothing. The base members are set
 * by DevicesViewModel_Factory instead.
 */
package vn.briveren.ONEHome.feature.devices.devicespicker.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DevicesViewModel_MembersInjector implements MembersInjector<DevicesViewModel> {
  @Override
  public void injectMembers(DevicesViewModel instance) {
  }
}
