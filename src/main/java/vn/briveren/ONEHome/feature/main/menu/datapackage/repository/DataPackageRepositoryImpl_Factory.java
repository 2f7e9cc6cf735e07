/*
 * Creates DataPackageRepositoryImpl objects from three dependencies: ApplicationServices,
 * DataManager and VNPTCameraManager. get() resolves each provider on every call and forwards the
 * results to newInstance(), so each call builds a new repository even when the dependencies
 * themselves are shared. create() only wraps providers, and newInstance() only calls the
 * constructor.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.utils.rx.camera.VNPTCameraManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataPackageRepositoryImpl_Factory implements Factory<DataPackageRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<VNPTCameraManager> cameraManagerProvider;

  public DataPackageRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider, Provider<DataManager> dataManagerProvider, Provider<VNPTCameraManager> cameraManagerProvider) {
    this.servicesProvider = servicesProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.cameraManagerProvider = cameraManagerProvider;
  }

  @Override
  public DataPackageRepositoryImpl get() {
    // Providers are read left to right, so if one throws, the providers after it are never called
    // and no repository is built.
    return newInstance(servicesProvider.get(), dataManagerProvider.get(), cameraManagerProvider.get());
  }

  public static DataPackageRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider, Provider<DataManager> dataManagerProvider, Provider<VNPTCameraManager> cameraManagerProvider) {
    return new DataPackageRepositoryImpl_Factory(servicesProvider, dataManagerProvider, cameraManagerProvider);
  }

  /**
   * Calls the constructor with values already resolved and does no injection of its own. The three
   * arguments must stay in the constructor's order.
   */
  public static DataPackageRepositoryImpl newInstance(ApplicationServices services,
      DataManager dataManager, VNPTCameraManager cameraManager) {
    return new DataPackageRepositoryImpl(services, dataManager, cameraManager);
  }
}
