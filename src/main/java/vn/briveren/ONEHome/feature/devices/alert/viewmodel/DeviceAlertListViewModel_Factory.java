/*
 * Builds DeviceAlertListViewModel instances in two stages. First it calls the constructor with an
 * alert-list repository and a network helper, then it sets six base-class members through
 * BaseViewModel_MembersInjector. Each dependency comes from a Provider held in a final field, and
 * each get call asks every provider again. create and the constructor only store the providers,
 * and newInstance only constructs, so only get yields an object with its base members set.
 */
package vn.briveren.ONEHome.feature.devices.alert.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.alert.repository.DeviceAlertListRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DeviceAlertListViewModel_Factory implements Factory<DeviceAlertListViewModel> {
  private final Provider<DeviceAlertListRepository> deviceAlertListRepositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * A second NetworkExtensions source, distinct from the constructor one, which get passes to
   * injectValidateInternet. Whether the two are the same object is decided by their bindings, not
   * here.
   */
  private final Provider<NetworkExtensions> alternateNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Keeps the eight providers without calling them, so nothing is built before get. The parameter
   * order must stay aligned with create and with how get reads each field.
   */
  public DeviceAlertListViewModel_Factory(Provider<DeviceAlertListRepository> deviceAlertListRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> alternateNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.deviceAlertListRepositoryProvider = deviceAlertListRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.alternateNetworkExtensionsProvider = alternateNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public DeviceAlertListViewModel get() {
    // The two constructor arguments are fetched first, in order. A throwing provider aborts the
    // call before any base member is set.
    DeviceAlertListViewModel instance = newInstance(deviceAlertListRepositoryProvider.get(), networkExtensionsProvider.get());
    // These calls run only after the constructor returns, so the DeviceAlertListViewModel
    // constructor cannot depend on the six members they set.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, alternateNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static wrapper over the constructor that leaves every provider uncalled.
   */
  public static DeviceAlertListViewModel_Factory create(Provider<DeviceAlertListRepository> deviceAlertListRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> alternateNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new DeviceAlertListViewModel_Factory(deviceAlertListRepositoryProvider, networkExtensionsProvider, mqttMessageProviderProvider, applicationServicesProvider, pinCodeManagerProvider, alternateNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Only calls the constructor, so the result lacks the six base members that get injects.
   */
  public static DeviceAlertListViewModel newInstance(
      DeviceAlertListRepository deviceAlertListRepository, NetworkExtensions networkExtensions) {
    return new DeviceAlertListViewModel(deviceAlertListRepository, networkExtensions);
  }
}
