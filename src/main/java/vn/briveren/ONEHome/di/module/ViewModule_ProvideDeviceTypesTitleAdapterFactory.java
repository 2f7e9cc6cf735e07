/*
 * Supplies a DeviceTypesTitleAdapter by forwarding each get() to the static
 * provideDeviceTypesTitleAdapter. That method calls the stored ViewModule and throws
 * NullPointerException when the module returns null. Each call reaches the module again.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.adapter.DeviceTypesTitleAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideDeviceTypesTitleAdapterFactory implements Factory<DeviceTypesTitleAdapter> {
  /**
   * Fixed at construction; a null module fails only when get() first runs.
   */
  private final ViewModule module;

  public ViewModule_ProvideDeviceTypesTitleAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public DeviceTypesTitleAdapter get() {
    return provideDeviceTypesTitleAdapter(module);
  }

  public static ViewModule_ProvideDeviceTypesTitleAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideDeviceTypesTitleAdapterFactory(module);
  }

  public static DeviceTypesTitleAdapter provideDeviceTypesTitleAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceTypesTitleAdapter());
  }
}
