/*
 * Builds ActiveAccountViewModel instances for Dagger. get() pulls a UserInfoRepository and a
 * NetworkExtensions from their providers and passes them to the constructor through newInstance.
 * It then sets six inherited base view-model members through BaseViewModel_MembersInjector and
 * returns the instance. The factory stores only providers, never resolved values, so each get()
 * call asks every provider again. Whether the same objects come back depends on how those bindings
 * are scoped.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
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
public final class ActiveAccountViewModel_Factory implements Factory<ActiveAccountViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * This is a second NetworkExtensions provider, separate from networkExtensionsProvider. It feeds
   * the base class's validateInternet member instead of the constructor argument, so the two can
   * be backed by the same binding yet are called separately.
   */
  private final Provider<NetworkExtensions> memberNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * The argument order must match create: the two constructor dependencies come first, then the
   * six member dependencies in the exact order get() injects them. Swapping the two
   * NetworkExtensions providers would still compile.
   */
  public ActiveAccountViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> memberNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.memberNetworkExtensionsProvider = memberNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public ActiveAccountViewModel get() {
    // The constructor dependencies are resolved first because the instance must exist before the
    // member injector can write into it.
    ActiveAccountViewModel instance = newInstance(userInfoRepositoryProvider.get(), networkExtensionsProvider.get());
    // These injections run only after construction, so ActiveAccountViewModel's constructor cannot
    // rely on any of the six base members. They become set only as get() reaches each call.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, memberNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  public static ActiveAccountViewModel_Factory create(Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> memberNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new ActiveAccountViewModel_Factory(userInfoRepositoryProvider, networkExtensionsProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, memberNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * This is static so a caller with already-resolved values can build the view model without
   * providers. It performs no member injection, so the six base members stay unset on an instance
   * made this way.
   */
  public static ActiveAccountViewModel newInstance(UserInfoRepository userInfoRepository,
      NetworkExtensions networkExtensions) {
    return new ActiveAccountViewModel(userInfoRepository, networkExtensions);
  }
}
