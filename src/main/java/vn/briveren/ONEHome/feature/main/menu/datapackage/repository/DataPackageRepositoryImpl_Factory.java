package vn.briveren.ONEHome.feature.main.menu.datapackage.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.utils.rx.camera.VNPTCameraManager;

/**
 * Each get() builds a new DataPackageRepositoryImpl. All three provider fields must be assigned
 * first, or get() throws NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataPackageRepositoryImpl_Factory implements Factory<DataPackageRepositoryImpl> {
  public Provider<ApplicationServices> servicesProvider;

  public Provider<DataManager> dataManagerProvider;

  public Provider<VNPTCameraManager> cameraManagerProvider;

  @Override
  public DataPackageRepositoryImpl get() {
    return newInstance(servicesProvider.get(), dataManagerProvider.get(), cameraManagerProvider.get());
  }

  /**
   * Passes the arguments straight to the constructor in the same order. Callers can use it without
   * providers.
   */
  public static DataPackageRepositoryImpl newInstance(ApplicationServices services,
      DataManager dataManager, VNPTCameraManager cameraManager) {
    return new DataPackageRepositoryImpl(services, dataManager, cameraManager);
  }
}
