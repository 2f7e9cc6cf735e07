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
  public Provider<OHPINCodeManager> pinCodeManagerProvider;

  public Provider<SettingAppRepository> settingAppRepositoryProvider;

  public Provider<MqttMessageProvider> mqttMessageProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  /**
   * A second OHPINCodeManager provider feeds the BaseViewModel field, apart from the constructor
   * argument. Whether both calls return the same object depends on how that binding is scoped.
   */
  public Provider<OHPINCodeManager> pinCodeManagerProvider2;

  public Provider<NetworkExtensions> validateInternetProvider;

  public Provider<TuyaManager> tuyaManagerBaseProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public SecureCameraPINCodeViewModel get() {
    // Each get() builds a new view model. The member injections below need an existing instance,
    // so construction comes first.
    SecureCameraPINCodeViewModel instance = newInstance(pinCodeManagerProvider.get(), settingAppRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectPinCodeManager(instance, pinCodeManagerProvider2.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, validateInternetProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerBaseProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Constructs the view model without member injection. Callers must set the BaseViewModel fields
   * themselves.
   */
  public static SecureCameraPINCodeViewModel newInstance(OHPINCodeManager pinCodeManager,
      SettingAppRepository settingAppRepository) {
    return new SecureCameraPINCodeViewModel(pinCodeManager, settingAppRepository);
  }
}
