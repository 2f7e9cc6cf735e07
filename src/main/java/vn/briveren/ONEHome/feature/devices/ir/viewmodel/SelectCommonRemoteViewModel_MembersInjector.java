/*
 * Dagger members injector for SelectCommonRemoteViewModel. injectMembers has an empty body, so
 * applying it leaves the instance unchanged.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectCommonRemoteViewModel_MembersInjector implements MembersInjector<SelectCommonRemoteViewModel> {
  @Override
  public void injectMembers(SelectCommonRemoteViewModel instance) {
  }
}
