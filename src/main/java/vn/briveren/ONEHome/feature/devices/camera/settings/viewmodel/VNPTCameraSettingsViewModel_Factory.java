/*
 * Builds VNPTCameraSettingsViewModel instances for dependency injection from nine providers. get()
 * first calls newInstance with the VNPT camera settings repository, a NetworkExtensions and a
 * Gson. It then passes six further values to BaseViewModel_MembersInjector to fill base view model
 * members. Two separate NetworkExtensions providers are kept: one feeds the constructor and the
 * other feeds the ValidateInternet injection. No provider is resolved until get() runs, and each
 * get() call returns a new view model.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingVNPTCameraRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VNPTCameraSettingsViewModel_Factory implements Factory<VNPTCameraSettingsViewModel> {
  private final Provider<SettingVNPTCameraRepository> settingVNPTCameraRepositoryProvider;

  /**
   * This provider feeds the constructor argument. The vnptNetworkExtensionsProvider below feeds
   * the base ValidateInternet member, and this code does not require the two to return the same
   * object.
   */
  private final Provider<NetworkExtensions> networkExtensionsProvider;

  /**
   * The Gson instance goes only to the constructor; no base member receives it.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<OHPINCodeManager> ohPinCodeManagerProvider;

  /**
   * This provider is used only in the ValidateInternet injection in get(). If it were swapped with
   * networkExtensionsProvider, the constructor and the base member would receive each other's
   * values.
   */
  private final Provider<NetworkExtensions> vnptNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Parameter order here is fixed and create() repeats it. Both NetworkExtensions parameters share
   * one type, so passing them in the wrong slot would still compile.
   */
  public VNPTCameraSettingsViewModel_Factory(Provider<SettingVNPTCameraRepository> settingVNPTCameraRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<Gson> gsonProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<OHPINCodeManager> ohPinCodeManagerProvider, Provider<NetworkExtensions> vnptNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.settingVNPTCameraRepositoryProvider = settingVNPTCameraRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.ohPinCodeManagerProvider = ohPinCodeManagerProvider;
    this.vnptNetworkExtensionsProvider = vnptNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public VNPTCameraSettingsViewModel get() {
    // The three constructor values are fetched first; the six base members are injected only after
    // the constructor returns, so none of them is available inside it.
    VNPTCameraSettingsViewModel instance = newInstance(settingVNPTCameraRepositoryProvider.get(), networkExtensionsProvider.get(), gsonProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, ohPinCodeManagerProvider.get());
    // The base member here comes from vnptNetworkExtensionsProvider, not from the provider used
    // for the constructor.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, vnptNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to calling the constructor; all nine providers stay unresolved until
   * get().
   */
  public static VNPTCameraSettingsViewModel_Factory create(Provider<SettingVNPTCameraRepository> settingVNPTCameraRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<Gson> gsonProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<OHPINCodeManager> ohPinCodeManagerProvider, Provider<NetworkExtensions> vnptNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new VNPTCameraSettingsViewModel_Factory(settingVNPTCameraRepositoryProvider, networkExtensionsProvider, gsonProvider, applicationServicesProvider, mqttMessageProviderProvider, ohPinCodeManagerProvider, vnptNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Builds the view model from its three constructor values only, and skips the six base-member
   * injection calls that get() makes afterwards.
   */
  public static VNPTCameraSettingsViewModel newInstance(
      SettingVNPTCameraRepository settingVNPTCameraRepository,
      NetworkExtensions networkExtensions, Gson gson) {
    return new VNPTCameraSettingsViewModel(settingVNPTCameraRepository, networkExtensions, gson);
  }
}
