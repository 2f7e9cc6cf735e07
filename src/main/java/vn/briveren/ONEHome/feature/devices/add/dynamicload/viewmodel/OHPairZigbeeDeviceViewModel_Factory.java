/*
 * Builds OHPairZigbeeDeviceViewModel from three providers. create wraps the providers in a
 * factory. Each get call pulls a value from every provider and passes them to newInstance, which
 * runs the constructor. The factory caches no view model, so whether dependencies are shared
 * between view models depends only on how each provider is scoped.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.repository.AddSmartDeviceRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OHPairZigbeeDeviceViewModel_Factory implements Factory<OHPairZigbeeDeviceViewModel> {
  private final Provider<AddSmartDeviceRepository> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<DataManager> dataManagerProvider;

  public OHPairZigbeeDeviceViewModel_Factory(Provider<AddSmartDeviceRepository> repositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<DataManager> dataManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OHPairZigbeeDeviceViewModel get() {
    // The providers are read in constructor order on every call: repository, then scheduler, then
    // data manager. Two get calls therefore build two separate view models.
    return newInstance(repositoryProvider.get(), schedulerProviderProvider.get(), dataManagerProvider.get());
  }

  public static OHPairZigbeeDeviceViewModel_Factory create(Provider<AddSmartDeviceRepository> repositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<DataManager> dataManagerProvider) {
    return new OHPairZigbeeDeviceViewModel_Factory(repositoryProvider, schedulerProviderProvider, dataManagerProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold all three
   * dependencies.
   */
  public static OHPairZigbeeDeviceViewModel newInstance(AddSmartDeviceRepository repository,
      SchedulerProvider schedulerProvider, DataManager dataManager) {
    return new OHPairZigbeeDeviceViewModel(repository, schedulerProvider, dataManager);
  }
}
