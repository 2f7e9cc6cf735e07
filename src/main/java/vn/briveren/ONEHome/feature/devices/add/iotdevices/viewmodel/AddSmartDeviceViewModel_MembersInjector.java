package vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injecting members into this type does nothing, so its dependencies come only through the
 * constructor or the base-class injector.
 */
@DaggerGenerated
@QualifierMetadata
public final class AddSmartDeviceViewModel_MembersInjector implements MembersInjector<AddSmartDeviceViewModel> {
  // The view model has no injected members of its own.
  @Override
  public void injectMembers(AddSmartDeviceViewModel instance) {
  }
}
