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
  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<AppDatabase> appDatabaseProvider;

  public Provider<HomeNetworkMapper> homeNetworkMapperProvider;

  public Provider<RoomNetworkMapper> roomNetworkMapperProvider;

  public Provider<DeviceNetworkMapper> deviceNetworkMapperProvider;

  @Override
  public HomeRepositoryImpl get() {
    // Asks each provider once per call, in constructor order: services, database, then the home,
    // room and device mappers.
    return newInstance(applicationServicesProvider.get(), appDatabaseProvider.get(), homeNetworkMapperProvider.get(), roomNetworkMapperProvider.get(), deviceNetworkMapperProvider.get());
  }

  public static HomeRepositoryImpl newInstance(ApplicationServices applicationServices,
      AppDatabase appDatabase, HomeNetworkMapper homeNetworkMapper,
      RoomNetworkMapper roomNetworkMapper, DeviceNetworkMapper deviceNetworkMapper) {
    return new HomeRepositoryImpl(applicationServices, appDatabase, homeNetworkMapper, roomNetworkMapper, deviceNetworkMapper);
  }
}
