/*
 * Supplies AddRemoteDeviceRepositoryImpl objects to Dagger, built from an ApplicationServices
 * provider and an AppDatabase provider. create or the constructor stores the providers. get then
 * pulls one value from each, services first, and hands them to newInstance, so every get call
 * yields a fresh repository.
 */
package vn.briveren.ONEHome.feature.devices.ir.repository;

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
public final class AddRemoteDeviceRepositoryImpl_Factory implements Factory<AddRemoteDeviceRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AddRemoteDeviceRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.servicesProvider = servicesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AddRemoteDeviceRepositoryImpl get() {
    return newInstance(servicesProvider.get(), appDatabaseProvider.get());
  }

  public static AddRemoteDeviceRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new AddRemoteDeviceRepositoryImpl_Factory(servicesProvider, appDatabaseProvider);
  }

  /**
   * Lets callers build the repository from ready objects without any provider; the arguments go to
   * the constructor unchanged and in the same order.
   */
  public static AddRemoteDeviceRepositoryImpl newInstance(ApplicationServices services,
      AppDatabase appDatabase) {
    return new AddRemoteDeviceRepositoryImpl(services, appDatabase);
  }
}
