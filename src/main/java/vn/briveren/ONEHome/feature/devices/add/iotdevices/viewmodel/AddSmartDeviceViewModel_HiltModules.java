/*
 * Holds two Hilt modules tied to AddSmartDeviceViewModel. KeyModule is installed in the
 * activity-retained component and adds the class to Hilt's view-model key set. BindsModule is
 * installed in ViewModelComponent and declares no bindings in its body.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AddSmartDeviceViewModel.class
)
public final class AddSmartDeviceViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true only marks that the key is present in the map, and the class key carries the
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddSmartDeviceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
