/*
 * Builds a TryRemoteViewModel through Dagger in two stages: the four constructor dependencies are
 * pulled from their providers and passed to newInstance, then six more values are set on the new
 * object through BaseViewModel_MembersInjector. The factory keeps one provider per dependency and
 * resolves every one of them again on each get() call. Whether two calls share objects therefore
 * depends on how each provider is bound, not on this class.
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
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager;
import vn.briveren.ONEHome.feature.devices.ir.repository.AddRemoteDeviceRepository;
import vn.briveren.ONEHome.feature.devices.ir.television.repository.TVTemplateRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TryRemoteViewModel_Factory implements Factory<TryRemoteViewModel> {
  /**
   * Provider for the first constructor argument; it is read once per get() call, before any member
   * injection happens.
   */
  private final Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TVTemplateRepository> tvTemplateRepositoryProvider;

  private final Provider<IrBlasterManager> irBlasterManagerProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> ohpinCodeManagerProvider;

  /**
   * A second NetworkExtensions provider, separate from networkExtensionsProvider: the first one
   * feeds the constructor and this one feeds injectValidateInternet, so the two uses can be bound
   * independently.
   */
  private final Provider<NetworkExtensions> secondNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Stores the ten providers without calling any of them, so building the factory never creates a
   * dependency; argument order must match the create signature.
   */
  public TryRemoteViewModel_Factory(Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TVTemplateRepository> tvTemplateRepositoryProvider, Provider<IrBlasterManager> irBlasterManagerProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> ohpinCodeManagerProvider, Provider<NetworkExtensions> secondNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.addRemoteDeviceRepositoryProvider = addRemoteDeviceRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tvTemplateRepositoryProvider = tvTemplateRepositoryProvider;
    this.irBlasterManagerProvider = irBlasterManagerProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.ohpinCodeManagerProvider = ohpinCodeManagerProvider;
    this.secondNetworkExtensionsProvider = secondNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  /**
   * Resolves the four constructor dependencies and builds the view model, then runs the six
   * BaseViewModel setters on the finished object. Fields set this way are still unset while the
   * TryRemoteViewModel constructor runs, so the constructor must not read them.
   */
  @Override
  public TryRemoteViewModel get() {
    TryRemoteViewModel instance = newInstance(addRemoteDeviceRepositoryProvider.get(), networkExtensionsProvider.get(), tvTemplateRepositoryProvider.get(), irBlasterManagerProvider.get());
    // Member injection starts only after newInstance has returned a fully constructed object; each
    // setter writes one field declared on BaseViewModel.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, ohpinCodeManagerProvider.get());
    // Uses secondNetworkExtensionsProvider, not the one given to the constructor, which is why the
    // factory holds two NetworkExtensions providers.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, secondNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that Dagger wiring calls to get a factory; it only forwards the providers
   * to the constructor and does no extra work.
   */
  public static TryRemoteViewModel_Factory create(Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TVTemplateRepository> tvTemplateRepositoryProvider, Provider<IrBlasterManager> irBlasterManagerProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> ohpinCodeManagerProvider, Provider<NetworkExtensions> secondNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new TryRemoteViewModel_Factory(addRemoteDeviceRepositoryProvider, networkExtensionsProvider, tvTemplateRepositoryProvider, irBlasterManagerProvider, mqttMessageProviderProvider, applicationServicesProvider, ohpinCodeManagerProvider, secondNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Calls the constructor directly with already resolved values and does no member injection, so a
   * caller using this alone gets a view model whose BaseViewModel fields are still unset.
   */
  public static TryRemoteViewModel newInstance(AddRemoteDeviceRepository addRemoteDeviceRepository,
      NetworkExtensions networkExtensions, TVTemplateRepository tvTemplateRepository,
      IrBlasterManager irBlasterManager) {
    return new TryRemoteViewModel(addRemoteDeviceRepository, networkExtensions, tvTemplateRepository, irBlasterManager);
  }
}
