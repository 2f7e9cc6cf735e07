/*
 * Builds AssignSceneViewModel instances for the dependency graph. get() pulls a repository and a
 * NetworkExtensions from two providers and passes them to the constructor through newInstance. It
 * then pushes six further values into the BaseViewModel part of the instance through
 * BaseViewModel_MembersInjector. The eight providers are fixed when the factory is built and are
 * read again on every get() call, so each call yields a new view model filled from whatever those
 * providers return at that moment. create wraps the providers; newInstance only constructs and
 * injects nothing.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.sceneswitch.repository.AssignSceneRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssignSceneViewModel_Factory implements Factory<AssignSceneViewModel> {
  private final Provider<AssignSceneRepository> repositoryProvider;

  /**
   * Supplies the constructor's extensions argument. It is a separate provider from
   * networkExtensionsProvider even though both have the same type.
   */
  private final Provider<NetworkExtensions> extensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * Supplies the value given to injectValidateInternet after construction, not the constructor
   * argument.
   */
  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public AssignSceneViewModel_Factory(Provider<AssignSceneRepository> repositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.extensionsProvider = extensionsProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public AssignSceneViewModel get() {
    // Construction comes first because the member injections below need an instance to write into.
    // As a result, none of the injected values exist yet while the AssignSceneViewModel
    // constructor runs.
    AssignSceneViewModel instance = newInstance(repositoryProvider.get(), extensionsProvider.get());
    // The six injections each draw one value from one of the remaining providers, in field order.
    // Adding a base dependency means adding a field, a constructor and create parameter, and a
    // line here.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static AssignSceneViewModel_Factory create(Provider<AssignSceneRepository> repositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new AssignSceneViewModel_Factory(repositoryProvider, extensionsProvider, mqttMessageProviderProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Used alone, this skips the six base member injections that get() performs, so a view model
   * made here lacks those values.
   */
  public static AssignSceneViewModel newInstance(AssignSceneRepository repository,
      NetworkExtensions extensions) {
    return new AssignSceneViewModel(repository, extensions);
  }
}
