/*
 * Holds the Hilt modules for TemperatureSensorViewModel. KeyModule, installed in
 * ActivityRetainedComponent, adds the ViewModel's class to Hilt's ViewModel key set. BindsModule
 * is installed in ViewModelComponent and declares no bindings.
 */
package vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel;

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
    topLevelClass = TemperatureSensorViewModel.class
)
public final class TemperatureSensorViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The map is keyed lazily by class and marked as the Hilt ViewModel key set. The boolean value
     * itself only signals that the class is present in the map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TemperatureSensorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
