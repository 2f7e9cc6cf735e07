/*
 * Members injector for ListSceneViewModel that performs no injection. The factory's get() sets the
 * base view model fields itself through BaseViewModel_MembersInjector.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ListSceneViewModel_MembersInjector implements MembersInjector<ListSceneViewModel> {
  @Override
  public void injectMembers(ListSceneViewModel instance) {
    // No members to inject.
  }
}
