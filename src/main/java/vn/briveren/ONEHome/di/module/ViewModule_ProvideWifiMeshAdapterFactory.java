/*
 * Produces WifiMeshAdapter objects for injection by delegating to
 * ViewModule.provideWifiMeshAdapter; get() and the public static method share one path, so both
 * apply the same non-null check.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.adapter.WifiMeshAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideWifiMeshAdapterFactory implements Factory<WifiMeshAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideWifiMeshAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public WifiMeshAdapter get() {
    return provideWifiMeshAdapter(module);
  }

  /**
   * Static creation entry for the graph; it does not call the module, so no adapter is built until
   * get() runs.
   */
  public static ViewModule_ProvideWifiMeshAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideWifiMeshAdapterFactory(module);
  }

  public static WifiMeshAdapter provideWifiMeshAdapter(final ViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideWifiMeshAdapter());
}
}
