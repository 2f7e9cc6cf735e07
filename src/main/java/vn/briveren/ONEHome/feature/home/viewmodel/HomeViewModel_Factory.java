/*
 * Builds HomeViewModel instances for dependency injection. The constructor stores ten providers.
 * get() passes the first four to the view model's constructor through newInstance. It then sets
 * six members inherited from the base view model through BaseViewModel_MembersInjector. Every
 * get() call creates a new view model and asks each provider again, so any sharing comes only from
 * the providers' own scopes. NetworkExtensions comes from two separate providers, one for the
 * constructor argument and one for a base-class field, so the two values may or may not be the
 * same object.
 */
package vn.briveren.ONEHome.feature.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.mapper.HomeNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.home.repository.HomeRepository;
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // This and the next three providers feed the constructor. The remaining six are used only for
  // member injection after construction.
  private final Provider<HomeRepository> repositoryProvider;

  private final Provider<HomeNetworkMapper> homeNetworkMapperProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  // Second NetworkExtensions provider, kept apart from networkExtensionsProvider because it feeds
  // the base class's validateInternet member rather than the constructor.
  private final Provider<NetworkExtensions> baseNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> repositoryProvider, Provider<HomeNetworkMapper> homeNetworkMapperProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<RoomRepository> roomRepositoryProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeNetworkMapperProvider = homeNetworkMapperProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.baseNetworkExtensionsProvider = baseNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Construction must come first because member injection needs an existing object. The four
    // arguments are positional, so their order must match HomeViewModel's constructor.
    HomeViewModel newInstance = newInstance(repositoryProvider.get(), homeNetworkMapperProvider.get(), networkExtensionsProvider.get(), roomRepositoryProvider.get());
    // Base members are assigned only after the constructor returns, so code in the HomeViewModel
    // constructor cannot rely on these six being set yet.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(newInstance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(newInstance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(newInstance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(newInstance, baseNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(newInstance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(newInstance, mainRepositoryProvider.get());
    return newInstance;
  }

  // Returns a new factory on every call, with the providers in the same order as the constructor.
  public static HomeViewModel_Factory create(Provider<HomeRepository> repositoryProvider, Provider<HomeNetworkMapper> homeNetworkMapperProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<RoomRepository> roomRepositoryProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new HomeViewModel_Factory(repositoryProvider, homeNetworkMapperProvider, networkExtensionsProvider, roomRepositoryProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, baseNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  // Plain construction with no member injection. A caller using this directly gets a view model
  // whose six base-class members are still unset.
  public static HomeViewModel newInstance(HomeRepository repository,
      HomeNetworkMapper homeNetworkMapper, NetworkExtensions networkExtensions,
      RoomRepository roomRepository) {
    return new HomeViewModel(repository, homeNetworkMapper, networkExtensions, roomRepository);
  }
}
