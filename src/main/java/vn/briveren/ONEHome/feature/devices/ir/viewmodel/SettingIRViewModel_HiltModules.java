/*
 * Registers SettingIRViewModel with Hilt's view-model support via two Dagger modules. KeyModule
 * puts the class into the activity-retained key set. BindsModule, installed in the view-model
 * component, is empty.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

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
    topLevelClass = SettingIRViewModel.class
)
public final class SettingIRViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Adds one entry keyed lazily by the class with the constant value true. The KeySet qualifier
    // places it in HiltViewModelMap's key set.
    @Provides
    @IntoMap
    @LazyClassKey(SettingIRViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Empty body, so nothing is bound in ViewModelComponent.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
  }
}
