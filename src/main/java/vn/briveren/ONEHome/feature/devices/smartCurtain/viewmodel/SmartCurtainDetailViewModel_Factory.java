package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.smartCurtain.repository.SmartCurtainRepository;
import vn.briveren.ONEHome.feature.devices.smartCurtain.repository.SmartCurtainTimerRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.iot.IoTService;

/**
 * Creates a SmartCurtainDetailViewModel. Four providers feed the constructor, with no
 * SavedStateHandle among them. Six more set base-class members. Every field needs a value before
 * get() runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartCurtainDetailViewModel_Factory implements Factory<SmartCurtainDetailViewModel> {
  public Provider<SmartCurtainRepository> smartCurtainRepositoryProvider;

  public Provider<SmartCurtainTimerRepository> smartCurtainTimerRepositoryProvider;

  public Provider<IoTService> ioServiceProvider;

  public Provider<NetworkExtensions> extensionsProvider;

  public Provider<MqttMessageProvider> mqttMessageProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * Held apart from extensionsProvider although the type is the same. Without scoping, the
   * constructor and the base member can receive different NetworkExtensions instances.
   */
  public Provider<NetworkExtensions> appExtensionsProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public SmartCurtainDetailViewModel get() {
    SmartCurtainDetailViewModel instance = newInstance(smartCurtainRepositoryProvider.get(), smartCurtainTimerRepositoryProvider.get(), ioServiceProvider.get(), extensionsProvider.get());
    // Runs after the constructor, so base-class members are unavailable during construction.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, appExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Calls the constructor alone. The base-class members remain unset on the returned instance.
   */
  public static SmartCurtainDetailViewModel newInstance(SmartCurtainRepository smartCurtainRepository,
      SmartCurtainTimerRepository smartCurtainTimerRepository, IoTService ioService,
      NetworkExtensions extensions) {
    return new SmartCurtainDetailViewModel(smartCurtainRepository, smartCurtainTimerRepository, ioService, extensions);
  }
}
