/*
 * Builds SceneRepositoryImpl from three providers. create and the constructor only store the
 * providers; nothing is resolved until get, which asks each provider for its value, services then
 * database then mapper, and passes them to newInstance.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.repository;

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
public final class SceneRepositoryImpl_Factory implements Factory<SceneRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<RuleNetworkMapper> mapperProvider;

  public SceneRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider, Provider<AppDatabase> databaseProvider, Provider<RuleNetworkMapper> mapperProvider) {
    this.servicesProvider = servicesProvider;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SceneRepositoryImpl get() {
    // Every call constructs a new SceneRepositoryImpl; this factory keeps no instance between
    // calls.
    return newInstance(servicesProvider.get(), databaseProvider.get(), mapperProvider.get());
  }

  public static SceneRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider, Provider<AppDatabase> databaseProvider, Provider<RuleNetworkMapper> mapperProvider) {
    return new SceneRepositoryImpl_Factory(servicesProvider, databaseProvider, mapperProvider);
  }

  // Takes values already resolved, so it bypasses the providers entirely.
  public static SceneRepositoryImpl newInstance(ApplicationServices services, AppDatabase database,
      RuleNetworkMapper mapper) {
    return new SceneRepositoryImpl(services, database, mapper);
  }
}
