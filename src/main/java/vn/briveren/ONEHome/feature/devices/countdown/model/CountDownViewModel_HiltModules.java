/*
 * Registers CountDownViewModel with Hilt's view model support. It does this through two modules:
 * an empty module in the view model component and a key module in the activity-retained component.
 */
package vn.briveren.ONEHome.feature.devices.countdown.model;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CountDownViewModel.class
)
public final class CountDownViewModel_HiltModules {
  /**
   * Empty module installed in ViewModelComponent; it declares no bindings of its own.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds one entry to the Hilt view model key set, keyed by the lazy class key whose className
     * string names CountDownViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CountDownViewModel_HiltModules_KeyModule_Provide_LazyMapKey.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the key matters.
      return true;
    }
  }
}
