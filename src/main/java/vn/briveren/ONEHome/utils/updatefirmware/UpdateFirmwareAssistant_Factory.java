/*
 * Dagger factory for UpdateFirmwareAssistant. It holds four providers: scheduler, API services,
 * Gson and CompositeDisposable. create makes a new factory from them, and each get reads one value
 * from each provider and hands them to newInstance. newInstance passes them to the constructor in
 * that same order, so the parameter order here must match the constructor's.
 */
package vn.briveren.ONEHome.utils.updatefirmware;

import com.google.gson.Gson;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateFirmwareAssistant_Factory implements Factory<UpdateFirmwareAssistant> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UpdateFirmwareAssistant_Factory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<Gson> gsonProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.gsonProvider = gsonProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UpdateFirmwareAssistant get() {
    // The CompositeDisposable comes from its provider like the rest. Whether the assistant shares
    // it with other objects depends on how that provider is bound, not on this factory.
    return newInstance(schedulerProviderProvider.get(), applicationServicesProvider.get(), gsonProvider.get(), compositeDisposableProvider.get());
  }

  public static UpdateFirmwareAssistant_Factory create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<Gson> gsonProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UpdateFirmwareAssistant_Factory(schedulerProviderProvider, applicationServicesProvider, gsonProvider, compositeDisposableProvider);
  }

  public static UpdateFirmwareAssistant newInstance(SchedulerProvider schedulerProvider, ApplicationServices applicationServices, Gson gson, CompositeDisposable compositeDisposable) {
    return new UpdateFirmwareAssistant(schedulerProvider, applicationServices, gson, compositeDisposable);
  }
}
