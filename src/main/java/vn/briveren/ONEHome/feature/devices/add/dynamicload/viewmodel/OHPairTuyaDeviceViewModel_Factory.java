/*
 * Creates OHPairTuyaDeviceViewModel instances for dependency injection through the constructor
 * alone. The five providers cover TuyaManager, the camera device repository, DataManager, a
 * scheduler provider and Wi-Fi utilities. get() resolves all five on each call and hands them to
 * newInstance(). No base-class fields are set afterwards, unlike the OHAddDeviceViewModel factory,
 * so the constructor receives everything this view model gets from injection.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.repository.AddCameraDeviceRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.utils.rx.network.wifi.WifiManagerUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OHPairTuyaDeviceViewModel_Factory implements Factory<OHPairTuyaDeviceViewModel> {
  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<AddCameraDeviceRepository> addCameraDeviceRepositoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<WifiManagerUtils> wifiManagerUtilsProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get() runs.
   */
  public OHPairTuyaDeviceViewModel_Factory(Provider<TuyaManager> tuyaManagerProvider, Provider<AddCameraDeviceRepository> addCameraDeviceRepositoryProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<WifiManagerUtils> wifiManagerUtilsProvider) {
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.addCameraDeviceRepositoryProvider = addCameraDeviceRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.wifiManagerUtilsProvider = wifiManagerUtilsProvider;
  }

  @Override
  public OHPairTuyaDeviceViewModel get() {
    // Resolves each provider once per call, in the exact parameter order of newInstance().
    // Reordering these arguments would pass a dependency into the wrong parameter only where the
    // types happen to match, and would fail to compile otherwise.
    return newInstance(tuyaManagerProvider.get(), addCameraDeviceRepositoryProvider.get(), dataManagerProvider.get(), schedulerProvider.get(), wifiManagerUtilsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the five providers in field order.
   */
  public static OHPairTuyaDeviceViewModel_Factory create(Provider<TuyaManager> tuyaManagerProvider, Provider<AddCameraDeviceRepository> addCameraDeviceRepositoryProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<WifiManagerUtils> wifiManagerUtilsProvider) {
    return new OHPairTuyaDeviceViewModel_Factory(tuyaManagerProvider, addCameraDeviceRepositoryProvider, dataManagerProvider, schedulerProvider, wifiManagerUtilsProvider);
  }

  /**
   * Direct construction for callers that already hold all five dependencies. The result is
   * complete, since get() adds nothing beyond this call.
   */
  public static OHPairTuyaDeviceViewModel newInstance(TuyaManager tuyaManager,
      AddCameraDeviceRepository addCameraDeviceRepository, DataManager dataManager,
      SchedulerProvider schedulerProvider, WifiManagerUtils wifiManagerUtils) {
    return new OHPairTuyaDeviceViewModel(tuyaManager, addCameraDeviceRepository, dataManager, schedulerProvider, wifiManagerUtils);
  }
}
