/*
 * Builds HomeSearchViewModel objects for Dagger. The constructor stores ten providers. Each get()
 * call reads four of them to construct the view model and the other six to fill fields declared on
 * BaseViewModel through BaseViewModel_MembersInjector. Construction comes first and member
 * injection follows in a fixed order, so the instance is returned only after all six base fields
 * are set. create() and newInstance() are static entry points: one builds the factory and the
 * other builds a bare view model.
 */
package vn.briveren.ONEHome.feature.main.homesearch.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.mapper.AvailableIRControlMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.repository.DeviceTypesRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeSearchViewModel_Factory implements Factory<HomeSearchViewModel> {
  /**
   * Each field holds a provider rather than a value, and get() calls every provider again on each
   * invocation. Whether a dependency is shared or fresh therefore depends on how each provider was
   * bound, not on this class.
   */
  private final Provider<HomeDevicesRepository> homeDevicesRepositoryProvider;

  private final Provider<DeviceTypesRepository> deviceTypesRepositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<AvailableIRControlMapper> availableIRControlMapperProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> ohpinCodeManagerProvider;

  /**
   * This is a second NetworkExtensions provider, separate from networkExtensionsProvider. It feeds
   * the validateInternet base field in get(), while the first one goes into the constructor, so
   * the two may yield different objects.
   */
  private final Provider<NetworkExtensions> secondNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * The arguments are kept in the order get() uses them: the first four for the constructor and
   * the last six for member injection. Swapping the two NetworkExtensions providers would still
   * compile but would route each instance to the other slot.
   */
  public HomeSearchViewModel_Factory(Provider<HomeDevicesRepository> homeDevicesRepositoryProvider, Provider<DeviceTypesRepository> deviceTypesRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<AvailableIRControlMapper> availableIRControlMapperProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> ohpinCodeManagerProvider, Provider<NetworkExtensions> secondNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.homeDevicesRepositoryProvider = homeDevicesRepositoryProvider;
    this.deviceTypesRepositoryProvider = deviceTypesRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.availableIRControlMapperProvider = availableIRControlMapperProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.ohpinCodeManagerProvider = ohpinCodeManagerProvider;
    this.secondNetworkExtensionsProvider = secondNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public HomeSearchViewModel get() {
    // Constructor dependencies are fetched and the object is built before any field injection,
    // because the member-injection calls below need an existing instance to write into.
    HomeSearchViewModel instance = newInstance(homeDevicesRepositoryProvider.get(), deviceTypesRepositoryProvider.get(), networkExtensionsProvider.get(), availableIRControlMapperProvider.get());
    // The six base-class fields are assigned only after construction, so the HomeSearchViewModel
    // constructor runs while they are still unset.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, ohpinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, secondNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor. It caches nothing, so each call returns a new factory.
   */
  public static HomeSearchViewModel_Factory create(Provider<HomeDevicesRepository> homeDevicesRepositoryProvider, Provider<DeviceTypesRepository> deviceTypesRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<AvailableIRControlMapper> availableIRControlMapperProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> ohpinCodeManagerProvider, Provider<NetworkExtensions> secondNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new HomeSearchViewModel_Factory(homeDevicesRepositoryProvider, deviceTypesRepositoryProvider, networkExtensionsProvider, availableIRControlMapperProvider, mqttMessageProviderProvider, applicationServicesProvider, ohpinCodeManagerProvider, secondNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Builds the view model from already-resolved values and performs no member injection. An
   * instance made this way lacks the six BaseViewModel fields that get() sets.
   */
  public static HomeSearchViewModel newInstance(HomeDevicesRepository homeDevicesRepository,
      DeviceTypesRepository deviceTypesRepository, NetworkExtensions networkExtensions,
      AvailableIRControlMapper availableIRControlMapper) {
    return new HomeSearchViewModel(homeDevicesRepository, deviceTypesRepository, networkExtensions, availableIRControlMapper);
  }
}
