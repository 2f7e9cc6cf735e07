/*
 * Satisfies the MembersInjector contract for AddChildMeshViewModel. injectMembers does nothing,
 * because the factory supplies dependencies through the constructor and the base-class injector.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel;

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
public final class AddChildMeshViewModel_MembersInjector implements MembersInjector<AddChildMeshViewModel> {
  @Override
  public void injectMembers(AddChildMeshViewModel instance) {
    // No members to inject.
  }
}
