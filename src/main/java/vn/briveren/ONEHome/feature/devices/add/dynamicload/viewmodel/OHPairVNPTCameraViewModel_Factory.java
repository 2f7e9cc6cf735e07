/*
 * Creates OHPairVNPTCameraViewModel instances for dependency injection through their constructor
 * only. The five providers cover DataManager, a scheduler provider, the camera device repository,
 * a socket helper and Wi-Fi utilities. Each get() call fetches one value from every provider and
 * passes them to newInstance(), and no field injection follows. Per view model, the providers are
 * therefore consulted exactly once, at construction time.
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
import vn.briveren.ONEHome.utils.rx.network.RxSocketConnect;
import vn.briveren.ONEHome.utils.rx.network.wifi.WifiManagerUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OHPairVNPTCameraViewModel_Factory implements Factory<OHPairVNPTCameraViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AddCameraDeviceRepository> addCameraDeviceRepositoryProvider;

  private final Provider<RxSocketConnect> rxSocketConnectProvider;

  private final Provider<WifiManagerUtils> wifiManagerUtilsProvider;

  /**
   * Only stores the providers; none is resolved until get() runs, so creating the factory touches
   * no dependency.
   */
  public OHPairVNPTCameraViewModel_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AddCameraDeviceRepository> addCameraDeviceRepositoryProvider, Provider<RxSocketConnect> rxSocketConnectProvider, Provider<WifiManagerUtils> wifiManagerUtilsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.addCameraDeviceRepositoryProvider = addCameraDeviceRepositoryProvider;
    this.rxSocketConnectProvider = rxSocketConnectProvider;
    this.wifiManagerUtilsProvider = wifiManagerUtilsProvider;
  }

  @Override
  public OHPairVNPTCameraViewModel get() {
    // Every call fetches a value from each provider, so whether two view models share, say, the
    // same DataManager is decided by that binding, not here. The argument order must follow
    // newInstance().
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), addCameraDeviceRepositoryProvider.get(), rxSocketConnectProvider.get(), wifiManagerUtilsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the five providers in the same order as the
   * fields.
   */
  public static OHPairVNPTCameraViewModel_Factory create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AddCameraDeviceRepository> addCameraDeviceRepositoryProvider, Provider<RxSocketConnect> rxSocketConnectProvider, Provider<WifiManagerUtils> wifiManagerUtilsProvider) {
    return new OHPairVNPTCameraViewModel_Factory(dataManagerProvider, schedulerProvider, addCameraDeviceRepositoryProvider, rxSocketConnectProvider, wifiManagerUtilsProvider);
  }

  /**
   * Direct construction for callers that already hold all five dependencies. The result is the
   * same finished object that get() returns, because get() adds nothing after this call.
   */
  public static OHPairVNPTCameraViewModel newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider,
      AddCameraDeviceRepository addCameraDeviceRepository, RxSocketConnect rxSocketConnect,
      WifiManagerUtils wifiManagerUtils) {
    return new OHPairVNPTCameraViewModel(dataManager, schedulerProvider, addCameraDeviceRepository, rxSocketConnect, wifiManagerUtils);
  }
}
