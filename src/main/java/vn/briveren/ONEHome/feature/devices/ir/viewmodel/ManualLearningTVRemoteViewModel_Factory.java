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

/**
 * Builds a new ManualLearningTVRemoteViewModel on every get(). All eleven Provider fields must be
 * assigned beforehand, or get() throws NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManualLearningTVRemoteViewModel_Factory implements Factory<ManualLearningTVRemoteViewModel> {
  public Provider<ManualLearningTVRemoteRepository> manualLearningRepositoryProvider;

  public Provider<NetworkExtensions> extensionsProvider;

  public Provider<TVTemplateRepository> tvTemplateRepositoryProvider;

  public Provider<SettingRemoteRepository> settingRemoteRepositoryProvider;

  public Provider<OfficalLibraryRepository> officalLibraryRepositoryProvider;

  public Provider<MqttMessageProvider> mqttMessageProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * This second NetworkExtensions provider feeds the base validateInternet field.
   * extensionsProvider feeds the constructor.
   */
  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public ManualLearningTVRemoteViewModel get() {
    // The five constructor arguments are resolved first. The six base fields are injected only
    // after construction, so the constructor sees them unset.
    ManualLearningTVRemoteViewModel instance = newInstance(manualLearningRepositoryProvider.get(), extensionsProvider.get(), tvTemplateRepositoryProvider.get(), settingRemoteRepositoryProvider.get(), officalLibraryRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Parameters must stay in the constructor's order. All five types differ, so a swapped argument
   * fails to compile.
   */
  public static ManualLearningTVRemoteViewModel newInstance(
      ManualLearningTVRemoteRepository manualLearningRepository, NetworkExtensions extensions,
      TVTemplateRepository tvTemplateRepository,
      SettingRemoteRepository settingRemoteRepository,
      OfficalLibraryRepository officalLibraryRepository) {
    return new ManualLearningTVRemoteViewModel(manualLearningRepository, extensions, tvTemplateRepository, settingRemoteRepository, officalLibraryRepository);
  }
}
