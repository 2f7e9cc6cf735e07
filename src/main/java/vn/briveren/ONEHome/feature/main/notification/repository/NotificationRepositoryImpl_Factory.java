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
  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<AppDatabase> appDatabaseProvider;

  public Provider<NotificationNetworkMapper> notificationNetworkMapperProvider;

  @Override
  public NotificationRepositoryImpl get() {
    // Argument order must match the constructor: services, database, mapper.
    return newInstance(applicationServicesProvider.get(), appDatabaseProvider.get(), notificationNetworkMapperProvider.get());
  }

  public static NotificationRepositoryImpl newInstance(ApplicationServices applicationServices,
      AppDatabase appDatabase, NotificationNetworkMapper notificationNetworkMapper) {
    return new NotificationRepositoryImpl(applicationServices, appDatabase, notificationNetworkMapper);
  }
}
