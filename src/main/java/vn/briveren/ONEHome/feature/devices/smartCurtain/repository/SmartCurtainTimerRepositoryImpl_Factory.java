package vn.briveren.ONEHome.feature.devices.smartCurtain.repository;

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
public final class SmartCurtainTimerRepositoryImpl_Factory implements Factory<SmartCurtainTimerRepositoryImpl> {
  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<Gson> gsonProvider;

  @Override
  public SmartCurtainTimerRepositoryImpl get() {
    return newInstance(applicationServicesProvider.get(), gsonProvider.get());
  }

  public static SmartCurtainTimerRepositoryImpl newInstance(
      ApplicationServices applicationServices, Gson gson) {
    return new SmartCurtainTimerRepositoryImpl(applicationServices, gson);
  }
}
