/*
 * Builds IGateWifiDashBoardViewModel instances for Dagger from eleven providers. Each get() call
 * constructs a new view model from the first five providers. It then sets the six inherited
 * BaseViewModel fields from the remaining providers through BaseViewModel_MembersInjector.
 * create() only wraps the providers in a factory. newInstance() runs the constructor alone, so a
 * view model built through it has none of the base fields set.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.feature.ontmesh.domain.repository.ONTMeshRepository;
import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshManager;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.network.wifi.WifiManagerUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IGateWifiDashBoardViewModel_Factory implements Factory<IGateWifiDashBoardViewModel> {
  /**
   * The first five providers feed the constructor, in the same order as newInstance's parameters.
   */
  private final Provider<ONTMeshManager> ontMeshManagerProvider;

  private final Provider<ONTMeshRepository> ontMeshRepositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<RoomNetworkMapper> roomNetworkMapperProvider;

  private final Provider<WifiManagerUtils> wifiManagerUtilsProvider;

  /**
   * This provider and the five below it are used only for member injection into BaseViewModel
   * fields after construction.
   */
  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * A second NetworkExtensions provider, separate from networkExtensionsProvider: it feeds
   * BaseViewModel's validateInternet field, not the constructor, so the two can be bound to
   * different instances.
   */
  private final Provider<NetworkExtensions> baseNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public IGateWifiDashBoardViewModel_Factory(Provider<ONTMeshManager> ontMeshManagerProvider, Provider<ONTMeshRepository> ontMeshRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<RoomNetworkMapper> roomNetworkMapperProvider, Provider<WifiManagerUtils> wifiManagerUtilsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.ontMeshManagerProvider = ontMeshManagerProvider;
    this.ontMeshRepositoryProvider = ontMeshRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.roomNetworkMapperProvider = roomNetworkMapperProvider;
    this.wifiManagerUtilsProvider = wifiManagerUtilsProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.baseNetworkExtensionsProvider = baseNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public IGateWifiDashBoardViewModel get() {
    // Each provider's get() is called once per view model, so whether two view models share a
    // dependency depends on how that provider is scoped.
    IGateWifiDashBoardViewModel instance = newInstance(ontMeshManagerProvider.get(), ontMeshRepositoryProvider.get(), networkExtensionsProvider.get(), roomNetworkMapperProvider.get(), wifiManagerUtilsProvider.get());
    // Base fields are injected only after the constructor returns, so the view model's constructor
    // cannot use these six values yet.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, baseNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    // The returned instance has both its constructor dependencies and all six base fields set.
    return instance;
  }

  /**
   * The providers are stored as given and are not called here; each is first resolved when get()
   * runs.
   */
  public static IGateWifiDashBoardViewModel_Factory create(Provider<ONTMeshManager> ontMeshManagerProvider, Provider<ONTMeshRepository> ontMeshRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<RoomNetworkMapper> roomNetworkMapperProvider, Provider<WifiManagerUtils> wifiManagerUtilsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new IGateWifiDashBoardViewModel_Factory(ontMeshManagerProvider, ontMeshRepositoryProvider, networkExtensionsProvider, roomNetworkMapperProvider, wifiManagerUtilsProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, baseNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Builds the view model from its constructor arguments only, without the BaseViewModel member
   * injection that get() adds.
   */
  public static IGateWifiDashBoardViewModel newInstance(ONTMeshManager ontMeshManager,
      ONTMeshRepository ontMeshRepository, NetworkExtensions networkExtensions,
      RoomNetworkMapper roomNetworkMapper, WifiManagerUtils wifiManagerUtils) {
    return new IGateWifiDashBoardViewModel(ontMeshManager, ontMeshRepository, networkExtensions, roomNetworkMapper, wifiManagerUtils);
  }
}
