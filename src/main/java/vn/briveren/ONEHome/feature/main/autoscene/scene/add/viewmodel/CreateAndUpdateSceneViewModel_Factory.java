/*
 * Dagger factory for CreateAndUpdateSceneViewModel. get builds the view model in two stages: first
 * newInstance injects the repository, network extensions, IoT service and Gson through the
 * constructor, then six fields declared on BaseViewModel are filled through
 * BaseViewModel_MembersInjector. Each get call asks every provider for a value again, so any
 * sharing of instances depends on the scopes of those bindings.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.repository.CreateAndUpdateSceneRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.iot.IoTService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CreateAndUpdateSceneViewModel_Factory implements Factory<CreateAndUpdateSceneViewModel> {
  private final Provider<CreateAndUpdateSceneRepository> repositoryProvider;

  // Two separate NetworkExtensions providers are held: this one feeds the constructor, while
  // networkExtensionsProvider feeds the base-class validateInternet field, so the two may or may
  // not be the same object depending on scope.
  private final Provider<NetworkExtensions> extensionsProvider;

  private final Provider<IoTService> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  // Argument order must match create and the order in which the component passes providers;
  // swapping two of the same type, such as the two NetworkExtensions providers, would still
  // compile.
  public CreateAndUpdateSceneViewModel_Factory(Provider<CreateAndUpdateSceneRepository> repositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<IoTService> serviceProvider, Provider<Gson> gsonProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.extensionsProvider = extensionsProvider;
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public CreateAndUpdateSceneViewModel get() {
    // The base-class fields are assigned only after the constructor returns, so code in the view
    // model's constructor or field initializers sees them as null.
    CreateAndUpdateSceneViewModel instance = newInstance(repositoryProvider.get(), extensionsProvider.get(), serviceProvider.get(), gsonProvider.get());
    // Each helper writes a single BaseViewModel field from its provider; if any provider throws,
    // the partly injected instance is never returned.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  // Used by the component to wrap its providers; it only stores them, so no dependency is resolved
  // until get is called.
  public static CreateAndUpdateSceneViewModel_Factory create(Provider<CreateAndUpdateSceneRepository> repositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<IoTService> serviceProvider, Provider<Gson> gsonProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new CreateAndUpdateSceneViewModel_Factory(repositoryProvider, extensionsProvider, serviceProvider, gsonProvider, mqttMessageProviderProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  // Constructs the view model without the base-class fields, so a caller using this directly must
  // inject those fields itself.
  public static CreateAndUpdateSceneViewModel newInstance(
      CreateAndUpdateSceneRepository repository, NetworkExtensions extensions, IoTService service,
      Gson gson) {
    return new CreateAndUpdateSceneViewModel(repository, extensions, service, gson);
  }
}
