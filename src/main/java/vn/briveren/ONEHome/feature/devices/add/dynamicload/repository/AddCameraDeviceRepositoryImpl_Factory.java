/*
 * Builds AddCameraDeviceRepositoryImpl objects for Dagger from three providers: an
 * ApplicationServices, an AppDatabase and an RxSocketConnect. The factory holds the providers. get
 * pulls one value from each and passes them, in that order, to newInstance, which calls the
 * repository constructor.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.utils.rx.network.RxSocketConnect;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddCameraDeviceRepositoryImpl_Factory implements Factory<AddCameraDeviceRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<RxSocketConnect> connectProvider;

  public AddCameraDeviceRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider, Provider<AppDatabase> databaseProvider, Provider<RxSocketConnect> connectProvider) {
    this.servicesProvider = servicesProvider;
    this.databaseProvider = databaseProvider;
    this.connectProvider = connectProvider;
  }

  @Override
  public AddCameraDeviceRepositoryImpl get() {
    // Each call asks every provider again and returns a new repository. Nothing is cached here, so
    // any sharing between callers depends only on what the providers return.
    return newInstance(servicesProvider.get(), databaseProvider.get(), connectProvider.get());
  }

  public static AddCameraDeviceRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider, Provider<AppDatabase> databaseProvider, Provider<RxSocketConnect> connectProvider) {
    return new AddCameraDeviceRepositoryImpl_Factory(servicesProvider, databaseProvider, connectProvider);
  }

  /**
   * Lets callers that already hold the three values build a repository without going through
   * providers.
   */
  public static AddCameraDeviceRepositoryImpl newInstance(ApplicationServices services,
      AppDatabase database, RxSocketConnect connect) {
    return new AddCameraDeviceRepositoryImpl(services, database, connect);
  }
}
