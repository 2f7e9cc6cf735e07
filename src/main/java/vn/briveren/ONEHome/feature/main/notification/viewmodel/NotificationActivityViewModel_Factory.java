/*
 * Builds NotificationActivityViewModel objects for Dagger in two stages. The constructor stores
 * six providers, one per dependency, and get creates the view model with no arguments. get then
 * gives it one value from each provider through the base view model's setters. create builds this
 * factory from the same six providers. newInstance needs no arguments, so every dependency reaches
 * this view model through the base-class injection.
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
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationActivityViewModel_Factory implements Factory<NotificationActivityViewModel> {
  /**
   * Each provider is asked once per get call; whether it returns a shared or a new object depends
   * on its own binding, not on this factory.
   */
  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServices;

  private final Provider<OHPINCodeManager> pinCodeManager;

  private final Provider<NetworkExtensions> networkExtensions;

  private final Provider<TuyaManager> tuyaManager;

  private final Provider<MainRepository> mainRepository;

  /**
   * Stores the providers only; none of them is called until get runs.
   */
  public NotificationActivityViewModel_Factory(Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServices, Provider<OHPINCodeManager> pinCodeManager, Provider<NetworkExtensions> networkExtensions, Provider<TuyaManager> tuyaManager, Provider<MainRepository> mainRepository) {
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServices = applicationServices;
    this.pinCodeManager = pinCodeManager;
    this.networkExtensions = networkExtensions;
    this.tuyaManager = tuyaManager;
    this.mainRepository = mainRepository;
  }

  @Override
  public NotificationActivityViewModel get() {
    // The instance must exist before the injector calls below can set its fields, so construction
    // comes first.
    NotificationActivityViewModel instance = newInstance();
    // The six injections run in field order and each calls its provider here, so if one provider
    // throws, get never returns the half-filled view model.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServices.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManager.get());
    // The NetworkExtensions value goes into the base field that the injector names
    // validateInternet.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensions.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManager.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository.get());
    return instance;
  }

  /**
   * Same as calling the constructor; lets callers build the factory without naming the class's
   * constructor.
   */
  public static NotificationActivityViewModel_Factory create(Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServices, Provider<OHPINCodeManager> pinCodeManager, Provider<NetworkExtensions> networkExtensions, Provider<TuyaManager> tuyaManager, Provider<MainRepository> mainRepository) {
    return new NotificationActivityViewModel_Factory(mqttMessageProvider, applicationServices, pinCodeManager, networkExtensions, tuyaManager, mainRepository);
  }

  /**
   * Calls the no-argument constructor and nothing else, so a view model made this way has none of
   * its base fields set.
   */
  public static NotificationActivityViewModel newInstance() {
    return new NotificationActivityViewModel();
  }
}
