/*
 * Builds ControlDeviceNetwork objects for injection from three dependencies: the network services
 * interface, the DataManager and the scheduler provider. The fields keep one provider per
 * dependency. get resolves them in the constructor's order and passes them to newInstance, and
 * create is the static way to wrap providers into a factory.
 */
package vn.briveren.ONEHome.utils.rx.iot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ControlDeviceNetwork_Factory implements Factory<ControlDeviceNetwork> {
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ControlDeviceNetwork_Factory(Provider<ApplicationServices> servicesProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.servicesProvider = servicesProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ControlDeviceNetwork get() {
    // The order is services, data manager, schedulers, matching the constructor. Each call
    // resolves all three anew and returns a fresh object without caching it.
    return newInstance(servicesProvider.get(), dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ControlDeviceNetwork_Factory create(Provider<ApplicationServices> servicesProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ControlDeviceNetwork_Factory(servicesProvider, dataManagerProvider, schedulerProvider);
  }

  public static ControlDeviceNetwork newInstance(ApplicationServices services,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return new ControlDeviceNetwork(services, dataManager, schedulerProvider);
  }
}
