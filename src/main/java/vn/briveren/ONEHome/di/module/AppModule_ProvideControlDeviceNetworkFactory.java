/*
 * Supplies the ControlDeviceNetwork that AppModule builds from three inputs: network services, the
 * DataManager interface and the scheduler provider. Dagger wires the three providers in through
 * the constructor or create(). Each get() resolves them in that order and calls the static
 * provideControlDeviceNetwork, which forwards to AppModule.INSTANCE and rejects a null result.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.utils.rx.iot.ControlDeviceNetwork;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideControlDeviceNetworkFactory implements Factory<ControlDeviceNetwork> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Keeps the providers unresolved. Resolving them here could force dependencies into existence
   * before anything needs a ControlDeviceNetwork.
   */
  public AppModule_ProvideControlDeviceNetworkFactory(Provider<ApplicationServices> applicationServicesProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ControlDeviceNetwork get() {
    // Each call fetches fresh values from all three providers. Whether they are shared instances
    // depends on how those providers were bound, not on this factory.
    return provideControlDeviceNetwork(applicationServicesProvider.get(), dataManagerProvider.get(), schedulerProvider.get());
  }

  public static AppModule_ProvideControlDeviceNetworkFactory create(Provider<ApplicationServices> applicationServicesProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new AppModule_ProvideControlDeviceNetworkFactory(applicationServicesProvider, dataManagerProvider, schedulerProvider);
  }

  public static ControlDeviceNetwork provideControlDeviceNetwork(
      ApplicationServices applicationServices, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException raised at
    // provision time.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideControlDeviceNetwork(applicationServices, dataManager, schedulerProvider));
  }
}
