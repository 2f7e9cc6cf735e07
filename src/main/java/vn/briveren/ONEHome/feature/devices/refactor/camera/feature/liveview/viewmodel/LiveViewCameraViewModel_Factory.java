package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.google.gson.Gson;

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
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.repository.CameraNotificationRepository;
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
public final class LiveViewCameraViewModel_Factory implements Factory<LiveViewCameraViewModel> {
  public Provider<RxFileManager> agentWrapProvider;

  public Provider<AudioManager> audioManagerProvider;

  public Provider<AudioTrack> audioTrackProvider;

  public Provider<PlaybackCloudRepository> cameraPlaybackRepositoryProvider;

  public Provider<CameraNotificationRepository> cameraWebSocketServiceProvider;

  public Provider<Context> contextProvider;

  public Provider<RoomRepository> deviceRepositoryProvider;

  public Provider<ApplicationServices> applicationServicesProvider;
  public Provider<MqttMessageProvider> mqttMessageProvider;
  /**
   * This is a separate provider from networkExtensionsProvider. This one feeds
   * injectValidateInternet, the other feeds the constructor.
   */
  public Provider<NetworkExtensions> secondNetworkExtensionsProvider;
  public Provider<OHPINCodeManager> ohPinCodeManagerProvider;
  public Provider<TuyaManager> tuyaManagerProvider;
  public Provider<MainRepository> mainRepositoryProvider;

  public Provider<Gson> gsonProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<SettingCameraRepository> settingCameraRepositoryProvider;

  public Provider<SettingVNPTCamRepository> settingVNPTCamRepositoryProvider;

  public Provider<VNPTCameraRepository> videoCallRepositoryProvider;

  @Override
  public LiveViewCameraViewModel get() {
    // Every provider is asked again on each get(), so unscoped dependencies are new for each view
    // model.
    LiveViewCameraViewModel viewModel = newInstance(contextProvider.get(), videoCallRepositoryProvider.get(), settingVNPTCamRepositoryProvider.get(), settingCameraRepositoryProvider.get(), cameraWebSocketServiceProvider.get(), audioTrackProvider.get(), audioManagerProvider.get(), deviceRepositoryProvider.get(), cameraPlaybackRepositoryProvider.get(), gsonProvider.get(), networkExtensionsProvider.get(), agentWrapProvider.get());
    // These base fields are set only after construction, so the view model's constructor cannot
    // use them.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(viewModel, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(viewModel, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(viewModel, ohPinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(viewModel, secondNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(viewModel, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(viewModel, mainRepositoryProvider.get());
    return viewModel;
  }

  /**
   * The argument order must match the LiveViewCameraViewModel constructor exactly.
   */
  public static LiveViewCameraViewModel newInstance(Context context,
      VNPTCameraRepository videoCallRepository, SettingVNPTCamRepository settingVNPTCamRepository,
      SettingCameraRepository settingCameraRepository,
      CameraNotificationRepository cameraWebSocketService, AudioTrack audioTrack,
      AudioManager audioManager, RoomRepository deviceRepository,
      PlaybackCloudRepository cameraPlaybackRepository, Gson gson,
      NetworkExtensions networkExtensions, RxFileManager agentWrap) {
    return new LiveViewCameraViewModel(context, videoCallRepository, settingVNPTCamRepository, settingCameraRepository, cameraWebSocketService, audioTrack, audioManager, deviceRepository, cameraPlaybackRepository, gson, networkExtensions, agentWrap);
  }
}
