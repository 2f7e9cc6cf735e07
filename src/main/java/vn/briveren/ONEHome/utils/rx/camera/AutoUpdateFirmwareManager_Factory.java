package vn.briveren.ONEHome.utils.rx.camera;

import com.google.gson.Gson;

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
public final class AutoUpdateFirmwareManager_Factory implements Factory<AutoUpdateFirmwareManager> {
  /**
   * Providers are read in constructor order: scheduler, services, then gson.
   */
  public Provider<SchedulerProvider> schedulerProvider;

  public Provider<ApplicationServices> servicesProvider;

  public Provider<Gson> gsonProvider;

  @Override
  public AutoUpdateFirmwareManager get() {
    // No instance is kept, so each call yields a new AutoUpdateFirmwareManager.
    return newInstance(schedulerProvider.get(), servicesProvider.get(), gsonProvider.get());
  }

  /**
   * Builds the manager directly from dependencies that are already resolved, without the
   * providers.
   */
  public static AutoUpdateFirmwareManager newInstance(SchedulerProvider schedulerProvider,
      ApplicationServices services, Gson gson) {
    return new AutoUpdateFirmwareManager(schedulerProvider, services, gson);
  }
}
