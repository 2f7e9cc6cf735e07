/*
 * Dagger factory for IrBlasterManager, holding providers for its socket connection, disposable
 * container, Gson, schedulers, Wi-Fi utilities and database. get() draws one value from each
 * provider and passes them to newInstance, which calls the constructor. The factory itself keeps
 * no instance, so whether callers share a manager depends on how the enclosing component wraps it.
 */
package vn.briveren.ONEHome.feature.devices.ir.manager;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.utils.rx.network.RxSocketConnect;
import vn.briveren.ONEHome.utils.rx.network.wifi.WifiManagerUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IrBlasterManager_Factory implements Factory<IrBlasterManager> {
  /**
   * Providers, not values, are stored so that nothing is created until get() runs.
   */
  private final Provider<RxSocketConnect> connectProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<WifiManagerUtils> wifiManagerUtilsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public IrBlasterManager_Factory(Provider<RxSocketConnect> connectProvider, Provider<CompositeDisposable> disposableProvider, Provider<Gson> gsonProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<WifiManagerUtils> wifiManagerUtilsProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.connectProvider = connectProvider;
    this.disposableProvider = disposableProvider;
    this.gsonProvider = gsonProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.wifiManagerUtilsProvider = wifiManagerUtilsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public IrBlasterManager get() {
    // Each provider decides whether this call receives a new or a shared dependency; arguments
    // follow constructor order.
    return newInstance(connectProvider.get(), disposableProvider.get(), gsonProvider.get(), schedulerProviderProvider.get(), wifiManagerUtilsProvider.get(), appDatabaseProvider.get());
  }

  /**
   * Only stores the providers and resolves none of them.
   */
  public static IrBlasterManager_Factory create(Provider<RxSocketConnect> connectProvider, Provider<CompositeDisposable> disposableProvider, Provider<Gson> gsonProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<WifiManagerUtils> wifiManagerUtilsProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new IrBlasterManager_Factory(connectProvider, disposableProvider, gsonProvider, schedulerProviderProvider, wifiManagerUtilsProvider, appDatabaseProvider);
  }

  /**
   * Builds from ready values and skips the providers; the argument order must match
   * IrBlasterManager's constructor.
   */
  public static IrBlasterManager newInstance(RxSocketConnect connect,
      CompositeDisposable disposable, Gson gson, SchedulerProvider schedulerProvider,
      WifiManagerUtils wifiManagerUtils, AppDatabase appDatabase) {
    return new IrBlasterManager(connect, disposable, gson, schedulerProvider, wifiManagerUtils, appDatabase);
  }
}
