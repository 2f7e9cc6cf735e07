/*
 * Creates a PlaybackSdCardViewModel in two stages. The constructor receives the repository and a
 * NetworkExtensions, then six base-view-model fields are set through BaseViewModel_MembersInjector
 * before the instance is returned. Each get() reads all eight providers and returns a new view
 * model. newInstance covers only the constructor stage, so a view model built with it alone still
 * has those six base fields unset.
 */
package vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.repository.PlaybackSdRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaybackSdCardViewModel_Factory implements Factory<PlaybackSdCardViewModel> {
  /**
   * Each provider is held until get() runs. None is read when the factory is built.
   */
  private final Provider<PlaybackSdRepository> repositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * NetworkExtensions is supplied twice. networkExtensionsProvider feeds the constructor, and this
   * provider feeds the base field set by injectValidateInternet. Whether the two give the same
   * object depends on their bindings.
   */
  private final Provider<NetworkExtensions> appNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public PlaybackSdCardViewModel_Factory(Provider<PlaybackSdRepository> repositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> appNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.appNetworkExtensionsProvider = appNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public PlaybackSdCardViewModel get() {
    // The base fields are injected only after construction, so during the constructor they still
    // hold their initial values and must not be relied on there.
    PlaybackSdCardViewModel instance = newInstance(repositoryProvider.get(), networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, appNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    // The instance is returned only after all six injections, so callers of get() receive it with
    // every base field set.
    return instance;
  }

  /**
   * Parameter order must match the constructor, since the providers are forwarded by position.
   */
  public static PlaybackSdCardViewModel_Factory create(Provider<PlaybackSdRepository> repositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> appNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new PlaybackSdCardViewModel_Factory(repositoryProvider, networkExtensionsProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, appNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  public static PlaybackSdCardViewModel newInstance(PlaybackSdRepository repository,
      NetworkExtensions networkExtensions) {
    return new PlaybackSdCardViewModel(repository, networkExtensions);
  }
}
