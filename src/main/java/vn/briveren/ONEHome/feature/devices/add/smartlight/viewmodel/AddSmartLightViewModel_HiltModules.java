/*
 * Registers AddSmartLightViewModel with Hilt's view-model lookup. BindsModule, installed in the
 * view-model component, adds the view model to a map keyed by its class. KeyModule, installed in
 * the activity-retained component, adds the same class key to the key set with the value true.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = AddSmartLightViewModel.class
)
public final class AddSmartLightViewModel_HiltModules {
  /**
   * This class only holds the two modules, so the private constructor blocks creating it.
   */
  private AddSmartLightViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddSmartLightViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddSmartLightViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddSmartLightViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is only a marker. Being present in the key set is what counts.
      return true;
    }
  }
}
