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
  // Every provider must be assigned before get(), or it throws NullPointerException.
  public Provider<ONTMeshRepository> ontMeshRepositoryProvider;

  public Provider<RoomNetworkMapper> roomNetworkMapperProvider;

  public Provider<MqttMessageProvider> mqttMessageProviderProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> pinCodeManagerProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public AddChildMeshViewModel get() {
    // Constructor arguments come first, then base-class fields are set, so those fields are still
    // null while the constructor runs.
    AddChildMeshViewModel instance = newInstance(ontMeshRepositoryProvider.get(), roomNetworkMapperProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  // Only runs the constructor; the base-class fields set in get() stay unset.
  public static AddChildMeshViewModel newInstance(ONTMeshRepository ontMeshRepository,
      RoomNetworkMapper roomNetworkMapper) {
    return new AddChildMeshViewModel(ontMeshRepository, roomNetworkMapper);
  }
}
