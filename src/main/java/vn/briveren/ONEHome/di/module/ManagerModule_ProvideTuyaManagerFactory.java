/*
 * Builds a TuyaManager for the dependency graph from four dependencies, which it hands to the
 * ManagerModule singleton. The constructor or create() stores four providers, and get() resolves
 * each of them and forwards the values to the static provideTuyaManager. That method calls the
 * module and rejects a null result. Nothing is cached here, so each get() returns whatever the
 * module produces for that call.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaBehavior;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;

/**
 * TuyaManager receives its TuyaBehavior through behaviorProvider. Whether it gets the same
 * behavior object each time depends on how that provider is bound.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideTuyaManagerFactory implements Factory<TuyaManager> {
  private final Provider<TuyaBehavior> behaviorProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<UserNetworkMapper> mapperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ManagerModule_ProvideTuyaManagerFactory(Provider<TuyaBehavior> behaviorProvider, Provider<AppDatabase> databaseProvider, Provider<UserNetworkMapper> mapperProvider, Provider<DataManager> dataManagerProvider) {
    this.behaviorProvider = behaviorProvider;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TuyaManager get() {
    // Java evaluates arguments left to right, so the behavior, database, mapper and DataManager
    // providers are queried in that order. If one of them throws, the later providers are not
    // called for this get().
    return provideTuyaManager(behaviorProvider.get(), databaseProvider.get(), mapperProvider.get(), dataManagerProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor. Each call yields an independent factory holding
   * the four given providers.
   */
  public static ManagerModule_ProvideTuyaManagerFactory create(Provider<TuyaBehavior> behaviorProvider, Provider<AppDatabase> databaseProvider, Provider<UserNetworkMapper> mapperProvider, Provider<DataManager> dataManagerProvider) {
    return new ManagerModule_ProvideTuyaManagerFactory(behaviorProvider, databaseProvider, mapperProvider, dataManagerProvider);
  }

  /**
   * Passes behavior, database, mapper and DataManager in that order to ManagerModule.INSTANCE. A
   * null result throws NullPointerException.
   */
  public static TuyaManager provideTuyaManager(TuyaBehavior behavior, AppDatabase database,
      UserNetworkMapper mapper, DataManager dataManager) {
    // The static form lets a caller that already holds all four objects skip the providers. The
    // module method still runs on every call.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideTuyaManager(behavior, database, mapper, dataManager));
  }
}
