/*
 * Registers OHPairZigbeeDeviceViewModel with Hilt's view-model support. The empty BindsModule is
 * installed in the ViewModelComponent, and KeyModule adds the view model's class to the
 * activity-retained key set that Hilt reads to see which view models it can build.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel;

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
    topLevelClass = OHPairZigbeeDeviceViewModel.class
)
public final class OHPairZigbeeDeviceViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OHPairZigbeeDeviceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning, because Hilt reads only the class keys of this map.
      return true;
    }
  }
}
