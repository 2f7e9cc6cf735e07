/*
 * Builds DetailCameraRepositoryImpl from three providers. get() pulls an ApplicationServices, an
 * AppDatabase and an RxFileManager and passes them, in that order, to the constructor through
 * newInstance. The factory keeps no cached value, so each get() creates a new repository unless
 * something outside it scopes the binding. create wraps the providers for wiring into the
 * dependency graph. newInstance builds directly from ready values.
 */
package vn.briveren.ONEHome.feature.devices.camera.detail.repository;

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
public final class DetailCameraRepositoryImpl_Factory implements Factory<DetailCameraRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<RxFileManager> fileManagerProvider;

  public DetailCameraRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider, Provider<AppDatabase> appDatabaseProvider, Provider<RxFileManager> fileManagerProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public DetailCameraRepositoryImpl get() {
    // Providers are read left to right, so one that throws stops the later ones from being called
    // and no repository is built.
    return newInstance(applicationServicesProvider.get(), appDatabaseProvider.get(), fileManagerProvider.get());
  }

  public static DetailCameraRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider, Provider<AppDatabase> appDatabaseProvider, Provider<RxFileManager> fileManagerProvider) {
    return new DetailCameraRepositoryImpl_Factory(applicationServicesProvider, appDatabaseProvider, fileManagerProvider);
  }

  /**
   * The argument order must match the DetailCameraRepositoryImpl constructor, because values are
   * forwarded by position.
   */
  public static DetailCameraRepositoryImpl newInstance(ApplicationServices applicationServices,
      AppDatabase appDatabase, RxFileManager fileManager) {
    return new DetailCameraRepositoryImpl(applicationServices, appDatabase, fileManager);
  }
}
