package vn.briveren.ONEHome.feature.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.mapper.HomeNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.home.repository.HomeRepository;
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

/**
 * Builds a HomeViewModel from four constructor dependencies, then sets six fields declared in
 * BaseViewModel.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  public Provider<HomeRepository> repositoryProvider;

  public Provider<HomeNetworkMapper> homeNetworkMapperProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<RoomRepository> roomRepositoryProvider;

  public Provider<MqttMessageProvider> mqttMessageProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> pinCodeManagerProvider;

  public Provider<NetworkExtensions> baseNetworkExtensionsProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public HomeViewModel get() {
    // The constructor receives only the four HomeViewModel-specific dependencies. The base fields
    // set below are still unset while the constructor runs.
    HomeViewModel newInstance = newInstance(repositoryProvider.get(), homeNetworkMapperProvider.get(), networkExtensionsProvider.get(), roomRepositoryProvider.get());
    // The base members are assigned only after construction, in a fixed order. Code in the
    // HomeViewModel constructor or initializers must not rely on them.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(newInstance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(newInstance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(newInstance, pinCodeManagerProvider.get());
    // baseNetworkExtensionsProvider and networkExtensionsProvider have the same type but are
    // separate providers. One feeds the constructor and the other feeds injectValidateInternet.
    BaseViewModel_MembersInjector.injectValidateInternet(newInstance, baseNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(newInstance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(newInstance, mainRepositoryProvider.get());
    return newInstance;
  }

  // Builds the view model without any BaseViewModel fields set.
  public static HomeViewModel newInstance(HomeRepository repository,
      HomeNetworkMapper homeNetworkMapper, NetworkExtensions networkExtensions,
      RoomRepository roomRepository) {
    return new HomeViewModel(repository, homeNetworkMapper, networkExtensions, roomRepository);
  }
}
