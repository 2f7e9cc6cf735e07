/*
 * Registers VNPTCameraSettingsViewModel with Hilt's view model lookup through two modules in
 * different components: an empty one for the view model component, and one for the
 * activity-retained component that adds the class key.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel;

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
    topLevelClass = VNPTCameraSettingsViewModel.class
)
public final class VNPTCameraSettingsViewModel_HiltModules {
  /**
   * Declares no bindings, so installing this module into ViewModelComponent adds nothing to that
   * graph.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Puts an entry keyed by the view model class into the HiltViewModelMap key set. The lazy key
     * names the class by string instead of loading it, and the value true only marks that the
     * entry exists.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(VNPTCameraSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
