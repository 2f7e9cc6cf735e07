/*
 * Registers LibraryRemoteViewModel with Hilt's view-model handling. KeyModule adds an entry, keyed
 * lazily by the view-model class, to the activity-retained view-model key set. BindsModule is
 * installed in the view-model component and declares no bindings.
 */
package vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel;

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
    topLevelClass = LibraryRemoteViewModel.class
)
public final class LibraryRemoteViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LibraryRemoteViewModel.class)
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
