/*
 * Creates SmartPlugViewModel in two stages. First the constructor receives a repository, an IoT
 * service and a NetworkExtensions object. Then six members declared for BaseViewModel are set
 * through BaseViewModel_MembersInjector. Each get() draws from all nine providers and returns the
 * instance only after both stages are done. create() just wraps the providers, while newInstance()
 * performs the constructor stage alone.
 */
package vn.briveren.ONEHome.feature.devices.smartplug.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.smartplug.repository.SmartPlugRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.iot.IoTService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SmartPlugViewModel_Factory implements Factory<SmartPlugViewModel> {
  private final Provider<SmartPlugRepository> repositoryProvider;

  private final Provider<IoTService> iotServiceProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  // A second NetworkExtensions provider, separate from networkExtensionsProvider. One feeds the
  // constructor and this one feeds the base validateInternet member. Whether they yield the same
  // object depends on their bindings.
  private final Provider<NetworkExtensions> memberNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  // Only stores the providers; none of them is called until get().
  public SmartPlugViewModel_Factory(Provider<SmartPlugRepository> repositoryProvider, Provider<IoTService> iotServiceProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> memberNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.iotServiceProvider = iotServiceProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.memberNetworkExtensionsProvider = memberNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SmartPlugViewModel get() {
    // The constructor runs before any of the six base members below is assigned.
    SmartPlugViewModel instance = newInstance(repositoryProvider.get(), iotServiceProvider.get(), networkExtensionsProvider.get());
    // Base members are assigned in this fixed order, and each provider is asked exactly once per
    // get().
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, memberNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  public static SmartPlugViewModel_Factory create(Provider<SmartPlugRepository> repositoryProvider, Provider<IoTService> iotServiceProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> memberNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new SmartPlugViewModel_Factory(repositoryProvider, iotServiceProvider, networkExtensionsProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, memberNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  // Callers using this directly get a view model whose base members are not injected unless they
  // set them as get() does.
  public static SmartPlugViewModel newInstance(SmartPlugRepository repository,
      IoTService iotService, NetworkExtensions networkExtensions) {
    return new SmartPlugViewModel(repository, iotService, networkExtensions);
  }
}
