/*
 * Builds ChooseCommandIRViewModel objects in two phases. First, get() resolves two constructor
 * dependencies, a NetworkExtensions and the home devices repository, and constructs through
 * newInstance. Then it sets six base-class values with BaseViewModel_MembersInjector setters in a
 * fixed order. The eight providers are the only state, so every get() call gives a new view model
 * and calls each provider once.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

/**
 * Nothing is scoped or stored here, so each view model comes out new; reuse is the wrapping
 * provider's concern.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseCommandIRViewModel_Factory implements Factory<ChooseCommandIRViewModel> {
  /**
   * The first two providers feed the constructor; the other six feed setters after construction.
   */
  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<HomeDevicesRepository> homeDevicesRepositoryProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * This provider is separate from networkExtensionsProvider and feeds injectValidateInternet.
   * Whether it shares an object with the constructor's NetworkExtensions depends on the bindings.
   */
  private final Provider<NetworkExtensions> baseNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Matches the constructor. Keep the argument order unchanged, because the two NetworkExtensions
   * providers share a type and a swap would compile.
   */
  public static ChooseCommandIRViewModel_Factory create(Provider<NetworkExtensions> networkExtensionsProvider, Provider<HomeDevicesRepository> homeDevicesRepositoryProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new ChooseCommandIRViewModel_Factory(networkExtensionsProvider, homeDevicesRepositoryProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, baseNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Calls the constructor only; the six base-class values stay unset until get() applies them.
   */
  public static ChooseCommandIRViewModel newInstance(NetworkExtensions networkExtensions,
      HomeDevicesRepository homeDevicesRepository) {
    return new ChooseCommandIRViewModel(networkExtensions, homeDevicesRepository);
  }

  public ChooseCommandIRViewModel_Factory(Provider<NetworkExtensions> networkExtensionsProvider, Provider<HomeDevicesRepository> homeDevicesRepositoryProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.homeDevicesRepositoryProvider = homeDevicesRepositoryProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.baseNetworkExtensionsProvider = baseNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public ChooseCommandIRViewModel get() {
    // Both constructor providers are asked left to right, before any base-class value is fetched.
    ChooseCommandIRViewModel instance = newInstance(networkExtensionsProvider.get(), homeDevicesRepositoryProvider.get());
    // These setters run after construction in this order, so the constructor cannot rely on what
    // they set.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, baseNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    // A throw from any provider or setter above stops get() before this return.
    return instance;
  }
}
