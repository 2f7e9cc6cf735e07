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
  public Provider<AvailableIRControlMapper> availableIRControlMapperProvider;

  public Provider<HomeDevicesRepository> homeDevicesRepositoryProvider;

  public Provider<RoomRepository> roomRepositoryProvider;

  public Provider<IoTService> ioTServiceProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MqttMessageProvider> mqttMessageSourceProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * This is separate from networkExtensionsProvider because the constructor and the base field
   * draw independently and may get different instances.
   */
  public Provider<NetworkExtensions> baseNetworkExtensionsProvider;

  /**
   * Likewise separate from tuyaManagerProvider, since one feeds the constructor and this one the
   * base field.
   */
  public Provider<TuyaManager> baseTuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public RoomViewModel get() {
    // The constructor runs before base-member injection because the injections need the built
    // instance, and a null provider field throws NullPointerException here.
    RoomViewModel instance = newInstance(availableIRControlMapperProvider.get(), homeDevicesRepositoryProvider.get(), roomRepositoryProvider.get(), ioTServiceProvider.get(), networkExtensionsProvider.get(), tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageSourceProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, baseNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, baseTuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * This runs only the constructor, and the base members stay unset unless the caller injects
   * them.
   */
  public static RoomViewModel newInstance(AvailableIRControlMapper availableIRControlMapper,
      HomeDevicesRepository homeDevicesRepository, RoomRepository roomRepository,
      IoTService ioTService, NetworkExtensions networkExtensions, TuyaManager tuyaManager) {
    return new RoomViewModel(availableIRControlMapper, homeDevicesRepository, roomRepository, ioTService, networkExtensions, tuyaManager);
  }
}
