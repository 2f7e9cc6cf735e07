/*
 * Forwards requests for SelectedRoomAdapter to ViewModule: get() hands the module kept since
 * construction to the static provideSelectedRoomAdapter, which null-checks and returns the
 * module's adapter.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.SelectedRoomAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideSelectedRoomAdapterFactory implements Factory<SelectedRoomAdapter> {
  /**
   * Set once by the constructor; a null value is only detected when get() runs.
   */
  private final ViewModule module;

  public ViewModule_ProvideSelectedRoomAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public SelectedRoomAdapter get() {
    return provideSelectedRoomAdapter(module);
  }

  public static ViewModule_ProvideSelectedRoomAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideSelectedRoomAdapterFactory(module);
  }

  /**
   * Usable directly with any ViewModule; a null result from the module throws
   * NullPointerException.
   */
  public static SelectedRoomAdapter provideSelectedRoomAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedRoomAdapter());
  }
}
