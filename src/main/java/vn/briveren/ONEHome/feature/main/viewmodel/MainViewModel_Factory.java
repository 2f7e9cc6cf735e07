/*
 * Builds MainViewModel instances from eighteen providers held in final fields. get first resolves
 * twelve of them and passes those to the constructor through newInstance, then fills six more
 * members through BaseViewModel_MembersInjector, so the object is complete only once get returns.
 * Each call to get asks every provider again, so whether two view models share a dependency
 * depends on how that provider is scoped, not on this class. create is the static way to wire the
 * providers in; newInstance builds an object from values already at hand but leaves the six
 * members unset.
 */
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The first twelve providers, in field order, feed the constructor argument list; that order
   * must match newInstance and the MainViewModel constructor.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<CommonMultiProcess> commonMultiProcessProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<HomeDevicesRepository> homeDevicesRepositoryProvider;

  private final Provider<IrBlasterManager> irBlasterManagerProvider;

  private final Provider<AvailableIRControlMapper> availableIRControlMapperProvider;

  private final Provider<DeviceNetworkMapper> deviceNetworkMapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider;

  /**
   * The remaining six providers are used only after construction, for member injection in get.
   */
  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> ohPinCodeManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsMemberProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Only stores the providers and resolves nothing, so a costly or failing dependency is not
   * touched until get is called. Two parameters share the NetworkExtensions type, so swapping
   * networkExtensionsProvider and networkExtensionsMemberProvider would still compile while
   * sending each value to the wrong place.
   */
  public MainViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<CommonMultiProcess> commonMultiProcessProvider, Provider<RoomRepository> roomRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<HomeDevicesRepository> homeDevicesRepositoryProvider, Provider<IrBlasterManager> irBlasterManagerProvider, Provider<AvailableIRControlMapper> availableIRControlMapperProvider, Provider<DeviceNetworkMapper> deviceNetworkMapperProvider, Provider<AuthRepository> authRepositoryProvider, Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> ohPinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsMemberProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.commonMultiProcessProvider = commonMultiProcessProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.homeDevicesRepositoryProvider = homeDevicesRepositoryProvider;
    this.irBlasterManagerProvider = irBlasterManagerProvider;
    this.availableIRControlMapperProvider = availableIRControlMapperProvider;
    this.deviceNetworkMapperProvider = deviceNetworkMapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.addRemoteDeviceRepositoryProvider = addRemoteDeviceRepositoryProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.ohPinCodeManagerProvider = ohPinCodeManagerProvider;
    this.networkExtensionsMemberProvider = networkExtensionsMemberProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates arguments left to right, so the home repository is requested first and the
    // remote-device repository last; if any provider throws, no MainViewModel is built and no
    // later provider is asked.
    MainViewModel instance = newInstance(homeRepositoryProvider.get(), networkExtensionsProvider.get(), commonMultiProcessProvider.get(), roomRepositoryProvider.get(), userInfoRepositoryProvider.get(), notificationRepositoryProvider.get(), homeDevicesRepositoryProvider.get(), irBlasterManagerProvider.get(), availableIRControlMapperProvider.get(), deviceNetworkMapperProvider.get(), authRepositoryProvider.get(), addRemoteDeviceRepositoryProvider.get());
    // Member injection runs only after the constructor returns, so MainViewModel's constructor
    // cannot rely on these six values being set yet.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, ohPinCodeManagerProvider.get());
    // This second NetworkExtensions provider feeds the validate-internet member and is separate
    // from the one passed to the constructor; if both providers hand back the same scoped object,
    // the view model holds one instance in two places, otherwise it holds two distinct ones.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsMemberProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    // The main repository is set last; any code that reads several injected members must run after
    // get, not inside the constructor.
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Forwards all eighteen providers to the constructor in the same order; callers must keep that
   * order, since the two NetworkExtensions parameters would still compile if swapped.
   */
  public static MainViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<CommonMultiProcess> commonMultiProcessProvider, Provider<RoomRepository> roomRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<HomeDevicesRepository> homeDevicesRepositoryProvider, Provider<IrBlasterManager> irBlasterManagerProvider, Provider<AvailableIRControlMapper> availableIRControlMapperProvider, Provider<DeviceNetworkMapper> deviceNetworkMapperProvider, Provider<AuthRepository> authRepositoryProvider, Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> ohPinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsMemberProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new MainViewModel_Factory(homeRepositoryProvider, networkExtensionsProvider, commonMultiProcessProvider, roomRepositoryProvider, userInfoRepositoryProvider, notificationRepositoryProvider, homeDevicesRepositoryProvider, irBlasterManagerProvider, availableIRControlMapperProvider, deviceNetworkMapperProvider, authRepositoryProvider, addRemoteDeviceRepositoryProvider, mqttMessageProvider, applicationServicesProvider, ohPinCodeManagerProvider, networkExtensionsMemberProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Calls the constructor with twelve ready values and nothing more; a caller using it alone gets
   * an object whose six members from get are still unset and must inject them itself.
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
