/*
 * Builds SettingControlSuccessViewModel for Dagger from eight providers. get first calls the
 * two-argument constructor with a SettingRemoteRepository and a NetworkExtensions. It then sets
 * six more dependencies on the new object through BaseViewModel_MembersInjector before returning
 * it. The constructor and create only store providers, and nothing is resolved until get runs.
 * Each get asks every provider once, so whether view models share dependencies depends on how
 * those providers are scoped.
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
public final class SettingControlSuccessViewModel_Factory implements Factory<SettingControlSuccessViewModel> {
  /**
   * Supplies the repository passed as the first constructor argument.
   */
  private final Provider<SettingRemoteRepository> settingRemoteRepositoryProvider;

  /**
   * Supplies the NetworkExtensions passed as the second constructor argument.
   */
  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * A second NetworkExtensions provider, used only for the validateInternet injection. The
   * constructor argument and the injected field can therefore come from different providers.
   */
  private final Provider<NetworkExtensions> extensionUtilsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Only stores the providers. create forwards its arguments in this same order, so reordering one
   * signature without the other would swap same-typed providers silently.
   */
  public SettingControlSuccessViewModel_Factory(Provider<SettingRemoteRepository> settingRemoteRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> extensionUtilsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.settingRemoteRepositoryProvider = settingRemoteRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.extensionUtilsProvider = extensionUtilsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SettingControlSuccessViewModel get() {
    // Constructor injection must come first because the inject calls below need an existing
    // instance. The constructor therefore cannot rely on those six fields being set.
    SettingControlSuccessViewModel instance = newInstance(settingRemoteRepositoryProvider.get(), networkExtensionsProvider.get());
    // Each inject call assigns one base-class dependency from a fresh provider get, in this fixed
    // order.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, extensionUtilsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Unlike the key factory's create, each call here returns a new factory.
   */
  public static SettingControlSuccessViewModel_Factory create(Provider<SettingRemoteRepository> settingRemoteRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> extensionUtilsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new SettingControlSuccessViewModel_Factory(settingRemoteRepositoryProvider, networkExtensionsProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, extensionUtilsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Calls only the constructor and performs no member injection. Code that needs the base-class
   * dependencies set must obtain the view model through get.
   */
  public static SettingControlSuccessViewModel newInstance(
      SettingRemoteRepository settingRemoteRepository, NetworkExtensions networkExtensions) {
    return new SettingControlSuccessViewModel(settingRemoteRepository, networkExtensions);
  }
}
