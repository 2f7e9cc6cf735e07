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

/**
 * There is no module field because the shared ManagerModule.instance builds the assistant. All
 * four providers must be set, and each is queried on every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideUpdateFirmwareAssistantFactory implements Factory<UpdateFirmwareAssistant> {
  public Provider<ApplicationServices> servicesProvider;

  public Provider<SchedulerProvider> schedulerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<CompositeDisposable> disposableProvider;

  @Override
  public UpdateFirmwareAssistant get() {
    return provideUpdateFirmwareAssistant(servicesProvider.get(), schedulerProvider.get(), gsonProvider.get(), disposableProvider.get());
  }

  /**
   * Arguments pass through in this order: services, scheduler, Gson, then the disposable
   * container. A null assistant throws NullPointerException.
   */
  public static UpdateFirmwareAssistant provideUpdateFirmwareAssistant(
      ApplicationServices services, SchedulerProvider schedulerProvider, Gson gson,
      CompositeDisposable disposable) {
    return Preconditions.checkNotNullFromProvides(ManagerModule.instance.provideUpdateFirmwareAssistant(services, schedulerProvider, gson, disposable));
  }
}
