/*
 * Builds VNPTCameraRepositoryImpl instances for Dagger. The constructor stores providers for
 * ApplicationServices, RxFileManager and AppDatabase. get() resolves them and forwards the values
 * to newInstance, which calls the repository constructor, so each get() call yields a new
 * repository. create() wraps the three providers, and newInstance is the direct path for callers
 * that already hold the dependencies.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VNPTCameraRepositoryImpl_Factory implements Factory<VNPTCameraRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<RxFileManager> rxFileManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public VNPTCameraRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider, Provider<RxFileManager> rxFileManagerProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.rxFileManagerProvider = rxFileManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public VNPTCameraRepositoryImpl get() {
    // The file manager is passed second and the database third here. In
    // PlaybackSdCardVNPTCamRepositoryImpl_Factory the order is the reverse, matching that class's
    // own constructor.
    return newInstance(applicationServicesProvider.get(), rxFileManagerProvider.get(), appDatabaseProvider.get());
  }

  public static VNPTCameraRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider, Provider<RxFileManager> rxFileManagerProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new VNPTCameraRepositoryImpl_Factory(applicationServicesProvider, rxFileManagerProvider, appDatabaseProvider);
  }

  /**
   * Builds the repository from ready objects and has no state of its own.
   */
  public static VNPTCameraRepositoryImpl newInstance(
      ApplicationServices applicationServices, RxFileManager rxFileManager, AppDatabase appDatabase) {
    return new VNPTCameraRepositoryImpl(applicationServices, rxFileManager, appDatabase);
  }
}
