package vn.briveren.ONEHome.feature.devices.ir.aircondition.repository;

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
public final class AirConditionRepositoryImpl_Factory implements Factory<AirConditionRepositoryImpl> {
  public Provider<ApplicationServices> servicesProvider;

  public Provider<Gson> gsonProvider;

  public Provider<RxSocketConnect> connectProvider;

  public Provider<AppDatabase> databaseProvider;

  @Override
  public AirConditionRepositoryImpl get() {
    // All four provider fields must be set first. The argument order must match the constructor:
    // services, gson, connect, database.
    return newInstance(servicesProvider.get(), gsonProvider.get(), connectProvider.get(), databaseProvider.get());
  }

  public static AirConditionRepositoryImpl newInstance(ApplicationServices services, Gson gson,
      RxSocketConnect connect, AppDatabase database) {
    return new AirConditionRepositoryImpl(services, gson, connect, database);
  }
}
