/*
 * Builds a CountDownViewModel in two stages: get passes a repository, a NetworkExtensions and an
 * AppDatabase to the three-argument constructor through newInstance, then hands six more values to
 * BaseViewModel_MembersInjector for the base-class members. All nine values come from Provider
 * fields that are stored once by the constructor or by create. Each get call asks every provider
 * again, so whether two view models share a dependency depends on how that dependency is bound.
 */
package vn.briveren.ONEHome.feature.devices.countdown.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.countdown.repository.CountDownRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountDownViewModel_Factory implements Factory<CountDownViewModel> {
  /**
   * Providers are kept rather than resolved values, so nothing is created until get runs; the
   * constructor and create take them in this same field order.
   */
  private final Provider<CountDownRepository> countDownRepositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * Second NetworkExtensions provider, used only for injectValidateInternet after construction;
   * because it has the same type as networkExtensionsProvider, swapping their positions in the
   * constructor or create still compiles but changes which provider feeds each slot.
   */
  private final Provider<NetworkExtensions> secondNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public CountDownViewModel_Factory(Provider<CountDownRepository> countDownRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<AppDatabase> appDatabaseProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> secondNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.countDownRepositoryProvider = countDownRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.secondNetworkExtensionsProvider = secondNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public CountDownViewModel get() {
    // Constructor arguments are resolved first, and the six member values below are set only after
    // the object exists, so the CountDownViewModel constructor cannot rely on any of them being
    // present yet.
    CountDownViewModel instance = newInstance(countDownRepositoryProvider.get(), networkExtensionsProvider.get(), appDatabaseProvider.get());
    // Base-class members are set one at a time in this fixed order; if any provider throws partway
    // through, get propagates the exception and the partly injected instance is never returned.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    // The validateInternet member gets its own call to secondNetworkExtensionsProvider.get,
    // separate from the constructor's networkExtensionsProvider.get, so the two refer to the same
    // object only if that binding hands back one shared instance.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, secondNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static wiring entry point that only stores the nine providers and resolves none of them.
   */
  public static CountDownViewModel_Factory create(Provider<CountDownRepository> countDownRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<AppDatabase> appDatabaseProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> secondNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new CountDownViewModel_Factory(countDownRepositoryProvider, networkExtensionsProvider, appDatabaseProvider, mqttMessageProviderProvider, applicationServicesProvider, pinCodeManagerProvider, secondNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Plain constructor call with no member injection; a view model built only through this method
   * lacks the six base-class members that get sets afterwards.
   */
  public static CountDownViewModel newInstance(CountDownRepository countDownRepository,
      NetworkExtensions validateInternet, AppDatabase appDatabase) {
    return new CountDownViewModel(countDownRepository, validateInternet, appDatabase);
  }
}
