/*
 * Provides RoomInHomeDetailsAdapter objects by delegating to ViewModule. get() hands the module
 * kept since construction to the static provide method, which returns the adapter the module
 * builds once checkNotNullFromProvides confirms it is not null. The binding is unscoped, so
 * repeated get() calls reach the module again.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.home.adapter.RoomInHomeDetailsAdapter;

/**
 * module must be assigned before get(); a null module throws NullPointerException when
 * provideRoomInHomeDetailsAdapter dereferences it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideRoomInHomeDetailsAdapterFactory implements Factory<RoomInHomeDetailsAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideRoomInHomeDetailsAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public RoomInHomeDetailsAdapter get() {
    return provideRoomInHomeDetailsAdapter(module);
  }

  public static ViewModule_ProvideRoomInHomeDetailsAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideRoomInHomeDetailsAdapterFactory(module);
  }

  /**
   * A null return from the module makes checkNotNullFromProvides throw NullPointerException.
   */
  public static RoomInHomeDetailsAdapter provideRoomInHomeDetailsAdapter(final ViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRoomInHomeDetailsAdapter());
}
}
