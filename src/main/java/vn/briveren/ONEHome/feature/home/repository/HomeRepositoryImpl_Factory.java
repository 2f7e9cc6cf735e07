/*
 * Builds HomeRepositoryImpl from five dependencies: the network service interface, the local
 * database, and three network mappers for homes, rooms and devices. Each get call resolves all
 * five providers in declaration order and passes the values straight to the constructor. The
 * factory keeps no repository, so whether the app shares one instance is up to the scope of the
 * binding that uses it.
 */
package vn.briveren.ONEHome.feature.home.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.HomeNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<HomeNetworkMapper> homeNetworkMapperProvider;

  private final Provider<RoomNetworkMapper> roomNetworkMapperProvider;

  private final Provider<DeviceNetworkMapper> deviceNetworkMapperProvider;

  /**
   * Only stores the providers, so a missing or failing dependency surfaces on the first get, not
   * here.
   */
  public HomeRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider, Provider<AppDatabase> appDatabaseProvider, Provider<HomeNetworkMapper> homeNetworkMapperProvider, Provider<RoomNetworkMapper> roomNetworkMapperProvider, Provider<DeviceNetworkMapper> deviceNetworkMapperProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.homeNetworkMapperProvider = homeNetworkMapperProvider;
    this.roomNetworkMapperProvider = roomNetworkMapperProvider;
    this.deviceNetworkMapperProvider = deviceNetworkMapperProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    return newInstance(applicationServicesProvider.get(), appDatabaseProvider.get(), homeNetworkMapperProvider.get(), roomNetworkMapperProvider.get(), deviceNetworkMapperProvider.get());
  }

  /**
   * Same order as the constructor. All five provider types differ, so a misordered call fails to
   * compile instead of miswiring.
   */
  public static HomeRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider, Provider<AppDatabase> appDatabaseProvider, Provider<HomeNetworkMapper> homeNetworkMapperProvider, Provider<RoomNetworkMapper> roomNetworkMapperProvider, Provider<DeviceNetworkMapper> deviceNetworkMapperProvider) {
    return new HomeRepositoryImpl_Factory(applicationServicesProvider, appDatabaseProvider, homeNetworkMapperProvider, roomNetworkMapperProvider, deviceNetworkMapperProvider);
  }

  /**
   * Builds from already-resolved values; this factory performs no member injection on the
   * repository.
   */
  public static HomeRepositoryImpl newInstance(ApplicationServices applicationServices,
      AppDatabase appDatabase, HomeNetworkMapper homeNetworkMapper,
      RoomNetworkMapper roomNetworkMapper, DeviceNetworkMapper deviceNetworkMapper) {
    return new HomeRepositoryImpl(applicationServices, appDatabase, homeNetworkMapper, roomNetworkMapper, deviceNetworkMapper);
  }
}
