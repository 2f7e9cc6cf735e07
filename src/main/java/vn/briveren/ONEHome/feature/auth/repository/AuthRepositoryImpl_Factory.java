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

/**
 * Each get() creates a separate AuthRepositoryImpl. This factory keeps no instance between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<CertificateServices> certificateServicesProvider;

  public Provider<AppDatabase> appDatabaseProvider;

  public Provider<DataManager> dataManagerProvider;

  public Provider<UserNetworkMapper> userNetworkMapperProvider;

  @Override
  public AuthRepositoryImpl get() {
    // All five dependencies are fetched at this call. If any provider throws, no repository is
    // built.
    return newInstance(applicationServicesProvider.get(), certificateServicesProvider.get(), appDatabaseProvider.get(), dataManagerProvider.get(), userNetworkMapperProvider.get());
  }

  /**
   * This static path skips the providers. Argument order mirrors the AuthRepositoryImpl
   * constructor.
   */
  public static AuthRepositoryImpl newInstance(ApplicationServices applicationServices,
      CertificateServices certificateServices, AppDatabase appDatabase,
      DataManager dataManager, UserNetworkMapper userNetworkMapper) {
    return new AuthRepositoryImpl(applicationServices, certificateServices, appDatabase, dataManager, userNetworkMapper);
  }
}
