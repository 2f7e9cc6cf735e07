/*
 * Holds the two Hilt modules that register CameraDetailViewModel as a Hilt view model.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.viewmodel;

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
    topLevelClass = CameraDetailViewModel.class
)
public final class CameraDetailViewModel_HiltModules {
  /**
   * Installed in the view model component, but it declares no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the view model's class to Hilt's view model key set with the value true, so Hilt's
     * factory recognizes it. The lazy class key avoids loading the class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CameraDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
