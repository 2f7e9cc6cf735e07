/*
 * Builds DevicesRepositoryImpl for Dagger from two providers, one for ApplicationServices and one
 * for AppDatabase. get() pulls a value from each provider and hands both to newInstance, which
 * calls the constructor directly.
 */
package vn.briveren.ONEHome.feature.devices.devicespicker.repository;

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
public final class DevicesRepositoryImpl_Factory implements Factory<DevicesRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<AppDatabase> databaseProvider;

  public DevicesRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider, Provider<AppDatabase> databaseProvider) {
    this.servicesProvider = servicesProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DevicesRepositoryImpl get() {
    // Services are fetched before the database. Each get() asks both providers again, so whether
    // repositories share one object depends on how those providers are scoped, not on this
    // factory.
    return newInstance(servicesProvider.get(), databaseProvider.get());
  }

  public static DevicesRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider, Provider<AppDatabase> databaseProvider) {
    return new DevicesRepositoryImpl_Factory(servicesProvider, databaseProvider);
  }

  public static DevicesRepositoryImpl newInstance(ApplicationServices services,
      AppDatabase database) {
    return new DevicesRepositoryImpl(services, database);
  }
}
