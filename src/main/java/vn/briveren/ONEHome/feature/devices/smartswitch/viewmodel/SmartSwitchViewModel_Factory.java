/*
 * Builds SmartSwitchViewModel through constructor injection followed by field injection into
 * BaseViewModel. get() first calls newInstance with the repository, the IoT service and one
 * NetworkExtensions. It then sets six inherited fields through BaseViewModel_MembersInjector, so
 * the view model is complete only when get() returns. Two of the nine providers supply
 * NetworkExtensions: one for the constructor and one for the base class's validateInternet field.
 */
package vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.smartswitch.repository.SmartSwitchRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.iot.IoTService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartSwitchViewModel_Factory implements Factory<SmartSwitchViewModel> {
  /**
   * Each provider is asked once per get() call. A view model therefore gets its own values unless
   * the binding behind a provider shares one instance.
   */
  private final Provider<SmartSwitchRepository> smartSwitchRepositoryProvider;

  private final Provider<IoTService> ioTServiceProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> ohpinCodeManagerProvider;

  /**
   * This provider has the same type as networkExtensionsProvider but feeds injectValidateInternet.
   * Whether the two return the same instance depends on their bindings.
   */
  private final Provider<NetworkExtensions> secondNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * The parameters are positional. The two NetworkExtensions providers share a type, so swapping
   * them still compiles but feeds the constructor and the validateInternet field from the wrong
   * sources.
   */
  public SmartSwitchViewModel_Factory(Provider<SmartSwitchRepository> smartSwitchRepositoryProvider, Provider<IoTService> ioTServiceProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> ohpinCodeManagerProvider, Provider<NetworkExtensions> secondNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.smartSwitchRepositoryProvider = smartSwitchRepositoryProvider;
    this.ioTServiceProvider = ioTServiceProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.ohpinCodeManagerProvider = ohpinCodeManagerProvider;
    this.secondNetworkExtensionsProvider = secondNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SmartSwitchViewModel get() {
    // The instance must exist before field injection can run. Code in the SmartSwitchViewModel
    // constructor therefore runs before the six base fields below are set, and it cannot rely on
    // them.
    SmartSwitchViewModel instance = newInstance(smartSwitchRepositoryProvider.get(), ioTServiceProvider.get(), networkExtensionsProvider.get());
    // Each of these setters writes one inherited field into the instance that was already
    // constructed.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, ohpinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, secondNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the same argument order as the constructor.
   */
  public static SmartSwitchViewModel_Factory create(Provider<SmartSwitchRepository> smartSwitchRepositoryProvider, Provider<IoTService> ioTServiceProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> ohpinCodeManagerProvider, Provider<NetworkExtensions> secondNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new SmartSwitchViewModel_Factory(smartSwitchRepositoryProvider, ioTServiceProvider, networkExtensionsProvider, mqttMessageProvider, applicationServicesProvider, ohpinCodeManagerProvider, secondNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Passes only the three constructor dependencies. A caller that uses newInstance alone gets a
   * view model whose six base-class fields are unset.
   */
  public static SmartSwitchViewModel newInstance(SmartSwitchRepository smartSwitchRepository,
      IoTService ioTService, NetworkExtensions networkExtensions) {
    return new SmartSwitchViewModel(smartSwitchRepository, ioTService, networkExtensions);
  }
}
