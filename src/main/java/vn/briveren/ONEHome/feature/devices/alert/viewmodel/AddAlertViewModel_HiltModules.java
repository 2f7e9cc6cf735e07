/*
 * Registers AddAlertViewModel with Hilt's ViewModel support. KeyModule, installed in
 * ActivityRetainedComponent, adds an entry lazily keyed by the class to the map marked
 * HiltViewModelMap.KeySet, and its value true only records that the key is present. BindsModule,
 * installed in ViewModelComponent, declares no bindings.
 */
package vn.briveren.ONEHome.feature.devices.alert.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AddAlertViewModel.class
)
public final class AddAlertViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddAlertViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }
}
