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
  public Provider<PlaybackSdRepository> repositoryProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<MqttMessageProvider> mqttMessageProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> pinCodeManagerProvider;

  public Provider<NetworkExtensions> appNetworkExtensionsProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public PlaybackSdCardViewModel get() {
    // Only the repository and network extensions go through the constructor. The base-class fields
    // below are set afterwards, so they are still null while the constructor runs.
    PlaybackSdCardViewModel instance = newInstance(repositoryProvider.get(), networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    // validateInternet uses its own provider, separate from networkExtensionsProvider even though
    // the type is the same. Whether the two yield the same instance depends on their bindings.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, appNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  public static PlaybackSdCardViewModel newInstance(PlaybackSdRepository repository,
      NetworkExtensions networkExtensions) {
    return new PlaybackSdCardViewModel(repository, networkExtensions);
  }
}
