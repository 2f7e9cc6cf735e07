/*
 * Builds AddChildMeshViewModel instances. get() passes the repository and room mapper to the
 * constructor. It then sets six more dependencies through BaseViewModel_MembersInjector, because
 * those are fields declared on the base class, not constructor parameters. create wraps the eight
 * providers, and newInstance covers construction alone.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.feature.ontmesh.domain.repository.ONTMeshRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddChildMeshViewModel_Factory implements Factory<AddChildMeshViewModel> {
  // There is one provider per dependency, kept for the factory's lifetime. Values are fetched only
  // when get() runs.
  private final Provider<ONTMeshRepository> ontMeshRepositoryProvider;

  private final Provider<RoomNetworkMapper> roomNetworkMapperProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public AddChildMeshViewModel_Factory(Provider<ONTMeshRepository> ontMeshRepositoryProvider, Provider<RoomNetworkMapper> roomNetworkMapperProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.ontMeshRepositoryProvider = ontMeshRepositoryProvider;
    this.roomNetworkMapperProvider = roomNetworkMapperProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public AddChildMeshViewModel get() {
    // Constructor arguments are supplied first. The base-class fields set below are still unset at
    // this point, so the ViewModel constructor cannot rely on them.
    AddChildMeshViewModel instance = newInstance(ontMeshRepositoryProvider.get(), roomNetworkMapperProvider.get());
    // The six setters run in the order shown, and each reads its provider once per get() call. A
    // new ViewModel therefore receives whatever instance each binding's scope yields.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    // The NetworkExtensions value goes into the base field set by injectValidateInternet, so the
    // provider name and the field name differ.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    // The returned instance is fully injected. get() builds a new ViewModel on every call and
    // caches nothing itself.
    return instance;
  }

  // Static entry that passes the eight providers to the constructor unchanged.
  public static AddChildMeshViewModel_Factory create(Provider<ONTMeshRepository> ontMeshRepositoryProvider, Provider<RoomNetworkMapper> roomNetworkMapperProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new AddChildMeshViewModel_Factory(ontMeshRepositoryProvider, roomNetworkMapperProvider, mqttMessageProviderProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  // Builds the ViewModel with constructor arguments only. The caller must inject the base-class
  // fields.
  public static AddChildMeshViewModel newInstance(ONTMeshRepository ontMeshRepository,
      RoomNetworkMapper roomNetworkMapper) {
    return new AddChildMeshViewModel(ontMeshRepository, roomNetworkMapper);
  }
}
