/*
 * Holds the Hilt modules that register TVTemplateViewModel with Hilt's view model lookup.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel;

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
    topLevelClass = TVTemplateViewModel.class
)
public final class TVTemplateViewModel_HiltModules {
  /**
   * Declares no bindings; it only installs a module for this view model in the view model
   * component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the class to Hilt's view model key set; the true value only marks membership.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TVTemplateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
