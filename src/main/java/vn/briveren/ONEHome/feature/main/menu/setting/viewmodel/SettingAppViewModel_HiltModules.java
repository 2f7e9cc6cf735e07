/*
 * Registers SettingAppViewModel with Hilt's view-model lookup. KeyModule adds the class to the key
 * set in the activity-retained component, and BindsModule is installed in the view-model component
 * but declares no bindings.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = SettingAppViewModel.class)
public final class SettingAppViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SettingAppViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map key, the SettingAppViewModel class, is what registers the view model in the key
      // set.
      return true;
    }
  }
}
