/*
 * Hilt modules that register CreateAndUpdateSceneViewModel. KeyModule contributes true under the
 * view model's lazy class key to the HiltViewModelMap.KeySet map in the activity-retained
 * component, which lets Hilt recognise the class as an injectable view model. BindsModule,
 * installed in the view model component, declares no bindings.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CreateAndUpdateSceneViewModel.class
)
public final class CreateAndUpdateSceneViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CreateAndUpdateSceneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
