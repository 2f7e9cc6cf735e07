/*
 * Members injector for SceneViewModel; SceneViewModel_Factory does not call it and injects
 * base-class fields through BaseViewModel_MembersInjector instead.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SceneViewModel_MembersInjector implements MembersInjector<SceneViewModel> {
  @Override
  public void injectMembers(SceneViewModel instance) {
  }
}
