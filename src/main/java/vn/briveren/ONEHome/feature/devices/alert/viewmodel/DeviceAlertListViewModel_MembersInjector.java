/*
 * Member injector for DeviceAlertListViewModel whose injectMembers body is empty, so calling it
 * changes nothing.
 */
package vn.briveren.ONEHome.feature.devices.alert.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeviceAlertListViewModel_MembersInjector implements MembersInjector<DeviceAlertListViewModel> {
  @Override
  public void injectMembers(DeviceAlertListViewModel instance) {
  }
}
