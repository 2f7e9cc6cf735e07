/*
 * Builds ManualLearningTVRemoteViewModel instances for Hilt from eleven providers kept as fields.
 * get passes five of them to the constructor through newInstance: the manual-learning, TV
 * template, setting-remote and library repositories, plus one NetworkExtensions. It then hands the
 * other six to BaseViewModel_MembersInjector to set the base-class members. Each get asks every
 * provider again, so sharing between view models follows the providers' own bindings. create only
 * forwards the providers, in order, to the constructor.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.ir.repository.ManualLearningTVRemoteRepository;
import vn.briveren.ONEHome.feature.devices.ir.repository.OfficalLibraryRepository;
import vn.briveren.ONEHome.feature.devices.ir.repository.SettingRemoteRepository;
import vn.briveren.ONEHome.feature.devices.ir.television.repository.TVTemplateRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManualLearningTVRemoteViewModel_Factory implements Factory<ManualLearningTVRemoteViewModel> {
  private final Provider<ManualLearningTVRemoteRepository> manualLearningRepositoryProvider;

  /**
   * Feeds the constructor's extensions argument. It is a separate field from
   * networkExtensionsProvider even though both have the NetworkExtensions type, so each can be
   * wired to a different binding.
   */
  private final Provider<NetworkExtensions> extensionsProvider;

  private final Provider<TVTemplateRepository> tvTemplateRepositoryProvider;

  private final Provider<SettingRemoteRepository> settingRemoteRepositoryProvider;

  private final Provider<OfficalLibraryRepository> officalLibraryRepositoryProvider;

  /**
   * From here on, the fields serve base-class members rather than the constructor. The same six
   * appear in every other view-model factory in this package.
   */
  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * Supplies the value for injectValidateInternet and is asked separately from extensionsProvider
   * on every get call.
   */
  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public ManualLearningTVRemoteViewModel_Factory(Provider<ManualLearningTVRemoteRepository> manualLearningRepositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<TVTemplateRepository> tvTemplateRepositoryProvider, Provider<SettingRemoteRepository> settingRemoteRepositoryProvider, Provider<OfficalLibraryRepository> officalLibraryRepositoryProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.manualLearningRepositoryProvider = manualLearningRepositoryProvider;
    this.extensionsProvider = extensionsProvider;
    this.tvTemplateRepositoryProvider = tvTemplateRepositoryProvider;
    this.settingRemoteRepositoryProvider = settingRemoteRepositoryProvider;
    this.officalLibraryRepositoryProvider = officalLibraryRepositoryProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public ManualLearningTVRemoteViewModel get() {
    // The providers must be passed in newInstance's parameter order, which is also the
    // constructor's; for example, the fifth argument is the library repository.
    ManualLearningTVRemoteViewModel instance = newInstance(manualLearningRepositoryProvider.get(), extensionsProvider.get(), tvTemplateRepositoryProvider.get(), settingRemoteRepositoryProvider.get(), officalLibraryRepositoryProvider.get());
    // The setters run only after construction, so the constructor cannot rely on the MQTT
    // provider, services, PIN manager, internet check, Tuya manager or main repository being set.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    // The returned object has all eleven dependencies applied: five through the constructor and
    // six through setters.
    return instance;
  }

  /**
   * Static entry that wraps the eleven providers in a new factory; nothing is fetched from them
   * until get runs.
   */
  public static ManualLearningTVRemoteViewModel_Factory create(Provider<ManualLearningTVRemoteRepository> manualLearningRepositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<TVTemplateRepository> tvTemplateRepositoryProvider, Provider<SettingRemoteRepository> settingRemoteRepositoryProvider, Provider<OfficalLibraryRepository> officalLibraryRepositoryProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new ManualLearningTVRemoteViewModel_Factory(manualLearningRepositoryProvider, extensionsProvider, tvTemplateRepositoryProvider, settingRemoteRepositoryProvider, officalLibraryRepositoryProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Builds the view model from already resolved dependencies without touching the base members,
   * which stay unset unless the caller injects them.
   */
  public static ManualLearningTVRemoteViewModel newInstance(
      ManualLearningTVRemoteRepository manualLearningRepository, NetworkExtensions extensions,
      TVTemplateRepository tvTemplateRepository,
      SettingRemoteRepository settingRemoteRepository,
      OfficalLibraryRepository officalLibraryRepository) {
    return new ManualLearningTVRemoteViewModel(manualLearningRepository, extensions, tvTemplateRepository, settingRemoteRepository, officalLibraryRepository);
  }
}
