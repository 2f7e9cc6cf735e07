/*
 * Builds SecureCameraPINCodeViewModel instances for Dagger. get() takes a PIN code manager and a
 * settings repository from two providers and passes them to the constructor. It then fills six
 * BaseViewModel members through BaseViewModel_MembersInjector from the other six providers. The
 * eight providers are stored once, by create or the constructor, and each get() call asks every
 * provider again. The instance has to exist before any member can be injected into it, so
 * construction always comes first.
 */
package vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel;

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
import vn.briveren.ONEHome.feature.main.menu.setting.repository.SettingAppRepository;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecureCameraPINCodeViewModel_Factory implements Factory<SecureCameraPINCodeViewModel> {
  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<SettingAppRepository> settingAppRepositoryProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  /**
   * Feeds the OHPINCodeManager member of BaseViewModel, while pinCodeManagerProvider feeds the
   * constructor, so the two values come from separate provider calls.
   */
  private final Provider<OHPINCodeManager> pinCodeManagerProvider2;

  private final Provider<NetworkExtensions> validateInternetProvider;

  private final Provider<TuyaManager> tuyaManagerBaseProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public SecureCameraPINCodeViewModel_Factory(Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<SettingAppRepository> settingAppRepositoryProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider2, Provider<NetworkExtensions> validateInternetProvider, Provider<TuyaManager> tuyaManagerBaseProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.settingAppRepositoryProvider = settingAppRepositoryProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider2 = pinCodeManagerProvider2;
    this.validateInternetProvider = validateInternetProvider;
    this.tuyaManagerBaseProvider = tuyaManagerBaseProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SecureCameraPINCodeViewModel get() {
    // Construction uses just the two constructor dependencies; the members that follow are set on
    // the finished object, in the order listed, and before it is returned.
    SecureCameraPINCodeViewModel instance = newInstance(pinCodeManagerProvider.get(), settingAppRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider2.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, validateInternetProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerBaseProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point Dagger uses to build the factory; it takes the providers in the same order
   * as the constructor and forwards them unchanged.
   */
  public static SecureCameraPINCodeViewModel_Factory create(Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<SettingAppRepository> settingAppRepositoryProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider2, Provider<NetworkExtensions> validateInternetProvider, Provider<TuyaManager> tuyaManagerBaseProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new SecureCameraPINCodeViewModel_Factory(pinCodeManagerProvider, settingAppRepositoryProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider2, validateInternetProvider, tuyaManagerBaseProvider, mainRepositoryProvider);
  }

  /**
   * Sets only the constructor dependencies, so a caller using this directly gets a view model
   * whose BaseViewModel members have not been injected.
   */
  public static SecureCameraPINCodeViewModel newInstance(OHPINCodeManager pinCodeManager,
      SettingAppRepository settingAppRepository) {
    return new SecureCameraPINCodeViewModel(pinCodeManager, settingAppRepository);
  }
}
