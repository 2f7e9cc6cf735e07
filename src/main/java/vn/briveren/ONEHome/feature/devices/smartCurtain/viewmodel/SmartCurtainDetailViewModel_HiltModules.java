/*
 * Registers SmartCurtainDetailViewModel for Hilt view model lookup through a key module and a
 * binds module.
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
    topLevelClass = SmartCurtainDetailViewModel.class
)
public final class SmartCurtainDetailViewModel_HiltModules {
  /**
   * Within the activity-retained component, this module puts the SmartCurtainDetailViewModel class
   * as a lazy class key into the view model key set, with the constant value true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SmartCurtainDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Declares no bindings in its body.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
