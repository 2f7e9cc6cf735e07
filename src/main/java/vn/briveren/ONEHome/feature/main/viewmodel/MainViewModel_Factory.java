package vn.briveren.ONEHome.feature.main.viewmodel;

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
import vn.briveren.ONEHome.feature.auth.repository.AuthRepository;
import vn.briveren.ONEHome.feature.common.CommonMultiProcess;
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager;
import vn.briveren.ONEHome.feature.devices.ir.repository.AddRemoteDeviceRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.home.repository.HomeRepository;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepository;
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.menu.userinfo.repository.UserInfoRepository;
import vn.briveren.ONEHome.feature.main.notification.repository.NotificationRepository;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

/**
 * Builds a new MainViewModel on each get(). Every provider field must be assigned first, or get()
 * throws NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  public Provider<HomeRepository> homeRepositoryProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<CommonMultiProcess> commonMultiProcessProvider;

  public Provider<RoomRepository> roomRepositoryProvider;

  public Provider<UserInfoRepository> userInfoRepositoryProvider;

  public Provider<NotificationRepository> notificationRepositoryProvider;

  public Provider<HomeDevicesRepository> homeDevicesRepositoryProvider;

  public Provider<IrBlasterManager> irBlasterManagerProvider;

  public Provider<AvailableIRControlMapper> availableIRControlMapperProvider;

  public Provider<DeviceNetworkMapper> deviceNetworkMapperProvider;

  public Provider<AuthRepository> authRepositoryProvider;

  public Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider;

  public Provider<MqttMessageProvider> mqttMessageProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> ohPinCodeManagerProvider;

  /**
   * A second NetworkExtensions provider for the base class's validateInternet field, kept apart
   * from the constructor's networkExtensionsProvider.
   */
  public Provider<NetworkExtensions> networkExtensionsMemberProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public MainViewModel get() {
    // Arguments are pulled in newInstance's parameter order. Whether each get() returns a new
    // object depends on that provider's scope.
    MainViewModel instance = newInstance(homeRepositoryProvider.get(), networkExtensionsProvider.get(), commonMultiProcessProvider.get(), roomRepositoryProvider.get(), userInfoRepositoryProvider.get(), notificationRepositoryProvider.get(), homeDevicesRepositoryProvider.get(), irBlasterManagerProvider.get(), availableIRControlMapperProvider.get(), deviceNetworkMapperProvider.get(), authRepositoryProvider.get(), addRemoteDeviceRepositoryProvider.get());
    // Base class fields are set only after construction, so MainViewModel's constructor must not
    // read them.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, ohPinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsMemberProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static so a caller can build the view model from plain values without providers. Argument
   * order must match the MainViewModel constructor.
   */
  public static MainViewModel newInstance(HomeRepository homeRepository,
      NetworkExtensions networkExtensions, CommonMultiProcess commonMultiProcess,
      RoomRepository roomRepository, UserInfoRepository userInfoRepository,
      NotificationRepository notificationRepository, HomeDevicesRepository homeDevicesRepository,
      IrBlasterManager irBlasterManager, AvailableIRControlMapper availableIRControlMapper,
      DeviceNetworkMapper deviceNetworkMapper, AuthRepository authRepository,
      AddRemoteDeviceRepository addRemoteDeviceRepository) {
    return new MainViewModel(homeRepository, networkExtensions, commonMultiProcess, roomRepository, userInfoRepository, notificationRepository, homeDevicesRepository, irBlasterManager, availableIRControlMapper, deviceNetworkMapper, authRepository, addRemoteDeviceRepository);
  }
}
