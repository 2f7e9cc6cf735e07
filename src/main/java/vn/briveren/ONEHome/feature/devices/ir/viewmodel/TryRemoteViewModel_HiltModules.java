/*
 * Registers TryRemoteViewModel with Hilt through two nested modules: an empty one for the view
 * model component and one for the activity retained component that adds the class as a key in the
 * view model key set.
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
    topLevelClass = TryRemoteViewModel.class
)
public final class TryRemoteViewModel_HiltModules {
  /**
   * Has no bindings; it only places a module for TryRemoteViewModel in ViewModelComponent.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // The boolean is just a placeholder map value, and the class in LazyClassKey is what marks
    // TryRemoteViewModel as a Hilt view model.
    @Provides
    @IntoMap
    @LazyClassKey(TryRemoteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
