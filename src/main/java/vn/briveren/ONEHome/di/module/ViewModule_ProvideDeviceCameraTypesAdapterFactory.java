/*
 * Supplies a DeviceCameraTypesAdapter by delegating each get() to the static
 * provideDeviceCameraTypesAdapter. That method calls the stored ViewModule and throws
 * NullPointerException if the module returns null. Nothing is cached between calls.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.adapter.DeviceCameraTypesAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideDeviceCameraTypesAdapterFactory implements Factory<DeviceCameraTypesAdapter> {
  /**
   * Must be non-null before get(), because the static method calls it without a check.
   */
  private final ViewModule module;

  public ViewModule_ProvideDeviceCameraTypesAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public DeviceCameraTypesAdapter get() {
    return provideDeviceCameraTypesAdapter(module);
  }

  public static ViewModule_ProvideDeviceCameraTypesAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideDeviceCameraTypesAdapterFactory(module);
  }

  public static DeviceCameraTypesAdapter provideDeviceCameraTypesAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceCameraTypesAdapter());
  }
}
