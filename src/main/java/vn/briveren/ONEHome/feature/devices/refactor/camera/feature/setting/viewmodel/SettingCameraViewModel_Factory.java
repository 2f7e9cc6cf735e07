/*
 * Builds SettingCameraViewModel for Dagger in two stages. First, thirteen providers supply the
 * constructor arguments through newInstance. Then six more providers fill fields declared by
 * BaseViewModel through BaseViewModel_MembersInjector. All nineteen providers are stored by the
 * constructor, and create() wraps them in a new factory. get() always produces a fresh view model.
 * Only get() performs the field stage, so a view model made by calling newInstance directly has
 * the base fields unset.
 */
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
   * Feeds the constructor's networkExtensions parameter. memberNetworkExtensionsProvider supplies
   * the same type again, but for the base-class field set by injectValidateInternet, so the two
   * can be bound to different objects.
   */
  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<SettingVNPTCamRepository> settingVNPTCamRepositoryProvider;

  private final Provider<SettingCameraRepository> settingCameraRepositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<CommonMultiProcess> commonMultiProcessProvider;

  private final Provider<RoomNetworkMapper> roomNetworkMapperProvider;

  /**
   * The Context, AudioTrack and AudioManager come from whatever bindings the graph has for those
   * types. Nothing in this class creates or releases them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AudioTrack> audioTrackProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<VNPTCameraRepository> vnptCameraRepositoryProvider;

  private final Provider<PlaybackCloudRepository> playbackCloudRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AddCameraDeviceRepository> addCameraDeviceRepositoryProvider;

  /**
   * This provider and the five fields after it are used only for member injection after
   * construction, never as constructor arguments.
   */
  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * A second NetworkExtensions provider exists because Dagger keeps a separate dependency request
   * for the constructor parameter and for the injected field.
   */
  private final Provider<NetworkExtensions> memberNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * The parameters are the thirteen constructor dependencies in constructor order, followed by the
   * six member dependencies in the order get() injects them. Swapping two providers of the same
   * type, such as the two NetworkExtensions ones, would still compile.
   */
  public SettingCameraViewModel_Factory(Provider<NetworkExtensions> networkExtensionsProvider, Provider<SettingVNPTCamRepository> settingVNPTCamRepositoryProvider, Provider<SettingCameraRepository> settingCameraRepositoryProvider, Provider<RoomRepository> roomRepositoryProvider, Provider<CommonMultiProcess> commonMultiProcessProvider, Provider<RoomNetworkMapper> roomNetworkMapperProvider, Provider<Context> contextProvider, Provider<AudioTrack> audioTrackProvider, Provider<AudioManager> audioManagerProvider, Provider<VNPTCameraRepository> vnptCameraRepositoryProvider, Provider<PlaybackCloudRepository> playbackCloudRepositoryProvider, Provider<Gson> gsonProvider, Provider<AddCameraDeviceRepository> addCameraDeviceRepositoryProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> memberNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.settingVNPTCamRepositoryProvider = settingVNPTCamRepositoryProvider;
    this.settingCameraRepositoryProvider = settingCameraRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.commonMultiProcessProvider = commonMultiProcessProvider;
    this.roomNetworkMapperProvider = roomNetworkMapperProvider;
    this.contextProvider = contextProvider;
    this.audioTrackProvider = audioTrackProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.vnptCameraRepositoryProvider = vnptCameraRepositoryProvider;
    this.playbackCloudRepositoryProvider = playbackCloudRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.addCameraDeviceRepositoryProvider = addCameraDeviceRepositoryProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.memberNetworkExtensionsProvider = memberNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SettingCameraViewModel get() {
    // Each provider is resolved once per get() call, in constructor parameter order. Whether a
    // call returns a shared or new object depends on that provider's own scope.
    SettingCameraViewModel instance = newInstance(networkExtensionsProvider.get(), settingVNPTCamRepositoryProvider.get(), settingCameraRepositoryProvider.get(), roomRepositoryProvider.get(), commonMultiProcessProvider.get(), roomNetworkMapperProvider.get(), contextProvider.get(), audioTrackProvider.get(), audioManagerProvider.get(), vnptCameraRepositoryProvider.get(), playbackCloudRepositoryProvider.get(), gsonProvider.get(), addCameraDeviceRepositoryProvider.get());
    // Field injection runs only after the constructor returns, so the constructor body cannot rely
    // on mqttMessageProvider, applicationServices, the PIN code manager, validateInternet,
    // tuyaManagerBase or mainRepository.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, memberNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    // At this point all six base fields have been assigned, in the order of the calls above.
    return instance;
  }

  /**
   * Static counterpart of the constructor. Callers pass all nineteen providers in the same order.
   */
  public static SettingCameraViewModel_Factory create(Provider<NetworkExtensions> networkExtensionsProvider, Provider<SettingVNPTCamRepository> settingVNPTCamRepositoryProvider, Provider<SettingCameraRepository> settingCameraRepositoryProvider, Provider<RoomRepository> roomRepositoryProvider, Provider<CommonMultiProcess> commonMultiProcessProvider, Provider<RoomNetworkMapper> roomNetworkMapperProvider, Provider<Context> contextProvider, Provider<AudioTrack> audioTrackProvider, Provider<AudioManager> audioManagerProvider, Provider<VNPTCameraRepository> vnptCameraRepositoryProvider, Provider<PlaybackCloudRepository> playbackCloudRepositoryProvider, Provider<Gson> gsonProvider, Provider<AddCameraDeviceRepository> addCameraDeviceRepositoryProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> memberNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new SettingCameraViewModel_Factory(networkExtensionsProvider, settingVNPTCamRepositoryProvider, settingCameraRepositoryProvider, roomRepositoryProvider, commonMultiProcessProvider, roomNetworkMapperProvider, contextProvider, audioTrackProvider, audioManagerProvider, vnptCameraRepositoryProvider, playbackCloudRepositoryProvider, gsonProvider, addCameraDeviceRepositoryProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, memberNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Runs only the constructor stage. None of the six BaseViewModel fields are set here.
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
