/*
 * Builds MainRepositoryImpl objects for Dagger using constructor injection only. The constructor
 * stores five providers, for the network services, the app database, the data manager and two
 * network mappers. get asks each one once and passes the values straight to the repository's
 * constructor. There is no field injection step, unlike the view model factories.
 */
package vn.briveren.ONEHome.feature.main.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.mapper.HomeNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainRepositoryImpl_Factory implements Factory<MainRepositoryImpl> {
  /**
   * Provider fields are final and read on every get; this factory does not cache the repository it
   * builds.
   */
  private final Provider<ApplicationServices> applicationServices;

  private final Provider<AppDatabase> appDatabase;

  private final Provider<DataManager> dataManager;

  private final Provider<UserNetworkMapper> userNetworkMapper;

  private final Provider<HomeNetworkMapper> homeNetworkMapper;

  public MainRepositoryImpl_Factory(Provider<ApplicationServices> applicationServices, Provider<AppDatabase> appDatabase, Provider<DataManager> dataManager, Provider<UserNetworkMapper> userNetworkMapper, Provider<HomeNetworkMapper> homeNetworkMapper) {
    this.applicationServices = applicationServices;
    this.appDatabase = appDatabase;
    this.dataManager = dataManager;
    this.userNetworkMapper = userNetworkMapper;
    this.homeNetworkMapper = homeNetworkMapper;
  }

  @Override
  public MainRepositoryImpl get() {
    // Arguments are evaluated left to right, so a provider that throws stops the build before
    // later providers are called.
    return newInstance(applicationServices.get(), appDatabase.get(), dataManager.get(), userNetworkMapper.get(), homeNetworkMapper.get());
  }

  /**
   * Takes the five providers in constructor order and wraps them unchanged.
   */
  public static MainRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServices, Provider<AppDatabase> appDatabase, Provider<DataManager> dataManager, Provider<UserNetworkMapper> userNetworkMapper, Provider<HomeNetworkMapper> homeNetworkMapper) {
    return new MainRepositoryImpl_Factory(applicationServices, appDatabase, dataManager, userNetworkMapper, homeNetworkMapper);
  }

  /**
   * Creates the repository from five ready values, with no providers involved; the order must
   * match MainRepositoryImpl's constructor.
   */
  public static MainRepositoryImpl newInstance(ApplicationServices applicationServices,
      AppDatabase appDatabase, DataManager dataManager, UserNetworkMapper userNetworkMapper,
      HomeNetworkMapper homeNetworkMapper) {
    return new MainRepositoryImpl(applicationServices, appDatabase, dataManager, userNetworkMapper, homeNetworkMapper);
  }
}
