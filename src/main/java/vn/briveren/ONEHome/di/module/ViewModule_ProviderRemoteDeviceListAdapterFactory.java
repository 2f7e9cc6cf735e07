/*
 * Supplies a RemoteDeviceListAdapter to Dagger by calling the module's no-argument
 * providerRemoteDeviceListAdapter and refusing a null result; the module is the factory's only
 * state.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.ir.adapter.RemoteDeviceListAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderRemoteDeviceListAdapterFactory implements Factory<RemoteDeviceListAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderRemoteDeviceListAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public RemoteDeviceListAdapter get() {
    // Nothing is cached, so each call builds or fetches the adapter through the module again.
    return providerRemoteDeviceListAdapter(module);
  }

  public static ViewModule_ProviderRemoteDeviceListAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderRemoteDeviceListAdapterFactory(module);
  }

  public static RemoteDeviceListAdapter providerRemoteDeviceListAdapter(ViewModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerRemoteDeviceListAdapter());
  }
}
