package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.ir.repository.OfficalLibraryRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

/**
 * Builds a new LibraryProviderViewModel on every get(). Every Provider field must be assigned
 * first, or get() throws NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibraryProviderViewModel_Factory implements Factory<LibraryProviderViewModel> {
  public Provider<OfficalLibraryRepository> repositoryProvider;

  public Provider<NetworkExtensions> extensionsProvider;

  public Provider<MqttMessageProvider> mqttMessageProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> pinCodeManagerProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public LibraryProviderViewModel get() {
    // The constructor runs before the base fields below are injected, so the constructor cannot
    // rely on them.
    LibraryProviderViewModel instance = newInstance(repositoryProvider.get(), extensionsProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    // networkExtensionsProvider feeds the base validateInternet field. It is separate from
    // extensionsProvider, which feeds the constructor.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Arguments must follow the constructor's parameter order.
   */
  public static LibraryProviderViewModel newInstance(OfficalLibraryRepository repository,
      NetworkExtensions extensions) {
    return new LibraryProviderViewModel(repository, extensions);
  }
}
