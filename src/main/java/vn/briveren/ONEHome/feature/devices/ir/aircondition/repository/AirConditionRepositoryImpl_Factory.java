/*
 * Builds AirConditionRepositoryImpl for Dagger from four providers: the application services, a
 * Gson instance, the socket connection wrapper and the app database. The factory only stores the
 * providers; each get asks all four for a value and passes them, in that fixed order, to
 * newInstance, which calls the constructor. Nothing is cached here, so whether repeated gets share
 * dependencies depends on how each provider is scoped.
 */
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
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RxSocketConnect> connectProvider;

  private final Provider<AppDatabase> databaseProvider;

  public AirConditionRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider, Provider<Gson> gsonProvider, Provider<RxSocketConnect> connectProvider, Provider<AppDatabase> databaseProvider) {
    this.servicesProvider = servicesProvider;
    this.gsonProvider = gsonProvider;
    this.connectProvider = connectProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AirConditionRepositoryImpl get() {
    // Argument order must match newInstance and the constructor; the four types all differ, so a
    // mix-up would fail to compile rather than silently swap values.
    return newInstance(servicesProvider.get(), gsonProvider.get(), connectProvider.get(), databaseProvider.get());
  }

  public static AirConditionRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider, Provider<Gson> gsonProvider, Provider<RxSocketConnect> connectProvider, Provider<AppDatabase> databaseProvider) {
    return new AirConditionRepositoryImpl_Factory(servicesProvider, gsonProvider, connectProvider, databaseProvider);
  }

  public static AirConditionRepositoryImpl newInstance(ApplicationServices services, Gson gson,
      RxSocketConnect connect, AppDatabase database) {
    return new AirConditionRepositoryImpl(services, gson, connect, database);
  }
}
