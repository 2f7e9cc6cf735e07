/*
 * Builds a new CommonRepositoryImpl on each get() from an AppDatabase provider and a
 * RoomNetworkMapper provider, passed to the constructor in that order. create wraps the providers;
 * newInstance takes resolved values directly.
 */
package vn.briveren.ONEHome.feature.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryImpl_Factory implements Factory<CommonRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<RoomNetworkMapper> roomNetworkMapperProvider;

  /**
   * Only stores the providers; neither is resolved until get() is called.
   */
  public CommonRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider, Provider<RoomNetworkMapper> roomNetworkMapperProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.roomNetworkMapperProvider = roomNetworkMapperProvider;
  }

  @Override
  public CommonRepositoryImpl get() {
    // Calls each provider once per call; whether the database instance is shared depends on that
    // provider's scope.
    return newInstance(appDatabaseProvider.get(), roomNetworkMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static CommonRepositoryImpl_Factory create(Provider<AppDatabase> appDatabaseProvider, Provider<RoomNetworkMapper> roomNetworkMapperProvider) {
    return new CommonRepositoryImpl_Factory(appDatabaseProvider, roomNetworkMapperProvider);
  }

  /**
   * Bypasses the providers; callers supply both values.
   */
  public static CommonRepositoryImpl newInstance(AppDatabase appDatabase,
      RoomNetworkMapper roomNetworkMapper) {
    return new CommonRepositoryImpl(appDatabase, roomNetworkMapper);
  }
}
