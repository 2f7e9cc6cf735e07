/*
 * Builds AddAlertViewModel instances for the dependency graph in two stages. First it calls the
 * constructor with a timer repository, a network helper and a database, then it sets six
 * base-class members through BaseViewModel_MembersInjector. Each dependency comes from its own
 * Provider held in a final field, and every get call asks each provider again. create and the
 * public constructor only store the providers, and newInstance only constructs, so only get
 * returns a fully prepared object.
 */
package vn.briveren.ONEHome.feature.devices.alert.viewmodel;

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

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AddAlertViewModel_Factory implements Factory<AddAlertViewModel> {
  private final Provider<TimerRepository> timerRepositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * This is a second NetworkExtensions source, separate from the one passed to the constructor,
   * and get hands it to injectValidateInternet. Whether both end up as the same object depends on
   * how the two providers are bound, not on this class.
   */
  private final Provider<NetworkExtensions> alternateNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Stores all nine providers without calling any of them, so no dependency is created until get
   * runs. The parameter order here must stay in step with create and with the way get uses each
   * field.
   */
  public AddAlertViewModel_Factory(Provider<TimerRepository> timerRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<AppDatabase> appDatabaseProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> alternateNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.timerRepositoryProvider = timerRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.alternateNetworkExtensionsProvider = alternateNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public AddAlertViewModel get() {
    // Constructor arguments are resolved first, left to right. If any provider throws, nothing is
    // returned and none of the base members are set.
    AddAlertViewModel instance = newInstance(timerRepositoryProvider.get(), networkExtensionsProvider.get(), appDatabaseProvider.get());
    // Base members are set only after the constructor has returned, so code running inside the
    // AddAlertViewModel constructor cannot rely on anything these six calls supply.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, alternateNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor, so the providers stay uncalled until get.
   */
  public static AddAlertViewModel_Factory create(Provider<TimerRepository> timerRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<AppDatabase> appDatabaseProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> alternateNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new AddAlertViewModel_Factory(timerRepositoryProvider, networkExtensionsProvider, appDatabaseProvider, mqttMessageProviderProvider, applicationServicesProvider, pinCodeManagerProvider, alternateNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Calls the constructor alone, so an object made here lacks the six members that get injects
   * afterwards.
   */
  public static AddAlertViewModel newInstance(TimerRepository timerRepository,
      NetworkExtensions networkExtensions, AppDatabase appDatabase) {
    return new AddAlertViewModel(timerRepository, networkExtensions, appDatabase);
  }
}
