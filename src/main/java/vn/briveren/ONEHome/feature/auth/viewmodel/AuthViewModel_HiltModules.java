/*
 * Registers AuthViewModel with Hilt's view model lookup: KeyModule puts its class into the
 * activity-retained key set, and BindsModule is an empty module installed in the view model
 * component.
 */
package vn.briveren.ONEHome.feature.auth.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = AuthViewModel.class)
public final class AuthViewModel_HiltModules {
  /**
   * Contains no bindings; it only installs a module for AuthViewModel in ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AuthViewModel.class)
    public static boolean provideAuthViewModelKey() {
      // The boolean value itself is constant; the entry is keyed by the AuthViewModel class.
      return true;
    }
  }
}
