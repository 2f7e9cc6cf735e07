/*
 * injectMembers sets nothing, so passing a view model through it leaves that view model unchanged;
 * base-class values come from the factory's get().
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddRemoteDeviceQuickMatchingViewModel_MembersInjector implements MembersInjector<AddRemoteDeviceQuickMatchingViewModel> {
  @Override
  public void injectMembers(AddRemoteDeviceQuickMatchingViewModel instance) {
  }
}
