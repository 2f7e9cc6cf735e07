/*
 * Builds a DeviceTypesNewViewModel from nine providers. get() first constructs it from the
 * repository, a NetworkExtensions and a TuyaManager. It then sets six fields inherited from
 * BaseViewModel and returns the instance only when all are set. NetworkExtensions and TuyaManager
 * each come from two separate providers, one for the constructor argument and one for the
 * base-class field. Whether the two values are the same object depends on how those types are
 * bound.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.repository.DeviceTypesRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceTypesNewViewModel_Factory implements Factory<DeviceTypesNewViewModel> {
  private final Provider<DeviceTypesRepository> deviceTypesRepositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * Second NetworkExtensions source, for BaseViewModel's validateInternet field. It is separate
   * from networkExtensionsProvider, which feeds the constructor.
   */
  private final Provider<NetworkExtensions> validateInternetProvider;

  /**
   * Likewise feeds BaseViewModel's tuyaManagerBase field, while tuyaManagerProvider feeds the
   * constructor.
   */
  private final Provider<TuyaManager> tuyaManagerBaseProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Only stores references; no provider is touched until get().
   */
  public DeviceTypesNewViewModel_Factory(Provider<DeviceTypesRepository> deviceTypesRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> validateInternetProvider, Provider<TuyaManager> tuyaManagerBaseProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.deviceTypesRepositoryProvider = deviceTypesRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.validateInternetProvider = validateInternetProvider;
    this.tuyaManagerBaseProvider = tuyaManagerBaseProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public DeviceTypesNewViewModel get() {
    // Each get() builds a fresh view model and calls every provider once. Constructor arguments
    // come first, so the view model's constructor runs before any base-class field is set and
    // cannot use those fields.
    DeviceTypesNewViewModel instance = newInstance(deviceTypesRepositoryProvider.get(), networkExtensionsProvider.get(), tuyaManagerProvider.get());
    // Base fields are set in a fixed order. If a provider throws, the partly built instance is
    // dropped and never returned.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, validateInternetProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerBaseProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static shortcut to the constructor. Arguments are positional, and swapping the duplicate
   * NetworkExtensions or TuyaManager providers would still type-check.
   */
  public static DeviceTypesNewViewModel_Factory create(Provider<DeviceTypesRepository> deviceTypesRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> validateInternetProvider, Provider<TuyaManager> tuyaManagerBaseProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new DeviceTypesNewViewModel_Factory(deviceTypesRepositoryProvider, networkExtensionsProvider, tuyaManagerProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, validateInternetProvider, tuyaManagerBaseProvider, mainRepositoryProvider);
  }

  /**
   * Calls the constructor only and leaves all six BaseViewModel fields unset; get() is the path
   * that fills them.
   */
  public static DeviceTypesNewViewModel newInstance(
      DeviceTypesRepository deviceTypesRepository, NetworkExtensions networkExtensions,
      TuyaManager tuyaManager) {
    return new DeviceTypesNewViewModel(deviceTypesRepository, networkExtensions, tuyaManager);
  }
}
