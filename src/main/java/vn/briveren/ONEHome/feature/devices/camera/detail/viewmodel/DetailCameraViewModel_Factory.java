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
  public Provider<DetailCameraRepository> detailCameraRepositoryProvider;

  public Provider<CameraManager> cameraManagerProvider;

  public Provider<OHPINCodeManager> pinCodeManagerProvider;

  public Provider<MqttMessageProvider> mqttMessageProviderProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  // This second OHPINCodeManager provider feeds the BaseViewModel field, separately from the
  // constructor's pinCodeManagerProvider.
  public Provider<OHPINCodeManager> secondaryPinCodeManagerProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public DetailCameraViewModel get() {
    // Every provider field must be set before get(), or the dereference throws
    // NullPointerException.
    DetailCameraViewModel instance = newInstance(detailCameraRepositoryProvider.get(), cameraManagerProvider.get(), pinCodeManagerProvider.get());
    // The field setters run only after the constructor returns, so the constructor cannot rely on
    // any of these BaseViewModel fields.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, secondaryPinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  // This builds the instance without field injection, so a direct caller gets none of the
  // BaseViewModel fields set.
  public static DetailCameraViewModel newInstance(DetailCameraRepository detailCameraRepository,
      CameraManager cameraManager, OHPINCodeManager pinCodeManager) {
    return new DetailCameraViewModel(detailCameraRepository, cameraManager, pinCodeManager);
  }
}
