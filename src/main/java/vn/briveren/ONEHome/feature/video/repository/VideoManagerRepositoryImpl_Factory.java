/*
 * Dagger factory for VideoManagerRepositoryImpl. It keeps one provider for each constructor
 * argument. On each get() it pulls the API services, file manager, database and device mapper and
 * passes them to a new repository. No member injection follows the construction.
 */
package vn.briveren.ONEHome.feature.video.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoManagerRepositoryImpl_Factory implements Factory<VideoManagerRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<RxFileManager> rxFileManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<DeviceNetworkMapper> deviceNetworkMapperProvider;

  /**
   * Only stores the providers; nothing is created until get() is called.
   */
  public VideoManagerRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider, Provider<RxFileManager> rxFileManagerProvider, Provider<AppDatabase> appDatabaseProvider, Provider<DeviceNetworkMapper> deviceNetworkMapperProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.rxFileManagerProvider = rxFileManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.deviceNetworkMapperProvider = deviceNetworkMapperProvider;
  }

  @Override
  public VideoManagerRepositoryImpl get() {
    // The providers are queried in constructor-argument order, and each call builds a new
    // repository. Any sharing of its dependencies comes from how they are bound.
    return newInstance(applicationServicesProvider.get(), rxFileManagerProvider.get(), appDatabaseProvider.get(), deviceNetworkMapperProvider.get());
  }

  /**
   * Static creation point; the provider order must match the four constructor parameters.
   */
  public static VideoManagerRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider, Provider<RxFileManager> rxFileManagerProvider, Provider<AppDatabase> appDatabaseProvider, Provider<DeviceNetworkMapper> deviceNetworkMapperProvider) {
    return new VideoManagerRepositoryImpl_Factory(applicationServicesProvider, rxFileManagerProvider, appDatabaseProvider, deviceNetworkMapperProvider);
  }

  /**
   * Builds the repository directly from resolved values and skips the providers.
   */
  public static VideoManagerRepositoryImpl newInstance(ApplicationServices applicationServices,
      RxFileManager rxFileManager, AppDatabase appDatabase, DeviceNetworkMapper deviceNetworkMapper) {
    return new VideoManagerRepositoryImpl(applicationServices, rxFileManager, appDatabase, deviceNetworkMapper);
  }
}
