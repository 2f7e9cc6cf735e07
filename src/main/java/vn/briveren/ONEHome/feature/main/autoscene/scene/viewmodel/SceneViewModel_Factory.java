/*
 * Creates SceneViewModel instances in two stages. get first resolves the five constructor
 * dependencies and calls newInstance, then resolves six more values and writes them into fields
 * inherited from BaseViewModel through BaseViewModel_MembersInjector. The factory itself holds
 * only providers, so every get call asks each provider again and returns a new ViewModel.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.mapper.RuleNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.autoscene.scene.repository.SceneRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.iot.IoTService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SceneViewModel_Factory implements Factory<SceneViewModel> {
  // The first five providers feed the constructor; the remaining six feed base-class fields.
  private final Provider<SceneRepository> repositoryProvider;

  private final Provider<RuleNetworkMapper> mapperProvider;

  private final Provider<IoTService> ioServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  // networkExtensionsProvider supplies the constructor argument and this one the base field
  // validateInternet; they are separate providers of the same type.
  private final Provider<NetworkExtensions> networkExtensionsBaseProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  // Argument order must match create and its callers; swapping two providers of the same type,
  // such as the two NetworkExtensions ones, would still compile.
  public SceneViewModel_Factory(Provider<SceneRepository> repositoryProvider, Provider<RuleNetworkMapper> mapperProvider, Provider<IoTService> ioServiceProvider, Provider<Gson> gsonProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> servicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsBaseProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.ioServiceProvider = ioServiceProvider;
    this.gsonProvider = gsonProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.servicesProvider = servicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsBaseProvider = networkExtensionsBaseProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SceneViewModel get() {
    // One get call invokes each of the eleven providers exactly once: five here and six in the
    // injections below.
    SceneViewModel instance = newInstance(repositoryProvider.get(), mapperProvider.get(), ioServiceProvider.get(), gsonProvider.get(), networkExtensionsProvider.get());
    // Injection happens only after the constructor returns, so SceneViewModel's constructor cannot
    // use any of these six values; they are set in this order, MQTT provider first and main
    // repository last.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, servicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsBaseProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  // Only stores the providers; no dependency is resolved until get.
  public static SceneViewModel_Factory create(Provider<SceneRepository> repositoryProvider, Provider<RuleNetworkMapper> mapperProvider, Provider<IoTService> ioServiceProvider, Provider<Gson> gsonProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> servicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsBaseProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new SceneViewModel_Factory(repositoryProvider, mapperProvider, ioServiceProvider, gsonProvider, networkExtensionsProvider, mqttMessageProvider, servicesProvider, pinCodeManagerProvider, networkExtensionsBaseProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  // Calls the constructor without the six base-class injections, so a ViewModel built only through
  // here has those fields unassigned by this factory.
  public static SceneViewModel newInstance(SceneRepository repository,
      RuleNetworkMapper mapper, IoTService ioService, Gson gson,
      NetworkExtensions networkExtensions) {
    return new SceneViewModel(repository, mapper, ioService, gson, networkExtensions);
  }
}
