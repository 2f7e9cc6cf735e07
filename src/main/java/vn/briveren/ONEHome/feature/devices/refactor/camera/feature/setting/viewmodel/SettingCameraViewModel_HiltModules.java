/*
 * Dagger modules that register SettingCameraViewModel with Hilt's view model machinery. The key
 * module contributes the view model class to Hilt's key set, and the binds module supplies the
 * matching binding in ViewModelComponent.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel;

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
    topLevelClass = SettingCameraViewModel.class
)
public final class SettingCameraViewModel_HiltModules {
  /**
   * The module declares no methods. It only marks where the view model's binding is installed in
   * ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The map key is the view model class and the value is always true. Only the key's presence
     * matters to HiltViewModelMap.KeySet.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SettingCameraViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
