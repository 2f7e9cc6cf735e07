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
public final class ManagerModule_ProviderIrBlasterManagerFactory implements Factory<IrBlasterManager> {
  public Provider<RxSocketConnect> connectProvider;

  public Provider<CompositeDisposable> disposableProvider;

  public Provider<Gson> gsonProvider;

  public Provider<SchedulerProvider> schedulerProvider;

  public Provider<WifiManagerUtils> utilsProvider;

  public Provider<AppDatabase> databaseProvider;

  @Override
  public IrBlasterManager get() {
    // Providers resolve left to right, connect first and database last.
    return providerIrBlasterManager(connectProvider.get(), disposableProvider.get(), gsonProvider.get(), schedulerProvider.get(), utilsProvider.get(), databaseProvider.get());
  }

  /**
   * Returns the module's manager, or throws NullPointerException if it is null.
   */
  public static IrBlasterManager providerIrBlasterManager(RxSocketConnect connect,
      CompositeDisposable disposable, Gson gson, SchedulerProvider schedulerProvider,
      WifiManagerUtils utils, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(ManagerModule.instance.provideIrBlasterManager(connect, disposable, gson, schedulerProvider, utils, database));
  }
}
