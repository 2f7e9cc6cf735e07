/*
 * Registers SmartSwitchViewModel with Hilt's view model support. KeyModule is installed in
 * ActivityRetainedComponent and adds the class key to the HiltViewModelMap key set, which marks
 * the class as a Hilt view model. BindsModule is installed in ViewModelComponent and declares no
 * bindings here.
 */
package vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SmartSwitchViewModel.class
)
public final class SmartSwitchViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SmartSwitchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters for the key set, so the value true serves as a placeholder entry.
      return true;
    }
  }
}
