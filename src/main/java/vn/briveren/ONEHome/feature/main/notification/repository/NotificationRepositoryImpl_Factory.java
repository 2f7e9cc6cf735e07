/*
 * Creates NotificationRepositoryImpl from three providers: the remote ApplicationServices API, the
 * local AppDatabase and a NotificationNetworkMapper. get() asks each provider once per call and
 * passes the results straight to the constructor, with no field injection afterwards. create
 * builds the factory, and newInstance is the plain constructor call.
 */
package vn.briveren.ONEHome.feature.main.notification.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.mapper.NotificationNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<NotificationNetworkMapper> notificationNetworkMapperProvider;

  public NotificationRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider, Provider<AppDatabase> appDatabaseProvider, Provider<NotificationNetworkMapper> notificationNetworkMapperProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.notificationNetworkMapperProvider = notificationNetworkMapperProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // Arguments are fetched in constructor order (services, database, mapper), and a new
    // repository is built on every call; any reuse comes from the binding's scope outside this
    // class.
    return newInstance(applicationServicesProvider.get(), appDatabaseProvider.get(), notificationNetworkMapperProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider, Provider<AppDatabase> appDatabaseProvider, Provider<NotificationNetworkMapper> notificationNetworkMapperProvider) {
    return new NotificationRepositoryImpl_Factory(applicationServicesProvider, appDatabaseProvider, notificationNetworkMapperProvider);
  }

  /**
   * Takes already-built dependencies, so a caller holding concrete objects can bypass the
   * providers.
   */
  public static NotificationRepositoryImpl newInstance(ApplicationServices applicationServices,
      AppDatabase appDatabase, NotificationNetworkMapper notificationNetworkMapper) {
    return new NotificationRepositoryImpl(applicationServices, appDatabase, notificationNetworkMapper);
  }
}
