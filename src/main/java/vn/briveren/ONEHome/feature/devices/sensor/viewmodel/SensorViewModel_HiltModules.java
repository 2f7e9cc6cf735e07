/*
 * Groups the two Hilt modules tied to SensorViewModel. One registers its class key in the view
 * model key set of the activity-retained component. The other is installed in the view model
 * component and declares no bindings.
 */
package vn.briveren.ONEHome.feature.devices.sensor.viewmodel;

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
    topLevelClass = SensorViewModel.class
)
public final class SensorViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds an entry keyed by SensorViewModel's class to Hilt's view model key-set map. The true
     * value only marks presence.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SensorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKey() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
