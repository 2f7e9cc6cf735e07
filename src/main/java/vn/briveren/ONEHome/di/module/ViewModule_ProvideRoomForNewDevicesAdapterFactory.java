/*
 * Exposes ViewModule.provideRoomForNewDevicesAdapter as an unscoped Dagger Factory. The
 * constructor keeps the module, get() hands it to the static provide method, and that method
 * returns the module's adapter only after checking it is not null, so no adapter is cached.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.RoomForNewDevicesAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideRoomForNewDevicesAdapterFactory implements Factory<RoomForNewDevicesAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideRoomForNewDevicesAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public RoomForNewDevicesAdapter get() {
    return provideRoomForNewDevicesAdapter(module);
  }

  public static ViewModule_ProvideRoomForNewDevicesAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideRoomForNewDevicesAdapterFactory(module);
  }

  /**
   * Works with any ViewModule; a null adapter from it becomes a NullPointerException.
   */
  public static RoomForNewDevicesAdapter provideRoomForNewDevicesAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoomForNewDevicesAdapter());
  }
}
