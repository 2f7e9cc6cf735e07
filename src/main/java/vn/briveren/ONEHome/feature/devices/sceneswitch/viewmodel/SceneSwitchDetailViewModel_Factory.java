/*
 * Builds SceneSwitchDetailViewModel instances. get() reads a scene switch repository, a
 * NetworkExtensions and an AppDatabase from three providers and passes them to the constructor
 * through newInstance. It then injects six base view model dependencies through
 * BaseViewModel_MembersInjector. The nine providers are held for the factory's lifetime and
 * queried again on every get() call, so each call returns a fresh view model filled from the
 * providers' current results. create builds the factory from the same providers; newInstance only
 * constructs.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.sceneswitch.repository.SceneSwitchRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SceneSwitchDetailViewModel_Factory implements Factory<SceneSwitchDetailViewModel> {
  private final Provider<SceneSwitchRepository> sceneSwitchRepositoryProvider;

  /**
   * Feeds the constructor's extensions argument. It is a different provider from
   * networkExtensionsProvider even though both yield NetworkExtensions.
   */
  private final Provider<NetworkExtensions> extensionsProvider;

  /**
   * Third constructor argument, read once per get() call along with the repository and extensions.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * Feeds injectValidateInternet after construction, not the constructor.
   */
  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public SceneSwitchDetailViewModel_Factory(Provider<SceneSwitchRepository> sceneSwitchRepositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<AppDatabase> appDatabaseProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.sceneSwitchRepositoryProvider = sceneSwitchRepositoryProvider;
    this.extensionsProvider = extensionsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SceneSwitchDetailViewModel get() {
    // The constructor arguments are read first and construction completes before any member
    // injection. The constructor therefore runs without the six base values set below.
    SceneSwitchDetailViewModel instance = newInstance(sceneSwitchRepositoryProvider.get(), extensionsProvider.get(), appDatabaseProvider.get());
    // Each of the six injections uses exactly one remaining provider, in field order. A new base
    // dependency requires a field, constructor and create parameters, and a line here.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static SceneSwitchDetailViewModel_Factory create(Provider<SceneSwitchRepository> sceneSwitchRepositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<AppDatabase> appDatabaseProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new SceneSwitchDetailViewModel_Factory(sceneSwitchRepositoryProvider, extensionsProvider, appDatabaseProvider, mqttMessageProviderProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Constructs without the six base injections, so a view model created only through this method
   * lacks the values get() would add.
   */
  public static SceneSwitchDetailViewModel newInstance(SceneSwitchRepository sceneSwitchRepository,
      NetworkExtensions extensions, AppDatabase appDatabase) {
    return new SceneSwitchDetailViewModel(sceneSwitchRepository, extensions, appDatabase);
  }
}
