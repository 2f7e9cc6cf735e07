/*
 * Registers RoomViewModel as a Hilt view model. KeyModule contributes a true entry, keyed lazily
 * by the class, to the HiltViewModelMap key set of the activity-retained component. BindsModule
 * sits in the view model component and declares no bindings.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RoomViewModel.class
)
public final class RoomViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RoomViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKeyFlag() {
      // Always true, since the key set cares only that the key is present.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
