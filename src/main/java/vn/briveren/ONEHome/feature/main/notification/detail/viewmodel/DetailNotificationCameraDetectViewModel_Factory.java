/*
 * Builds DetailNotificationCameraDetectViewModel instances for Hilt's view-model lookup, pulling
 * each dependency from a Provider only when get() runs. get() first constructs the view model with
 * its repository and a NetworkExtensions object through newInstance. It then hands six more
 * dependencies to BaseViewModel_MembersInjector, which assigns fields declared on the base view
 * model. create wires the eight providers into a factory, while newInstance is the
 * constructor-only path that skips the base-class field injection.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.notification.detail.repository.DetailNotificationCameraDetectRepository;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailNotificationCameraDetectViewModel_Factory implements Factory<DetailNotificationCameraDetectViewModel> {
  private final Provider<DetailNotificationCameraDetectRepository> repositoryProvider;

  /**
   * Supplies the second constructor argument. It is kept separate from networkExtensionsProvider
   * even though both yield NetworkExtensions, because each one feeds a different injection point.
   */
  private final Provider<NetworkExtensions> extensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * Feeds the base view model's validate-internet field through injectValidateInternet rather than
   * through the constructor.
   */
  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public DetailNotificationCameraDetectViewModel_Factory(Provider<DetailNotificationCameraDetectRepository> repositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.extensionsProvider = extensionsProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public DetailNotificationCameraDetectViewModel get() {
    // Construction comes first because the base-class setters below need an existing instance, so
    // these six fields are still unset while the view model's constructor runs and constructor
    // code cannot rely on them.
    DetailNotificationCameraDetectViewModel instance = newInstance(repositoryProvider.get(), extensionsProvider.get());
    // Each provider is asked once per get() call; whether the same object comes back across calls
    // depends on the binding's scope, not on this class.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Parameter order must match the constructor's. The two NetworkExtensions providers share a
   * type, so swapping them would still compile and would route each object to the other injection
   * point.
   */
  public static DetailNotificationCameraDetectViewModel_Factory create(Provider<DetailNotificationCameraDetectRepository> repositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new DetailNotificationCameraDetectViewModel_Factory(repositoryProvider, extensionsProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * A view model built only through this method keeps its base-class fields (MQTT provider,
   * services, PIN manager, Tuya manager, main repository) unset.
   */
  public static DetailNotificationCameraDetectViewModel newInstance(
      DetailNotificationCameraDetectRepository repository, NetworkExtensions extensions) {
    return new DetailNotificationCameraDetectViewModel(repository, extensions);
  }
}
