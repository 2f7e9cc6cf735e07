/*
 * Builds TVTemplateViewModel instances for Dagger. get() pulls a repository and an IR blaster
 * manager to call the constructor, then sets six base view model members from their own providers.
 * Each provider is read exactly once per get() call, in the order the fields are declared. The
 * static create and newInstance helpers let a component wire up the factory, or build a view model
 * without it.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager;
import vn.briveren.ONEHome.feature.devices.ir.television.repository.TVTemplateRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TVTemplateViewModel_Factory implements Factory<TVTemplateViewModel> {
  /**
   * Providers are stored rather than resolved, so each dependency is fetched only when get() runs.
   */
  private final Provider<TVTemplateRepository> repositoryProvider;

  private final Provider<IrBlasterManager> irBlasterManagerProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> ohPinCodeManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public TVTemplateViewModel_Factory(Provider<TVTemplateRepository> repositoryProvider, Provider<IrBlasterManager> irBlasterManagerProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> ohPinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.irBlasterManagerProvider = irBlasterManagerProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.ohPinCodeManagerProvider = ohPinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  /**
   * Builds a new view model on every call; this class keeps no instance, so two calls give two
   * objects unless a provider or the caller caches them.
   */
  @Override
  public TVTemplateViewModel get() {
    TVTemplateViewModel instance = newInstance(repositoryProvider.get(), irBlasterManagerProvider.get());
    // Base members are set only after the constructor returns, so code in the TVTemplateViewModel
    // constructor cannot yet rely on them.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, ohPinCodeManagerProvider.get());
    // The NetworkExtensions value goes into the member injected as validateInternet.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor; it lets wiring code build the factory through a static call.
   */
  public static TVTemplateViewModel_Factory create(Provider<TVTemplateRepository> repositoryProvider, Provider<IrBlasterManager> irBlasterManagerProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> ohPinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new TVTemplateViewModel_Factory(repositoryProvider, irBlasterManagerProvider, mqttMessageProviderProvider, applicationServicesProvider, ohPinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Passes only the two constructor arguments, so a view model built this way has none of the base
   * members set until the caller injects them.
   */
  public static TVTemplateViewModel newInstance(TVTemplateRepository repository,
      IrBlasterManager irBlasterManager) {
    return new TVTemplateViewModel(repository, irBlasterManager);
  }
}
