/*
 * Registers GalleryRefactorViewModel with Hilt's view-model lookup through two nested modules: one
 * adds a key entry, and the other holds bindings.
 */
package vn.briveren.ONEHome.feature.gallery.viewmodel;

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
    topLevelClass = GalleryRefactorViewModel.class
)
public final class GalleryRefactorViewModel_HiltModules {
  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    /**
     * The returned true is only a marker; what registers the view model is the class key naming it
     * in the key set.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(GalleryRefactorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.class)
    public static boolean provideKeySetValue() {
      return true;
    }
  }

  /**
   * Installed in the view-model component but declares no bindings.
   */
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }
}
