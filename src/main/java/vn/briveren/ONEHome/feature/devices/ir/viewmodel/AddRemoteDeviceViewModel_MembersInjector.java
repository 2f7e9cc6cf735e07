/*
 * injectMembers writes nothing; the base-class values for this view model are applied by the
 * factory's get() instead.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddRemoteDeviceViewModel_MembersInjector implements MembersInjector<AddRemoteDeviceViewModel> {
  @Override
  public void injectMembers(AddRemoteDeviceViewModel instance) {
  }
}
