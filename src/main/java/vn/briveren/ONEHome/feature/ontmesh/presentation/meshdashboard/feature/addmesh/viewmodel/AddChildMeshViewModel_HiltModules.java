/*
 * Registers AddChildMeshViewModel with Hilt's ViewModel support. The key module marks the class in
 * the activity-retained component, and the binds module sits in the ViewModel component.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules for {@link AddChildMeshViewModel}.
 */
@OriginatingElement(
    topLevelClass = AddChildMeshViewModel.class
)
public final class AddChildMeshViewModel_HiltModules {
  /**
   * Module to provide the qualified key for binding {@link AddChildMeshViewModel}.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddChildMeshViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker. Its lazy class key tells Hilt's ViewModel factory that this
      // class may be built.
      return true;
    }
  }

  /**
   * Empty module installed in the ViewModel component. It contributes no bindings of its own.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
