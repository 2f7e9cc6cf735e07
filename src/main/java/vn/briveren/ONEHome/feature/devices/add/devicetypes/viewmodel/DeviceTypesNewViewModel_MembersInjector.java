/*
 * Members injector for DeviceTypesNewViewModel that fills nothing.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeviceTypesNewViewModel_MembersInjector implements MembersInjector<DeviceTypesNewViewModel> {
  /**
   * Does nothing; DeviceTypesNewViewModel_Factory.get() sets the six BaseViewModel fields
   * directly.
   */
  @Override
  public void injectMembers(DeviceTypesNewViewModel instance) {
  }
}
