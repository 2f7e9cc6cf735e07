/*
 * Builds SensorViewModel instances for Dagger. get() constructs the view model from its two
 * constructor dependencies through newInstance. It then sets six fields declared on the base view
 * model through BaseViewModel_MembersInjector and returns the object. All eight providers are
 * stored at construction and queried only inside get(), so every call to get() yields a new
 * SensorViewModel and asks each provider once.
 */
package vn.briveren.ONEHome.feature.devices.sensor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.mapper.RuleNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.sensor.repository.SensorRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SensorViewModel_Factory implements Factory<SensorViewModel> {
  /**
   * The first two providers feed the constructor; the remaining six feed field setters on the base
   * view model.
   */
  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<RuleNetworkMapper> ruleNetworkMapperProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public SensorViewModel_Factory(Provider<SensorRepository> sensorRepositoryProvider, Provider<RuleNetworkMapper> ruleNetworkMapperProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.ruleNetworkMapperProvider = ruleNetworkMapperProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SensorViewModel get() {
    // The constructor has to run first because field injection needs an existing object. The
    // repository and mapper are therefore available inside the constructor, while the base-class
    // fields below are not yet set by this factory at that point.
    SensorViewModel instance = newInstance(sensorRepositoryProvider.get(), ruleNetworkMapperProvider.get());
    // Some providers are stored under names that differ from the setters they feed:
    // pinCodeManagerProvider goes to injectOhpinCodeManager and networkExtensionsProvider to
    // injectValidateInternet. Match them by type when editing.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, keeping the same eight-argument order.
   */
  public static SensorViewModel_Factory create(Provider<SensorRepository> sensorRepositoryProvider, Provider<RuleNetworkMapper> ruleNetworkMapperProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new SensorViewModel_Factory(sensorRepositoryProvider, ruleNetworkMapperProvider, mqttMessageProviderProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Only calls the constructor. A SensorViewModel obtained here directly lacks the six base-class
   * fields that get() sets.
   */
  public static SensorViewModel newInstance(SensorRepository sensorRepository,
      RuleNetworkMapper ruleNetworkMapper) {
    return new SensorViewModel(sensorRepository, ruleNetworkMapper);
  }
}
