/*
 * Builds RoomViewModel instances for Dagger in two stages. get() first calls the constructor with
 * six dependencies: an IR control mapper, two repositories, an IoTService, a NetworkExtensions and
 * a TuyaManager. It then sets six base view model members through BaseViewModel_MembersInjector.
 * Each of the twelve dependencies comes from its own Provider, and each provider is read once per
 * get() call. The constructor and create() only store the providers, so nothing is resolved before
 * get().
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.mapper.AvailableIRControlMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepository;
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.iot.IoTService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomViewModel_Factory implements Factory<RoomViewModel> {
  /**
   * The first six providers feed the RoomViewModel constructor, and the last six feed the base
   * members.
   */
  private final Provider<AvailableIRControlMapper> availableIRControlMapperProvider;

  private final Provider<HomeDevicesRepository> homeDevicesRepositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<IoTService> ioTServiceProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  /**
   * Constructor copy of TuyaManager. baseTuyaManagerProvider supplies the one written by
   * injectTuyaManagerBase. Whether the two are the same object depends on how TuyaManager is
   * bound.
   */
  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MqttMessageProvider> mqttMessageSourceProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * Same type as networkExtensionsProvider, but it goes to the base member set by
   * injectValidateInternet rather than to the constructor.
   */
  private final Provider<NetworkExtensions> baseNetworkExtensionsProvider;

  private final Provider<TuyaManager> baseTuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Stores the twelve providers without calling them. NetworkExtensions and TuyaManager each
   * appear twice, so a swap between the constructor and base slots in this list or in create()
   * would compile unnoticed.
   */
  public RoomViewModel_Factory(Provider<AvailableIRControlMapper> availableIRControlMapperProvider, Provider<HomeDevicesRepository> homeDevicesRepositoryProvider, Provider<RoomRepository> roomRepositoryProvider, Provider<IoTService> ioTServiceProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MqttMessageProvider> mqttMessageSourceProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> baseTuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.availableIRControlMapperProvider = availableIRControlMapperProvider;
    this.homeDevicesRepositoryProvider = homeDevicesRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.ioTServiceProvider = ioTServiceProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mqttMessageSourceProvider = mqttMessageSourceProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.baseNetworkExtensionsProvider = baseNetworkExtensionsProvider;
    this.baseTuyaManagerProvider = baseTuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public RoomViewModel get() {
    // Construction comes first, so none of the base members below are assigned while the
    // RoomViewModel constructor runs. Only the six arguments passed here are usable there.
    RoomViewModel instance = newInstance(availableIRControlMapperProvider.get(), homeDevicesRepositoryProvider.get(), roomRepositoryProvider.get(), ioTServiceProvider.get(), networkExtensionsProvider.get(), tuyaManagerProvider.get());
    // These six calls each pull a value from their provider and write it into the instance. They
    // are independent of one another, but all complete before the instance is returned.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageSourceProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, baseNetworkExtensionsProvider.get());
    // Uses baseTuyaManagerProvider, not tuyaManagerProvider, which already went to the
    // constructor.
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, baseTuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor that takes the same twelve providers in the same order.
   */
  public static RoomViewModel_Factory create(Provider<AvailableIRControlMapper> availableIRControlMapperProvider, Provider<HomeDevicesRepository> homeDevicesRepositoryProvider, Provider<RoomRepository> roomRepositoryProvider, Provider<IoTService> ioTServiceProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MqttMessageProvider> mqttMessageSourceProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> baseTuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new RoomViewModel_Factory(availableIRControlMapperProvider, homeDevicesRepositoryProvider, roomRepositoryProvider, ioTServiceProvider, networkExtensionsProvider, tuyaManagerProvider, mqttMessageSourceProvider, applicationServicesProvider, pinCodeManagerProvider, baseNetworkExtensionsProvider, baseTuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Calls the constructor only, with no member injection, so an object made here lacks the six
   * base members that get() sets.
   */
  public static RoomViewModel newInstance(AvailableIRControlMapper availableIRControlMapper,
      HomeDevicesRepository homeDevicesRepository, RoomRepository roomRepository,
      IoTService ioTService, NetworkExtensions networkExtensions, TuyaManager tuyaManager) {
    return new RoomViewModel(availableIRControlMapper, homeDevicesRepository, roomRepository, ioTService, networkExtensions, tuyaManager);
  }
}
