/*
 * Builds a new ListLightsInGroupViewModel on every get call. get resolves the repository and a
 * NetworkExtensions for the constructor, then sets six fields inherited from the base view model
 * through BaseViewModel_MembersInjector. All eight providers are held from construction and each
 * is queried once per call. Two separate NetworkExtensions providers are kept: the first feeds the
 * constructor and the second feeds the validateInternet field on the base class.
 */
package vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.repository.ListLightsInGroupRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "cast"
})
public final class ListLightsInGroupViewModel_Factory implements Factory<ListLightsInGroupViewModel> {
  // Each field holds a provider, not a value, so nothing is resolved until get is called.
  private final Provider<ListLightsInGroupRepository> repositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  // Kept apart from networkExtensionsProvider because it serves a different injection point; the
  // two may or may not yield the same object.
  private final Provider<NetworkExtensions> networkExtensionsProvider2;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public ListLightsInGroupViewModel_Factory(Provider<ListLightsInGroupRepository> repositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider2, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider2 = networkExtensionsProvider2;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  // The constructor arguments are resolved first. The base fields are assigned only after the
  // constructor returns, so code in the ListLightsInGroupViewModel constructor cannot use any of
  // the six injected base values.
  @Override
  public ListLightsInGroupViewModel get() {
    ListLightsInGroupViewModel instance = newInstance(repositoryProvider.get(), networkExtensionsProvider.get());
    // If any provider's get throws here, the partly filled instance is dropped and the exception
    // propagates to the caller.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider2.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  // Argument order must match the constructor exactly. Two parameters share the NetworkExtensions
  // type, so the compiler would not catch a swap between them.
  public static ListLightsInGroupViewModel_Factory create(Provider<ListLightsInGroupRepository> repositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider2, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new ListLightsInGroupViewModel_Factory(repositoryProvider, networkExtensionsProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider2, tuyaManagerProvider, mainRepositoryProvider);
  }

  // Calls the constructor directly with values that are already resolved, without the providers
  // and without the base-field injection done in get.
  public static ListLightsInGroupViewModel newInstance(ListLightsInGroupRepository repository,
      NetworkExtensions networkExtensions) {
    return new ListLightsInGroupViewModel(repository, networkExtensions);
  }
}
