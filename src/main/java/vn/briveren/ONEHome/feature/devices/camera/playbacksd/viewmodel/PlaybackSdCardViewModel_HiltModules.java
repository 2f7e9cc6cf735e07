/*
 * Registers PlaybackSdCardViewModel with Hilt's view-model support. BindsModule, installed in the
 * view-model component, declares nothing. KeyModule, installed in the activity-retained component,
 * adds an entry keyed by the view-model class to Hilt's set of view-model keys.
 */
package vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PlaybackSdCardViewModel.class
)
public final class PlaybackSdCardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PlaybackSdCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
