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
   * Every provider is public and starts null. Whoever builds this factory must set all of them
   * before get(), or get() throws NullPointerException.
   */
  public Provider<Context> contextProvider;

  public Provider<VNPTCameraRepository> vnptCameraRepositoryProvider;

  public Provider<AudioTrack> audioTrackProvider;

  public Provider<AudioManager> audioManagerProvider;

  public Provider<SettingVNPTCamRepository> settingVnptCamRepositoryProvider;

  public Provider<SettingCameraRepository> settingCameraRepositoryProvider;

  public Provider<PlaybackCloudRepository> playbackCloudRepositoryProvider;

  public Provider<RoomRepository> roomRepositoryProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<RxFileManager> rxFileManagerProvider;

  public Provider<MqttMessageProvider> mqttMessageProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * This has the same type as networkExtensionsProvider but is a separate provider, and it fills
   * the base-class field.
   */
  public Provider<NetworkExtensions> networkHelperProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  /**
   * Each call builds a new view model. Constructor arguments come first, then the BaseViewModel
   * fields are set, so those fields are still null inside the constructor.
   */
  @Override
  public CameraPlaybackViewModel get() {
    CameraPlaybackViewModel instance = newInstance(contextProvider.get(), vnptCameraRepositoryProvider.get(), audioTrackProvider.get(), audioManagerProvider.get(), settingVnptCamRepositoryProvider.get(), settingCameraRepositoryProvider.get(), playbackCloudRepositoryProvider.get(), roomRepositoryProvider.get(), networkExtensionsProvider.get(), rxFileManagerProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkHelperProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * The argument order must match the CameraPlaybackViewModel constructor exactly.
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
