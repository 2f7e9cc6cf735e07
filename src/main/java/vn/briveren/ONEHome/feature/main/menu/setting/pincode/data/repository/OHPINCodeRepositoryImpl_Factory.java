/*
 * Dagger factory for OHPINCodeRepositoryImpl that uses constructor injection only, combining
 * ApplicationServices, a DataManager, the AppDatabase and a UserNetworkMapper. get() resolves each
 * provider once per call and hands the values to newInstance, producing a new repository each
 * time. create() merely wraps the providers.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OHPINCodeRepositoryImpl_Factory implements Factory<OHPINCodeRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  /**
   * Asks for the DataManager type, whereas OHPINCodeManager_Factory asks for DataManagerImpl, so
   * the two are resolved through distinct binding keys.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<UserNetworkMapper> mapperProvider;

  /**
   * Holds the providers only; nothing is resolved here.
   */
  public OHPINCodeRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider, Provider<DataManager> dataManagerProvider, Provider<AppDatabase> databaseProvider, Provider<UserNetworkMapper> mapperProvider) {
    this.servicesProvider = servicesProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OHPINCodeRepositoryImpl get() {
    // Argument order must match the OHPINCodeRepositoryImpl constructor: services, data manager,
    // database, mapper.
    return newInstance(servicesProvider.get(), dataManagerProvider.get(), databaseProvider.get(), mapperProvider.get());
  }

  public static OHPINCodeRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider, Provider<DataManager> dataManagerProvider, Provider<AppDatabase> databaseProvider, Provider<UserNetworkMapper> mapperProvider) {
    return new OHPINCodeRepositoryImpl_Factory(servicesProvider, dataManagerProvider, databaseProvider, mapperProvider);
  }

  public static OHPINCodeRepositoryImpl newInstance(ApplicationServices services,
      DataManager dataManager, AppDatabase database, UserNetworkMapper mapper) {
    return new OHPINCodeRepositoryImpl(services, dataManager, database, mapper);
  }
}
