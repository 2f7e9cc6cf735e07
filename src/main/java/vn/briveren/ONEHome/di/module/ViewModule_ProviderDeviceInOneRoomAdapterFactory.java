/*
 * Supplies a DeviceInOneRoomAdapter to Dagger by delegating to the module's
 * providerDeviceInOneRoomAdapter. Each get() pulls a TuyaManager from its provider and passes it,
 * with the module, to the static helper, which rejects a null result.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.DeviceInOneRoomAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderDeviceInOneRoomAdapterFactory implements Factory<DeviceInOneRoomAdapter> {
  private final ViewModule module;

  private final Provider<TuyaManager> tuyaManagerProvider;

  public ViewModule_ProviderDeviceInOneRoomAdapterFactory(ViewModule module, Provider<TuyaManager> tuyaManagerProvider) {
    this.module = module;
    this.tuyaManagerProvider = tuyaManagerProvider;
  }

  @Override
  public DeviceInOneRoomAdapter get() {
    // The TuyaManager is resolved on every call, so the binding behind the provider decides
    // whether the same manager is reused across adapters.
    return providerDeviceInOneRoomAdapter(module, tuyaManagerProvider.get());
  }

  public static ViewModule_ProviderDeviceInOneRoomAdapterFactory create(ViewModule module, Provider<TuyaManager> tuyaManagerProvider) {
    return new ViewModule_ProviderDeviceInOneRoomAdapterFactory(module, tuyaManagerProvider);
  }

  public static DeviceInOneRoomAdapter providerDeviceInOneRoomAdapter(ViewModule instance, TuyaManager tuyaManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providerDeviceInOneRoomAdapter(tuyaManager));
  }
}
