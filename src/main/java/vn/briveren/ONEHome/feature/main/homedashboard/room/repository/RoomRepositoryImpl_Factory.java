/*
 * Builds RoomRepositoryImpl for Dagger from six providers, one for each constructor dependency.
 * get() asks every provider for its value in constructor order and passes them to newInstance, so
 * each call builds a new repository. create is the static way to build the factory, and
 * newInstance builds a repository straight from given values.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.utils.rx.camera.CameraManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomRepositoryImpl_Factory implements Factory<RoomRepositoryImpl> {
  /**
   * Each field holds a provider, not a value, so dependencies are resolved only when get() runs.
   */
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<RoomNetworkMapper> roomNetworkMapperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DeviceNetworkMapper> deviceNetworkMapperProvider;

  public RoomRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider, Provider<AppDatabase> appDatabaseProvider, Provider<CameraManager> cameraManagerProvider, Provider<RoomNetworkMapper> roomNetworkMapperProvider, Provider<DataManager> dataManagerProvider, Provider<DeviceNetworkMapper> deviceNetworkMapperProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.roomNetworkMapperProvider = roomNetworkMapperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.deviceNetworkMapperProvider = deviceNetworkMapperProvider;
  }

  @Override
  public RoomRepositoryImpl get() {
    // The argument order must match the RoomRepositoryImpl constructor. Swapping two providers of
    // the same type would compile but wire the wrong objects.
    return newInstance(applicationServicesProvider.get(), appDatabaseProvider.get(), cameraManagerProvider.get(), roomNetworkMapperProvider.get(), dataManagerProvider.get(), deviceNetworkMapperProvider.get());
  }

  public static RoomRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider, Provider<AppDatabase> appDatabaseProvider, Provider<CameraManager> cameraManagerProvider, Provider<RoomNetworkMapper> roomNetworkMapperProvider, Provider<DataManager> dataManagerProvider, Provider<DeviceNetworkMapper> deviceNetworkMapperProvider) {
    return new RoomRepositoryImpl_Factory(applicationServicesProvider, appDatabaseProvider, cameraManagerProvider, roomNetworkMapperProvider, dataManagerProvider, deviceNetworkMapperProvider);
  }

  /**
   * Builds a repository directly from given values without going through any provider.
   */
  public static RoomRepositoryImpl newInstance(ApplicationServices applicationServices, AppDatabase appDatabase, CameraManager cameraManager, RoomNetworkMapper roomNetworkMapper, DataManager dataManager, DeviceNetworkMapper deviceNetworkMapper) {
    return new RoomRepositoryImpl(applicationServices, appDatabase, cameraManager, roomNetworkMapper, dataManager, deviceNetworkMapper);
  }
}
