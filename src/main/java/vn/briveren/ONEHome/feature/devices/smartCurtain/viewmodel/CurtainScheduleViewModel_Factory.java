/*
 * Builds CurtainScheduleViewModel instances for dependency injection. get() resolves the timer
 * repository, network extensions and saved state handle for the constructor. It then resolves six
 * more dependencies and sets them on fields inherited from the base view model via
 * BaseViewModel_MembersInjector. create only captures the providers, and newInstance constructs
 * the object without any base-class injection.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.smartCurtain.repository.SmartCurtainTimerRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurtainScheduleViewModel_Factory implements Factory<CurtainScheduleViewModel> {
  /**
   * The first three providers are passed to the constructor in declaration order; unlike the
   * schedule detail factory, there is no database provider here.
   */
  private final Provider<SmartCurtainTimerRepository> timerRepositoryProvider;

  private final Provider<NetworkExtensions> extensionsProvider;

  private final Provider<SavedStateHandle> handleProvider;

  /**
   * These six providers are used only for inherited base-class fields after construction.
   */
  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * Distinct from extensionsProvider even though both have the NetworkExtensions type. This one
   * fills the base-class internet validation field, and that one goes to the constructor.
   */
  private final Provider<NetworkExtensions> appExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public CurtainScheduleViewModel_Factory(Provider<SmartCurtainTimerRepository> timerRepositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<SavedStateHandle> handleProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> appExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.timerRepositoryProvider = timerRepositoryProvider;
    this.extensionsProvider = extensionsProvider;
    this.handleProvider = handleProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.appExtensionsProvider = appExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  /**
   * Each call creates a new view model and makes nine get() calls, one per provider, so an
   * unscoped provider yields a fresh object for every view model.
   */
  @Override
  public CurtainScheduleViewModel get() {
    CurtainScheduleViewModel instance = newInstance(timerRepositoryProvider.get(), extensionsProvider.get(), handleProvider.get());
    // Injection follows the constructor call, so none of these six values is visible while the
    // constructor runs.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, appExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Stores the nine providers without resolving any of them.
   */
  public static CurtainScheduleViewModel_Factory create(Provider<SmartCurtainTimerRepository> timerRepositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<SavedStateHandle> handleProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> appExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new CurtainScheduleViewModel_Factory(timerRepositoryProvider, extensionsProvider, handleProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, appExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Plain construction from resolved values; callers that use it directly must set the base-class
   * fields themselves.
   */
  public static CurtainScheduleViewModel newInstance(SmartCurtainTimerRepository timerRepository,
      NetworkExtensions extensions, SavedStateHandle handle) {
    return new CurtainScheduleViewModel(timerRepository, extensions, handle);
  }
}
