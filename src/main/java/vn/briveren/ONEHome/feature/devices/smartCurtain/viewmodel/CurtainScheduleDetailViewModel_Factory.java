/*
 * Builds CurtainScheduleDetailViewModel instances for dependency injection from ten providers.
 * get() pulls four dependencies for the constructor. It then pulls six more and writes them into
 * fields inherited from the base view model through BaseViewModel_MembersInjector. The static
 * create method only wraps providers into a factory. newInstance performs construction alone,
 * without the base-class injection, so a caller using it directly gets an object whose inherited
 * fields are not filled.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.local.db.AppDatabase;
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
public final class CurtainScheduleDetailViewModel_Factory implements Factory<CurtainScheduleDetailViewModel> {
  /**
   * The first four providers feed the constructor in this order: timer repository, network
   * extensions, database and saved state handle.
   */
  private final Provider<SmartCurtainTimerRepository> repositoryProvider;

  private final Provider<NetworkExtensions> extensionsProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SavedStateHandle> handleProvider;

  /**
   * The remaining six providers feed only the inherited base view model fields, each through its
   * own injector call in get().
   */
  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * A second NetworkExtensions provider, separate from extensionsProvider. This one goes to the
   * base-class internet validation field and the other goes to the constructor, and each is asked
   * for its value independently.
   */
  private final Provider<NetworkExtensions> appExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public CurtainScheduleDetailViewModel_Factory(Provider<SmartCurtainTimerRepository> repositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<AppDatabase> databaseProvider, Provider<SavedStateHandle> handleProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> appExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.extensionsProvider = extensionsProvider;
    this.databaseProvider = databaseProvider;
    this.handleProvider = handleProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.appExtensionsProvider = appExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  /**
   * Every call constructs a fresh view model through new in newInstance. Whether the dependencies
   * themselves are shared depends on how each provider is bound.
   */
  @Override
  public CurtainScheduleDetailViewModel get() {
    CurtainScheduleDetailViewModel instance = newInstance(repositoryProvider.get(), extensionsProvider.get(), databaseProvider.get(), handleProvider.get());
    // Inherited fields are written only after the constructor returns, so code running inside the
    // constructor cannot rely on them. All six calls run before the instance is handed out.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, appExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get() is called.
   */
  public static CurtainScheduleDetailViewModel_Factory create(Provider<SmartCurtainTimerRepository> repositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<AppDatabase> databaseProvider, Provider<SavedStateHandle> handleProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> appExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new CurtainScheduleDetailViewModel_Factory(repositoryProvider, extensionsProvider, databaseProvider, handleProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, appExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Constructs the view model from already-resolved values and skips the six base-class injections
   * that get() performs.
   */
  public static CurtainScheduleDetailViewModel newInstance(
      SmartCurtainTimerRepository repository, NetworkExtensions extensions, AppDatabase database,
      SavedStateHandle handle) {
    return new CurtainScheduleDetailViewModel(repository, extensions, database, handle);
  }
}
