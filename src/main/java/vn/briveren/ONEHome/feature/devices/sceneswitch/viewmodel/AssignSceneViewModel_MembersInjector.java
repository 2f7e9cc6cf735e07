/*
 * Members injector for AssignSceneViewModel that sets nothing. The factory's get() instead injects
 * the base view model fields directly through BaseViewModel_MembersInjector.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AssignSceneViewModel_MembersInjector implements MembersInjector<AssignSceneViewModel> {
  @Override
  public void injectMembers(AssignSceneViewModel instance) {
    // No members to inject.
  }
}
