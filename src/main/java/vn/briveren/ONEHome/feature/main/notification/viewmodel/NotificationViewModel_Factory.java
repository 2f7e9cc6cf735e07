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

/**
 * Passes four dependencies to the constructor and then sets six inherited fields. All ten
 * providers must be set before get() is called.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  public Provider<NotificationRepository> notificationRepository;

  public Provider<HomeDevicesRepository> homeDevicesRepository;

  public Provider<NetworkExtensions> networkExtensions;

  public Provider<RxFileManager> rxFileManager;

  public Provider<MqttMessageProvider> mqttMessageProvider;

  public Provider<ApplicationServices> applicationServices;

  public Provider<OHPINCodeManager> pinCodeManager;

  /**
   * A second NetworkExtensions provider, used only by injectValidateInternet. Whether it yields
   * the same object as networkExtensions depends on how the providers are bound.
   */
  public Provider<NetworkExtensions> networkExtensions2;

  public Provider<TuyaManager> tuyaManager;

  public Provider<MainRepository> mainRepository;

  @Override
  public NotificationViewModel get() {
    // Constructor arguments follow the constructor's parameter order. Every get() builds a new
    // instance, and the constructor runs before any inherited field is set.
    NotificationViewModel instance = newInstance(notificationRepository.get(), homeDevicesRepository.get(), networkExtensions.get(), rxFileManager.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServices.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManager.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensions2.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManager.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository.get());
    return instance;
  }

  public static NotificationViewModel newInstance(NotificationRepository notificationRepository,
      HomeDevicesRepository homeDevicesRepository, NetworkExtensions networkExtensions,
      RxFileManager rxFileManager) {
    return new NotificationViewModel(notificationRepository, homeDevicesRepository, networkExtensions, rxFileManager);
  }
}
