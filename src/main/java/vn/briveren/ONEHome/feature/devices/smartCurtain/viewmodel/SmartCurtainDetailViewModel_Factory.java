/*
 * Builds SmartCurtainDetailViewModel instances for dependency injection from ten providers. get()
 * resolves the curtain repository, the timer repository, the IoT service and network extensions
 * for the constructor. It then sets six inherited base view model fields through
 * BaseViewModel_MembersInjector. Unlike the two schedule factories, no SavedStateHandle reaches
 * this constructor. create only stores providers, and newInstance builds the object without any
 * base-class injection.
 */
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartCurtainDetailViewModel_Factory implements Factory<SmartCurtainDetailViewModel> {
  /**
   * Four constructor providers, passed in this exact order: curtain repository, timer repository,
   * IoT service and network extensions.
   */
  private final Provider<SmartCurtainRepository> smartCurtainRepositoryProvider;

  private final Provider<SmartCurtainTimerRepository> smartCurtainTimerRepositoryProvider;

  private final Provider<IoTService> ioServiceProvider;

  private final Provider<NetworkExtensions> extensionsProvider;

  /**
   * Providers from here on are used solely for inherited fields set after construction.
   */
  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * Same type as extensionsProvider but a separate provider. Its value fills the base-class
   * internet validation field, while extensionsProvider's value goes to the constructor.
   */
  private final Provider<NetworkExtensions> appExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public SmartCurtainDetailViewModel_Factory(Provider<SmartCurtainRepository> smartCurtainRepositoryProvider, Provider<SmartCurtainTimerRepository> smartCurtainTimerRepositoryProvider, Provider<IoTService> ioServiceProvider, Provider<NetworkExtensions> extensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> appExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.smartCurtainRepositoryProvider = smartCurtainRepositoryProvider;
    this.smartCurtainTimerRepositoryProvider = smartCurtainTimerRepositoryProvider;
    this.ioServiceProvider = ioServiceProvider;
    this.extensionsProvider = extensionsProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.appExtensionsProvider = appExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  /**
   * Each call yields a new view model, and every provider is asked once per call, ten get() calls
   * in all.
   */
  @Override
  public SmartCurtainDetailViewModel get() {
    SmartCurtainDetailViewModel instance = newInstance(smartCurtainRepositoryProvider.get(), smartCurtainTimerRepositoryProvider.get(), ioServiceProvider.get(), extensionsProvider.get());
    // These six injections run after the constructor has returned, so the constructor sees none of
    // these fields set. Removing any call leaves that inherited field unset on the returned
    // instance.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, appExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Creating the factory does no resolution; the providers are only captured for later get()
   * calls.
   */
  public static SmartCurtainDetailViewModel_Factory create(Provider<SmartCurtainRepository> smartCurtainRepositoryProvider, Provider<SmartCurtainTimerRepository> smartCurtainTimerRepositoryProvider, Provider<IoTService> ioServiceProvider, Provider<NetworkExtensions> extensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> appExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new SmartCurtainDetailViewModel_Factory(smartCurtainRepositoryProvider, smartCurtainTimerRepositoryProvider, ioServiceProvider, extensionsProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, appExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Builds the object from resolved values only; the caller is responsible for the six base-class
   * fields that get() would set.
   */
  public static SmartCurtainDetailViewModel newInstance(SmartCurtainRepository smartCurtainRepository,
      SmartCurtainTimerRepository smartCurtainTimerRepository, IoTService ioService,
      NetworkExtensions extensions) {
    return new SmartCurtainDetailViewModel(smartCurtainRepository, smartCurtainTimerRepository, ioService, extensions);
  }
}
