/*
 * Builds SettingChildDeviceViewModel objects for dependency injection. The constructor only stores
 * eight providers; get() asks each one for a value, passes the smart device repository and a
 * network helper to the view model constructor through newInstance, then writes the other six
 * values into fields inherited from the base view model. Nothing is resolved until get() runs, and
 * each call returns a new view model. create and newInstance are static entry points for building
 * the factory or a bare view model without calling get().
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
import vn.briveren.ONEHome.feature.devices.repository.SmartDeviceRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingChildDeviceViewModel_Factory implements Factory<SettingChildDeviceViewModel> {
  private final Provider<SmartDeviceRepository> smartDeviceRepositoryProvider;

  /**
   * This provider feeds the constructor, while networkExtensionsProvider below feeds the base
   * class field. Each one is asked separately, so the view model receives two independently
   * fetched NetworkExtensions values.
   */
  private final Provider<NetworkExtensions> extensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Only stores the providers and calls none of them. extensionsProvider and
   * networkExtensionsProvider share a type, so swapping them would still compile but would change
   * which value goes where.
   */
  public SettingChildDeviceViewModel_Factory(Provider<SmartDeviceRepository> smartDeviceRepositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.smartDeviceRepositoryProvider = smartDeviceRepositoryProvider;
    this.extensionsProvider = extensionsProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SettingChildDeviceViewModel get() {
    // The constructor call has to come first because the field injections below need an existing
    // object. Code inside the view model constructor therefore still sees the base fields unset.
    SettingChildDeviceViewModel newInstance = newInstance(smartDeviceRepositoryProvider.get(), extensionsProvider.get());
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
  public static SettingChildDeviceViewModel_Factory create(Provider<SmartDeviceRepository> smartDeviceRepositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new SettingChildDeviceViewModel_Factory(smartDeviceRepositoryProvider, extensionsProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Builds the view model from ready values with no field injection, so an instance made here
   * lacks the six base fields that get() sets.
   */
  public static SettingChildDeviceViewModel newInstance(
      SmartDeviceRepository smartDeviceRepository, NetworkExtensions extensions) {
    return new SettingChildDeviceViewModel(smartDeviceRepository, extensions);
  }
}
