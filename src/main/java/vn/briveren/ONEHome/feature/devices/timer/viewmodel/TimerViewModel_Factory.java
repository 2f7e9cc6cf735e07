/*
 * Builds TimerViewModel objects for Dagger in two stages. First, get() constructs the view model
 * from three providers through newInstance. Then it fills six fields declared on the base view
 * model, with one BaseViewModel_MembersInjector call per field. The nine providers are stored at
 * construction and read again on every get() call, and get() always creates a new instance. The
 * constructor and create() take the providers in one fixed order, and two of them share the
 * NetworkExtensions type, so swapping those two arguments still compiles but sends each value to
 * the wrong place.
 */
package vn.briveren.ONEHome.feature.devices.timer.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.timer.repository.TimerRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimerViewModel_Factory implements Factory<TimerViewModel> {
  private final Provider<TimerRepository> timerRepositoryProvider;

  /**
   * Feeds the TimerViewModel constructor; the second NetworkExtensions provider below feeds the
   * base class's validate-internet field instead.
   */
  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * Same type as networkExtensionsProvider but read only for injectValidateInternet in get();
   * whether the two return the same object depends on how NetworkExtensions is bound.
   */
  private final Provider<NetworkExtensions> secondNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public TimerViewModel_Factory(Provider<TimerRepository> timerRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<AppDatabase> appDatabaseProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> secondNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.timerRepositoryProvider = timerRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.secondNetworkExtensionsProvider = secondNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public TimerViewModel get() {
    // Construction must come first, because the member injections below write into this instance
    // and need it to exist.
    TimerViewModel instance = newInstance(timerRepositoryProvider.get(), networkExtensionsProvider.get(), appDatabaseProvider.get());
    // Each call asks its provider for a value at this moment, so an unscoped binding yields a
    // separate object for each view model.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, secondNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    // Returned only after all six base fields have been set.
    return instance;
  }

  public static TimerViewModel_Factory create(Provider<TimerRepository> timerRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<AppDatabase> appDatabaseProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> secondNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new TimerViewModel_Factory(timerRepositoryProvider, networkExtensionsProvider, appDatabaseProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, secondNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Calls the constructor alone and skips the six base-class injections, so a caller using it
   * directly gets a view model whose base fields this method has not filled.
   */
  public static TimerViewModel newInstance(TimerRepository timerRepository,
      NetworkExtensions networkExtensions, AppDatabase appDatabase) {
    return new TimerViewModel(timerRepository, networkExtensions, appDatabase);
  }
}
