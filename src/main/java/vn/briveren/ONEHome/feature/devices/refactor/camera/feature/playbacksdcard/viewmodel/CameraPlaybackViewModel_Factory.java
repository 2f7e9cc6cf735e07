/*
 * Supplies CameraPlaybackViewModel instances. get() reads the ten constructor dependencies from
 * their providers, builds the ViewModel through newInstance, and then sets six fields declared on
 * BaseViewModel through BaseViewModel_MembersInjector. The factory keeps only providers, so each
 * get() asks every provider again and returns a new ViewModel. The base fields are set after the
 * constructor returns, so code in the constructor cannot rely on this factory having filled those
 * six fields.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel;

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
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraPlaybackViewModel_Factory implements Factory<CameraPlaybackViewModel> {
  /**
   * Each provider field is read only in get(). The first ten feed the constructor in declaration
   * order, and the last six feed the BaseViewModel setters.
   */
  private final Provider<Context> contextProvider;

  private final Provider<VNPTCameraRepository> vnptCameraRepositoryProvider;

  private final Provider<AudioTrack> audioTrackProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<SettingVNPTCamRepository> settingVnptCamRepositoryProvider;

  private final Provider<SettingCameraRepository> settingCameraRepositoryProvider;

  private final Provider<PlaybackCloudRepository> playbackCloudRepositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * This and networkHelperProvider are two providers of the same type. This one goes to the
   * constructor, and the other goes to the injectValidateInternet setter.
   */
  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<RxFileManager> rxFileManagerProvider;

  /**
   * Despite its name, this is a provider of MqttMessageProvider, and its value goes to the
   * injectMqttMessageProvider setter.
   */
  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<NetworkExtensions> networkHelperProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Parameters are matched by position, and the two NetworkExtensions providers share a type.
   * Swapping them in a call compiles without error but changes which instance reaches which slot.
   */
  public CameraPlaybackViewModel_Factory(Provider<Context> contextProvider, Provider<VNPTCameraRepository> vnptCameraRepositoryProvider, Provider<AudioTrack> audioTrackProvider, Provider<AudioManager> audioManagerProvider, Provider<SettingVNPTCamRepository> settingVnptCamRepositoryProvider, Provider<SettingCameraRepository> settingCameraRepositoryProvider, Provider<PlaybackCloudRepository> playbackCloudRepositoryProvider, Provider<RoomRepository> roomRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<RxFileManager> rxFileManagerProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkHelperProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.vnptCameraRepositoryProvider = vnptCameraRepositoryProvider;
    this.audioTrackProvider = audioTrackProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.settingVnptCamRepositoryProvider = settingVnptCamRepositoryProvider;
    this.settingCameraRepositoryProvider = settingCameraRepositoryProvider;
    this.playbackCloudRepositoryProvider = playbackCloudRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.rxFileManagerProvider = rxFileManagerProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public CameraPlaybackViewModel get() {
    // The argument order must match the CameraPlaybackViewModel constructor. Each provider's get()
    // runs once per call here, in the order listed.
    CameraPlaybackViewModel instance = newInstance(contextProvider.get(), vnptCameraRepositoryProvider.get(), audioTrackProvider.get(), audioManagerProvider.get(), settingVnptCamRepositoryProvider.get(), settingCameraRepositoryProvider.get(), playbackCloudRepositoryProvider.get(), roomRepositoryProvider.get(), networkExtensionsProvider.get(), rxFileManagerProvider.get());
    // The base fields are set one at a time after construction, so the instance is only partly
    // filled until the last setter runs. It is not handed out before the return.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    // The validateInternet field gets the second NetworkExtensions provider, not the one passed to
    // the constructor.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkHelperProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, so no dependency is resolved until get() is called. The argument
   * order is the same as the constructor's.
   */
  public static CameraPlaybackViewModel_Factory create(Provider<Context> contextProvider, Provider<VNPTCameraRepository> vnptCameraRepositoryProvider, Provider<AudioTrack> audioTrackProvider, Provider<AudioManager> audioManagerProvider, Provider<SettingVNPTCamRepository> settingVnptCamRepositoryProvider, Provider<SettingCameraRepository> settingCameraRepositoryProvider, Provider<PlaybackCloudRepository> playbackCloudRepositoryProvider, Provider<RoomRepository> roomRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<RxFileManager> rxFileManagerProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkHelperProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new CameraPlaybackViewModel_Factory(contextProvider, vnptCameraRepositoryProvider, audioTrackProvider, audioManagerProvider, settingVnptCamRepositoryProvider, settingCameraRepositoryProvider, playbackCloudRepositoryProvider, roomRepositoryProvider, networkExtensionsProvider, rxFileManagerProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, networkHelperProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Builds the ViewModel without base field injection. A caller using this directly gets none of
   * the six BaseViewModel fields set and must apply the BaseViewModel_MembersInjector setters
   * itself, as get() does.
   */
  public static CameraPlaybackViewModel newInstance(Context context,
      VNPTCameraRepository vnptCameraRepository, AudioTrack audioTrack, AudioManager audioManager,
      SettingVNPTCamRepository settingVnptCamRepository,
      SettingCameraRepository settingCameraRepository,
      PlaybackCloudRepository playbackCloudRepository, RoomRepository roomRepository,
      NetworkExtensions networkExtensions, RxFileManager rxFileManager) {
    return new CameraPlaybackViewModel(context, vnptCameraRepository, audioTrack, audioManager, settingVnptCamRepository, settingCameraRepository, playbackCloudRepository, roomRepository, networkExtensions, rxFileManager);
  }
}
