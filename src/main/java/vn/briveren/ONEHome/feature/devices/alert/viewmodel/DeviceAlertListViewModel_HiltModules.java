/*
 * Registers DeviceAlertListViewModel with Hilt's ViewModel support. KeyModule, in
 * ActivityRetainedComponent, adds a lazily class-keyed entry to the map marked
 * HiltViewModelMap.KeySet, and the value true only records that the key exists. BindsModule, in
 * ViewModelComponent, declares no bindings at all.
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
    topLevelClass = DeviceAlertListViewModel.class
)
public final class DeviceAlertListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DeviceAlertListViewModel.class)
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
