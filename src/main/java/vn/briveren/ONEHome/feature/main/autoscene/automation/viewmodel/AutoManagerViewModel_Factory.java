/*
 * Builds AutoManagerViewModel objects for Dagger in two stages. Four providers feed the
 * constructor, and six more fill fields declared on the base view model through
 * BaseViewModel_MembersInjector. get runs both stages on each call, so each call returns a new,
 * fully injected view model. create wraps ten providers in a factory, while newInstance runs only
 * the constructor and leaves the base-class fields unset.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.mapper.RuleNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.autoscene.automation.repository.AutoManagerRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.iot.IoTService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoManagerViewModel_Factory implements Factory<AutoManagerViewModel> {
  /**
   * The first four providers feed the constructor. The remaining six are used only for field
   * injection after construction.
   */
  private final Provider<AutoManagerRepository> repositoryProvider;

  private final Provider<RuleNetworkMapper> ruleNetworkMapperProvider;

  private final Provider<IoTService> ioTServiceProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * This is a second NetworkExtensions provider, kept apart from networkExtensionsProvider. The
   * first feeds the constructor and this one fills the base class's validateInternet field, so a
   * NetworkExtensions value is requested twice for each view model.
   */
  private final Provider<NetworkExtensions> networkExtensionsProvider2;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public AutoManagerViewModel_Factory(Provider<AutoManagerRepository> repositoryProvider, Provider<RuleNetworkMapper> ruleNetworkMapperProvider, Provider<IoTService> ioTServiceProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider2, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ruleNetworkMapperProvider = ruleNetworkMapperProvider;
    this.ioTServiceProvider = ioTServiceProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider2 = networkExtensionsProvider2;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public AutoManagerViewModel get() {
    // Construction must come first because the field setters need an existing instance. As a
    // result, the constructor runs while the base-class fields are still unset and cannot rely on
    // them.
    AutoManagerViewModel instance = newInstance(repositoryProvider.get(), ruleNetworkMapperProvider.get(), ioTServiceProvider.get(), networkExtensionsProvider.get());
    // Each provider is asked once for each get call, so an unscoped binding gives this view model
    // its own object.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider2.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor. Swapping the two NetworkExtensions
   * providers would still compile, but each value would go to the other use.
   */
  public static AutoManagerViewModel_Factory create(Provider<AutoManagerRepository> repositoryProvider, Provider<RuleNetworkMapper> ruleNetworkMapperProvider, Provider<IoTService> ioTServiceProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider2, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new AutoManagerViewModel_Factory(repositoryProvider, ruleNetworkMapperProvider, ioTServiceProvider, networkExtensionsProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider2, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Callers that use newInstance directly must fill the six base-class fields themselves, for
   * example with AutoManagerViewModel_MembersInjector, because this method only runs the
   * constructor.
   */
  public static AutoManagerViewModel newInstance(AutoManagerRepository repository,
      RuleNetworkMapper ruleNetworkMapper, IoTService ioTService,
      NetworkExtensions networkExtensions) {
    return new AutoManagerViewModel(repository, ruleNetworkMapper, ioTService, networkExtensions);
  }
}
