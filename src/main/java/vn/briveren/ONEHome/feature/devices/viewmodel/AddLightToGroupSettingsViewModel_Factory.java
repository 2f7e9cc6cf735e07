package vn.briveren.ONEHome.feature.devices.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.repository.AddLightToGroupSettingsRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.iot.ControlDeviceNetwork;

/**
 * Builds a new AddLightToGroupSettingsViewModel on every get() call: constructor arguments first,
 * then the six BaseViewModel fields. Every provider must be assigned before get() runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddLightToGroupSettingsViewModel_Factory implements Factory<AddLightToGroupSettingsViewModel> {
  public Provider<AddLightToGroupSettingsRepository> repositoryProvider;

  public Provider<ControlDeviceNetwork> controlDeviceNetworkProvider;

  public Provider<MqttMessageProvider> mqttMessageProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> pinCodeManagerProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public AddLightToGroupSettingsViewModel get() {
    AddLightToGroupSettingsViewModel newInstance = newInstance(repositoryProvider.get(), controlDeviceNetworkProvider.get());
    // These setters run only after the constructor returns, so the constructor and anything it
    // calls cannot see these base-class fields yet.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(newInstance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(newInstance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(newInstance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(newInstance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(newInstance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(newInstance, mainRepositoryProvider.get());
    return newInstance;
  }

  /**
   * Sets only the constructor arguments; a caller using this directly gets none of the
   * BaseViewModel fields injected.
   */
  public static AddLightToGroupSettingsViewModel newInstance(
      AddLightToGroupSettingsRepository repository, ControlDeviceNetwork controlDeviceNetwork) {
    return new AddLightToGroupSettingsViewModel(repository, controlDeviceNetwork);
  }
}
