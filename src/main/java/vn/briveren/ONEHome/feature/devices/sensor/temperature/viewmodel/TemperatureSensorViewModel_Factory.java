/*
 * Builds TemperatureSensorViewModel objects in two steps. The constructor receives only the
 * TemperatureSensorRepository. BaseViewModel_MembersInjector then sets six inherited members: MQTT
 * message provider, application services, PIN code manager, network checks, Tuya manager and main
 * repository. create stores all seven providers, and get() reads each one once per ViewModel
 * built. newInstance performs only the constructor step. A caller that uses it directly must set
 * the six base members itself.
 */
package vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.sensor.temperature.repository.TemperatureSensorRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TemperatureSensorViewModel_Factory implements Factory<TemperatureSensorViewModel> {
  // The only dependency passed to the constructor. The other six providers feed members injected
  // after construction.
  private final Provider<TemperatureSensorRepository> repositoryProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public TemperatureSensorViewModel_Factory(Provider<TemperatureSensorRepository> repositoryProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public TemperatureSensorViewModel get() {
    // Because construction happens first, code that runs inside the ViewModel constructor sees the
    // six base-class members as not yet set.
    TemperatureSensorViewModel instance = newInstance(repositoryProvider.get());
    // The six injections run in a fixed sequence, and each one pulls a fresh value from its
    // provider. The instance is returned only after all six have been applied.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    // The NetworkExtensions value lands in the member set by injectValidateInternet.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  public static TemperatureSensorViewModel_Factory create(Provider<TemperatureSensorRepository> repositoryProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new TemperatureSensorViewModel_Factory(repositoryProvider, mqttMessageProviderProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  // Leaves every BaseViewModel member unset. Only get() performs the full injection.
  public static TemperatureSensorViewModel newInstance(TemperatureSensorRepository repository) {
    return new TemperatureSensorViewModel(repository);
  }
}
