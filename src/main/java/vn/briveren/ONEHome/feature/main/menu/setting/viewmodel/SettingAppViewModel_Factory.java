/*
 * Builds SettingAppViewModel from ten providers. Four supply constructor arguments through
 * newInstance, and six fill BaseViewModel fields through BaseViewModel_MembersInjector afterwards.
 * Because construction and field injection happen in that order, neither constructor can use the
 * base fields. Providers are only stored when the factory is made, and each get() resolves all of
 * them again, so every call yields a separate view model.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.viewmodel;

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
import vn.briveren.ONEHome.feature.main.menu.setting.repository.SettingAppRepository;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingAppViewModel_Factory implements Factory<SettingAppViewModel> {
  // This and the next three providers feed the constructor, in the order newInstance takes them.
  private final Provider<SettingAppRepository> settingAppRepositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<RxFileManager> rxFileManagerProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  // This and the five providers after it fill BaseViewModel fields once the object exists.
  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> ohpinCodeManagerProvider;

  // Same type as networkExtensionsProvider but a separate provider: this one fills BaseViewModel's
  // validateInternet field, and the other goes to the constructor.
  private final Provider<NetworkExtensions> baseNetworkExtensionsProvider;

  // Distinct from tuyaManagerProvider: this one fills BaseViewModel's tuyaManagerBase field, and
  // the other is a constructor argument.
  private final Provider<TuyaManager> baseTuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  // Only stores the providers; nothing is resolved until get() runs.
  public SettingAppViewModel_Factory(Provider<SettingAppRepository> settingAppRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<RxFileManager> rxFileManagerProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> ohpinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> baseTuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.settingAppRepositoryProvider = settingAppRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.rxFileManagerProvider = rxFileManagerProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.ohpinCodeManagerProvider = ohpinCodeManagerProvider;
    this.baseNetworkExtensionsProvider = baseNetworkExtensionsProvider;
    this.baseTuyaManagerProvider = baseTuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SettingAppViewModel get() {
    // Every provider is called afresh on each get(), so unscoped dependencies are new objects for
    // every view model.
    SettingAppViewModel instance = newInstance(settingAppRepositoryProvider.get(), networkExtensionsProvider.get(), rxFileManagerProvider.get(), tuyaManagerProvider.get());
    // These field writes come after the constructor returns, so the base fields are still null
    // while either constructor runs.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, ohpinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, baseNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, baseTuyaManagerProvider.get());
    // The instance is returned only once all six base fields have been set.
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  // Static entry point that wraps the same ten providers in a new factory.
  public static SettingAppViewModel_Factory create(Provider<SettingAppRepository> settingAppRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<RxFileManager> rxFileManagerProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> ohpinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> baseTuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new SettingAppViewModel_Factory(settingAppRepositoryProvider, networkExtensionsProvider, rxFileManagerProvider, tuyaManagerProvider, mqttMessageProviderProvider, applicationServicesProvider, ohpinCodeManagerProvider, baseNetworkExtensionsProvider, baseTuyaManagerProvider, mainRepositoryProvider);
  }

  // A plain constructor call with no member injection; an object made only through this method
  // leaves the BaseViewModel fields unset.
  public static SettingAppViewModel newInstance(SettingAppRepository settingAppRepository,
      NetworkExtensions networkExtensions, RxFileManager rxFileManager,
      TuyaManager tuyaManager) {
    return new SettingAppViewModel(settingAppRepository, networkExtensions, rxFileManager, tuyaManager);
  }
}
