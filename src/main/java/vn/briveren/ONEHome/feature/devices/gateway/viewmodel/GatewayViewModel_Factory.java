/*
 * Builds GatewayViewModel instances for Dagger from eight providers. get() passes the repository
 * and a NetworkExtensions to the constructor, then sets six members declared on the base view
 * model through BaseViewModel_MembersInjector. The providers are only stored when the factory is
 * built, and each get() call asks every provider once. Whether two view models share a dependency
 * therefore depends on how each provider is scoped. create() and newInstance() are static entry
 * points for the component code.
 */
package vn.briveren.ONEHome.feature.devices.gateway.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.gateway.repository.GatewayRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GatewayViewModel_Factory implements Factory<GatewayViewModel> {
  private final Provider<GatewayRepository> gatewayRepositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * A second NetworkExtensions provider, distinct from networkExtensionsProvider. It feeds the
   * base class's validateInternet member, while the other one goes to the constructor.
   */
  private final Provider<NetworkExtensions> appNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public GatewayViewModel_Factory(Provider<GatewayRepository> gatewayRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> appNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.gatewayRepositoryProvider = gatewayRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.appNetworkExtensionsProvider = appNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public GatewayViewModel get() {
    // Construction comes first and member injection after, so base members are unset while the
    // constructor runs. Each call returns a new instance.
    GatewayViewModel instance = newInstance(gatewayRepositoryProvider.get(), networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, appNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; it lets the component code build the factory through a static
   * method.
   */
  public static GatewayViewModel_Factory create(Provider<GatewayRepository> gatewayRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> appNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new GatewayViewModel_Factory(gatewayRepositoryProvider, networkExtensionsProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, appNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Runs only the constructor. A view model built this way alone has none of the six base members
   * set.
   */
  public static GatewayViewModel newInstance(GatewayRepository gatewayRepository,
      NetworkExtensions networkExtensions) {
    return new GatewayViewModel(gatewayRepository, networkExtensions);
  }
}
