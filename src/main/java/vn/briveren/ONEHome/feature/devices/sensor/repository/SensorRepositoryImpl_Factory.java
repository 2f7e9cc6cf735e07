/*
 * Builds SensorRepositoryImpl objects for Dagger from three held providers. Each get() call asks
 * every provider for a value and passes the three values, in constructor order, to newInstance,
 * which returns a new repository. create is the static way to wire the providers in. newInstance
 * is the path for callers that already hold an ApplicationServices, an AppDatabase and a
 * RuleNetworkMapper. Whether two repositories share the same dependency objects depends on the
 * providers passed in, not on this class.
 */
package vn.briveren.ONEHome.feature.devices.sensor.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.mapper.RuleNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SensorRepositoryImpl_Factory implements Factory<SensorRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<RuleNetworkMapper> ruleNetworkMapperProvider;

  public SensorRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider, Provider<AppDatabase> appDatabaseProvider, Provider<RuleNetworkMapper> ruleNetworkMapperProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.ruleNetworkMapperProvider = ruleNetworkMapperProvider;
  }

  @Override
  public SensorRepositoryImpl get() {
    // The providers are queried as services, then database, then mapper. Nothing is cached here,
    // so every call yields a distinct SensorRepositoryImpl.
    return newInstance(applicationServicesProvider.get(), appDatabaseProvider.get(), ruleNetworkMapperProvider.get());
  }

  public static SensorRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider, Provider<AppDatabase> appDatabaseProvider, Provider<RuleNetworkMapper> ruleNetworkMapperProvider) {
    return new SensorRepositoryImpl_Factory(applicationServicesProvider, appDatabaseProvider, ruleNetworkMapperProvider);
  }

  // Bypasses the providers entirely, so it gives the same result as get() only when it is handed
  // the same dependency objects.
  public static SensorRepositoryImpl newInstance(ApplicationServices applicationServices,
      AppDatabase appDatabase, RuleNetworkMapper ruleNetworkMapper) {
    return new SensorRepositoryImpl(applicationServices, appDatabase, ruleNetworkMapper);
  }
}
