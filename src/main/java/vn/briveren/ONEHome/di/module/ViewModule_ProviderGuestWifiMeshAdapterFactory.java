/*
 * Supplies GuestWifiMeshAdapter to Dagger by way of ViewModule. The module given at construction
 * is stored unchanged. get() forwards it to the static method, which invokes the module and throws
 * NullPointerException rather than returning null.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.adapter.GuestWifiMeshAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProviderGuestWifiMeshAdapterFactory implements Factory<GuestWifiMeshAdapter> {
  private final ViewModule module;

  public static GuestWifiMeshAdapter providerGuestWifiMeshAdapter(ViewModule instance) {
    // The module method is providerGuestWifiMeshAdapter, not provideGuestWifiAdapter. Renaming
    // either side means updating this call.
    return Preconditions.checkNotNullFromProvides(instance.providerGuestWifiMeshAdapter());
  }

  public ViewModule_ProviderGuestWifiMeshAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public GuestWifiMeshAdapter get() {
    // Each call asks the module anew; this class stores no adapter between calls, so reuse of one
    // GuestWifiMeshAdapter is decided by ViewModule.
    return providerGuestWifiMeshAdapter(module);
  }

  public static ViewModule_ProviderGuestWifiMeshAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderGuestWifiMeshAdapterFactory(module);
  }
}
