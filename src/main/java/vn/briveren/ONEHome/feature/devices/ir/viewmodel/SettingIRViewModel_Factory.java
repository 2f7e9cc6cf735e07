package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.ir.repository.SettingIRDeviceRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

/**
 * Builds a new SettingIRViewModel on every get(); every provider field must be set first, or get()
 * throws NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingIRViewModel_Factory implements Factory<SettingIRViewModel> {
  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<SettingIRDeviceRepository> settingIRDeviceRepositoryProvider;

  public Provider<MqttMessageProvider> mqttMessageProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * Second NetworkExtensions source, passed to injectValidateInternet; may differ from
   * networkExtensionsProvider.
   */
  public Provider<NetworkExtensions> extensionUtilsProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public SettingIRViewModel get() {
    // Argument order (extensions, repository) follows the constructor; base fields are injected
    // only after construction.
    SettingIRViewModel instance = newInstance(networkExtensionsProvider.get(), settingIRDeviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, extensionUtilsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Skips base-class injection; direct callers get an instance whose base fields stay unset.
   */
  public static SettingIRViewModel newInstance(NetworkExtensions networkExtensions,
      SettingIRDeviceRepository settingIRDeviceRepository) {
    return new SettingIRViewModel(networkExtensions, settingIRDeviceRepository);
  }
}
