/*
 * Provides an AddMultiRoomAdapter by calling the no-argument
 * ViewModule.provideAddMultiRoomAdapter. With no other dependencies the factory keeps only the
 * module, and get() differs from the static helper only in where the module comes from.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.home.adapter.AddMultiRoomAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideAddMultiRoomAdapterFactory implements Factory<AddMultiRoomAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideAddMultiRoomAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public AddMultiRoomAdapter get() {
    return provideAddMultiRoomAdapter(module);
  }

  public static ViewModule_ProvideAddMultiRoomAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideAddMultiRoomAdapterFactory(module);
  }

  public static AddMultiRoomAdapter provideAddMultiRoomAdapter(ViewModule instance) {
    // The module's return value must be non-null, or a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideAddMultiRoomAdapter());
  }
}
