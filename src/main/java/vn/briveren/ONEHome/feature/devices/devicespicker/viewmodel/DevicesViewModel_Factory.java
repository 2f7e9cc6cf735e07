/*
 * Creates DevicesViewModel from seven providers. get() passes only the repository to the
 * constructor. It then fills six inherited BaseViewModel members (MQTT message provider,
 * application services, PIN code manager, network check, Tuya manager and main repository) through
 * BaseViewModel_MembersInjector's static setters before returning. create() just bundles the
 * providers, while newInstance() is the constructor-only path.
 */
package vn.briveren.ONEHome.feature.devices.devicespicker.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.devicespicker.repository.DevicesRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DevicesViewModel_Factory implements Factory<DevicesViewModel> {
  /**
   * Each provider matches one dependency. Only repositoryProvider feeds the constructor; the other
   * six feed base-class members.
   */
  private final Provider<DevicesRepository> repositoryProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public DevicesViewModel_Factory(Provider<DevicesRepository> repositoryProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public DevicesViewModel get() {
    // The constructor runs before any base member is set. Code in DevicesViewModel's constructor
    // or BaseViewModel's initializers therefore cannot rely on those six members; they stay unset
    // until the lines below run.
    DevicesViewModel instance = newInstance(repositoryProvider.get());
    // The setters run in a fixed order, each with its own provider call. The NetworkExtensions
    // value goes to the member the setter calls validateInternet, and the PIN code manager goes to
    // ohpinCodeManager.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  public static DevicesViewModel_Factory create(Provider<DevicesRepository> repositoryProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new DevicesViewModel_Factory(repositoryProvider, mqttMessageProviderProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Builds the view model with its repository alone. Callers of this method get an instance whose
   * base members were never injected, unlike an instance from get().
   */
  public static DevicesViewModel newInstance(DevicesRepository repository) {
    return new DevicesViewModel(repository);
  }
}
