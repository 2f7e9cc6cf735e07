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
  public Provider<TuyaBehavior> tuyaBehaviorProvider;

  public Provider<AppDatabase> appDatabaseProvider;

  public Provider<UserNetworkMapper> userNetworkMapperProvider;

  public Provider<DataManager> dataManagerProvider;

  @Override
  public TuyaManager get() {
    return newInstance(tuyaBehaviorProvider.get(), appDatabaseProvider.get(), userNetworkMapperProvider.get(), dataManagerProvider.get());
  }

  /**
   * Arguments go in TuyaManager's constructor order: behavior, database, mapper, then data
   * manager.
   */
  public static TuyaManager newInstance(TuyaBehavior tuyaBehavior, AppDatabase appDatabase,
      UserNetworkMapper userNetworkMapper, DataManager dataManager) {
    return new TuyaManager(tuyaBehavior, appDatabase, userNetworkMapper, dataManager);
  }
}
