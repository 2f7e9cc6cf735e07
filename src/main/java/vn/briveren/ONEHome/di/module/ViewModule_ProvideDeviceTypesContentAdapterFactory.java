/*
 * Supplies a DeviceTypesContentAdapter by delegating each get() to the static
 * provideDeviceTypesContentAdapter. That method calls the ViewModule stored at construction and
 * rejects a null result with NullPointerException. No adapter is kept here.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.adapter.DeviceTypesContentAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideDeviceTypesContentAdapterFactory implements Factory<DeviceTypesContentAdapter> {
  /**
   * Must be non-null before get(), because the static method calls it directly.
   */
  private final ViewModule module;

  public ViewModule_ProvideDeviceTypesContentAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public DeviceTypesContentAdapter get() {
    return provideDeviceTypesContentAdapter(module);
  }

  public static ViewModule_ProvideDeviceTypesContentAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideDeviceTypesContentAdapterFactory(module);
  }

  public static DeviceTypesContentAdapter provideDeviceTypesContentAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceTypesContentAdapter());
  }
}
