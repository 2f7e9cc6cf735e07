/*
 * Declares the two Hilt modules tied to LibraryProviderViewModel. KeyModule is installed in the
 * activity-retained component and contributes a true entry to the HiltViewModelMap key set, keyed
 * lazily by the view model class. BindsModule is installed in the view-model component and is
 * empty, so it binds nothing.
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
    topLevelClass = LibraryProviderViewModel.class
)
public final class LibraryProviderViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LibraryProviderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
