/*
 * Builds SceneSwitchRepositoryImpl objects for Dagger from an ApplicationServices provider and an
 * AppDatabase provider. get() takes one value from each, services first, and passes them to
 * newInstance, which calls the constructor in that same argument order. The factory keeps no
 * repository between calls.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SceneSwitchRepositoryImpl_Factory implements Factory<SceneSwitchRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<AppDatabase> databaseProvider;

  public SceneSwitchRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider, Provider<AppDatabase> databaseProvider) {
    this.servicesProvider = servicesProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SceneSwitchRepositoryImpl get() {
    // Both providers are asked on each call, so whether the services or database object is shared
    // depends only on how they are bound.
    return newInstance(servicesProvider.get(), databaseProvider.get());
  }

  public static SceneSwitchRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider, Provider<AppDatabase> databaseProvider) {
    return new SceneSwitchRepositoryImpl_Factory(servicesProvider, databaseProvider);
  }

  public static SceneSwitchRepositoryImpl newInstance(ApplicationServices services,
      AppDatabase database) {
    return new SceneSwitchRepositoryImpl(services, database);
  }
}
