/*
 * Builds CompleteAddLightingViewModel for Dagger in two stages. The constructor only stores eight
 * providers. get() first pulls the repository and the network controller to run the view model's
 * constructor through newInstance. It then pulls the six base-class dependencies and writes them
 * onto the new object through BaseViewModel_MembersInjector. Because those writes come after
 * construction, the inherited fields are still unset while the view model's own constructor runs.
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
import vn.briveren.ONEHome.utils.rx.iot.ControlDeviceNetwork;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompleteAddLightingViewModel_Factory implements Factory<CompleteAddLightingViewModel> {
  /**
   * The first two providers feed the view model's constructor; the remaining six feed fields
   * inherited from the base view model.
   */
  private final Provider<AddSmartLightRepository> addSmartDeviceRepositoryProvider;

  private final Provider<ControlDeviceNetwork> controlDeviceNetworkProvider;

  /**
   * From here down, each provider matches one BaseViewModel_MembersInjector call in get(), in the
   * same order.
   */
  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> ohpinCodeManagerProvider;

  private final Provider<NetworkExtensions> validateInternetProvider;

  private final Provider<TuyaManager> tuyaManagerBaseProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public CompleteAddLightingViewModel_Factory(
      Provider<AddSmartLightRepository> addSmartDeviceRepositoryProvider,
      Provider<ControlDeviceNetwork> controlDeviceNetworkProvider,
      Provider<MqttMessageProvider> mqttMessageProvider,
      Provider<ApplicationServices> applicationServicesProvider,
      Provider<OHPINCodeManager> ohpinCodeManagerProvider,
      Provider<NetworkExtensions> validateInternetProvider,
      Provider<TuyaManager> tuyaManagerBaseProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    this.addSmartDeviceRepositoryProvider = addSmartDeviceRepositoryProvider;
    this.controlDeviceNetworkProvider = controlDeviceNetworkProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.ohpinCodeManagerProvider = ohpinCodeManagerProvider;
    this.validateInternetProvider = validateInternetProvider;
    this.tuyaManagerBaseProvider = tuyaManagerBaseProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public CompleteAddLightingViewModel get() {
    // Every call builds a fresh view model and calls get() on each provider again, so sharing
    // depends only on how those providers are scoped.
    CompleteAddLightingViewModel instance = newInstance(addSmartDeviceRepositoryProvider.get(), controlDeviceNetworkProvider.get())
        ;
    // Each provider's get() runs just before its own inject call. If one throws, the fields before
    // it are already set, the later ones stay unset, and the half-built instance is never
    // returned.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get())
        ;BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get())
        ;BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, ohpinCodeManagerProvider.get())
        ;BaseViewModel_MembersInjector.injectValidateInternet(instance, validateInternetProvider.get())
        ;BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerBaseProvider.get())
        ;BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Each parameter has a distinct type, so passing the providers in the wrong order fails to
   * compile rather than silently swapping dependencies.
   */
  public static CompleteAddLightingViewModel_Factory create(
      Provider<AddSmartLightRepository> addSmartDeviceRepositoryProvider,
      Provider<ControlDeviceNetwork> controlDeviceNetworkProvider,
      Provider<MqttMessageProvider> mqttMessageProvider,
      Provider<ApplicationServices> applicationServicesProvider,
      Provider<OHPINCodeManager> ohpinCodeManagerProvider,
      Provider<NetworkExtensions> validateInternetProvider,
      Provider<TuyaManager> tuyaManagerBaseProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    return new CompleteAddLightingViewModel_Factory(addSmartDeviceRepositoryProvider, controlDeviceNetworkProvider, mqttMessageProvider, applicationServicesProvider, ohpinCodeManagerProvider, validateInternetProvider, tuyaManagerBaseProvider, mainRepositoryProvider);
  }

  /**
   * Runs the constructor only and injects no inherited members, so a caller using this directly
   * must fill those fields itself.
   */
  public static CompleteAddLightingViewModel newInstance(AddSmartLightRepository addSmartDeviceRepository,
      ControlDeviceNetwork controlDeviceNetwork) {
    return new CompleteAddLightingViewModel(addSmartDeviceRepository, controlDeviceNetwork);
  }
}
