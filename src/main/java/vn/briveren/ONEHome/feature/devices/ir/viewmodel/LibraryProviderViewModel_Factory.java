/*
 * Builds LibraryProviderViewModel instances for Hilt from eight providers held as fields. Each get
 * call first constructs the view model through newInstance from the library repository and one
 * NetworkExtensions. It then sets six base-view-model members through
 * BaseViewModel_MembersInjector before returning the instance. Every provider is asked again on
 * every call, so whether two view models share a dependency depends on how that provider is bound.
 * create wires the providers into a new factory, and newInstance builds an instance with none of
 * the base members set.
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
import vn.briveren.ONEHome.feature.devices.ir.repository.OfficalLibraryRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibraryProviderViewModel_Factory implements Factory<LibraryProviderViewModel> {
  private final Provider<OfficalLibraryRepository> repositoryProvider;

  /**
   * Feeds the constructor's extensions argument. The separate field networkExtensionsProvider has
   * the same type but feeds the base class's validateInternet member instead.
   */
  private final Provider<NetworkExtensions> extensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public LibraryProviderViewModel_Factory(Provider<OfficalLibraryRepository> repositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.extensionsProvider = extensionsProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public LibraryProviderViewModel get() {
    // The constructor arguments are resolved first, because the base-member setters below need an
    // existing instance to write into.
    LibraryProviderViewModel instance = newInstance(repositoryProvider.get(), extensionsProvider.get());
    // The six setters run in a fixed order after construction, so the view model's constructor
    // runs before any of these base members are supplied.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static factory that forwards the eight providers to the constructor in the same order. That
   * order matters because the second and sixth providers share the NetworkExtensions type, so
   * swapping them would still compile.
   */
  public static LibraryProviderViewModel_Factory create(Provider<OfficalLibraryRepository> repositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new LibraryProviderViewModel_Factory(repositoryProvider, extensionsProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Plain construction with only the two constructor dependencies. A caller that uses this
   * directly must set the base members itself if it needs them.
   */
  public static LibraryProviderViewModel newInstance(OfficalLibraryRepository repository,
      NetworkExtensions extensions) {
    return new LibraryProviderViewModel(repository, extensions);
  }
}
