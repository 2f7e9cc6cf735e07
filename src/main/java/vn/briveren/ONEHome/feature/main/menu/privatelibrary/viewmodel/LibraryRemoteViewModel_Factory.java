/*
 * Builds LibraryRemoteViewModel instances for Dagger in two stages. get() first constructs the
 * view model from a NetworkExtensions and a LibraryRemoteRepository, then sets six further
 * dependencies declared on BaseViewModel through BaseViewModel_MembersInjector. The eight
 * providers are stored at construction, and each is asked for its value once per get() call, so
 * every call yields a new view model. create() is a static entry point that wraps the providers,
 * and newInstance() performs only the constructor step.
 */
package vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.repository.LibraryRemoteRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibraryRemoteViewModel_Factory implements Factory<LibraryRemoteViewModel> {
  /**
   * Feeds the constructor's NetworkExtensions argument. It is held apart from
   * networkExtensionsProvider below, which feeds the base-class field, although both request the
   * same type.
   */
  private final Provider<NetworkExtensions> extensionsProvider;

  private final Provider<LibraryRemoteRepository> repositoryProvider;

  /**
   * This provider and the next five serve only the member-injection step in get(), not the
   * constructor.
   */
  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public LibraryRemoteViewModel_Factory(Provider<NetworkExtensions> extensionsProvider, Provider<LibraryRemoteRepository> repositoryProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.extensionsProvider = extensionsProvider;
    this.repositoryProvider = repositoryProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  /**
   * Constructor injection must come first because the member injectors need an existing instance
   * to write into. The six base-class setters then run in a fixed order, each pulling its value
   * from its own provider.
   */
  @Override
  public LibraryRemoteViewModel get() {
    LibraryRemoteViewModel instance = newInstance(extensionsProvider.get(), repositoryProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    // Fills the base class's internet-check dependency from the second NetworkExtensions provider,
    // separate from the one passed to the constructor.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers; nothing is resolved until get() runs.
   */
  public static LibraryRemoteViewModel_Factory create(Provider<NetworkExtensions> extensionsProvider, Provider<LibraryRemoteRepository> repositoryProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new LibraryRemoteViewModel_Factory(extensionsProvider, repositoryProvider, mqttMessageProviderProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Performs the constructor step alone and leaves the base-class fields unset, so callers must
   * inject those themselves, as get() does.
   */
  public static LibraryRemoteViewModel newInstance(NetworkExtensions extensions,
      LibraryRemoteRepository repository) {
    return new LibraryRemoteViewModel(extensions, repository);
  }
}
