/*
 * injectMembers sets nothing on a DetailCameraViewModel; its base-class fields are set instead by
 * DetailCameraViewModel_Factory.get right after construction.
 */
package vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DetailCameraViewModel_MembersInjector implements MembersInjector<DetailCameraViewModel> {
  @Override
  public void injectMembers(DetailCameraViewModel instance) {
  }
}
