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
  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<Gson> gsonProvider;

  @Override
  public TimerRepositoryImpl get() {
    // Each call builds a new TimerRepositoryImpl from whatever the two providers return; nothing
    // is cached here, so whether callers share one instance depends on the binding's scope.
    return newInstance(applicationServicesProvider.get(), gsonProvider.get());
  }

  public static TimerRepositoryImpl newInstance(ApplicationServices applicationServices,
      Gson gson) {
    return new TimerRepositoryImpl(applicationServices, gson);
  }
}
