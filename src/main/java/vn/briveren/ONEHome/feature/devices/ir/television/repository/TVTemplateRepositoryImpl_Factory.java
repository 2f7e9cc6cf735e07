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
  public Provider<ApplicationServices> servicesProvider;

  public Provider<RxSocketConnect> rxSocketConnectProvider;

  public Provider<Gson> gsonProvider;

  public Provider<AppDatabase> appDatabaseProvider;

  @Override
  public TVTemplateRepositoryImpl get() {
    // Providers are read in order: services, socket connect, Gson, database. All four fields must
    // be set before get() runs, or the first unset one throws a NullPointerException.
    return newInstance(servicesProvider.get(), rxSocketConnectProvider.get(), gsonProvider.get(), appDatabaseProvider.get());
  }

  public static TVTemplateRepositoryImpl newInstance(ApplicationServices services,
      RxSocketConnect rxSocketConnect, Gson gson, AppDatabase appDatabase) {
    return new TVTemplateRepositoryImpl(services, rxSocketConnect, gson, appDatabase);
  }
}
