/*
 * Turns ViewModule's home Wi-Fi mesh adapter method into a Dagger Factory for HomeWifiMeshAdapter.
 * The module passed at construction is the only state. get() routes through the static method,
 * which calls the module and turns a null result into a NullPointerException.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.adapter.HomeWifiMeshAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProviderHomeWifiMeshAdapterFactory implements Factory<HomeWifiMeshAdapter> {
  private final ViewModule module;

  public static HomeWifiMeshAdapter providerHomeWifiMeshAdapter(ViewModule instance) {
    // The module method is providerHomeWifiMeshAdapter; this factory's name drops the Mesh part.
    return Preconditions.checkNotNullFromProvides(instance.providerHomeWifiMeshAdapter());
  }

  public ViewModule_ProviderHomeWifiMeshAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public HomeWifiMeshAdapter get() {
    return providerHomeWifiMeshAdapter(module);
  }

  public static ViewModule_ProviderHomeWifiMeshAdapterFactory create(ViewModule module) {
    // create() and the constructor are interchangeable; each yields a separate factory holding the
    // given module.
    return new ViewModule_ProviderHomeWifiMeshAdapterFactory(module);
  }
}
