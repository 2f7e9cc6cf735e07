/*
 * Creates SmartCurtainTimerRepositoryImpl objects from an ApplicationServices provider and a Gson
 * provider. Both providers are kept at construction and read only inside get(). get() passes their
 * values to newInstance, so each call builds a new repository. create() is a static alias for the
 * constructor.
 */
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
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<Gson> gsonProvider;

  public SmartCurtainTimerRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider, Provider<Gson> gsonProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SmartCurtainTimerRepositoryImpl get() {
    return newInstance(applicationServicesProvider.get(), gsonProvider.get());
  }

  public static SmartCurtainTimerRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider, Provider<Gson> gsonProvider) {
    return new SmartCurtainTimerRepositoryImpl_Factory(applicationServicesProvider, gsonProvider);
  }

  /**
   * A plain constructor call with no field injection, so a direct call gives the same result as
   * get() with the same two arguments.
   */
  public static SmartCurtainTimerRepositoryImpl newInstance(
      ApplicationServices applicationServices, Gson gson) {
    return new SmartCurtainTimerRepositoryImpl(applicationServices, gson);
  }
}
