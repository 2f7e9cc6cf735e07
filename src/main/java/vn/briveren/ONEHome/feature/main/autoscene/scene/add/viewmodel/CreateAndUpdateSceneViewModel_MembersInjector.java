/*
 * Members injector for CreateAndUpdateSceneViewModel whose injectMembers does nothing; the
 * base-class fields are set by the view model factory through BaseViewModel_MembersInjector
 * instead.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CreateAndUpdateSceneViewModel_MembersInjector implements MembersInjector<CreateAndUpdateSceneViewModel> {
  @Override
  public void injectMembers(CreateAndUpdateSceneViewModel instance) {
  }
}
