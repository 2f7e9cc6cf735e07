/*
 * Supplies a HomeAdapter built from a DataManager: get() first resolves the DataManager through
 * its provider, then hands both module and manager to the static method, which calls
 * ViewModule.providerHomeAdapter and rejects a null result.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.feature.home.adapter.HomeAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderHomeAdapterFactory implements Factory<HomeAdapter> {
  private final ViewModule module;

  /**
   * Held as a provider rather than a value, so the DataManager is looked up on each get(), not
   * when the factory is built; the provider decides whether that is a shared or a new instance.
   */
  private final Provider<DataManager> dataManager;

  public ViewModule_ProviderHomeAdapterFactory(ViewModule module, Provider<DataManager> dataManager) {
    this.module = module;
    this.dataManager = dataManager;
  }

  @Override
  public HomeAdapter get() {
    return providerHomeAdapter(module, dataManager.get());
  }

  public static ViewModule_ProviderHomeAdapterFactory create(ViewModule module, Provider<DataManager> dataManager) {
    return new ViewModule_ProviderHomeAdapterFactory(module, dataManager);
  }

  public static HomeAdapter providerHomeAdapter(final ViewModule instance,
      final DataManager dataManager) {
        return Preconditions.checkNotNullFromProvides(instance.providerHomeAdapter(dataManager));
}
}
