/*
 * Builds CameraNotificationViewModel objects for Dagger. It keeps one Provider per dependency and
 * resolves nothing until get() runs. Each get() call pulls values from the providers and
 * constructs the view model with three constructor arguments. It then sets six base-class members
 * through BaseViewModel_MembersInjector. Because construction comes first and member injection
 * second, the view model's constructor runs before any of those six members are set.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel;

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
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraNotificationViewModel_Factory implements Factory<CameraNotificationViewModel> {
  /**
   * This provider and baseNetworkExtensionsProvider both supply NetworkExtensions but are kept as
   * separate fields. This one feeds the constructor, and the other feeds injectValidateInternet,
   * so the two can be wired on their own.
   */
  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<CameraNotificationRepository> cameraNotificationRepositoryProvider;

  private final Provider<RxFileManager> rxFileManagerProvider;

  /**
   * This field and the remaining ones below it are used only for member injection after
   * construction, never as constructor arguments.
   */
  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<NetworkExtensions> baseNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Static entry point used by the component. The nine parameters must stay in the same order as
   * the constructor's, since they are passed straight through.
   */
  public static CameraNotificationViewModel_Factory create(Provider<NetworkExtensions> networkExtensionsProvider, Provider<CameraNotificationRepository> cameraNotificationRepositoryProvider, Provider<RxFileManager> rxFileManagerProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new CameraNotificationViewModel_Factory(networkExtensionsProvider, cameraNotificationRepositoryProvider, rxFileManagerProvider, mqttMessageProviderProvider, applicationServicesProvider, pinCodeManagerProvider, baseNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Takes only the three constructor dependencies. A view model made here alone has none of the
   * six base members set until a caller injects them.
   */
  public static CameraNotificationViewModel newInstance(NetworkExtensions networkExtensions,
      CameraNotificationRepository cameraNotificationRepository, RxFileManager rxFileManager) {
    return new CameraNotificationViewModel(networkExtensions, cameraNotificationRepository, rxFileManager);
  }

  /**
   * Only stores the providers, so building the factory is cheap and no dependency is created
   * early.
   */
  public CameraNotificationViewModel_Factory(Provider<NetworkExtensions> networkExtensionsProvider, Provider<CameraNotificationRepository> cameraNotificationRepositoryProvider, Provider<RxFileManager> rxFileManagerProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.cameraNotificationRepositoryProvider = cameraNotificationRepositoryProvider;
    this.rxFileManagerProvider = rxFileManagerProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.baseNetworkExtensionsProvider = baseNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public CameraNotificationViewModel get() {
    // Every get() call returns a new view model and calls each provider's get() exactly once.
    // Whether those calls return shared or fresh dependency objects depends on how each provider
    // is bound.
    CameraNotificationViewModel instance = newInstance(networkExtensionsProvider.get(), cameraNotificationRepositoryProvider.get(), rxFileManagerProvider.get());
    // The six base members are set one after another. If any provider's get() throws, the
    // exception leaves the method and the partly injected instance is never returned.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    // The second NetworkExtensions provider ends up here, as the member set by
    // injectValidateInternet.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, baseNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }
}
