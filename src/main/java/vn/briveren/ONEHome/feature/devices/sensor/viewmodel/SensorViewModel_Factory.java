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
  public Provider<SensorRepository> sensorRepositoryProvider;

  public Provider<RuleNetworkMapper> ruleNetworkMapperProvider;

  public Provider<MqttMessageProvider> mqttMessageProviderProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> pinCodeManagerProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public SensorViewModel get() {
    // Only the repository and the mapper go through the constructor. The BaseViewModel fields
    // below are set after construction, so SensorViewModel's constructor cannot use them.
    SensorViewModel instance = newInstance(sensorRepositoryProvider.get(), ruleNetworkMapperProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectPinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectNetworkExtensions(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManager(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Constructs without the BaseViewModel field step that get() performs.
   */
  public static SensorViewModel newInstance(SensorRepository sensorRepository,
      RuleNetworkMapper ruleNetworkMapper) {
    return new SensorViewModel(sensorRepository, ruleNetworkMapper);
  }
}
