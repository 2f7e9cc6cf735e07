/*
 * Creates TuyaManager objects for Dagger by reading one value from each of four providers and
 * passing them to the constructor in the order they were given to create(). The providers are
 * stored once and read again on each get(), and each call constructs a new TuyaManager.
 */
package vn.briveren.ONEHome.feature.devices.tuya.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TuyaManager_Factory implements Factory<TuyaManager> {
  /**
   * Yields the TuyaBehavior that becomes the first constructor argument.
   */
  private final Provider<TuyaBehavior> tuyaBehaviorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<UserNetworkMapper> userNetworkMapperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public TuyaManager_Factory(Provider<TuyaBehavior> tuyaBehaviorProvider, Provider<AppDatabase> appDatabaseProvider, Provider<UserNetworkMapper> userNetworkMapperProvider, Provider<DataManager> dataManagerProvider) {
    this.tuyaBehaviorProvider = tuyaBehaviorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.userNetworkMapperProvider = userNetworkMapperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Providers are read in constructor order; if one of them throws, no TuyaManager is built and
   * the exception reaches the caller.
   */
  @Override
  public TuyaManager get() {
    return newInstance(tuyaBehaviorProvider.get(), appDatabaseProvider.get(), userNetworkMapperProvider.get(), dataManagerProvider.get());
  }

  public static TuyaManager_Factory create(Provider<TuyaBehavior> tuyaBehaviorProvider, Provider<AppDatabase> appDatabaseProvider, Provider<UserNetworkMapper> userNetworkMapperProvider, Provider<DataManager> dataManagerProvider) {
    return new TuyaManager_Factory(tuyaBehaviorProvider, appDatabaseProvider, userNetworkMapperProvider, dataManagerProvider);
  }

  /**
   * Direct constructor call with no member injection, usable when the four dependencies are
   * already at hand.
   */
  public static TuyaManager newInstance(TuyaBehavior tuyaBehavior, AppDatabase appDatabase,
      UserNetworkMapper userNetworkMapper, DataManager dataManager) {
    return new TuyaManager(tuyaBehavior, appDatabase, userNetworkMapper, dataManager);
  }
}
