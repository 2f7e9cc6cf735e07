/*
 * The view model declares no injectable members of its own. injectMembers therefore does nothing,
 * and the base members are set by the factory instead.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CameraSettingsViewModel_MembersInjector implements MembersInjector<CameraSettingsViewModel> {
  @Override
  public void injectMembers(CameraSettingsViewModel instance) {
  }
}
