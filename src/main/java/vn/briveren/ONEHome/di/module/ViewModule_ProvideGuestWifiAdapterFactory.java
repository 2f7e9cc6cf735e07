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
public final class ViewModule_ProvideGuestWifiAdapterFactory implements Factory<GuestWifiMeshAdapter> {
  public ViewModule module;

  public static GuestWifiMeshAdapter provideGuestWifiAdapter(ViewModule instance) {
    // The module method is provideGuestWifiMeshAdapter, not provideGuestWifiAdapter. Renaming
    // either side means updating this call.
    return Preconditions.checkNotNullFromProvides(instance.provideGuestWifiMeshAdapter());
  }

  @Override
  public GuestWifiMeshAdapter get() {
    // Throws NullPointerException if module was never assigned.
    return provideGuestWifiAdapter(module);
  }
}
