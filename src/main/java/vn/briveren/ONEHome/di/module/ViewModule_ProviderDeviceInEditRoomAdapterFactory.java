/*
 * Supplies DeviceInEditRoomAdapter instances to Dagger. get() hands the stored module to the
 * static providerDeviceInEditRoomAdapter, which calls the module's no-argument method of that
 * name; no other input is needed.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.DeviceInEditRoomAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderDeviceInEditRoomAdapterFactory implements Factory<DeviceInEditRoomAdapter> {
  private final ViewModule module;

  /**
   * The module is stored as given; a null one fails only at the first get(), with
   * NullPointerException.
   */
  public ViewModule_ProviderDeviceInEditRoomAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public DeviceInEditRoomAdapter get() {
    return providerDeviceInEditRoomAdapter(module);
  }

  public static ViewModule_ProviderDeviceInEditRoomAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderDeviceInEditRoomAdapterFactory(module);
  }

  public static DeviceInEditRoomAdapter providerDeviceInEditRoomAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerDeviceInEditRoomAdapter());
  }
}
