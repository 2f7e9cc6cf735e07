/*
 * Performs no field injection for HomeSearchViewModel, because injectMembers is empty. The
 * base-class fields are set by HomeSearchViewModel_Factory.get() instead.
 */
package vn.briveren.ONEHome.feature.main.homesearch.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeSearchViewModel_MembersInjector implements MembersInjector<HomeSearchViewModel> {
  @Override
  public void injectMembers(HomeSearchViewModel instance) {
    // This appears to be an empty binding.
  }
}
