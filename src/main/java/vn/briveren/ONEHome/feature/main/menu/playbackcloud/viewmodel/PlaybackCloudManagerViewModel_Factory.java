/*
 * Creates PlaybackCloudManagerViewModel instances for the dependency graph in two steps: the
 * constructor gets four dependencies, then six base-class fields are set through
 * BaseViewModel_MembersInjector. Each call to get() builds a new view model and asks every
 * provider for a value at that moment. The object is returned only after all six field injections,
 * so code outside the constructor can rely on those base fields being set.
 */
package vn.briveren.ONEHome.feature.main.menu.playbackcloud.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.repository.CameraNotificationRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepository;
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.repository.PlaybackCloudManagerRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaybackCloudManagerViewModel_Factory implements Factory<PlaybackCloudManagerViewModel> {
  /**
   * One provider per dependency, held for the factory's lifetime and read only inside get().
   */
  private final Provider<PlaybackCloudManagerRepository> playbackCloudManagerRepositoryProvider;

  /**
   * Passed to the constructor; networkExtensionsProvider has the same type but fills a base-class
   * field instead, and whether both yield one object depends on how NetworkExtensions is bound,
   * not on this class.
   */
  private final Provider<NetworkExtensions> extensionsProvider;

  private final Provider<HomeDevicesRepository> homeDevicesRepositoryProvider;

  private final Provider<CameraNotificationRepository> cameraNotificationRepositoryProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Providers are stored, not resolved, so no dependency is created until get() runs.
   */
  public PlaybackCloudManagerViewModel_Factory(Provider<PlaybackCloudManagerRepository> playbackCloudManagerRepositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<HomeDevicesRepository> homeDevicesRepositoryProvider, Provider<CameraNotificationRepository> cameraNotificationRepositoryProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.playbackCloudManagerRepositoryProvider = playbackCloudManagerRepositoryProvider;
    this.extensionsProvider = extensionsProvider;
    this.homeDevicesRepositoryProvider = homeDevicesRepositoryProvider;
    this.cameraNotificationRepositoryProvider = cameraNotificationRepositoryProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public PlaybackCloudManagerViewModel get() {
    // Resolves the four constructor dependencies in argument order and builds the view model
    // through newInstance.
    PlaybackCloudManagerViewModel instance = newInstance(playbackCloudManagerRepositoryProvider.get(), extensionsProvider.get(), homeDevicesRepositoryProvider.get(), cameraNotificationRepositoryProvider.get());
    // Base-class fields are injected after construction, so the view model's constructor cannot
    // use mqttMessageProvider, applicationServices, the PIN code manager, validateInternet,
    // tuyaManagerBase or mainRepository.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring the factory; it only forwards all ten providers to the
   * constructor.
   */
  public static PlaybackCloudManagerViewModel_Factory create(Provider<PlaybackCloudManagerRepository> playbackCloudManagerRepositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<HomeDevicesRepository> homeDevicesRepositoryProvider, Provider<CameraNotificationRepository> cameraNotificationRepositoryProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new PlaybackCloudManagerViewModel_Factory(playbackCloudManagerRepositoryProvider, extensionsProvider, homeDevicesRepositoryProvider, cameraNotificationRepositoryProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Builds a view model from ready values with no field injection, so an object made here alone
   * lacks the six base-class fields that get() sets.
   */
  public static PlaybackCloudManagerViewModel newInstance(
      PlaybackCloudManagerRepository playbackCloudManagerRepository,
      NetworkExtensions extensions, HomeDevicesRepository homeDevicesRepository,
      CameraNotificationRepository cameraNotificationRepository) {
    return new PlaybackCloudManagerViewModel(playbackCloudManagerRepository, extensions, homeDevicesRepository, cameraNotificationRepository);
  }
}
