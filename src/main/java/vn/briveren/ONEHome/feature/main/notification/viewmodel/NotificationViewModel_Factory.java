/*
 * Builds NotificationViewModel objects for Dagger in two stages. get first passes four provider
 * values into the constructor: notification repository, home devices repository, network
 * extensions and file manager. It then sets six base view model fields through
 * BaseViewModel_MembersInjector. The ten providers are stored once by the constructor and read on
 * every get call. create mirrors the constructor, and newInstance builds a view model from plain
 * values without any providers.
 */
package vn.briveren.ONEHome.feature.main.notification.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.notification.repository.NotificationRepository;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * The first four providers feed the view model's constructor; the remaining six feed the
   * base-class injections in get.
   */
  private final Provider<NotificationRepository> notificationRepository;

  private final Provider<HomeDevicesRepository> homeDevicesRepository;

  /**
   * Feeds the constructor argument; a separate provider, networkExtensions2, feeds the base field.
   */
  private final Provider<NetworkExtensions> networkExtensions;

  private final Provider<RxFileManager> rxFileManager;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServices;

  private final Provider<OHPINCodeManager> pinCodeManager;

  /**
   * Second NetworkExtensions provider, used only for the base validateInternet field; whether it
   * yields the same object as networkExtensions depends on the binding, not on this factory.
   */
  private final Provider<NetworkExtensions> networkExtensions2;

  private final Provider<TuyaManager> tuyaManager;

  private final Provider<MainRepository> mainRepository;

  /**
   * The parameter order must match create and the order in which get uses the providers:
   * constructor inputs first, then base fields.
   */
  public NotificationViewModel_Factory(Provider<NotificationRepository> notificationRepository, Provider<HomeDevicesRepository> homeDevicesRepository, Provider<NetworkExtensions> networkExtensions, Provider<RxFileManager> rxFileManager, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServices, Provider<OHPINCodeManager> pinCodeManager, Provider<NetworkExtensions> networkExtensions2, Provider<TuyaManager> tuyaManager, Provider<MainRepository> mainRepository) {
    this.notificationRepository = notificationRepository;
    this.homeDevicesRepository = homeDevicesRepository;
    this.networkExtensions = networkExtensions;
    this.rxFileManager = rxFileManager;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServices = applicationServices;
    this.pinCodeManager = pinCodeManager;
    this.networkExtensions2 = networkExtensions2;
    this.tuyaManager = tuyaManager;
    this.mainRepository = mainRepository;
  }

  @Override
  public NotificationViewModel get() {
    // Constructor arguments are resolved left to right, so a provider that throws stops the build
    // before later providers are asked.
    NotificationViewModel instance = newInstance(notificationRepository.get(), homeDevicesRepository.get(), networkExtensions.get(), rxFileManager.get());
    // Base fields can only be set after construction, so these six calls follow newInstance; each
    // provider is called at its own step.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServices.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManager.get());
    // Uses networkExtensions2, not networkExtensions, so the constructor value and the base field
    // come from separate provider calls.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensions2.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManager.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository.get());
    return instance;
  }

  /**
   * Takes the same ten providers in the same order as the constructor and simply wraps them.
   */
  public static NotificationViewModel_Factory create(Provider<NotificationRepository> notificationRepository, Provider<HomeDevicesRepository> homeDevicesRepository, Provider<NetworkExtensions> networkExtensions, Provider<RxFileManager> rxFileManager, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServices, Provider<OHPINCodeManager> pinCodeManager, Provider<NetworkExtensions> networkExtensions2, Provider<TuyaManager> tuyaManager, Provider<MainRepository> mainRepository) {
    return new NotificationViewModel_Factory(notificationRepository, homeDevicesRepository, networkExtensions, rxFileManager, mqttMessageProvider, applicationServices, pinCodeManager, networkExtensions2, tuyaManager, mainRepository);
  }

  /**
   * Builds the view model from four ready values; its base fields stay unset until the injector
   * calls in get run.
   */
  public static NotificationViewModel newInstance(NotificationRepository notificationRepository,
      HomeDevicesRepository homeDevicesRepository, NetworkExtensions networkExtensions,
      RxFileManager rxFileManager) {
    return new NotificationViewModel(notificationRepository, homeDevicesRepository, networkExtensions, rxFileManager);
  }
}
