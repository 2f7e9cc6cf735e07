/*
 * Registers AddLightToGroupSettingsViewModel with Hilt's view model lookup. KeyModule adds a map
 * entry keyed by the view model class in the activity-retained component, and BindsModule is an
 * empty module installed in the view model component.
 */
package vn.briveren.ONEHome.feature.devices.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = AddLightToGroupSettingsViewModel.class)
public final class AddLightToGroupSettingsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddLightToGroupSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is only a marker; what matters is the class key this entry adds to the key
      // set.
      return true;
    }
  }
}
