/*
 * Builds LiveViewCameraViewModel instances for Dagger from eighteen providers. get first calls the
 * constructor through newInstance with twelve of them. It then sets six base view model members
 * through BaseViewModel_MembersInjector. create and the constructor take the providers in one
 * fixed order, which differs from the parameter order of newInstance, and no provider is asked for
 * a value until get runs. Two providers share the NetworkExtensions type, so their positions alone
 * decide which one reaches the constructor and which one reaches the base member.
 */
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
  /**
   * Supplies the RxFileManager that newInstance receives as its last argument, agentWrap.
   */
  private final Provider<RxFileManager> agentWrapProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<AudioTrack> audioTrackProvider;

  private final Provider<PlaybackCloudRepository> cameraPlaybackRepositoryProvider;

  /**
   * Yields the CameraNotificationRepository handed to the constructor as cameraWebSocketService.
   */
  private final Provider<CameraNotificationRepository> cameraWebSocketServiceProvider;

  /**
   * The Context is the first constructor argument, though it sits sixth in the field and create
   * order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RoomRepository> deviceRepositoryProvider;

  /**
   * This provider and the five declared after it never reach the constructor. get reads them only
   * after the view model exists and hands each to the base member injector.
   */
  private final Provider<ApplicationServices> applicationServicesProvider;
  private final Provider<MqttMessageProvider> mqttMessageProvider;
  /**
   * Feeds injectValidateInternet, while networkExtensionsProvider below feeds the constructor.
   * Both are Provider<NetworkExtensions>, so swapping them at a call site still compiles but
   * changes which value goes where.
   */
  private final Provider<NetworkExtensions> secondNetworkExtensionsProvider;
  private final Provider<OHPINCodeManager> ohPinCodeManagerProvider;
  private final Provider<TuyaManager> tuyaManagerProvider;
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<SettingCameraRepository> settingCameraRepositoryProvider;

  private final Provider<SettingVNPTCamRepository> settingVNPTCamRepositoryProvider;

  /**
   * Yields the VNPTCameraRepository passed to the constructor as videoCallRepository.
   */
  private final Provider<VNPTCameraRepository> videoCallRepositoryProvider;

  /**
   * Only stores the providers; each one is asked for a value on every call to get, not here.
   */
  public LiveViewCameraViewModel_Factory(Provider<RxFileManager> agentWrapProvider, Provider<AudioManager> audioManagerProvider, Provider<AudioTrack> audioTrackProvider, Provider<PlaybackCloudRepository> cameraPlaybackRepositoryProvider, Provider<CameraNotificationRepository> cameraWebSocketServiceProvider, Provider<Context> contextProvider, Provider<RoomRepository> deviceRepositoryProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<NetworkExtensions> secondNetworkExtensionsProvider, Provider<OHPINCodeManager> ohPinCodeManagerProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider, Provider<Gson> gsonProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<SettingCameraRepository> settingCameraRepositoryProvider, Provider<SettingVNPTCamRepository> settingVNPTCamRepositoryProvider, Provider<VNPTCameraRepository> videoCallRepositoryProvider) {
    this.agentWrapProvider = agentWrapProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.audioTrackProvider = audioTrackProvider;
    this.cameraPlaybackRepositoryProvider = cameraPlaybackRepositoryProvider;
    this.cameraWebSocketServiceProvider = cameraWebSocketServiceProvider;
    this.contextProvider = contextProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.secondNetworkExtensionsProvider = secondNetworkExtensionsProvider;
    this.ohPinCodeManagerProvider = ohPinCodeManagerProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.settingCameraRepositoryProvider = settingCameraRepositoryProvider;
    this.settingVNPTCamRepositoryProvider = settingVNPTCamRepositoryProvider;
    this.videoCallRepositoryProvider = videoCallRepositoryProvider;
  }

  @Override
  public LiveViewCameraViewModel get() {
    // Each call builds a new view model and asks every provider again; whether the returned
    // dependencies are shared depends on their own bindings. Arguments follow the parameter order
    // of newInstance, starting with the Context, not the field order.
    LiveViewCameraViewModel viewModel = newInstance(contextProvider.get(), videoCallRepositoryProvider.get(), settingVNPTCamRepositoryProvider.get(), settingCameraRepositoryProvider.get(), cameraWebSocketServiceProvider.get(), audioTrackProvider.get(), audioManagerProvider.get(), deviceRepositoryProvider.get(), cameraPlaybackRepositoryProvider.get(), gsonProvider.get(), networkExtensionsProvider.get(), agentWrapProvider.get());
    // Member injection happens only after the constructor has returned, so code running in the
    // constructor sees these six members before they are set.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(viewModel, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(viewModel, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(viewModel, ohPinCodeManagerProvider.get());
    // Fed from secondNetworkExtensionsProvider, not from the provider whose value went to the
    // constructor.
    BaseViewModel_MembersInjector.injectValidateInternet(viewModel, secondNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(viewModel, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(viewModel, mainRepositoryProvider.get());
    return viewModel;
  }

  /**
   * Static entry that takes the providers in the same order as the constructor. For example, the
   * tenth argument becomes secondNetworkExtensionsProvider and the fifteenth becomes
   * networkExtensionsProvider.
   */
  public static LiveViewCameraViewModel_Factory create(Provider<RxFileManager> agentWrapProvider, Provider<AudioManager> audioManagerProvider, Provider<AudioTrack> audioTrackProvider, Provider<PlaybackCloudRepository> cameraPlaybackRepositoryProvider, Provider<CameraNotificationRepository> cameraWebSocketServiceProvider, Provider<Context> contextProvider, Provider<RoomRepository> deviceRepositoryProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<NetworkExtensions> secondNetworkExtensionsProvider, Provider<OHPINCodeManager> ohPinCodeManagerProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider, Provider<Gson> gsonProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<SettingCameraRepository> settingCameraRepositoryProvider, Provider<SettingVNPTCamRepository> settingVNPTCamRepositoryProvider, Provider<VNPTCameraRepository> videoCallRepositoryProvider) {
    return new LiveViewCameraViewModel_Factory(agentWrapProvider, audioManagerProvider, audioTrackProvider, cameraPlaybackRepositoryProvider, cameraWebSocketServiceProvider, contextProvider, deviceRepositoryProvider, applicationServicesProvider, mqttMessageProvider, secondNetworkExtensionsProvider, ohPinCodeManagerProvider, tuyaManagerProvider, mainRepositoryProvider, gsonProvider, networkExtensionsProvider, settingCameraRepositoryProvider, settingVNPTCamRepositoryProvider, videoCallRepositoryProvider);
  }

  /**
   * Calls the constructor only. A view model made this way has none of the six base members set,
   * since those are applied in get.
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
