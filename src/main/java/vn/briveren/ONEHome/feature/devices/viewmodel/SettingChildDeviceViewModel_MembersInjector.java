package vn.briveren.ONEHome.feature.devices.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers does nothing; the view-model factory sets the BaseViewModel fields instead.
 */
@QualifierMetadata
@DaggerGenerated
public final class SettingChildDeviceViewModel_MembersInjector implements MembersInjector<SettingChildDeviceViewModel> {
  // Dependencies arrive through the constructor; no fields to inject.
  @Override
  public void injectMembers(SettingChildDeviceViewModel instance) {
  }
}
