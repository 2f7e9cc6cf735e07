/*
 * Builds a SplashViewModel in two stages. First, the three constructor arguments come from the
 * first three providers. Then six more providers fill members inherited from BaseViewModel through
 * BaseViewModel_MembersInjector. Each constructor argument and each member has its own provider,
 * even where a type repeats, as with NetworkExtensions and TuyaManager. Every get() queries all
 * nine providers and returns a new view model; whether the dependencies themselves are shared
 * depends on their bindings.
 */
package vn.briveren.ONEHome.feature.splash.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.auth.repository.AuthRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * This provider is separate from networkExtensionsProvider; it feeds the base member set by
   * injectValidateInternet, not the constructor.
   */
  private final Provider<NetworkExtensions> networkExtensionsMemberProvider;

  /**
   * Feeds the base member set by injectTuyaManagerBase; the constructor's TuyaManager comes from
   * tuyaManagerProvider.
   */
  private final Provider<TuyaManager> tuyaManagerMemberProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * The providers are only stored here, so no dependency is created until get() runs.
   */
  public SplashViewModel_Factory(Provider<TuyaManager> tuyaManagerProvider, Provider<AuthRepository> authRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsMemberProvider, Provider<TuyaManager> tuyaManagerMemberProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsMemberProvider = networkExtensionsMemberProvider;
    this.tuyaManagerMemberProvider = tuyaManagerMemberProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // The constructor runs before any member injection, so SplashViewModel's constructor has not
    // yet received the BaseViewModel members that are assigned below.
    SplashViewModel instance = newInstance(tuyaManagerProvider.get(), authRepositoryProvider.get(), networkExtensionsProvider.get());
    // The six members are assigned in the order listed, with one provider call each.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsMemberProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerMemberProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the nine providers. The argument order must match the constructor, because the two
   * NetworkExtensions providers share a type, as do the two TuyaManager providers, so swapping
   * them would still compile.
   */
  public static SplashViewModel_Factory create(Provider<TuyaManager> tuyaManagerProvider, Provider<AuthRepository> authRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsMemberProvider, Provider<TuyaManager> tuyaManagerMemberProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new SplashViewModel_Factory(tuyaManagerProvider, authRepositoryProvider, networkExtensionsProvider, mqttMessageProviderProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsMemberProvider, tuyaManagerMemberProvider, mainRepositoryProvider);
  }

  /**
   * Builds the view model from values that are already resolved and does no member injection, so
   * the BaseViewModel members that get() sets are left unset.
   */
  public static SplashViewModel newInstance(TuyaManager tuyaManager,
      AuthRepository authRepository, NetworkExtensions networkExtensions) {
    return new SplashViewModel(tuyaManager, authRepository, networkExtensions);
  }
}
