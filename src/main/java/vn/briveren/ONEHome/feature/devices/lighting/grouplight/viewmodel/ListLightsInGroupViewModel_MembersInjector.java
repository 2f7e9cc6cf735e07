/*
 * injectMembers is empty and leaves the instance unchanged; the base view model fields are set by
 * ListLightsInGroupViewModel_Factory.get instead.
 */
package vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "cast"
})
public final class ListLightsInGroupViewModel_MembersInjector implements MembersInjector<ListLightsInGroupViewModel> {
  public ListLightsInGroupViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(ListLightsInGroupViewModel instance) {
  }
}
