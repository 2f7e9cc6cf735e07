/*
 * Registers CompleteAddLightingViewModel with Hilt in two halves keyed by the same class.
 * KeyModule, in the activity-retained component, adds a true marker announcing that the view model
 * exists. BindsModule, in the view model component, binds the concrete class as ViewModel so it
 * can be built.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CompleteAddLightingViewModel.class
)
public final class CompleteAddLightingViewModel_HiltModules {
  /**
   * Private because the class only groups the two nested modules and is never instantiated.
   */
  private CompleteAddLightingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompleteAddLightingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the map key carries meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompleteAddLightingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CompleteAddLightingViewModel viewModel);
  }
}
