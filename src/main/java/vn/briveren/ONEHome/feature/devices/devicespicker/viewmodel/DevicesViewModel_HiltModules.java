/*
 * Registers DevicesViewModel in Hilt's view model map. KeyModule, installed in the
 * activity-retained component, adds the class to the key set. BindsModule, installed in the view
 * model component, declares nothing.
 */
package vn.briveren.ONEHome.feature.devices.devicespicker.viewmodel;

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
    topLevelClass = DevicesViewModel.class
)
public final class DevicesViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DevicesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true. The map key, which is the view model class, is the part that carries
      // meaning.
      return true;
    }
  }
}
