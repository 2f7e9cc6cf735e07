/*
 * Builds AutoUpdateFirmwareManager from three injected dependencies: a scheduler provider, the
 * network services interface and a Gson instance. The factory holds one provider per dependency
 * and resolves all three on each get call, then passes them to newInstance in constructor order.
 * create and the constructor only store providers and resolve nothing.
 */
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
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<Gson> gsonProvider;

  public AutoUpdateFirmwareManager_Factory(Provider<SchedulerProvider> schedulerProvider, Provider<ApplicationServices> servicesProvider, Provider<Gson> gsonProvider) {
    this.schedulerProvider = schedulerProvider;
    this.servicesProvider = servicesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AutoUpdateFirmwareManager get() {
    // Argument order matches the constructor: schedulers, services, then Gson. Adding a dependency
    // means changing the fields, the constructor, create and newInstance together.
    return newInstance(schedulerProvider.get(), servicesProvider.get(), gsonProvider.get());
  }

  public static AutoUpdateFirmwareManager_Factory create(Provider<SchedulerProvider> schedulerProvider, Provider<ApplicationServices> servicesProvider, Provider<Gson> gsonProvider) {
    return new AutoUpdateFirmwareManager_Factory(schedulerProvider, servicesProvider, gsonProvider);
  }

  public static AutoUpdateFirmwareManager newInstance(SchedulerProvider schedulerProvider,
      ApplicationServices services, Gson gson) {
    return new AutoUpdateFirmwareManager(schedulerProvider, services, gson);
  }
}
