/*
 * Builds SettingRemoteViewModel for Dagger from eight providers. get passes a NetworkExtensions
 * and a SettingRemoteRepository to the constructor. It then sets six base-class dependencies
 * through BaseViewModel_MembersInjector and returns the object. The constructor and create merely
 * keep the providers, and resolution happens only in get. Every get queries each provider once, so
 * sharing of dependencies follows the providers' scoping.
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
import vn.briveren.ONEHome.feature.devices.ir.repository.SettingRemoteRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingRemoteViewModel_Factory implements Factory<SettingRemoteViewModel> {
  /**
   * Supplies the NetworkExtensions used as the first constructor argument.
   */
  private final Provider<NetworkExtensions> networkExtensionsProvider;

  /**
   * Supplies the repository used as the second constructor argument.
   */
  private final Provider<SettingRemoteRepository> settingRemoteRepositoryProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * A separate NetworkExtensions provider used only for the validateInternet injection, distinct
   * from the constructor's one.
   */
  private final Provider<NetworkExtensions> extensionUtilsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Keeps providers without invoking them. create forwards arguments in this order, and the two
   * NetworkExtensions parameters could be swapped unnoticed by the compiler.
   */
  public SettingRemoteViewModel_Factory(Provider<NetworkExtensions> networkExtensionsProvider, Provider<SettingRemoteRepository> settingRemoteRepositoryProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> extensionUtilsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.settingRemoteRepositoryProvider = settingRemoteRepositoryProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.extensionUtilsProvider = extensionUtilsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SettingRemoteViewModel get() {
    // Construction comes first because member injection needs an instance. The constructor
    // therefore cannot use the six fields injected below.
    SettingRemoteViewModel instance = newInstance(networkExtensionsProvider.get(), settingRemoteRepositoryProvider.get());
    // The six inject calls run in a fixed order, each taking one fresh value from its provider.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, extensionUtilsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Builds a new factory each time it is called, wrapping the supplied providers.
   */
  public static SettingRemoteViewModel_Factory create(Provider<NetworkExtensions> networkExtensionsProvider, Provider<SettingRemoteRepository> settingRemoteRepositoryProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> extensionUtilsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new SettingRemoteViewModel_Factory(networkExtensionsProvider, settingRemoteRepositoryProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, extensionUtilsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Invokes the constructor only, without member injection. Use get when the base-class
   * dependencies must be set.
   */
  public static SettingRemoteViewModel newInstance(NetworkExtensions networkExtensions,
      SettingRemoteRepository settingRemoteRepository) {
    return new SettingRemoteViewModel(networkExtensions, settingRemoteRepository);
  }
}
