/*
 * Registers PlaybackCloudManagerViewModel with Hilt through two modules: one adds the class to the
 * set of known view model keys, and the other is installed in the view model component and
 * declares no bindings.
 */
package vn.briveren.ONEHome.feature.main.menu.playbackcloud.viewmodel;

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
    topLevelClass = PlaybackCloudManagerViewModel.class
)
public final class PlaybackCloudManagerViewModel_HiltModules {
  /**
   * Installed in ActivityRetainedComponent so the key set can be read before any view model
   * component exists.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds an entry under a lazy class key to the HiltViewModelMap key set; the true value only
     * marks the class as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PlaybackCloudManagerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Empty abstract module installed in ViewModelComponent; it contributes no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
