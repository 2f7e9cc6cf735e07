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
  public Provider<SettingCameraRepository> settingCameraRepositoryProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<MqttMessageProvider> mqttMessageProviderProvider;

  public Provider<OHPINCodeManager> ohPinCodeManagerProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public CameraSettingsViewModel get() {
    // The constructor runs before any base-class injection, so it cannot rely on the six values
    // injected below.
    CameraSettingsViewModel instance = newInstance(settingCameraRepositoryProvider.get());
    // An unscoped provider returns a new object here, so such a dependency is not shared between
    // view model instances.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectPinCodeManager(instance, ohPinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectNetworkExtensions(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManager(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Constructs without member injection, so a caller using this directly gets an instance whose
   * base-class members are not set.
   */
  public static CameraSettingsViewModel newInstance(SettingCameraRepository settingCameraRepository) {
    return new CameraSettingsViewModel(settingCameraRepository);
  }
}
