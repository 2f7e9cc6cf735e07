/*
 * Registers DataPackageGcsViewModel in Hilt's view model key set so that Hilt treats it as a view
 * model it can build.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DataPackageGcsViewModel.class
)
public final class DataPackageGcsViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent; it declares no bindings of its own.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds a map entry keyed by the view model class. The true value is only a marker, and the key
     * is what gets used.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DataPackageGcsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
