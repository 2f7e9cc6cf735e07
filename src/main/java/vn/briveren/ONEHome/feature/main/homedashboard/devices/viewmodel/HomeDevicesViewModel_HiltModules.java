/*
 * Registers HomeDevicesViewModel with Hilt through two modules. The first is an empty module
 * installed in the ViewModel component. The second, installed in the activity-retained component,
 * adds the view model's class key to Hilt's view model key set.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel;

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
    topLevelClass = HomeDevicesViewModel.class
)
public final class HomeDevicesViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(HomeDevicesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map value is always true; only the presence of the key matters.
      return true;
    }
  }
}
