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
  public Provider<SceneRepository> repositoryProvider;

  public Provider<RuleNetworkMapper> mapperProvider;

  public Provider<IoTService> ioServiceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<MqttMessageProvider> mqttMessageProvider;

  public Provider<ApplicationServices> servicesProvider;

  public Provider<OHPINCodeManager> pinCodeManagerProvider;

  // Kept apart from networkExtensionsProvider: one feeds the constructor, the other the base
  // field, and each get() may return a separate instance.
  public Provider<NetworkExtensions> networkExtensionsBaseProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public SceneViewModel get() {
    // Constructor arguments come first, then base class fields; those fields are still unset
    // during the constructor, so it must not use them.
    SceneViewModel instance = newInstance(repositoryProvider.get(), mapperProvider.get(), ioServiceProvider.get(), gsonProvider.get(), networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, servicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsBaseProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  // Sets constructor arguments only; an instance made here directly gets none of the base class
  // fields.
  public static SceneViewModel newInstance(SceneRepository repository,
      RuleNetworkMapper mapper, IoTService ioService, Gson gson,
      NetworkExtensions networkExtensions) {
    return new SceneViewModel(repository, mapper, ioService, gson, networkExtensions);
  }
}
