/*
 * Builds HomeDevicesRepositoryImpl objects from five providers: the application services, the app
 * database, the device network mapper, the camera manager and the available IR control mapper. The
 * providers are stored at construction and only read inside get(), so building this factory
 * creates none of those dependencies. Each get() resolves every provider once and hands the values
 * to newInstance, whose argument order matches the repository constructor.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.mapper.AvailableIRControlMapper;
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.utils.rx.camera.CameraManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeDevicesRepositoryImpl_Factory implements Factory<HomeDevicesRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<DeviceNetworkMapper> deviceNetworkMapperProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<AvailableIRControlMapper> availableIRControlMapperProvider;

  /**
   * Only stores the providers. No dependency is created until get() is called.
   */
  public HomeDevicesRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider, Provider<AppDatabase> appDatabaseProvider, Provider<DeviceNetworkMapper> deviceNetworkMapperProvider, Provider<CameraManager> cameraManagerProvider, Provider<AvailableIRControlMapper> availableIRControlMapperProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.deviceNetworkMapperProvider = deviceNetworkMapperProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.availableIRControlMapperProvider = availableIRControlMapperProvider;
  }

  @Override
  public HomeDevicesRepositoryImpl get() {
    // Makes a new repository on every call. This factory holds no instance between calls, so any
    // sharing comes from how the providers themselves are bound.
    return newInstance(applicationServicesProvider.get(), appDatabaseProvider.get(), deviceNetworkMapperProvider.get(), cameraManagerProvider.get(), availableIRControlMapperProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory, the same as calling the
   * constructor with them.
   */
  public static HomeDevicesRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider, Provider<AppDatabase> appDatabaseProvider, Provider<DeviceNetworkMapper> deviceNetworkMapperProvider, Provider<CameraManager> cameraManagerProvider, Provider<AvailableIRControlMapper> availableIRControlMapperProvider) {
    return new HomeDevicesRepositoryImpl_Factory(applicationServicesProvider, appDatabaseProvider, deviceNetworkMapperProvider, cameraManagerProvider, availableIRControlMapperProvider);
  }

  /**
   * Direct construction path that skips the providers. It suits callers that already hold all five
   * dependencies.
   */
  public static HomeDevicesRepositoryImpl newInstance(ApplicationServices applicationServices,
      AppDatabase appDatabase, DeviceNetworkMapper deviceNetworkMapper, CameraManager cameraManager,
      AvailableIRControlMapper availableIRControlMapper) {
    return new HomeDevicesRepositoryImpl(applicationServices, appDatabase, deviceNetworkMapper, cameraManager, availableIRControlMapper);
  }
}
