/*
 * Builds NotificationCameraViewModel instances on demand. get() passes the repository and file
 * manager to the constructor, then sets six more dependencies declared on BaseViewModel through
 * BaseViewModel_MembersInjector. The factory holds its eight providers and no cached result, so
 * every get() makes a new view model and pulls each dependency again. create wires the factory
 * from providers. newInstance builds from two ready values and performs none of the base-class
 * injection.
 */
package vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.repository.NotificationCameraRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class NotificationCameraViewModel_Factory implements Factory<NotificationCameraViewModel> {
  private final Provider<NotificationCameraRepository> repositoryProvider;

  private final Provider<RxFileManager> fileManagerProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public NotificationCameraViewModel_Factory(Provider<NotificationCameraRepository> repositoryProvider, Provider<RxFileManager> fileManagerProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public NotificationCameraViewModel get() {
    // Only the two constructor dependencies exist when the constructor runs; the base-class fields
    // are injected afterwards, so the constructor cannot rely on them.
    NotificationCameraViewModel instance = newInstance(repositoryProvider.get(), fileManagerProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    // The provider and field names differ here: networkExtensionsProvider feeds the setter named
    // ValidateInternet.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    // The result is fully injected, and each call returns a new object.
    return instance;
  }

  public static NotificationCameraViewModel_Factory create(Provider<NotificationCameraRepository> repositoryProvider, Provider<RxFileManager> fileManagerProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new NotificationCameraViewModel_Factory(repositoryProvider, fileManagerProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * A view model built this way gets only its two constructor dependencies, because none of the
   * BaseViewModel setters run.
   */
  public static NotificationCameraViewModel newInstance(
      NotificationCameraRepository repository, RxFileManager fileManager) {
    return new NotificationCameraViewModel(repository, fileManager);
  }
}
