package vn.briveren.ONEHome.feature.main.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  /**
   * Does nothing, because MainViewModel_Factory.get() sets all base class fields itself.
   */
  @Override
  public void injectMembers(MainViewModel instance) {
    // MainViewModel has no injected members of its own.
  }
}
