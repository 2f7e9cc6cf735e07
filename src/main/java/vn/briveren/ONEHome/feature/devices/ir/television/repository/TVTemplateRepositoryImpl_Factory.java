/*
 * Supplies TVTemplateRepositoryImpl objects to Dagger, built from four dependencies:
 * ApplicationServices, RxSocketConnect, Gson and AppDatabase. create or the constructor stores the
 * providers once. Each get call resolves all four in that order and passes them to newInstance,
 * which always constructs a new repository, so whether the socket helper or database is shared
 * across repositories is up to the providers.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.repository;

import com.google.gson.Gson;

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
public final class TVTemplateRepositoryImpl_Factory implements Factory<TVTemplateRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<RxSocketConnect> rxSocketConnectProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public TVTemplateRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider, Provider<RxSocketConnect> rxSocketConnectProvider, Provider<Gson> gsonProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.servicesProvider = servicesProvider;
    this.rxSocketConnectProvider = rxSocketConnectProvider;
    this.gsonProvider = gsonProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TVTemplateRepositoryImpl get() {
    // The four values go positionally to the repository constructor, so changing the provider
    // order here requires the same change in newInstance and the constructor.
    return newInstance(servicesProvider.get(), rxSocketConnectProvider.get(), gsonProvider.get(), appDatabaseProvider.get());
  }

  public static TVTemplateRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider, Provider<RxSocketConnect> rxSocketConnectProvider, Provider<Gson> gsonProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new TVTemplateRepositoryImpl_Factory(servicesProvider, rxSocketConnectProvider, gsonProvider, appDatabaseProvider);
  }

  /**
   * Usable without a factory when all four objects are already at hand.
   */
  public static TVTemplateRepositoryImpl newInstance(ApplicationServices services,
      RxSocketConnect rxSocketConnect, Gson gson, AppDatabase appDatabase) {
    return new TVTemplateRepositoryImpl(services, rxSocketConnect, gson, appDatabase);
  }
}
