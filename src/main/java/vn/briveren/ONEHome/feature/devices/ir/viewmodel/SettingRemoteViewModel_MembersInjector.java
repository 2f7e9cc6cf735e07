/*
 * Dagger members injector for SettingRemoteViewModel. Its empty injectMembers leaves the instance
 * exactly as given.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingRemoteViewModel_MembersInjector implements MembersInjector<SettingRemoteViewModel> {
  @Override
  public void injectMembers(SettingRemoteViewModel instance) {
  }
}
