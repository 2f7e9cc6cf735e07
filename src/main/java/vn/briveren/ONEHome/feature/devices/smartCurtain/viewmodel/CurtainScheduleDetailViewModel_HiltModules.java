/*
 * Registers CurtainScheduleDetailViewModel with Hilt's view model lookup through two nested
 * modules.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel;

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
    topLevelClass = CurtainScheduleDetailViewModel.class
)
public final class CurtainScheduleDetailViewModel_HiltModules {
  /**
   * Installed in the activity-retained component, this module adds the view model's class as a
   * lazy key to the Hilt view model key set map, and the map value is always true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CurtainScheduleDetailViewModel.class)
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
