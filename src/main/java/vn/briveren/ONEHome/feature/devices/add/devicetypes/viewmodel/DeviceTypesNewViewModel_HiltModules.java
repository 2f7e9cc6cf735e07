/*
 * Hilt modules that register DeviceTypesNewViewModel as a Hilt view model.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DeviceTypesNewViewModel.class
)
public final class DeviceTypesNewViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes an entry keyed by DeviceTypesNewViewModel to the Hilt view model key set. The
     * map key carries the meaning, and true just fills the value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeviceTypesNewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in ViewModelComponent but declares no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
