/*
 * Builds CameraSettingsViewModel instances for dependency injection from seven providers held as
 * fields. The work runs in two stages. First, get() passes the camera settings repository into the
 * constructor through newInstance. Then it hands the other six dependencies to
 * BaseViewModel_MembersInjector, which fills the base view model's members. Neither the
 * constructor nor create resolves any provider, so nothing is fetched until get() runs, and each
 * get() call returns a new view model.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraSettingsViewModel_Factory implements Factory<CameraSettingsViewModel> {
  /**
   * This is the only provider whose value reaches the constructor; the other six go to the
   * base-member injections in get().
   */
  private final Provider<SettingCameraRepository> settingCameraRepositoryProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<OHPINCodeManager> ohPinCodeManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * The constructor only stores the providers without calling them, so a missing or failing
   * dependency surfaces at the first get(), not here.
   */
  public CameraSettingsViewModel_Factory(Provider<SettingCameraRepository> settingCameraRepositoryProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<OHPINCodeManager> ohPinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.settingCameraRepositoryProvider = settingCameraRepositoryProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.ohPinCodeManagerProvider = ohPinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public CameraSettingsViewModel get() {
    // The constructor runs before any injection. The six base members are handed over only after
    // it returns, so none of them is available to code inside the constructor.
    CameraSettingsViewModel instance = newInstance(settingCameraRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, ohPinCodeManagerProvider.get());
    // The NetworkExtensions value goes in under the ValidateInternet name, not under a
    // network-extensions name.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to calling the constructor; it leaves all seven providers unresolved.
   */
  public static CameraSettingsViewModel_Factory create(Provider<SettingCameraRepository> settingCameraRepositoryProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<OHPINCodeManager> ohPinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new CameraSettingsViewModel_Factory(settingCameraRepositoryProvider, applicationServicesProvider, mqttMessageProviderProvider, ohPinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Builds the view model from the repository alone and makes none of the six base-member
   * injection calls that get() adds afterwards.
   */
  public static CameraSettingsViewModel newInstance(SettingCameraRepository settingCameraRepository) {
    return new CameraSettingsViewModel(settingCameraRepository);
  }
}
