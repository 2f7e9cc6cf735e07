/*
 * Registers IGateWifiDashBoardViewModel with Hilt. KeyModule adds an entry keyed by the view
 * model's class to the key set in ActivityRetainedComponent. BindsModule, installed in
 * ViewModelComponent, declares no bindings here.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = IGateWifiDashBoardViewModel.class
)
public final class IGateWifiDashBoardViewModel_HiltModules {
  /**
   * The body is empty, so in the code shown this module contributes nothing to ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean value carries no meaning: only the class key's presence in the key set marks the
     * view model as one that Hilt creates.
     */
    @Provides
    @IntoMap
    @LazyClassKey(IGateWifiDashBoardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideMapEntry() {
      return true;
    }
  }
}
