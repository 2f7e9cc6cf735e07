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

/**
 * Builds HomeDevicesViewModel in two steps: constructor arguments first, then the fields declared
 * in BaseViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeDevicesViewModel_Factory implements Factory<HomeDevicesViewModel> {
  public Provider<HomeDevicesRepository> homeDevicesRepositoryProvider;

  public Provider<DeviceNetworkMapper> deviceNetworkMapperProvider;

  public Provider<IoTService> ioTServiceProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<AutoUpdateFirmwareManager> autoUpdateFirmwareManagerProvider;

  public Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider;

  public Provider<IrBlasterManager> irBlasterManagerProvider;

  public Provider<AvailableIRControlMapper> availableIRControlMapperProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MqttMessageProvider> mqttMessageProviderProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> ohpinCodeManagerProvider;

  /**
   * This is a separate provider of the same type as networkExtensionsProvider. The base-class
   * field and the constructor argument only share an instance if that provider's scope makes them.
   */
  public Provider<NetworkExtensions> networkExtensionsProvider2;

  /**
   * Same as above for TuyaManager: the base field and the constructor argument come from separate
   * provider fields.
   */
  public Provider<TuyaManager> tuyaManagerProvider2;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public HomeDevicesViewModel get() {
    // The constructor runs before any base fields are set, so constructor code cannot rely on the
    // MQTT provider, services, PIN manager, validator, Tuya manager or main repository.
    HomeDevicesViewModel instance = newInstance(homeDevicesRepositoryProvider.get(), deviceNetworkMapperProvider.get(), ioTServiceProvider.get(), networkExtensionsProvider.get(), autoUpdateFirmwareManagerProvider.get(), addRemoteDeviceRepositoryProvider.get(), irBlasterManagerProvider.get(), availableIRControlMapperProvider.get(), tuyaManagerProvider.get());
    // Each call sets one BaseViewModel field on the already-built instance.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, ohpinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider2.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider2.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the nine constructor arguments in fixed order. It does not set any base-class fields, so
   * a view model made only through this call lacks them.
   */
  public static HomeDevicesViewModel newInstance(HomeDevicesRepository homeDevicesRepository,
      DeviceNetworkMapper deviceNetworkMapper, IoTService ioTService,
      NetworkExtensions networkExtensions, AutoUpdateFirmwareManager autoUpdateFirmwareManager,
      AddRemoteDeviceRepository addRemoteDeviceRepository, IrBlasterManager irBlasterManager,
      AvailableIRControlMapper availableIRControlMapper, TuyaManager tuyaManager) {
    return new HomeDevicesViewModel(homeDevicesRepository, deviceNetworkMapper, ioTService, networkExtensions, autoUpdateFirmwareManager, addRemoteDeviceRepository, irBlasterManager, availableIRControlMapper, tuyaManager);
  }
}
