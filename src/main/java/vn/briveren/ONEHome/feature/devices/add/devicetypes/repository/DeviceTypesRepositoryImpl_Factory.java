/*
 * Builds DeviceTypesRepositoryImpl from three providers: ApplicationServices, AppDatabase and
 * UserNetworkMapper. get pulls a fresh value from each provider and passes them to newInstance, so
 * this class caches nothing and any reuse depends on the providers. create wraps the providers in
 * a factory, and newInstance serves callers that already hold the three values.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceTypesRepositoryImpl_Factory implements Factory<DeviceTypesRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<UserNetworkMapper> mapperProvider;

  public DeviceTypesRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider, Provider<AppDatabase> databaseProvider, Provider<UserNetworkMapper> mapperProvider) {
    this.servicesProvider = servicesProvider;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DeviceTypesRepositoryImpl get() {
    // Providers are read in constructor-argument order (services, then database, then mapper), and
    // each get call constructs a new repository.
    return newInstance(servicesProvider.get(), databaseProvider.get(), mapperProvider.get());
  }

  public static DeviceTypesRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider, Provider<AppDatabase> databaseProvider, Provider<UserNetworkMapper> mapperProvider) {
    return new DeviceTypesRepositoryImpl_Factory(servicesProvider, databaseProvider, mapperProvider);
  }

  public static DeviceTypesRepositoryImpl newInstance(ApplicationServices services,
      AppDatabase database, UserNetworkMapper mapper) {
    return new DeviceTypesRepositoryImpl(services, database, mapper);
  }
}
