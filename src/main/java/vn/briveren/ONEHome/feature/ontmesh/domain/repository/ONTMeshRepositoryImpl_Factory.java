/*
 * Builds ONTMeshRepositoryImpl objects from four providers: an ApplicationServices client, the
 * AppDatabase, a SpeedTestNetworkMapper and the DataManager. create only stores the providers.
 * Each get() call then pulls one value from every provider, in constructor order, and passes them
 * to newInstance, which calls the repository constructor directly.
 */
package vn.briveren.ONEHome.feature.ontmesh.domain.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.mapper.SpeedTestNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ONTMeshRepositoryImpl_Factory implements Factory<ONTMeshRepositoryImpl> {
  /**
   * Providers are kept instead of values, so nothing is resolved until get() runs.
   */
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SpeedTestNetworkMapper> speedTestNetworkMapperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ONTMeshRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider, Provider<AppDatabase> appDatabaseProvider, Provider<SpeedTestNetworkMapper> speedTestNetworkMapperProvider, Provider<DataManager> dataManagerProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.speedTestNetworkMapperProvider = speedTestNetworkMapperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ONTMeshRepositoryImpl get() {
    // Every call builds a new repository. Any sharing of the four dependencies comes from how each
    // provider is scoped, because this factory keeps no instance of its own.
    return newInstance(applicationServicesProvider.get(), appDatabaseProvider.get(), speedTestNetworkMapperProvider.get(), dataManagerProvider.get());
  }

  public static ONTMeshRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider, Provider<AppDatabase> appDatabaseProvider, Provider<SpeedTestNetworkMapper> speedTestNetworkMapperProvider, Provider<DataManager> dataManagerProvider) {
    return new ONTMeshRepositoryImpl_Factory(applicationServicesProvider, appDatabaseProvider, speedTestNetworkMapperProvider, dataManagerProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build the repository without any
   * providers.
   */
  public static ONTMeshRepositoryImpl newInstance(ApplicationServices applicationServices,
      AppDatabase appDatabase, SpeedTestNetworkMapper speedTestNetworkMapper,
      DataManager dataManager) {
    return new ONTMeshRepositoryImpl(applicationServices, appDatabase, speedTestNetworkMapper, dataManager);
  }
}
