/*
 * Members injector for SceneSwitchDetailViewModel that injects nothing. The factory's get() sets
 * the base view model fields directly through BaseViewModel_MembersInjector instead.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SceneSwitchDetailViewModel_MembersInjector implements MembersInjector<SceneSwitchDetailViewModel> {
  @Override
  public void injectMembers(SceneSwitchDetailViewModel instance) {
    // No members to inject.
  }
}
