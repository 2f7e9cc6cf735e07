/*
 * Creates AddSmartLightViewModel instances. get first builds the view model through newInstance,
 * which takes the two constructor dependencies, network extensions and the add-smart-light
 * repository. It then writes six base-view-model fields through BaseViewModel_MembersInjector, and
 * only after that returns the instance. The eight providers are read once for each get call, so
 * every call yields a fully wired new view model.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.add.smartlight.repository.AddSmartLightRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddSmartLightViewModel_Factory implements Factory<AddSmartLightViewModel> {
  /**
   * Goes to the constructor. validateInternetProvider below has the same type but fills a
   * base-class field instead.
   */
  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<AddSmartLightRepository> addSmartDeviceRepositoryProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> ohpinCodeManagerProvider;

  /**
   * Same type as networkExtensionsProvider but a separate provider, used for the base field
   * validateInternet. Because get() runs on each provider separately, the two values are the same
   * object only when the binding is scoped.
   */
  private final Provider<NetworkExtensions> validateInternetProvider;

  private final Provider<TuyaManager> tuyaManagerBaseProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public AddSmartLightViewModel_Factory(Provider<NetworkExtensions> networkExtensionsProvider,
      Provider<AddSmartLightRepository> addSmartDeviceRepositoryProvider,
      Provider<MqttMessageProvider> mqttMessageProvider,
      Provider<ApplicationServices> applicationServicesProvider,
      Provider<OHPINCodeManager> ohpinCodeManagerProvider,
      Provider<NetworkExtensions> validateInternetProvider,
      Provider<TuyaManager> tuyaManagerBaseProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.addSmartDeviceRepositoryProvider = addSmartDeviceRepositoryProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.ohpinCodeManagerProvider = ohpinCodeManagerProvider;
    this.validateInternetProvider = validateInternetProvider;
    this.tuyaManagerBaseProvider = tuyaManagerBaseProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public AddSmartLightViewModel get() {
    AddSmartLightViewModel instance = newInstance(networkExtensionsProvider.get(), addSmartDeviceRepositoryProvider.get());
    // The six base-view-model fields are written one after another, so all of them are set before
    // the instance is returned.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, ohpinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, validateInternetProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerBaseProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    // The returned view model is complete. Callers never see an instance whose base fields are
    // unset.
    return instance;
  }

  /**
   * Static entry point that wraps the constructor. The eight arguments must keep the constructor's
   * order.
   */
  public static AddSmartLightViewModel_Factory create(
      Provider<NetworkExtensions> networkExtensionsProvider,
      Provider<AddSmartLightRepository> addSmartDeviceRepositoryProvider,
      Provider<MqttMessageProvider> mqttMessageProvider,
      Provider<ApplicationServices> applicationServicesProvider,
      Provider<OHPINCodeManager> ohpinCodeManagerProvider,
      Provider<NetworkExtensions> validateInternetProvider,
      Provider<TuyaManager> tuyaManagerBaseProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new AddSmartLightViewModel_Factory(networkExtensionsProvider, addSmartDeviceRepositoryProvider, mqttMessageProvider, applicationServicesProvider, ohpinCodeManagerProvider, validateInternetProvider, tuyaManagerBaseProvider, mainRepositoryProvider);
  }

  /**
   * Builds the view model from the constructor arguments alone. An instance made this way has no
   * base fields set until someone injects them.
   */
  public static AddSmartLightViewModel newInstance(NetworkExtensions networkExtensions,
      AddSmartLightRepository addSmartDeviceRepository) {
    return new AddSmartLightViewModel(networkExtensions, addSmartDeviceRepository);
  }
}
