/*
 * Creates AuthRepositoryImpl objects for Dagger from five providers: two service types, the local
 * database, the DataManager and a user mapper. Each get() call asks every provider for a value and
 * passes them straight to the constructor, with no field injection afterwards. Whether a
 * dependency is new or shared on each call depends on how its provider was bound, not on this
 * class. create builds the factory from providers, and newInstance builds the repository from
 * ready values.
 */
package vn.briveren.ONEHome.feature.auth.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.data.network.retrofit.CertificateServices;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<CertificateServices> certificateServicesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UserNetworkMapper> userNetworkMapperProvider;

  public AuthRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider, Provider<CertificateServices> certificateServicesProvider, Provider<AppDatabase> appDatabaseProvider, Provider<DataManager> dataManagerProvider, Provider<UserNetworkMapper> userNetworkMapperProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.certificateServicesProvider = certificateServicesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.userNetworkMapperProvider = userNetworkMapperProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Each call builds a new repository. Calling a provider may itself construct a dependency, and
    // the provider calls follow the constructor's parameter order.
    return newInstance(applicationServicesProvider.get(), certificateServicesProvider.get(), appDatabaseProvider.get(), dataManagerProvider.get(), userNetworkMapperProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider, Provider<CertificateServices> certificateServicesProvider, Provider<AppDatabase> appDatabaseProvider, Provider<DataManager> dataManagerProvider, Provider<UserNetworkMapper> userNetworkMapperProvider) {
    return new AuthRepositoryImpl_Factory(applicationServicesProvider, certificateServicesProvider, appDatabaseProvider, dataManagerProvider, userNetworkMapperProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold all five dependencies; it skips
   * the providers entirely.
   */
  public static AuthRepositoryImpl newInstance(ApplicationServices applicationServices,
      CertificateServices certificateServices, AppDatabase appDatabase,
      DataManager dataManager, UserNetworkMapper userNetworkMapper) {
    return new AuthRepositoryImpl(applicationServices, certificateServices, appDatabase, dataManager, userNetworkMapper);
  }
}
