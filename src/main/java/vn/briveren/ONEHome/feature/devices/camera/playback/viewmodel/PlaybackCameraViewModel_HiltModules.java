/*
 * Registers PlaybackCameraViewModel with Hilt. KeyModule adds the class to the set of Hilt
 * view-model keys in the activity-retained component. BindsModule, installed in the view-model
 * component, declares no bindings.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PlaybackCameraViewModel.class
)
public final class PlaybackCameraViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The map entry marks PlaybackCameraViewModel as a Hilt view model. The boolean only records
     * that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PlaybackCameraViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
