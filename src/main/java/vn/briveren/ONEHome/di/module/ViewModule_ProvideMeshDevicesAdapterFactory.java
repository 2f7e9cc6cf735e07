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
  /**
   * Sole dependency; assign it before get() or the call throws NullPointerException.
   */
  public ViewModule module;

  public static MeshDevicesAdapter provideMeshDevicesAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeshDevicesAdapter());
  }

  @Override
  public MeshDevicesAdapter get() {
    // No caching here; each call asks the module again.
    return provideMeshDevicesAdapter(module);
  }
}
