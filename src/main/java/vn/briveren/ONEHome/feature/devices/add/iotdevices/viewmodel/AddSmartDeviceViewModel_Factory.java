/*
 * Builds AddSmartDeviceViewModel instances from twelve providers, one for each dependency, and
 * resolves them only when get() runs. The first six values go to the constructor through
 * newInstance. The other six are set afterwards on the base view model through
 * BaseViewModel_MembersInjector, so those base members are still unset while the constructor runs.
 * create is the static way to wrap the twelve providers. NetworkExtensions is requested through
 * two separate providers: one feeds the constructor and the other feeds injectValidateInternet.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.repository.DeviceTypesRepository;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.repository.AddSmartDeviceRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.network.RxSocketConnect;
import vn.briveren.ONEHome.utils.rx.network.wifi.WifiManagerUtils;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddSmartDeviceViewModel_Factory implements Factory<AddSmartDeviceViewModel> {
  /**
   * The providers from this one through roomRepositoryProvider supply the constructor arguments in
   * declaration order, and the rest feed base-class member injection.
   */
  private final Provider<AddSmartDeviceRepository> addSmartDeviceRepositoryProvider;

  private final Provider<WifiManagerUtils> wifiManagerUtilsProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<RxSocketConnect> rxSocketConnectProvider;

  private final Provider<DeviceTypesRepository> deviceTypesRepositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> ohPinCodeManagerProvider;

  /**
   * This is a second provider of the same NetworkExtensions type, read on its own in get().
   * Whether it yields the same object as networkExtensionsProvider depends on how that binding is
   * scoped.
   */
  private final Provider<NetworkExtensions> secondNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get().
   */
  public AddSmartDeviceViewModel_Factory(Provider<AddSmartDeviceRepository> addSmartDeviceRepositoryProvider, Provider<WifiManagerUtils> wifiManagerUtilsProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<RxSocketConnect> rxSocketConnectProvider, Provider<DeviceTypesRepository> deviceTypesRepositoryProvider, Provider<RoomRepository> roomRepositoryProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> ohPinCodeManagerProvider, Provider<NetworkExtensions> secondNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.addSmartDeviceRepositoryProvider = addSmartDeviceRepositoryProvider;
    this.wifiManagerUtilsProvider = wifiManagerUtilsProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.rxSocketConnectProvider = rxSocketConnectProvider;
    this.deviceTypesRepositoryProvider = deviceTypesRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.ohPinCodeManagerProvider = ohPinCodeManagerProvider;
    this.secondNetworkExtensionsProvider = secondNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public AddSmartDeviceViewModel get() {
    // The object is constructed first because member injection needs an existing instance. Each
    // get() call builds a new view model from freshly resolved provider values.
    AddSmartDeviceViewModel instance = newInstance(addSmartDeviceRepositoryProvider.get(), wifiManagerUtilsProvider.get(), networkExtensionsProvider.get(), rxSocketConnectProvider.get(), deviceTypesRepositoryProvider.get(), roomRepositoryProvider.get());
    // Each provider is resolved at the moment of its call. If one throws, get() fails and the
    // partly injected instance is never returned.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, ohPinCodeManagerProvider.get());
    // The second NetworkExtensions provider is used here, not the one passed to the constructor.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, secondNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Argument order must match the constructor's field order. Two parameters share the
   * NetworkExtensions type, so swapping them would still compile but would wire the wrong
   * provider.
   */
  public static AddSmartDeviceViewModel_Factory create(Provider<AddSmartDeviceRepository> addSmartDeviceRepositoryProvider, Provider<WifiManagerUtils> wifiManagerUtilsProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<RxSocketConnect> rxSocketConnectProvider, Provider<DeviceTypesRepository> deviceTypesRepositoryProvider, Provider<RoomRepository> roomRepositoryProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> ohPinCodeManagerProvider, Provider<NetworkExtensions> secondNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new AddSmartDeviceViewModel_Factory(addSmartDeviceRepositoryProvider, wifiManagerUtilsProvider, networkExtensionsProvider, rxSocketConnectProvider, deviceTypesRepositoryProvider, roomRepositoryProvider, mqttMessageProvider, applicationServicesProvider, ohPinCodeManagerProvider, secondNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Builds from values that are already resolved and skips base-class member injection, so a
   * caller that needs those members must inject them afterwards, as get() does.
   */
  public static AddSmartDeviceViewModel newInstance(
      AddSmartDeviceRepository addSmartDeviceRepository, WifiManagerUtils wifiManagerUtils,
      NetworkExtensions networkExtensions, RxSocketConnect rxSocketConnect,
      DeviceTypesRepository deviceTypesRepository, RoomRepository roomRepository) {
    return new AddSmartDeviceViewModel(addSmartDeviceRepository, wifiManagerUtils, networkExtensions, rxSocketConnect, deviceTypesRepository, roomRepository);
  }
}
