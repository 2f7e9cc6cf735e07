/*
 * Builds ServicePaymentNotificationViewModel instances for the dependency graph. get() constructs
 * the view model from the notification repository and network extensions. It then sets six
 * inherited base view model fields through BaseViewModel_MembersInjector. Each get() call creates
 * a new instance and asks every provider again, so calls through this factory share no view model.
 * create() and newInstance() let the generated component build the factory and the bare view model
 * separately.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.viewmodel;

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
import vn.briveren.ONEHome.feature.main.notification.repository.NotificationRepository;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServicePaymentNotificationViewModel_Factory implements Factory<ServicePaymentNotificationViewModel> {
  /**
   * The first two providers feed the constructor; the other six feed member injection after
   * construction.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> ohpinCodeManagerProvider;

  /**
   * Provides the same type as networkExtensionsProvider but is a separate provider, because it
   * fills the inherited validateInternet field rather than a constructor argument.
   */
  private final Provider<NetworkExtensions> validateInternetProvider;

  private final Provider<TuyaManager> tuyaManagerBaseProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Stores the eight providers without calling them; no value is resolved until get().
   */
  public ServicePaymentNotificationViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NetworkExtensions> networkExtensionsProvider,
      Provider<MqttMessageProvider> mqttMessageProvider,
      Provider<ApplicationServices> applicationServicesProvider,
      Provider<OHPINCodeManager> ohpinCodeManagerProvider,
      Provider<NetworkExtensions> validateInternetProvider,
      Provider<TuyaManager> tuyaManagerBaseProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.ohpinCodeManagerProvider = ohpinCodeManagerProvider;
    this.validateInternetProvider = validateInternetProvider;
    this.tuyaManagerBaseProvider = tuyaManagerBaseProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public ServicePaymentNotificationViewModel get() {
    // Constructor dependencies are resolved first. The base class fields below are set only after
    // the object exists, so code in the view model's constructor runs before they are assigned.
    ServicePaymentNotificationViewModel instance = newInstance(notificationRepositoryProvider.get(), networkExtensionsProvider.get());
    // Mirrors injectMembers in ServicePaymentNotificationViewModel_MembersInjector, with one call
    // per inherited injected field, in the same order.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, ohpinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, validateInternetProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerBaseProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry for the generated component; it only wraps the given providers in a new factory.
   */
  public static ServicePaymentNotificationViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NetworkExtensions> networkExtensionsProvider,
      Provider<MqttMessageProvider> mqttMessageProvider,
      Provider<ApplicationServices> applicationServicesProvider,
      Provider<OHPINCodeManager> ohpinCodeManagerProvider,
      Provider<NetworkExtensions> validateInternetProvider,
      Provider<TuyaManager> tuyaManagerBaseProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    return new ServicePaymentNotificationViewModel_Factory(notificationRepositoryProvider, networkExtensionsProvider, mqttMessageProvider, applicationServicesProvider, ohpinCodeManagerProvider, validateInternetProvider, tuyaManagerBaseProvider, mainRepositoryProvider);
  }

  /**
   * Builds the view model from its constructor arguments alone. The caller must still inject the
   * base class members, as get() does.
   */
  public static ServicePaymentNotificationViewModel newInstance(
      NotificationRepository notificationRepository, NetworkExtensions networkExtensions) {
    return new ServicePaymentNotificationViewModel(notificationRepository, networkExtensions);
  }
}
