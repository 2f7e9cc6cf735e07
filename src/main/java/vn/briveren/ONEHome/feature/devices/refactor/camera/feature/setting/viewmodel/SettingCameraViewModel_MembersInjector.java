/*
 * Member injector for SettingCameraViewModel. injectMembers leaves the instance unchanged; the
 * BaseViewModel fields are set in SettingCameraViewModel_Factory.get() instead.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingCameraViewModel_MembersInjector implements MembersInjector<SettingCameraViewModel> {
  @Override
  public void injectMembers(SettingCameraViewModel instance) {
  }
}
