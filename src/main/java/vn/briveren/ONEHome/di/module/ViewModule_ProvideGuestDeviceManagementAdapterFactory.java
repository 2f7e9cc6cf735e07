package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.adapter.IGateWifiListClientConnectedAdapter;

/**
 * Named for guest device management, but it returns an IGateWifiListClientConnectedAdapter. The
 * module method is provideGuestDeviceManagementAdapter.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProvideGuestDeviceManagementAdapterFactory implements Factory<IGateWifiListClientConnectedAdapter> {
  public ViewModule module;

  public static IGateWifiListClientConnectedAdapter provideGuestDeviceManagementAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGuestDeviceManagementAdapter());
  }

  @Override
  public IGateWifiListClientConnectedAdapter get() {
    // A null module makes this throw NullPointerException. Nothing is cached, so each call asks
    // the module again.
    return provideGuestDeviceManagementAdapter(module);
  }
}
