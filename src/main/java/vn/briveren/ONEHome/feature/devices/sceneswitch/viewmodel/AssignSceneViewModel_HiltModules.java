/*
 * Registers AssignSceneViewModel with Hilt's view model lookup. KeyModule, installed in the
 * activity-retained component, adds the class as a key with the value true to the key set that
 * marks Hilt view models. BindsModule, installed in the view-model component, declares no bindings
 * of its own.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AssignSceneViewModel.class
)
public final class AssignSceneViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AssignSceneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
