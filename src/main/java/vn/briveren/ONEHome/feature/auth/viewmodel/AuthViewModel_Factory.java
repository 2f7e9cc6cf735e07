/*
 * Builds a fresh AuthViewModel on each get() call. It holds nine providers: the first three supply
 * the constructor arguments, and the other six fill fields declared in BaseViewModel through
 * BaseViewModel_MembersInjector once the object exists. Construction always happens before those
 * field writes, so the BaseViewModel fields are still unset while AuthViewModel's constructor
 * runs. create and newInstance are static entry points: one wraps the providers, the other builds
 * an instance with only the constructor arguments.
 */
package vn.briveren.ONEHome.feature.auth.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.auth.repository.AuthRepository;
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Feeds the AuthViewModel constructor's NetworkExtensions argument; it is kept separate from
   * baseNetworkExtensionsProvider even though both have the same type.
   */
  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<IrBlasterManager> irBlasterManagerProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * Feeds BaseViewModel's validateInternet field through injectValidateInternet, not the
   * constructor.
   */
  private final Provider<NetworkExtensions> baseNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public AuthViewModel_Factory(Provider<AuthRepository> authRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<IrBlasterManager> irBlasterManagerProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.irBlasterManagerProvider = irBlasterManagerProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.baseNetworkExtensionsProvider = baseNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public AuthViewModel get() {
    // Each get() calls every one of the nine providers once, so whether the dependencies are
    // shared or new depends on those providers' scopes.
    AuthViewModel instance = newInstance(authRepositoryProvider.get(), networkExtensionsProvider.get(), irBlasterManagerProvider.get());
    // Field injection starts only after construction, and these six writes follow one another on
    // the new instance before it is returned.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, baseNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; the argument order must match the parameter order because two
   * parameters share the NetworkExtensions type.
   */
  public static AuthViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<IrBlasterManager> irBlasterManagerProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new AuthViewModel_Factory(authRepositoryProvider, networkExtensionsProvider, irBlasterManagerProvider, mqttMessageProviderProvider, applicationServicesProvider, pinCodeManagerProvider, baseNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Builds an AuthViewModel with just the three constructor arguments; the BaseViewModel fields
   * are left unset, unlike the result of get().
   */
  public static AuthViewModel newInstance(AuthRepository authRepository,
      NetworkExtensions networkExtensions, IrBlasterManager irBlasterManager) {
    return new AuthViewModel(authRepository, networkExtensions, irBlasterManager);
  }
}
