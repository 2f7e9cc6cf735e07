/*
 * Creates DataPackageGcsRepositoryImpl objects. get() fetches ApplicationServices and DataManager
 * from their providers and passes them to newInstance(), which calls the constructor. create()
 * wraps two providers in a new factory, and neither static method caches anything.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataPackageGcsRepositoryImpl_Factory implements Factory<DataPackageGcsRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<DataManager> dataManagerProvider;

  public DataPackageGcsRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider, Provider<DataManager> dataManagerProvider) {
    this.servicesProvider = servicesProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DataPackageGcsRepositoryImpl get() {
    // Both providers are read on every call, so each get() builds a new repository.
    return newInstance(servicesProvider.get(), dataManagerProvider.get());
  }

  public static DataPackageGcsRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider, Provider<DataManager> dataManagerProvider) {
    return new DataPackageGcsRepositoryImpl_Factory(servicesProvider, dataManagerProvider);
  }

  /**
   * Calls the constructor with values already resolved. The argument order must match the
   * repository constructor, with services first.
   */
  public static DataPackageGcsRepositoryImpl newInstance(ApplicationServices services,
      DataManager dataManager) {
    return new DataPackageGcsRepositoryImpl(services, dataManager);
  }
}
