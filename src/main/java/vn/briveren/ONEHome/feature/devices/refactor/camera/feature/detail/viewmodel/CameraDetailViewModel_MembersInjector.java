/*
 * Member injector for CameraDetailViewModel that does nothing. The BaseViewModel fields are set by
 * CameraDetailViewModel_Factory through BaseViewModel_MembersInjector instead.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CameraDetailViewModel_MembersInjector implements MembersInjector<CameraDetailViewModel> {
  @Override
  public void injectMembers(CameraDetailViewModel instance) {
    // No members of its own to inject.
  }
}
