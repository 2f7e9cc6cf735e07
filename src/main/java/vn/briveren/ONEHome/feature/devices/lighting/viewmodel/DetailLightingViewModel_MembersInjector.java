/*
 * injectMembers does nothing. The base view model's fields are instead assigned in
 * DetailLightingViewModel_Factory.get().
 */
package vn.briveren.ONEHome.feature.devices.lighting.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailLightingViewModel_MembersInjector implements MembersInjector<DetailLightingViewModel> {
  @Override
  public void injectMembers(DetailLightingViewModel instance) {
  }
}
