/*
 * Builds AutoManagerRepositoryImpl objects for Dagger from three providers. On each get call it
 * pulls one value from each provider and passes them to the repository constructor in a fixed
 * order. create wraps given providers in a new factory, while newInstance lets callers that
 * already hold the three dependencies build a repository without providers.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.repository;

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
public final class AutoManagerRepositoryImpl_Factory implements Factory<AutoManagerRepositoryImpl> {
  /**
   * The providers are stored, not their values, so each get call asks them again. Whether that
   * yields a shared or a new object depends on how each binding is scoped.
   */
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<RuleNetworkMapper> ruleNetworkMapperProvider;

  public AutoManagerRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider, Provider<AppDatabase> appDatabaseProvider, Provider<RuleNetworkMapper> ruleNetworkMapperProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.ruleNetworkMapperProvider = ruleNetworkMapperProvider;
  }

  @Override
  public AutoManagerRepositoryImpl get() {
    // Nothing is cached here, so two get calls build two separate repositories.
    return newInstance(applicationServicesProvider.get(), appDatabaseProvider.get(), ruleNetworkMapperProvider.get());
  }

  public static AutoManagerRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider, Provider<AppDatabase> appDatabaseProvider, Provider<RuleNetworkMapper> ruleNetworkMapperProvider) {
    return new AutoManagerRepositoryImpl_Factory(applicationServicesProvider, appDatabaseProvider, ruleNetworkMapperProvider);
  }

  public static AutoManagerRepositoryImpl newInstance(ApplicationServices applicationServices,
      AppDatabase appDatabase, RuleNetworkMapper ruleNetworkMapper) {
    return new AutoManagerRepositoryImpl(applicationServices, appDatabase, ruleNetworkMapper);
  }
}
