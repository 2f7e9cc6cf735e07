/*
 * Creates a HomeAdapter from a DataManager. Each get call fetches the DataManager from its
 * provider and builds a new adapter, so reuse of a single adapter depends on how the binding is
 * scoped.
 */
package vn.briveren.ONEHome.feature.home.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeAdapter_Factory implements Factory<HomeAdapter> {
  private final Provider<DataManager> dataManagerProvider;

  public HomeAdapter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomeAdapter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static HomeAdapter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new HomeAdapter_Factory(dataManagerProvider);
  }

  /**
   * Direct construction for callers that already hold a DataManager.
   */
  public static HomeAdapter newInstance(DataManager dataManager) {
    return new HomeAdapter(dataManager);
  }
}
