/*
 * Builds RoomDashBoardViewModel instances for Dagger in two stages. get() first calls the
 * constructor with a RoomRepository and a NetworkExtensions, then sets six base view model members
 * through BaseViewModel_MembersInjector. Each dependency comes from its own Provider, and each
 * provider is read once per get() call. The public constructor and create() only store the eight
 * providers, so nothing is resolved until get() runs.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomDashBoardViewModel_Factory implements Factory<RoomDashBoardViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageSourceProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * Kept apart from networkExtensionsProvider even though the type is the same. That one feeds the
   * constructor, and this one feeds the base member set by injectValidateInternet. Whether both
   * yield the same object depends on how NetworkExtensions is bound.
   */
  private final Provider<NetworkExtensions> baseNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Stores the providers without calling any of them. Two parameters share the type
   * NetworkExtensions, so swapping them here or in create() would still compile but would send
   * each value to the other slot.
   */
  public RoomDashBoardViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageSourceProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.mqttMessageSourceProvider = mqttMessageSourceProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.baseNetworkExtensionsProvider = baseNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public RoomDashBoardViewModel get() {
    // Construction happens first, so the base members set below are not yet assigned while the
    // RoomDashBoardViewModel constructor runs, and code there cannot rely on them.
    RoomDashBoardViewModel instance = newInstance(roomRepositoryProvider.get(), networkExtensionsProvider.get());
    // Each of these calls pulls a value from its provider and writes it into the instance. They do
    // not depend on one another, but all of them finish before the instance is returned.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageSourceProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, baseNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor that takes the same eight providers in the same order.
   */
  public static RoomDashBoardViewModel_Factory create(Provider<RoomRepository> roomRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageSourceProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new RoomDashBoardViewModel_Factory(roomRepositoryProvider, networkExtensionsProvider, mqttMessageSourceProvider, applicationServicesProvider, pinCodeManagerProvider, baseNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Calls the constructor only, with no member injection, so an object made here lacks the six
   * base members that get() adds.
   */
  public static RoomDashBoardViewModel newInstance(RoomRepository roomRepository,
      NetworkExtensions internetExtensions) {
    return new RoomDashBoardViewModel(roomRepository, internetExtensions);
  }
}
