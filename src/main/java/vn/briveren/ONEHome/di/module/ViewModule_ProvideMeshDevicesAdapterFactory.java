/*
 * Gives Dagger a way to build MeshDevicesAdapter through ViewModule. Control runs from get() to
 * the static provide method and on to the module method. The result is null-checked on the way
 * back.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.MeshDevicesAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProvideMeshDevicesAdapterFactory implements Factory<MeshDevicesAdapter> {
  private final ViewModule module;

  public static MeshDevicesAdapter provideMeshDevicesAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeshDevicesAdapter());
  }

  /**
   * The module itself is not checked here; a null module only fails, with NullPointerException,
   * when get() is first called.
   */
  public ViewModule_ProvideMeshDevicesAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public MeshDevicesAdapter get() {
    return provideMeshDevicesAdapter(module);
  }

  public static ViewModule_ProvideMeshDevicesAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideMeshDevicesAdapterFactory(module);
  }
}
