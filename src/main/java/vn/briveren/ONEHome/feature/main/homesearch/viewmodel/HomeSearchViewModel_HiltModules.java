/*
 * Registers HomeSearchViewModel in Hilt's view-model key set. KeyModule adds the class as a key
 * mapped to true in the activity-retained component, and BindsModule, installed in the view-model
 * component, declares no bindings.
 */
package vn.briveren.ONEHome.feature.main.homesearch.viewmodel;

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
    topLevelClass = HomeSearchViewModel.class
)
public final class HomeSearchViewModel_HiltModules {
  /**
   * The map value is always true, so the presence of the class key is what carries the
   * information.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(HomeSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
