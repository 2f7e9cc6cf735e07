/*
 * Builds VideoManagerViewModel objects in two stages. get first calls the constructor with the
 * repository and one network helper. It then sets six more dependencies through
 * BaseViewModel_MembersInjector before returning the instance. Each dependency arrives as a
 * Provider and is requested at every get call, so whether values are shared or new is up to the
 * providers, not this class. create and the public constructor are two equivalent ways to wire the
 * eight providers.
 */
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
  private final Provider<VideoManagerRepository> videoManagerRepositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * This is a second NetworkExtensions provider, separate from networkExtensionsProvider. The
   * first feeds the constructor and this one feeds injectValidateInternet, so the two may yield
   * the same object or different ones.
   */
  private final Provider<NetworkExtensions> networkExtensionsProvider2;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * The constructor only stores the providers and resolves nothing until get. create passes its
   * arguments through in this same order.
   */
  public VideoManagerViewModel_Factory(Provider<VideoManagerRepository> videoManagerRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider2, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.videoManagerRepositoryProvider = videoManagerRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider2 = networkExtensionsProvider2;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public VideoManagerViewModel get() {
    // Constructor arguments come first and the member injections below run only after the object
    // exists. The constructor therefore cannot rely on base-class fields such as the MQTT provider
    // or TuyaManager being set yet.
    VideoManagerViewModel instance = newInstance(videoManagerRepositoryProvider.get(), networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider2.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  public static VideoManagerViewModel_Factory create(Provider<VideoManagerRepository> videoManagerRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider2, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new VideoManagerViewModel_Factory(videoManagerRepositoryProvider, networkExtensionsProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider2, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Lets a caller build the view model from explicit values. It skips the six base-class
   * injections that get performs.
   */
  public static VideoManagerViewModel newInstance(VideoManagerRepository videoManagerRepository,
      NetworkExtensions networkExtensions) {
    return new VideoManagerViewModel(videoManagerRepository, networkExtensions);
  }
}
