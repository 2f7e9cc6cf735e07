/*
 * Dagger Factory that obtains MoveDevicesRoomAdapter from ViewModule and keeps only the module.
 * get() forwards to the static provide method, which both the factory and any direct caller use.
 * That method rejects a null adapter.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.MoveDevicesRoomAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProvideMoveDevicesRoomAdapterFactory implements Factory<MoveDevicesRoomAdapter> {
  private final ViewModule module;

  public static MoveDevicesRoomAdapter provideMoveDevicesRoomAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoveDevicesRoomAdapter());
  }

  public ViewModule_ProvideMoveDevicesRoomAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public MoveDevicesRoomAdapter get() {
    return provideMoveDevicesRoomAdapter(module);
  }

  public static ViewModule_ProvideMoveDevicesRoomAdapterFactory create(ViewModule module) {
    // Returns a new factory on every call; two factories over the same module still reach the same
    // module method.
    return new ViewModule_ProvideMoveDevicesRoomAdapterFactory(module);
  }
}
