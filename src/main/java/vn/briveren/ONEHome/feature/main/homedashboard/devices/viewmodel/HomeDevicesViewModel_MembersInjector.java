/*
 * Members injector for HomeDevicesViewModel with no fields of its own to set. The base-class
 * fields are set by HomeDevicesViewModel_Factory.get instead.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeDevicesViewModel_MembersInjector implements MembersInjector<HomeDevicesViewModel> {
  @Override
  public void injectMembers(HomeDevicesViewModel instance) {
  }
}
