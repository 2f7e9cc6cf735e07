package vn.briveren.ONEHome.feature.video.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.feature.video.repository.VideoManagerRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoManagerViewModel_Factory implements Factory<VideoManagerViewModel> {
  public Provider<VideoManagerRepository> videoManagerRepositoryProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<MqttMessageProvider> mqttMessageProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> pinCodeManagerProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider2;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public VideoManagerViewModel get() {
    // Constructor arguments are resolved first. The base-class members are injected only after
    // construction, so they are still null inside the VideoManagerViewModel constructor and must
    // not be used there.
    VideoManagerViewModel instance = newInstance(videoManagerRepositoryProvider.get(), networkExtensionsProvider.get());
    // Each get() pulls a fresh value from every provider and builds a new ViewModel, so no
    // instance is reused between calls.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    // This uses a second NetworkExtensions provider for the base-class field, separate from the
    // one passed to the constructor.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider2.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  public static VideoManagerViewModel newInstance(VideoManagerRepository videoManagerRepository,
      NetworkExtensions networkExtensions) {
    return new VideoManagerViewModel(videoManagerRepository, networkExtensions);
  }
}
