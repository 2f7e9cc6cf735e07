/*
 * Supplies a DevicesPickerAdapter to Dagger through the module's no-argument
 * providerPickDevicesAdapter; the factory and module method say PickDevices, while the type
 * produced is DevicesPickerAdapter.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.devicespicker.ui.adapter.DevicesPickerAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderPickDevicesAdapterFactory implements Factory<DevicesPickerAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderPickDevicesAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public DevicesPickerAdapter get() {
    // Each call goes back to the module; the factory keeps no adapter of its own.
    return providerPickDevicesAdapter(module);
  }

  public static ViewModule_ProviderPickDevicesAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderPickDevicesAdapterFactory(module);
  }

  public static DevicesPickerAdapter providerPickDevicesAdapter(ViewModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerPickDevicesAdapter());
  }
}
