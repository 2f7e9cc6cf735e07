/*
 * Keeps six providers, resolves all of them on each get(), and passes the values to
 * ManagerModule.provideIrBlasterManager in the same order, rejecting a null result. No instance is
 * cached here, so calling get() twice asks the module twice; any reuse of the manager comes from
 * the component's scoping or the module.
 */
package vn.briveren.ONEHome.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager;
import vn.briveren.ONEHome.utils.rx.network.RxSocketConnect;
import vn.briveren.ONEHome.utils.rx.network.wifi.WifiManagerUtils;

/**
 * Six dependencies feed IrBlasterManager. get() dereferences every provider field, so an unset one
 * throws NullPointerException before the module is ever called.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideIrBlasterManagerFactory implements Factory<IrBlasterManager> {
  private final Provider<RxSocketConnect> connectProvider;

  /**
   * Resolved per get(), so each manager built here can receive its own CompositeDisposable when
   * the supplied binding is unscoped.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * This field is itself a Provider of SchedulerProvider; its get() returns the scheduler set.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<WifiManagerUtils> utilsProvider;

  private final Provider<AppDatabase> databaseProvider;

  /**
   * Only stores the six providers; none is invoked until get(), so construction cannot fail on a
   * dependency.
   */
  public ManagerModule_ProvideIrBlasterManagerFactory(Provider<RxSocketConnect> connectProvider, Provider<CompositeDisposable> disposableProvider, Provider<Gson> gsonProvider, Provider<SchedulerProvider> schedulerProvider, Provider<WifiManagerUtils> utilsProvider, Provider<AppDatabase> databaseProvider) {
    this.connectProvider = connectProvider;
    this.disposableProvider = disposableProvider;
    this.gsonProvider = gsonProvider;
    this.schedulerProvider = schedulerProvider;
    this.utilsProvider = utilsProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IrBlasterManager get() {
    // Providers resolve left to right, connect first and database last.
    return provideIrBlasterManager(connectProvider.get(), disposableProvider.get(), gsonProvider.get(), schedulerProvider.get(), utilsProvider.get(), databaseProvider.get());
  }

  public static ManagerModule_ProvideIrBlasterManagerFactory create(Provider<RxSocketConnect> connectProvider, Provider<CompositeDisposable> disposableProvider, Provider<Gson> gsonProvider, Provider<SchedulerProvider> schedulerProvider, Provider<WifiManagerUtils> utilsProvider, Provider<AppDatabase> databaseProvider) {
    // Returns a fresh factory bound to the given providers; unlike the dependency-free factories
    // there is no shared instance.
    return new ManagerModule_ProvideIrBlasterManagerFactory(connectProvider, disposableProvider, gsonProvider, schedulerProvider, utilsProvider, databaseProvider);
  }

  /**
   * Returns the module's manager, or throws NullPointerException if it is null.
   */
  public static IrBlasterManager provideIrBlasterManager(RxSocketConnect connect,
      CompositeDisposable disposable, Gson gson, SchedulerProvider schedulerProvider,
      WifiManagerUtils utils, AppDatabase database) {
    // Being static, it lets the six values be passed in directly without a factory.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideIrBlasterManager(connect, disposable, gson, schedulerProvider, utils, database));
  }
}
