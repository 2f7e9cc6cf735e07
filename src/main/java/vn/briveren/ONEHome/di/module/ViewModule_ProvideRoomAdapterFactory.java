/*
 * Supplies RoomAdapter objects by forwarding to ViewModule: get() passes the stored module to the
 * static provideRoomAdapter, which returns the module's adapter after a non-null check.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.RoomAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideRoomAdapterFactory implements Factory<RoomAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideRoomAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public RoomAdapter get() {
    return provideRoomAdapter(module);
  }

  public static ViewModule_ProvideRoomAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideRoomAdapterFactory(module);
  }

  /**
   * Called by get() for every request; a null return from the module throws NullPointerException.
   */
  public static RoomAdapter provideRoomAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoomAdapter());
  }
}
