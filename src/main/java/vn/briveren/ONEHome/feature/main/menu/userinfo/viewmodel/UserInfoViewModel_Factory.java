/*
 * Builds UserInfoViewModel instances for Dagger. get() resolves four constructor dependencies
 * (repository, network mapper, network extensions and manager) and constructs the view model
 * through newInstance. It then sets six inherited base view-model members through
 * BaseViewModel_MembersInjector and returns the instance. Only providers are stored, so every
 * get() call queries all ten providers again, and whether shared objects come back depends on
 * their scoping.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.menu.userinfo.repository.UserInfoRepository;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserNetworkMapper> userNetworkMapperProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * NetworkExtensions and TuyaManager are each requested twice. The plain-named providers feed the
   * constructor, while memberNetworkExtensionsProvider and memberTuyaManagerProvider feed the base
   * members validateInternet and tuyaManagerBase. The two providers of each pair may be backed by
   * one binding.
   */
  private final Provider<NetworkExtensions> memberNetworkExtensionsProvider;

  private final Provider<TuyaManager> memberTuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * The constructor and create take the same ten providers in the same order. Swapping two of the
   * same type, such as the two NetworkExtensions or the two TuyaManager providers, would still
   * compile but would feed the wrong slot.
   */
  public UserInfoViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<UserNetworkMapper> userNetworkMapperProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> memberNetworkExtensionsProvider, Provider<TuyaManager> memberTuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userNetworkMapperProvider = userNetworkMapperProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.memberNetworkExtensionsProvider = memberNetworkExtensionsProvider;
    this.memberTuyaManagerProvider = memberTuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public UserInfoViewModel get() {
    // The constructor arguments come from the first four providers. Construction must finish
    // before the member injector can write into the instance.
    UserInfoViewModel instance = newInstance(userInfoRepositoryProvider.get(), userNetworkMapperProvider.get(), networkExtensionsProvider.get(), tuyaManagerProvider.get());
    // These six calls run after the constructor, so nothing in UserInfoViewModel's constructor can
    // see the base members. They stay unset until this sequence completes, in the same order as
    // the fields.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, memberNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, memberTuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  public static UserInfoViewModel_Factory create(Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<UserNetworkMapper> userNetworkMapperProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> memberNetworkExtensionsProvider, Provider<TuyaManager> memberTuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new UserInfoViewModel_Factory(userInfoRepositoryProvider, userNetworkMapperProvider, networkExtensionsProvider, tuyaManagerProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, memberNetworkExtensionsProvider, memberTuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Builds the view model from already-resolved values with no member injection. The base members
   * that get() injects therefore remain unset when a caller uses this directly.
   */
  public static UserInfoViewModel newInstance(UserInfoRepository userInfoRepository,
      UserNetworkMapper userNetworkMapper, NetworkExtensions networkExtensions,
      TuyaManager tuyaManager) {
    return new UserInfoViewModel(userInfoRepository, userNetworkMapper, networkExtensions, tuyaManager);
  }
}
