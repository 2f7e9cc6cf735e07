/*
 * Builds AddLightToGroupSettingsViewModel objects for dependency injection. The constructor only
 * stores eight providers; get() asks each one for a value, passes the repository and network
 * controller to the view model constructor through newInstance, then writes the other six values
 * into fields the view model inherits from its base class. Nothing is resolved until get() runs,
 * and each call returns a new view model. create and newInstance are static entry points for
 * building the factory or a bare view model without calling get().
 */
package vn.briveren.ONEHome.feature.devices.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.repository.AddLightToGroupSettingsRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.iot.ControlDeviceNetwork;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddLightToGroupSettingsViewModel_Factory implements Factory<AddLightToGroupSettingsViewModel> {
  /**
   * Providers are kept instead of values so that each dependency is fetched only when get() runs.
   * The first two feed the constructor and the other six feed the base class fields.
   */
  private final Provider<AddLightToGroupSettingsRepository> repositoryProvider;

  private final Provider<ControlDeviceNetwork> controlDeviceNetworkProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory does no dependency
   * work.
   */
  public AddLightToGroupSettingsViewModel_Factory(Provider<AddLightToGroupSettingsRepository> repositoryProvider, Provider<ControlDeviceNetwork> controlDeviceNetworkProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.controlDeviceNetworkProvider = controlDeviceNetworkProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public AddLightToGroupSettingsViewModel get() {
    // The constructor call has to come first because the field injections below need an existing
    // object. Code inside the view model constructor therefore still sees those six base fields
    // unset.
    AddLightToGroupSettingsViewModel newInstance = newInstance(repositoryProvider.get(), controlDeviceNetworkProvider.get());
    // Each injector call sets one base view model field, and the six calls do not depend on one
    // another. Each provider is asked exactly once per get().
    BaseViewModel_MembersInjector.injectMqttMessageProvider(newInstance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(newInstance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(newInstance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(newInstance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(newInstance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(newInstance, mainRepositoryProvider.get());
    return newInstance;
  }

  /**
   * Same as calling the constructor with the same eight providers in the same order.
   */
  public static AddLightToGroupSettingsViewModel_Factory create(Provider<AddLightToGroupSettingsRepository> repositoryProvider, Provider<ControlDeviceNetwork> controlDeviceNetworkProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new AddLightToGroupSettingsViewModel_Factory(repositoryProvider, controlDeviceNetworkProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Builds the view model from ready values with no field injection, so an instance made here
   * lacks the six base fields that get() sets.
   */
  public static AddLightToGroupSettingsViewModel newInstance(
      AddLightToGroupSettingsRepository repository, ControlDeviceNetwork controlDeviceNetwork) {
    return new AddLightToGroupSettingsViewModel(repository, controlDeviceNetwork);
  }
}
