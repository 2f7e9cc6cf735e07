/*
 * Creates DetailLightingRepositoryImpl objects from three providers: application services, the
 * data manager and the app database. get resolves all three and passes them to the constructor.
 * Each call therefore yields a new repository built from whatever those providers return at that
 * moment.
 */
package vn.briveren.ONEHome.feature.devices.lighting.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "cast"
})
public final class DetailLightingRepositoryImpl_Factory implements Factory<DetailLightingRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  // Only stores the providers; no dependency is resolved here.
  public DetailLightingRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider, Provider<DataManager> dataManagerProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DetailLightingRepositoryImpl get() {
    return newInstance(applicationServicesProvider.get(), dataManagerProvider.get(), appDatabaseProvider.get());
  }

  // Static equivalent of the constructor; arguments must stay in the order the constructor
  // expects.
  public static DetailLightingRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider, Provider<DataManager> dataManagerProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new DetailLightingRepositoryImpl_Factory(applicationServicesProvider, dataManagerProvider, appDatabaseProvider);
  }

  // Takes resolved values rather than providers, so a caller that already holds the three objects
  // can build a repository without going through any provider.
  public static DetailLightingRepositoryImpl newInstance(ApplicationServices applicationServices,
      DataManager dataManager, AppDatabase db) {
    return new DetailLightingRepositoryImpl(applicationServices, dataManager, db);
  }
}
