/*
 * Builds UserInfoRepositoryImpl for Dagger from four providers: the API services, the data
 * manager, the app database and the user network mapper. The providers are stored at construction,
 * and each get call pulls one value from every provider and passes them to newInstance. Whether
 * the repository's dependencies are shared therefore depends on how those providers are scoped,
 * not on this factory. create builds the factory from providers, while newInstance constructs the
 * repository from values already in hand.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo.repository;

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
public final class UserInfoRepositoryImpl_Factory implements Factory<UserInfoRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<UserNetworkMapper> userNetworkMapperProvider;

  public UserInfoRepositoryImpl_Factory(
      Provider<ApplicationServices> applicationServicesProvider,
      Provider<DataManager> dataManagerProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<UserNetworkMapper> userNetworkMapperProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.userNetworkMapperProvider = userNetworkMapperProvider;
  }

  @Override
  public UserInfoRepositoryImpl get() {
    // Calls get on every provider each time, so each call builds a new repository; the argument
    // order follows the constructor: services, data manager, database, mapper.
    return newInstance(applicationServicesProvider.get(), dataManagerProvider.get(), appDatabaseProvider.get(), userNetworkMapperProvider.get());
  }

  public static UserInfoRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider, Provider<DataManager> dataManagerProvider, Provider<AppDatabase> appDatabaseProvider, Provider<UserNetworkMapper> userNetworkMapperProvider) {
    return new UserInfoRepositoryImpl_Factory(applicationServicesProvider, dataManagerProvider, appDatabaseProvider, userNetworkMapperProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies resolved dependencies and receives a fresh
   * repository.
   */
  public static UserInfoRepositoryImpl newInstance(ApplicationServices applicationServices,
      DataManager dataManager, AppDatabase appDatabase, UserNetworkMapper userNetworkMapper) {
    return new UserInfoRepositoryImpl(applicationServices, dataManager, appDatabase, userNetworkMapper);
  }
}
