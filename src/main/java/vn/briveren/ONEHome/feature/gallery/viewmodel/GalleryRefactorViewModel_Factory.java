/*
 * Builds GalleryRefactorViewModel instances for the dependency graph from sixteen providers. The
 * first ten feed the view model's constructor through newInstance. The other six are resolved
 * afterwards and written, through BaseViewModel_MembersInjector, into members the view model
 * inherits. Every get call asks each provider once, so whether two view models share a repository
 * or audio object depends on the providers passed in, not on this class. create is the usual entry
 * point, while newInstance builds from values already in hand and skips the member step.
 */
package vn.briveren.ONEHome.feature.gallery.viewmodel;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository;
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.gallery.repository.GalleryRepository;
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GalleryRefactorViewModel_Factory implements Factory<GalleryRefactorViewModel> {
  /**
   * First of the ten constructor providers. The fields from here down to tuyaManagerProvider are
   * passed to newInstance in this declaration order, which must match the view model's
   * constructor.
   */
  private final Provider<GalleryRepository> galleryRepositoryProvider;

  private final Provider<VNPTCameraRepository> vntCameraRepositoryProvider;

  private final Provider<SettingVNPTCamRepository> settingVNPTCamRepositoryProvider;

  private final Provider<SettingCameraRepository> settingCameraRepositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<PlaybackCloudRepository> playbackCloudRepositoryProvider;

  /**
   * The AudioTrack and AudioManager come from the graph rather than being made by the view model,
   * so their settings are fixed by whichever binding supplies them.
   */
  private final Provider<AudioTrack> audioTrackProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Passed to the constructor. tuyaManagerProvider2 has the same type but feeds a base-class
   * member, so the view model may hold two different TuyaManager references, depending on the
   * binding's scope.
   */
  private final Provider<TuyaManager> tuyaManagerProvider;

  /**
   * From here down, each provider feeds a base-view-model member that is set after construction
   * rather than a constructor argument.
   */
  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider2;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get. Two parameters share the type
   * Provider<TuyaManager>, so swapping tuyaManagerProvider and tuyaManagerProvider2 would still
   * compile but send each manager to the other slot.
   */
  public GalleryRefactorViewModel_Factory(Provider<GalleryRepository> galleryRepositoryProvider, Provider<VNPTCameraRepository> vntCameraRepositoryProvider, Provider<SettingVNPTCamRepository> settingVNPTCamRepositoryProvider, Provider<SettingCameraRepository> settingCameraRepositoryProvider, Provider<RoomRepository> roomRepositoryProvider, Provider<PlaybackCloudRepository> playbackCloudRepositoryProvider, Provider<AudioTrack> audioTrackProvider, Provider<AudioManager> audioManagerProvider, Provider<Context> contextProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider2, Provider<MainRepository> mainRepositoryProvider) {
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.vntCameraRepositoryProvider = vntCameraRepositoryProvider;
    this.settingVNPTCamRepositoryProvider = settingVNPTCamRepositoryProvider;
    this.settingCameraRepositoryProvider = settingCameraRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.playbackCloudRepositoryProvider = playbackCloudRepositoryProvider;
    this.audioTrackProvider = audioTrackProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.contextProvider = contextProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider2 = tuyaManagerProvider2;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public GalleryRefactorViewModel get() {
    // Constructor arguments are resolved in field order. If any provider throws, creation stops
    // before member injection and no view model is returned.
    GalleryRefactorViewModel instance = newInstance(galleryRepositoryProvider.get(), vntCameraRepositoryProvider.get(), settingVNPTCamRepositoryProvider.get(), settingCameraRepositoryProvider.get(), roomRepositoryProvider.get(), playbackCloudRepositoryProvider.get(), audioTrackProvider.get(), audioManagerProvider.get(), contextProvider.get(), tuyaManagerProvider.get());
    // Member injection happens only after the constructor returns. The six base members are
    // therefore still unset while the view model's constructor and initializers run, and code
    // there must not use them.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider2.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same parameter order, including the two
   * TuyaManager providers that the compiler cannot tell apart if swapped.
   */
  public static GalleryRefactorViewModel_Factory create(Provider<GalleryRepository> galleryRepositoryProvider, Provider<VNPTCameraRepository> vntCameraRepositoryProvider, Provider<SettingVNPTCamRepository> settingVNPTCamRepositoryProvider, Provider<SettingCameraRepository> settingCameraRepositoryProvider, Provider<RoomRepository> roomRepositoryProvider, Provider<PlaybackCloudRepository> playbackCloudRepositoryProvider, Provider<AudioTrack> audioTrackProvider, Provider<AudioManager> audioManagerProvider, Provider<Context> contextProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider2, Provider<MainRepository> mainRepositoryProvider) {
    return new GalleryRefactorViewModel_Factory(galleryRepositoryProvider, vntCameraRepositoryProvider, settingVNPTCamRepositoryProvider, settingCameraRepositoryProvider, roomRepositoryProvider, playbackCloudRepositoryProvider, audioTrackProvider, audioManagerProvider, contextProvider, tuyaManagerProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider2, mainRepositoryProvider);
  }

  /**
   * Takes only the ten constructor values. A view model built through this method alone does not
   * get the MQTT provider, services, PIN manager, network helper, second TuyaManager or main
   * repository that get sets.
   */
  public static GalleryRefactorViewModel newInstance(GalleryRepository galleryRepository,
      VNPTCameraRepository vntCameraRepository,
      SettingVNPTCamRepository settingVNPTCamRepository,
      SettingCameraRepository settingCameraRepository, RoomRepository roomRepository,
      PlaybackCloudRepository playbackCloudRepository, AudioTrack audioTrack,
      AudioManager audioManager, Context context, TuyaManager tuyaManager) {
    return new GalleryRefactorViewModel(galleryRepository, vntCameraRepository, settingVNPTCamRepository, settingCameraRepository, roomRepository, playbackCloudRepository, audioTrack, audioManager, context, tuyaManager);
  }
}
