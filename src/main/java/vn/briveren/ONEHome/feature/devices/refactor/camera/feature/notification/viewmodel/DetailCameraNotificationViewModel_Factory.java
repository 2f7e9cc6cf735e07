/*
 * Builds DetailCameraNotificationViewModel objects for Dagger. It holds one Provider per
 * dependency and resolves none until get() runs. Each get() call constructs the view model from
 * five constructor arguments, one of them a SavedStateHandle, and then sets six base-class members
 * through BaseViewModel_MembersInjector. Construction always comes before member injection, so the
 * constructor runs before those members are set.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.repository.CameraNotificationRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailCameraNotificationViewModel_Factory implements Factory<DetailCameraNotificationViewModel> {
  /**
   * Both this provider and baseNetworkExtensionsProvider supply NetworkExtensions but stay
   * separate. This one goes to the constructor, and the other goes to injectValidateInternet.
   */
  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<HomeDevicesRepository> homeDevicesRepositoryProvider;

  private final Provider<CameraNotificationRepository> cameraNotificationRepositoryProvider;

  private final Provider<RxFileManager> rxFileManagerProvider;

  /**
   * Supplies the SavedStateHandle handed to the constructor as its fifth argument. The view model
   * receives it at creation time rather than through member injection.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This field and the ones after it serve only the base-class member injection in get().
   */
  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<NetworkExtensions> baseNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * The eleven parameters must match the constructor's order exactly, because they are passed
   * through unchanged.
   */
  public static DetailCameraNotificationViewModel_Factory create(Provider<NetworkExtensions> networkExtensionsProvider, Provider<HomeDevicesRepository> homeDevicesRepositoryProvider, Provider<CameraNotificationRepository> cameraNotificationRepositoryProvider, Provider<RxFileManager> rxFileManagerProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new DetailCameraNotificationViewModel_Factory(networkExtensionsProvider, homeDevicesRepositoryProvider, cameraNotificationRepositoryProvider, rxFileManagerProvider, savedStateHandleProvider, mqttMessageProviderProvider, applicationServicesProvider, pinCodeManagerProvider, baseNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Takes the five constructor dependencies in the order the view model's constructor expects. A
   * view model made only here has none of the six base members set.
   */
  public static DetailCameraNotificationViewModel newInstance(NetworkExtensions networkExtensions,
      HomeDevicesRepository homeDevicesRepository,
      CameraNotificationRepository cameraNotificationRepository, RxFileManager rxFileManager,
      SavedStateHandle savedStateHandle) {
    return new DetailCameraNotificationViewModel(networkExtensions, homeDevicesRepository, cameraNotificationRepository, rxFileManager, savedStateHandle);
  }

  /**
   * Stores the providers without calling them, so no dependency is created when the factory is
   * built.
   */
  public DetailCameraNotificationViewModel_Factory(Provider<NetworkExtensions> networkExtensionsProvider, Provider<HomeDevicesRepository> homeDevicesRepositoryProvider, Provider<CameraNotificationRepository> cameraNotificationRepositoryProvider, Provider<RxFileManager> rxFileManagerProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.homeDevicesRepositoryProvider = homeDevicesRepositoryProvider;
    this.cameraNotificationRepositoryProvider = cameraNotificationRepositoryProvider;
    this.rxFileManagerProvider = rxFileManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.baseNetworkExtensionsProvider = baseNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public DetailCameraNotificationViewModel get() {
    // Each get() call builds a new view model and calls each of the five constructor providers
    // once. Whether the returned objects are shared depends on each provider's binding.
    DetailCameraNotificationViewModel instance = newInstance(networkExtensionsProvider.get(), homeDevicesRepositoryProvider.get(), cameraNotificationRepositoryProvider.get(), rxFileManagerProvider.get(), savedStateHandleProvider.get());
    // The six base members are set in this order. An exception from any provider stops the method
    // before the instance is returned.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    // This is where the second NetworkExtensions provider is used, for the member set by
    // injectValidateInternet.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, baseNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }
}
