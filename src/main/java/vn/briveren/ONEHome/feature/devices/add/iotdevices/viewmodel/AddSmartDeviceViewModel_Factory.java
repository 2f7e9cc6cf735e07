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

/**
 * Builds an AddSmartDeviceViewModel in two steps: six dependencies go through the constructor, and
 * the other six go to the base-class injector afterwards.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddSmartDeviceViewModel_Factory implements Factory<AddSmartDeviceViewModel> {
  /**
   * No initializer or constructor sets these provider fields. All twelve must be assigned before
   * get(), or get() throws NullPointerException.
   */
  public Provider<AddSmartDeviceRepository> addSmartDeviceRepositoryProvider;

  public Provider<WifiManagerUtils> wifiManagerUtilsProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<RxSocketConnect> rxSocketConnectProvider;

  public Provider<DeviceTypesRepository> deviceTypesRepositoryProvider;

  public Provider<RoomRepository> roomRepositoryProvider;

  public Provider<MqttMessageProvider> mqttMessageProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> ohPinCodeManagerProvider;

  public Provider<NetworkExtensions> secondNetworkExtensionsProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public AddSmartDeviceViewModel get() {
    // Each get() builds a new view model and calls every provider exactly once.
    AddSmartDeviceViewModel instance = newInstance(addSmartDeviceRepositoryProvider.get(), wifiManagerUtilsProvider.get(), networkExtensionsProvider.get(), rxSocketConnectProvider.get(), deviceTypesRepositoryProvider.get(), roomRepositoryProvider.get());
    // These calls run only after the constructor returns, so none of these six values is visible
    // inside the view model's constructor.
    BaseViewModel_MembersInjector.c(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.a(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.d(instance, ohPinCodeManagerProvider.get());
    // NetworkExtensions is fetched twice, from two separate fields. Whether both calls return the
    // same object depends on how each provider is bound.
    BaseViewModel_MembersInjector.f(instance, secondNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.e(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.b(instance, mainRepositoryProvider.get());
    return instance;
  }

  public static AddSmartDeviceViewModel newInstance(
      AddSmartDeviceRepository addSmartDeviceRepository, WifiManagerUtils wifiManagerUtils,
      NetworkExtensions networkExtensions, RxSocketConnect rxSocketConnect,
      DeviceTypesRepository deviceTypesRepository, RoomRepository roomRepository) {
    return new AddSmartDeviceViewModel(addSmartDeviceRepository, wifiManagerUtils, networkExtensions, rxSocketConnect, deviceTypesRepository, roomRepository);
  }
}
