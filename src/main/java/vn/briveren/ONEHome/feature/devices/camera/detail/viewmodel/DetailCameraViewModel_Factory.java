/*
 * Builds DetailCameraViewModel instances for Dagger. Nine providers are stored at construction.
 * Each get call builds the ViewModel from the first three values and then sets six more on it
 * through BaseViewModel_MembersInjector, so the constructor arguments exist before any base-class
 * setter runs. Two separate OHPINCodeManager providers feed different places: one goes to the
 * constructor and the other to the base-class setter. Whether they yield the same object depends
 * on how the binding is scoped. newInstance alone builds the object without the base members, so a
 * caller using it must set those six itself.
 */
package vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.camera.detail.repository.DetailCameraRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.camera.CameraManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DetailCameraViewModel_Factory implements Factory<DetailCameraViewModel> {
  private final Provider<DetailCameraRepository> detailCameraRepositoryProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  // Second OHPINCodeManager source, used only for the base-class field, not the constructor
  // argument.
  private final Provider<OHPINCodeManager> secondaryPinCodeManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  // Stores the providers without calling them, so building the factory creates no dependencies.
  public DetailCameraViewModel_Factory(Provider<DetailCameraRepository> detailCameraRepositoryProvider, Provider<CameraManager> cameraManagerProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> secondaryPinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.detailCameraRepositoryProvider = detailCameraRepositoryProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.secondaryPinCodeManagerProvider = secondaryPinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public DetailCameraViewModel get() {
    // Each call constructs a new ViewModel, and this factory caches nothing. For example, two get
    // calls give two distinct instances, which may still share scoped dependencies.
    DetailCameraViewModel instance = newInstance(detailCameraRepositoryProvider.get(), cameraManagerProvider.get(), pinCodeManagerProvider.get());
    // The six setters run in a fixed order on an already constructed object. A setter that read
    // another base field would see only the ones set before it.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, secondaryPinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    // Returned only after all six setters have run, so the caller never receives a ViewModel with
    // its base fields unset.
    return instance;
  }

  // Static entry point equivalent to the constructor; the parameter order must match it exactly,
  // because the two OHPINCodeManager providers share a type and a swap would not fail to compile.
  public static DetailCameraViewModel_Factory create(Provider<DetailCameraRepository> detailCameraRepositoryProvider, Provider<CameraManager> cameraManagerProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> secondaryPinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new DetailCameraViewModel_Factory(detailCameraRepositoryProvider, cameraManagerProvider, pinCodeManagerProvider, mqttMessageProviderProvider, applicationServicesProvider, secondaryPinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  // Takes the three constructor dependencies only; the base-class fields stay unset until the
  // setters in get are applied.
  public static DetailCameraViewModel newInstance(DetailCameraRepository detailCameraRepository,
      CameraManager cameraManager, OHPINCodeManager pinCodeManager) {
    return new DetailCameraViewModel(detailCameraRepository, cameraManager, pinCodeManager);
  }
}
