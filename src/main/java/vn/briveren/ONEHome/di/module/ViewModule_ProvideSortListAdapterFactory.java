/*
 * Forwards requests for SortListAdapter to ViewModule: get() passes the stored module to the
 * static provide method, which returns the module's adapter after a non-null check. No adapter is
 * kept, so two get() calls reach the module twice.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.SortListAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideSortListAdapterFactory implements Factory<SortListAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideSortListAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public SortListAdapter get() {
    return provideSortListAdapter(module);
  }

  public static ViewModule_ProvideSortListAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideSortListAdapterFactory(module);
  }

  /**
   * A null adapter from the module throws NullPointerException here.
   */
  public static SortListAdapter provideSortListAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSortListAdapter());
  }
}
