/*
 * Satisfies the MembersInjector contract for OHAddDeviceViewModel. injectMembers leaves the
 * instance untouched, so a view model not built through OHAddDeviceViewModel_Factory.get() keeps
 * its base-class fields unset.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OHAddDeviceViewModel_MembersInjector implements MembersInjector<OHAddDeviceViewModel> {
  @Override
  public void injectMembers(OHAddDeviceViewModel instance) {
    // Members are injected by the factory.
  }
}
