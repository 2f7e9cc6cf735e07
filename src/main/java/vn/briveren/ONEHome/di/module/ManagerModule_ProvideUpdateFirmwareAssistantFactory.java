/*
 * Supplies an UpdateFirmwareAssistant from four dependencies: network services, a scheduler
 * provider, Gson and a CompositeDisposable. Unlike the other factories here, it keeps no module
 * field and calls provideUpdateFirmwareAssistant on the shared ManagerModule.INSTANCE. Its
 * constructor and create therefore take only the four providers.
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

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.utils.updatefirmware.UpdateFirmwareAssistant;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideUpdateFirmwareAssistantFactory implements Factory<UpdateFirmwareAssistant> {
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Disposable container passed through to the assistant. This factory never adds to it or clears
   * it.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public ManagerModule_ProvideUpdateFirmwareAssistantFactory(Provider<ApplicationServices> servicesProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider, Provider<CompositeDisposable> disposableProvider) {
    this.servicesProvider = servicesProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public UpdateFirmwareAssistant get() {
    // Arguments are resolved left to right: services, scheduler, Gson, then the disposable. Each
    // get() resolves all four again and asks the module once more, so a throwing provider stops
    // the ones after it.
    return provideUpdateFirmwareAssistant(servicesProvider.get(), schedulerProvider.get(), gsonProvider.get(), disposableProvider.get());
  }

  public static ManagerModule_ProvideUpdateFirmwareAssistantFactory create(Provider<ApplicationServices> servicesProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider, Provider<CompositeDisposable> disposableProvider) {
    return new ManagerModule_ProvideUpdateFirmwareAssistantFactory(servicesProvider, schedulerProvider, gsonProvider, disposableProvider);
  }

  public static UpdateFirmwareAssistant provideUpdateFirmwareAssistant(
      ApplicationServices services, SchedulerProvider schedulerProvider, Gson gson,
      CompositeDisposable disposable) {
    // Calls through ManagerModule.INSTANCE rather than a passed-in module, then turns a null
    // assistant into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideUpdateFirmwareAssistant(services, schedulerProvider, gson, disposable));
  }
}
