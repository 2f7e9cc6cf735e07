/*
 * Supplies an UpdateFirmwareManager by resolving six dependencies and passing them to the
 * ManagerModule singleton's provideUpdateFirmwareManager. The constructor or create() captures the
 * providers once. Each get() then resolves all of them afresh and forwards the values through the
 * static provideUpdateFirmwareManager, which can also be called directly when the caller already
 * holds the six objects. Nothing is cached, so two get() calls lead to two module calls.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;
import vn.briveren.ONEHome.utils.updatefirmware.UpdateFirmwareAssistant;
import vn.briveren.ONEHome.utils.updatefirmware.UpdateFirmwareManager;

/**
 * The manager needs an UpdateFirmwareAssistant and an AutoUpdateFirmwareManager, plus services,
 * database, scheduler and disposables. Every get() resolves all six providers, so any unset field
 * makes construction throw NullPointerException.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideUpdateFirmwareManagerFactory implements Factory<UpdateFirmwareManager> {
  /**
   * Whether each manager receives its own CompositeDisposable or a shared one depends on how this
   * provider is bound. The factory itself never reuses one.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<UpdateFirmwareAssistant> assistantProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpdateManagerProvider;

  /**
   * The parameter order matches create() and the static provide method. All six parameter types
   * differ, so swapping two providers fails to compile rather than wiring the wrong object.
   */
  public ManagerModule_ProvideUpdateFirmwareManagerFactory(Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider, Provider<ApplicationServices> servicesProvider, Provider<AppDatabase> databaseProvider, Provider<UpdateFirmwareAssistant> assistantProvider, Provider<AutoUpdateFirmwareManager> autoUpdateManagerProvider) {
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
    this.servicesProvider = servicesProvider;
    this.databaseProvider = databaseProvider;
    this.assistantProvider = assistantProvider;
    this.autoUpdateManagerProvider = autoUpdateManagerProvider;
  }

  @Override
  public UpdateFirmwareManager get() {
    // Arguments are resolved left to right: disposable, scheduler, services, database, assistant,
    // then auto-update manager. For example, if the database provider throws, the assistant and
    // auto-update providers are never called for that get().
    return provideUpdateFirmwareManager(disposableProvider.get(), schedulerProvider.get(), servicesProvider.get(), databaseProvider.get(), assistantProvider.get(), autoUpdateManagerProvider.get());
  }

  /**
   * Only wraps the constructor and returns a new factory each time, so two factories built from
   * the same providers still share whatever those providers share.
   */
  public static ManagerModule_ProvideUpdateFirmwareManagerFactory create(Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider, Provider<ApplicationServices> servicesProvider, Provider<AppDatabase> databaseProvider, Provider<UpdateFirmwareAssistant> assistantProvider, Provider<AutoUpdateFirmwareManager> autoUpdateManagerProvider) {
    return new ManagerModule_ProvideUpdateFirmwareManagerFactory(disposableProvider, schedulerProvider, servicesProvider, databaseProvider, assistantProvider, autoUpdateManagerProvider);
  }

  /**
   * A null result from the module throws NullPointerException, so callers can rely on a non-null
   * manager.
   */
  public static UpdateFirmwareManager provideUpdateFirmwareManager(
      CompositeDisposable disposable, SchedulerProvider schedulerProvider,
      ApplicationServices services, AppDatabase database, UpdateFirmwareAssistant assistant,
      AutoUpdateFirmwareManager autoUpdateManager) {
    // Forwards the six values in the same order the method received them, so the module sees them
    // exactly as get() resolved them.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideUpdateFirmwareManager(disposable, schedulerProvider, services, database, assistant, autoUpdateManager));
  }
}
