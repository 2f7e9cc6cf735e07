/*
 * Holds two Hilt modules for DetailCameraViewModel. BindsModule is empty and installed in
 * ViewModelComponent. KeyModule, installed in ActivityRetainedComponent, adds the class to Hilt's
 * ViewModel key set.
 */
package vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel;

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
    topLevelClass = DetailCameraViewModel.class
)
public final class DetailCameraViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean only fills the map entry; the key, DetailCameraViewModel's class, marks it as a
     * ViewModel that Hilt may create.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DetailCameraViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
