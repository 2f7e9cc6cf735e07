/*
 * Builds TimerRepositoryImpl objects for the dependency graph from two providers, one for
 * ApplicationServices and one for Gson. create only stores the providers. Each get call pulls one
 * value from each provider and passes both to newInstance, which calls the constructor directly.
 */
package vn.briveren.ONEHome.feature.devices.timer.repository;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimerRepositoryImpl_Factory implements Factory<TimerRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<Gson> gsonProvider;

  public TimerRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider, Provider<Gson> gsonProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TimerRepositoryImpl get() {
    // Both providers are asked again on every call, so whether repositories share one
    // ApplicationServices or Gson depends on how those providers are scoped.
    return newInstance(applicationServicesProvider.get(), gsonProvider.get());
  }

  public static TimerRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider, Provider<Gson> gsonProvider) {
    return new TimerRepositoryImpl_Factory(applicationServicesProvider, gsonProvider);
  }

  public static TimerRepositoryImpl newInstance(ApplicationServices applicationServices,
      Gson gson) {
    return new TimerRepositoryImpl(applicationServices, gson);
  }
}
