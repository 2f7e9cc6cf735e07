/*
 * Registers SecureCameraPINCodeViewModel with Hilt's view model lookup. KeyModule, installed in
 * the activity-retained component, adds the class to the HiltViewModelMap key set. BindsModule,
 * installed in the view model component, declares no bindings.
 */
package vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel;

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
    topLevelClass = SecureCameraPINCodeViewModel.class
)
public final class SecureCameraPINCodeViewModel_HiltModules {

  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    /**
     * The true value only marks that the key is present; Hilt reads the class key, not the
     * boolean.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SecureCameraPINCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
