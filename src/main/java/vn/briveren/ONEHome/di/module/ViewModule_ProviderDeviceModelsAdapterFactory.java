/*
 * Builds a DeviceModelsAdapter for Dagger by calling the module's no-argument
 * providerDeviceModelsAdapter; the factory holds only the module and takes no other dependencies.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.adapter.DeviceModelsAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderDeviceModelsAdapterFactory implements Factory<DeviceModelsAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderDeviceModelsAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public DeviceModelsAdapter get() {
    // No value is cached here, so every call asks the module again.
    return providerDeviceModelsAdapter(module);
  }

  public static ViewModule_ProviderDeviceModelsAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderDeviceModelsAdapterFactory(module);
  }

  public static DeviceModelsAdapter providerDeviceModelsAdapter(ViewModule instance) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providerDeviceModelsAdapter());
  }
}
