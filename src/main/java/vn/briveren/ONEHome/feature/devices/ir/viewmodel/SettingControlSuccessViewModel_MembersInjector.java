/*
 * Dagger members injector for SettingControlSuccessViewModel. Its injectMembers body is empty, so
 * calling it changes nothing on the instance.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingControlSuccessViewModel_MembersInjector implements MembersInjector<SettingControlSuccessViewModel> {
  @Override
  public void injectMembers(SettingControlSuccessViewModel instance) {
  }
}
