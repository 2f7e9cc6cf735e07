/*
 * Creates OHPairGatewayViewModel instances for dependency injection through the constructor alone.
 * It draws on four providers: a smart-device repository, a scheduler provider, a socket helper and
 * Wi-Fi utilities. No field injection follows, so the object newInstance() returns is the finished
 * result of get().
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.repository.AddSmartDeviceRepository;
import vn.briveren.ONEHome.utils.rx.network.RxSocketConnect;
import vn.briveren.ONEHome.utils.rx.network.wifi.WifiManagerUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OHPairGatewayViewModel_Factory implements Factory<OHPairGatewayViewModel> {
  private final Provider<AddSmartDeviceRepository> addSmartDeviceRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RxSocketConnect> rxSocketConnectProvider;

  private final Provider<WifiManagerUtils> wifiManagerUtilsProvider;

  /**
   * Keeps the four providers without calling them, so nothing is created until get() runs.
   */
  public OHPairGatewayViewModel_Factory(Provider<AddSmartDeviceRepository> addSmartDeviceRepositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RxSocketConnect> rxSocketConnectProvider, Provider<WifiManagerUtils> wifiManagerUtilsProvider) {
    this.addSmartDeviceRepositoryProvider = addSmartDeviceRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.rxSocketConnectProvider = rxSocketConnectProvider;
    this.wifiManagerUtilsProvider = wifiManagerUtilsProvider;
  }

  @Override
  public OHPairGatewayViewModel get() {
    // Asks every provider for a value on each call, so each view model gets whatever the bindings
    // return at that moment. The argument order must match newInstance().
    return newInstance(addSmartDeviceRepositoryProvider.get(), schedulerProvider.get(), rxSocketConnectProvider.get(), wifiManagerUtilsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in field order.
   */
  public static OHPairGatewayViewModel_Factory create(Provider<AddSmartDeviceRepository> addSmartDeviceRepositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RxSocketConnect> rxSocketConnectProvider, Provider<WifiManagerUtils> wifiManagerUtilsProvider) {
    return new OHPairGatewayViewModel_Factory(addSmartDeviceRepositoryProvider, schedulerProvider, rxSocketConnectProvider, wifiManagerUtilsProvider);
  }

  /**
   * Plain construction for when the four dependencies are already at hand, with no providers
   * involved.
   */
  public static OHPairGatewayViewModel newInstance(
      AddSmartDeviceRepository addSmartDeviceRepository, SchedulerProvider schedulerProvider,
      RxSocketConnect rxSocketConnect, WifiManagerUtils wifiManagerUtils) {
    return new OHPairGatewayViewModel(addSmartDeviceRepository, schedulerProvider, rxSocketConnect, wifiManagerUtils);
  }
}
