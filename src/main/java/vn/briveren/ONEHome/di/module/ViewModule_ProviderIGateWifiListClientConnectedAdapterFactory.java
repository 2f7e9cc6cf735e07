/*
 * Supplies IGateWifiListClientConnectedAdapter from the ViewModule given to create(). The adapter
 * needs nothing else from the graph, so get() just forwards the stored module to the static method
 * below, and each call reaches the module again.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.adapter.IGateWifiListClientConnectedAdapter;

/**
 * Named for guest device management, but it returns an IGateWifiListClientConnectedAdapter. The
 * module method is providerIGateWifiListClientConnectedAdapter.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProviderIGateWifiListClientConnectedAdapterFactory implements Factory<IGateWifiListClientConnectedAdapter> {
  private final ViewModule module;

  /**
   * Checks the module's return value and throws a NullPointerException on null, because the
   * injected type is declared non-null.
   */
  public static IGateWifiListClientConnectedAdapter providerIGateWifiListClientConnectedAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerIGateWifiListClientConnectedAdapter());
  }

  public ViewModule_ProviderIGateWifiListClientConnectedAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public IGateWifiListClientConnectedAdapter get() {
    return providerIGateWifiListClientConnectedAdapter(module);
  }

  public static ViewModule_ProviderIGateWifiListClientConnectedAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderIGateWifiListClientConnectedAdapterFactory(module);
  }
}
