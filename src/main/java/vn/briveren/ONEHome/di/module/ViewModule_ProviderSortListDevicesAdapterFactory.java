/*
 * Provides SortListDevicesAdapter for injection by delegating each get() to ViewModule through the
 * static provider method, with a non-null check on what the module returns.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.SortListDevicesAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderSortListDevicesAdapterFactory implements Factory<SortListDevicesAdapter> {
  private final ViewModule module;

  /**
   * Only stores the module; the adapter is not built until get() runs, so creating the factory
   * never calls into the module.
   */
  public ViewModule_ProviderSortListDevicesAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public SortListDevicesAdapter get() {
    return providerSortListDevicesAdapter(module);
  }

  public static ViewModule_ProviderSortListDevicesAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderSortListDevicesAdapterFactory(module);
  }

  public static SortListDevicesAdapter providerSortListDevicesAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerSortListDevicesAdapter());
  }
}
