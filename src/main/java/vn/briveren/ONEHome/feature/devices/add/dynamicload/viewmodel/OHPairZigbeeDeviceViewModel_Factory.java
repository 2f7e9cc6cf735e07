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
  public Provider<AddSmartDeviceRepository> repositoryProvider;

  public Provider<SchedulerProvider> schedulerProviderProvider;

  public Provider<DataManager> dataManagerProvider;

  @Override
  public OHPairZigbeeDeviceViewModel get() {
    return newInstance(repositoryProvider.get(), schedulerProviderProvider.get(), dataManagerProvider.get());
  }

  /**
   * Takes the dependencies directly, without going through the providers.
   */
  public static OHPairZigbeeDeviceViewModel newInstance(AddSmartDeviceRepository repository,
      SchedulerProvider schedulerProvider, DataManager dataManager) {
    return new OHPairZigbeeDeviceViewModel(repository, schedulerProvider, dataManager);
  }
}
