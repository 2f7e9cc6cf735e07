package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel;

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
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.common.CommonMultiProcess;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.repository.AddCameraDeviceRepository;
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository;
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingCameraViewModel_Factory implements Factory<SettingCameraViewModel> {
  /**
   * This provider feeds the constructor; memberNetworkExtensionsProvider feeds the base-class
   * field, and the two may give different instances.
   */
  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<SettingVNPTCamRepository> settingVNPTCamRepositoryProvider;

  public Provider<SettingCameraRepository> settingCameraRepositoryProvider;

  public Provider<RoomRepository> roomRepositoryProvider;

  public Provider<CommonMultiProcess> commonMultiProcessProvider;

  public Provider<RoomNetworkMapper> roomNetworkMapperProvider;

  public Provider<Context> contextProvider;

  public Provider<AudioTrack> audioTrackProvider;

  public Provider<AudioManager> audioManagerProvider;

  public Provider<VNPTCameraRepository> vnptCameraRepositoryProvider;

  public Provider<PlaybackCloudRepository> playbackCloudRepositoryProvider;

  public Provider<Gson> gsonProvider;

  public Provider<AddCameraDeviceRepository> addCameraDeviceRepositoryProvider;

  public Provider<MqttMessageProvider> mqttMessageProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> pinCodeManagerProvider;

  public Provider<NetworkExtensions> memberNetworkExtensionsProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public SettingCameraViewModel get() {
    // Constructor arguments go first; base-class members are set only afterwards, so they are
    // still null while the constructor runs.
    SettingCameraViewModel instance = newInstance(networkExtensionsProvider.get(), settingVNPTCamRepositoryProvider.get(), settingCameraRepositoryProvider.get(), roomRepositoryProvider.get(), commonMultiProcessProvider.get(), roomNetworkMapperProvider.get(), contextProvider.get(), audioTrackProvider.get(), audioManagerProvider.get(), vnptCameraRepositoryProvider.get(), playbackCloudRepositoryProvider.get(), gsonProvider.get(), addCameraDeviceRepositoryProvider.get());
    // These six setters fill BaseViewModel fields; a ViewModel obtained from newInstance alone has
    // none of them set.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, memberNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * The order must match the SettingCameraViewModel constructor; the two NetworkExtensions
   * providers mean a mix-up here would still compile.
   */
  public static SettingCameraViewModel newInstance(NetworkExtensions networkExtensions,
      SettingVNPTCamRepository settingVNPTCamRepository,
      SettingCameraRepository settingCameraRepository, RoomRepository roomRepository,
      CommonMultiProcess commonMultiProcess, RoomNetworkMapper roomNetworkMapper, Context context,
      AudioTrack audioTrack, AudioManager audioManager, VNPTCameraRepository vnptCameraRepository,
      PlaybackCloudRepository playbackCloudRepository, Gson gson,
      AddCameraDeviceRepository addCameraDeviceRepository) {
    return new SettingCameraViewModel(networkExtensions, settingVNPTCamRepository, settingCameraRepository, roomRepository, commonMultiProcess, roomNetworkMapper, context, audioTrack, audioManager, vnptCameraRepository, playbackCloudRepository, gson, addCameraDeviceRepository);
  }
}
