/*
 * Builds PlaybackCameraViewModel in two stages: the constructor takes the playback repository and
 * a NetworkExtensions, then get sets six BaseViewModel fields through
 * BaseViewModel_MembersInjector. Two separate NetworkExtensions providers feed the constructor
 * argument and the validateInternet field. Each one's get is called on its own, so the two values
 * are the same object only if that binding is scoped.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaybackCameraViewModel_Factory implements Factory<PlaybackCameraViewModel> {
  /**
   * The parameter order must match the order used by create, because the two NetworkExtensions
   * providers share a type and a swap would not be caught at compile time.
   */
  public PlaybackCameraViewModel_Factory(Provider<PlaybackCloudRepository> repositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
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
  public PlaybackCameraViewModel get() {
    // Only the two constructor dependencies go to newInstance. Base-class fields are set
    // afterwards on the built instance.
    PlaybackCameraViewModel instance = newInstance(repositoryProvider.get(), extensionsProvider.get());
    // MqttMessageProvider, ApplicationServices, OHPINCodeManager, NetworkExtensions, TuyaManager
    // and MainRepository are injected into BaseViewModel fields, each pulled from its provider at
    // this moment.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    // MainRepository is the last field set, so code in the view model's constructor cannot yet see
    // any of these six base fields.
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  private final Provider<PlaybackCloudRepository> repositoryProvider;

  private final Provider<NetworkExtensions> extensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * This second NetworkExtensions provider feeds the base field validateInternet, while
   * extensionsProvider feeds the constructor argument.
   */
  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public static PlaybackCameraViewModel_Factory create(Provider<PlaybackCloudRepository> repositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new PlaybackCameraViewModel_Factory(repositoryProvider, extensionsProvider, mqttMessageProviderProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Builds the view model from its two constructor arguments only, leaving all six base fields
   * unset.
   */
  public static PlaybackCameraViewModel newInstance(PlaybackCloudRepository repository,
      NetworkExtensions extensions) {
    return new PlaybackCameraViewModel(repository, extensions);
  }
}
