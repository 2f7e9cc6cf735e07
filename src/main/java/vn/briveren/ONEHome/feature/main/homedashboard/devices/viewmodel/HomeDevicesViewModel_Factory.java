/*
 * Creates HomeDevicesViewModel instances in two stages: constructor injection with nine
 * dependencies, then six field injections into members set through BaseViewModel_MembersInjector.
 * The factory holds fifteen providers, one per value it needs. NetworkExtensions and TuyaManager
 * each appear twice, once for the constructor and once for a base-class field, and each slot is
 * resolved separately. get() builds the view model through newInstance, then calls the six setters
 * before returning it.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.mapper.AvailableIRControlMapper;
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager;
import vn.briveren.ONEHome.feature.devices.ir.repository.AddRemoteDeviceRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;
import vn.briveren.ONEHome.utils.rx.iot.IoTService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeDevicesViewModel_Factory implements Factory<HomeDevicesViewModel> {
  /**
   * The first nine providers, from here to tuyaManagerProvider, feed the constructor in this
   * order. The last six, from mqttMessageProviderProvider on, feed the base-class field setters.
   */
  private final Provider<HomeDevicesRepository> homeDevicesRepositoryProvider;

  private final Provider<DeviceNetworkMapper> deviceNetworkMapperProvider;

  private final Provider<IoTService> ioTServiceProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpdateFirmwareManagerProvider;

  private final Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider;

  private final Provider<IrBlasterManager> irBlasterManagerProvider;

  private final Provider<AvailableIRControlMapper> availableIRControlMapperProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> ohpinCodeManagerProvider;

  /**
   * Second NetworkExtensions provider. Its value goes to the base class's validateInternet field,
   * not to the constructor.
   */
  private final Provider<NetworkExtensions> networkExtensionsProvider2;

  /**
   * Second TuyaManager provider, used only for the base class's tuyaManagerBase field. Whether it
   * yields the same object as tuyaManagerProvider depends on how TuyaManager is bound.
   */
  private final Provider<TuyaManager> tuyaManagerProvider2;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Stores all fifteen providers in the declared order without calling any of them.
   */
  public HomeDevicesViewModel_Factory(Provider<HomeDevicesRepository> homeDevicesRepositoryProvider, Provider<DeviceNetworkMapper> deviceNetworkMapperProvider, Provider<IoTService> ioTServiceProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<AutoUpdateFirmwareManager> autoUpdateFirmwareManagerProvider, Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider, Provider<IrBlasterManager> irBlasterManagerProvider, Provider<AvailableIRControlMapper> availableIRControlMapperProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> ohpinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider2, Provider<TuyaManager> tuyaManagerProvider2, Provider<MainRepository> mainRepositoryProvider) {
    this.homeDevicesRepositoryProvider = homeDevicesRepositoryProvider;
    this.deviceNetworkMapperProvider = deviceNetworkMapperProvider;
    this.ioTServiceProvider = ioTServiceProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.autoUpdateFirmwareManagerProvider = autoUpdateFirmwareManagerProvider;
    this.addRemoteDeviceRepositoryProvider = addRemoteDeviceRepositoryProvider;
    this.irBlasterManagerProvider = irBlasterManagerProvider;
    this.availableIRControlMapperProvider = availableIRControlMapperProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.ohpinCodeManagerProvider = ohpinCodeManagerProvider;
    this.networkExtensionsProvider2 = networkExtensionsProvider2;
    this.tuyaManagerProvider2 = tuyaManagerProvider2;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public HomeDevicesViewModel get() {
    // Constructor arguments come from the first nine providers only, and each get() call yields a
    // new view model.
    HomeDevicesViewModel instance = newInstance(homeDevicesRepositoryProvider.get(), deviceNetworkMapperProvider.get(), ioTServiceProvider.get(), networkExtensionsProvider.get(), autoUpdateFirmwareManagerProvider.get(), addRemoteDeviceRepositoryProvider.get(), irBlasterManagerProvider.get(), availableIRControlMapperProvider.get(), tuyaManagerProvider.get());
    // Field injection runs only after the constructor returns, so code in the view model's
    // constructor sees none of these six fields injected yet.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, ohpinCodeManagerProvider.get());
    // validateInternet receives the NetworkExtensions value from networkExtensionsProvider2, so
    // the setter name does not match the type it takes.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider2.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider2.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the same fifteen providers in the same order as the constructor. Swapping two providers
   * of the same type, such as the NetworkExtensions or TuyaManager pairs, would still compile but
   * would send each value to the other slot.
   */
  public static HomeDevicesViewModel_Factory create(Provider<HomeDevicesRepository> homeDevicesRepositoryProvider, Provider<DeviceNetworkMapper> deviceNetworkMapperProvider, Provider<IoTService> ioTServiceProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<AutoUpdateFirmwareManager> autoUpdateFirmwareManagerProvider, Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider, Provider<IrBlasterManager> irBlasterManagerProvider, Provider<AvailableIRControlMapper> availableIRControlMapperProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> ohpinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider2, Provider<TuyaManager> tuyaManagerProvider2, Provider<MainRepository> mainRepositoryProvider) {
    return new HomeDevicesViewModel_Factory(homeDevicesRepositoryProvider, deviceNetworkMapperProvider, ioTServiceProvider, networkExtensionsProvider, autoUpdateFirmwareManagerProvider, addRemoteDeviceRepositoryProvider, irBlasterManagerProvider, availableIRControlMapperProvider, tuyaManagerProvider, mqttMessageProviderProvider, applicationServicesProvider, ohpinCodeManagerProvider, networkExtensionsProvider2, tuyaManagerProvider2, mainRepositoryProvider);
  }

  /**
   * Performs constructor injection only. A view model built directly here lacks the six
   * BaseViewModel fields that get() sets afterwards.
   */
  public static HomeDevicesViewModel newInstance(HomeDevicesRepository homeDevicesRepository,
      DeviceNetworkMapper deviceNetworkMapper, IoTService ioTService,
      NetworkExtensions networkExtensions, AutoUpdateFirmwareManager autoUpdateFirmwareManager,
      AddRemoteDeviceRepository addRemoteDeviceRepository, IrBlasterManager irBlasterManager,
      AvailableIRControlMapper availableIRControlMapper, TuyaManager tuyaManager) {
    return new HomeDevicesViewModel(homeDevicesRepository, deviceNetworkMapper, ioTService, networkExtensions, autoUpdateFirmwareManager, addRemoteDeviceRepository, irBlasterManager, availableIRControlMapper, tuyaManager);
  }
}
