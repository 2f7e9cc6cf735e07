package vn.briveren.ONEHome;

import androidx.lifecycle.SavedStateHandle;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper;
import vn.briveren.ONEHome.di.module.ViewModelModule;
import vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.AddSmartLightViewModel;
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel.PlaybackSdCardViewModel;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel.AirConditionViewModel;
import vn.briveren.ONEHome.feature.devices.ir.television.repository.TVTemplateRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceQuickMatchingViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.BrandPrivateLibViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SelectCommonRemoteViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.viewmodel.CameraDetailViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel;
import vn.briveren.ONEHome.feature.devices.repository.SmartDeviceRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.AssignSceneViewModel;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel;
import vn.briveren.ONEHome.feature.devices.sensor.temperature.repository.TemperatureSensorRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.sensor.viewmodel.SensorViewModel;
import vn.briveren.ONEHome.feature.devices.smartCurtain.repository.SmartCurtainTimerRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.smartplug.repository.SmartPlugRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.smartswitch.repository.SmartSwitchRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.timer.repository.TimerRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel;
import vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel.SceneViewModel;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomDashBoardViewModel;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomViewModel;
import vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel.SecureCameraPINCodeViewModel;
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.viewmodel.PlaybackCloudManagerViewModel;
import vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel;
import vn.briveren.ONEHome.feature.main.menu.userinfo.repository.UserInfoRepositoryImpl;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.viewmodel.ServicePaymentNotificationViewModel;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel;
import vn.briveren.ONEHome.feature.video.repository.VideoManagerRepositoryImpl;
import vn.briveren.ONEHome.utils.rx.camera.VNPTCameraManager;

@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {

  /**
   * Bindings for one view-model scope. It reaches singleton-wide objects through singletonCImpl
   * and activity-retained ones through activityRetainedCImpl.
   */
  public static final class ViewModelCImpl extends OneHomeApplication_HiltComponents.ViewModelC {
    public final ViewModelModule viewModelModule;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Final and set once, so every binding resolved through this component sees the same handle.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Unlike the fields above it is neither final nor private. It can be assigned or replaced
     * after this component exists.
     */
    public Provider<IGateWifiDashBoardViewModel> iGateWifiDashBoardViewModelProvider;

    /**
     * Fills the six BaseViewModel members of an AddChildMeshViewModel. Every inject method below
     * makes the same six calls in the same order. Any change to what BaseViewModel receives shows
     * up in all of them alike.
     */
    @CanIgnoreReturnValue
    public final AddChildMeshViewModel injectAddChildMeshViewModel(
        AddChildMeshViewModel instance) {
      // Members are injected into an instance that is already constructed. The view model's
      // constructor and initializer blocks therefore run before any of these six fields are set,
      // and must not read them.
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      // createApplicationServices() is called again for every view model injected here. The
      // neighbouring arguments instead come from providers held by singletonCImpl.
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      // mainRepository() belongs to this component, so the repository is resolved in the
      // view-model scope rather than taken from singletonCImpl.
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      // The same object that came in is returned, which allows chaining. @CanIgnoreReturnValue
      // marks that a caller may drop the result, because the work is done on the argument itself.
      return instance;
    }

    /**
     * Same six BaseViewModel members, here for an AddLightToGroupSettingsViewModel that the caller
     * has already built.
     */
    @CanIgnoreReturnValue
    public final AddLightToGroupSettingsViewModel injectAddLightToGroupSettingsViewModel(
        AddLightToGroupSettingsViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Injects an existing AddMeshWifiViewModel with the shared BaseViewModel members. The return
     * value is the argument itself.
     */
    @CanIgnoreReturnValue
    public final AddMeshWifiViewModel injectAddMeshWifiViewModel(AddMeshWifiViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for AddRemoteDeviceQuickMatchingViewModel. The constructor has already run
     * by the time these are set.
     */
    @CanIgnoreReturnValue
    public final AddRemoteDeviceQuickMatchingViewModel injectAddRemoteDeviceQuickMatchingViewModel(
        AddRemoteDeviceQuickMatchingViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Fills the BaseViewModel members of an AddRemoteDeviceViewModel, in the order shared by every
     * inject method here.
     */
    @CanIgnoreReturnValue
    public final AddRemoteDeviceViewModel injectAddRemoteDeviceViewModel(
        AddRemoteDeviceViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six BaseViewModel members for AddSmartDeviceViewModel. createApplicationServices() is
     * called once for this instance.
     */
    @CanIgnoreReturnValue
    public final AddSmartDeviceViewModel injectAddSmartDeviceViewModel(AddSmartDeviceViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Injects an AddSmartLightViewModel after construction with the shared BaseViewModel members.
     */
    @CanIgnoreReturnValue
    public final AddSmartLightViewModel injectAddSmartLightViewModel(AddSmartLightViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for AirConditionViewModel. mainRepository() is resolved last, in this
     * component's scope.
     */
    @CanIgnoreReturnValue
    public final AirConditionViewModel injectAirConditionViewModel(AirConditionViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Fills the BaseViewModel members of an AssignSceneViewModel. The caller's instance is changed
     * and returned.
     */
    @CanIgnoreReturnValue
    public final AssignSceneViewModel injectAssignSceneViewModel(AssignSceneViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for AuthViewModel. Its constructor cannot rely on them, since they are set
     * afterwards.
     */
    @CanIgnoreReturnValue
    public final AuthViewModel injectAuthViewModel(AuthViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Injects the shared BaseViewModel members into an AutoManagerViewModel that already exists.
     */
    @CanIgnoreReturnValue
    public final AutoManagerViewModel injectAutoManagerViewModel(AutoManagerViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for BrandPrivateLibViewModel, in the usual order.
     */
    @CanIgnoreReturnValue
    public final BrandPrivateLibViewModel injectBrandPrivateLibViewModel(BrandPrivateLibViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Fills the BaseViewModel members of a CameraDetailViewModel after it has been constructed.
     */
    @CanIgnoreReturnValue
    public final CameraDetailViewModel injectCameraDetailViewModel(CameraDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for PlaybackCloudManagerViewModel. The argument is returned as is.
     */
    @CanIgnoreReturnValue
    public final PlaybackCloudManagerViewModel injectPlaybackCloudManagerViewModel(
        PlaybackCloudManagerViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Injects PlaybackSdCardViewModel with the members every BaseViewModel here receives.
     */
    @CanIgnoreReturnValue
    public final PlaybackSdCardViewModel injectPlaybackSdCardViewModel(PlaybackSdCardViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for RoomDashBoardViewModel, set after its constructor has run.
     */
    @CanIgnoreReturnValue
    public final RoomDashBoardViewModel injectRoomDashBoardViewModel(RoomDashBoardViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Fills the BaseViewModel members of a RoomViewModel. createApplicationServices() is called
     * once for it.
     */
    @CanIgnoreReturnValue
    public final RoomViewModel injectRoomViewModel(RoomViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for SceneSwitchDetailViewModel, in the shared order.
     */
    @CanIgnoreReturnValue
    public final SceneSwitchDetailViewModel injectSceneSwitchDetailViewModel(
        SceneSwitchDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Injects a SceneViewModel after construction and returns the same instance.
     */
    @CanIgnoreReturnValue
    public final SceneViewModel injectSceneViewModel(SceneViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for SecureCameraPINCodeViewModel. ohPinCodeManager comes from
     * singletonCImpl, as it does for every view model here.
     */
    @CanIgnoreReturnValue
    public final SecureCameraPINCodeViewModel injectSecureCameraPINCodeViewModel(
        SecureCameraPINCodeViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Fills the BaseViewModel members of a SelectCommonRemoteViewModel that has already been
     * built.
     */
    @CanIgnoreReturnValue
    public final SelectCommonRemoteViewModel injectSelectCommonRemoteViewModel(
        SelectCommonRemoteViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for SensorViewModel, with mainRepository() resolved in this scope.
     */
    @CanIgnoreReturnValue
    public final SensorViewModel injectSensorViewModel(SensorViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Injects ServicePaymentNotificationViewModel with the shared BaseViewModel members.
     */
    @CanIgnoreReturnValue
    public final ServicePaymentNotificationViewModel injectServicePaymentNotificationViewModel(
        ServicePaymentNotificationViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for SettingAppViewModel. They are set after construction, in the usual
     * order.
     */
    @CanIgnoreReturnValue
    public final SettingAppViewModel injectSettingAppViewModel(SettingAppViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Fills the BaseViewModel members of a SettingCameraViewModel and returns that same object.
     */
    @CanIgnoreReturnValue
    public final SettingCameraViewModel injectSettingCameraViewModel(SettingCameraViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for SettingChildDeviceViewModel, last of the inject methods, with an
     * identical sequence.
     */
    @CanIgnoreReturnValue
    public final SettingChildDeviceViewModel injectSettingChildDeviceViewModel(
        SettingChildDeviceViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.createApplicationServices());
      BaseViewModel_MembersInjector.injectOhPinCodeManager(instance, singletonCImpl.ohPinCodeManager.get());
      BaseViewModel_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensions.get());
      BaseViewModel_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManager.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Builds a new repository on every call; this component keeps no copy. Two callers get
     * separate repositories that share only what singletonCImpl hands out.
     */
    public SmartCurtainTimerRepositoryImpl smartCurtainTimerRepositoryImpl() {
      return new SmartCurtainTimerRepositoryImpl(singletonCImpl.createApplicationServices(), singletonCImpl.gson.get());
    }

    public SmartDeviceRepositoryImpl smartDeviceRepositoryImpl() {
      return new SmartDeviceRepositoryImpl(singletonCImpl.createApplicationServices());
    }

    public SmartPlugRepositoryImpl smartPlugRepositoryImpl() {
      return new SmartPlugRepositoryImpl(singletonCImpl.createApplicationServices());
    }

    public SmartSwitchRepositoryImpl smartSwitchRepositoryImpl() {
      return new SmartSwitchRepositoryImpl(singletonCImpl.createApplicationServices());
    }

    /**
     * All four dependencies come from singletonCImpl. A new TVTemplateRepositoryImpl is still made
     * on each call.
     */
    public TVTemplateRepositoryImpl tVTemplateRepositoryImpl() {
      return new TVTemplateRepositoryImpl(singletonCImpl.createApplicationServices(), singletonCImpl.rxSocketConnect.get(), singletonCImpl.gson.get(), singletonCImpl.appDatabase.get());
    }

    public TemperatureSensorRepositoryImpl temperatureSensorRepositoryImpl() {
      return new TemperatureSensorRepositoryImpl(singletonCImpl.createApplicationServices());
    }

    public TimerRepositoryImpl timerRepositoryImpl() {
      return new TimerRepositoryImpl(singletonCImpl.createApplicationServices(), singletonCImpl.gson.get());
    }

    public UserInfoRepositoryImpl userInfoRepositoryImpl() {
      // UserNetworkMapper is created with new here, so each repository gets its own mapper
      // instance.
      return new UserInfoRepositoryImpl(singletonCImpl.createApplicationServices(), singletonCImpl.dataManager.get(), singletonCImpl.appDatabase.get(), new UserNetworkMapper());
    }

    /**
     * Not a repository, but it follows the same rule: each call makes a fresh VNPTCameraManager.
     */
    public VNPTCameraManager vNPTCameraManager() {
      return new VNPTCameraManager(singletonCImpl.schedulerProvider.get(), singletonCImpl.gson.get());
    }

    public VNPTCameraRepositoryImpl vNPTCameraRepositoryImpl() {
      // Shares rxFileManager and appDatabase from singletonCImpl with
      // videoManagerRepositoryImpl(), though each call returns its own repository.
      return new VNPTCameraRepositoryImpl(singletonCImpl.createApplicationServices(), singletonCImpl.rxFileManager.get(), singletonCImpl.appDatabase.get());
    }

    public VideoManagerRepositoryImpl videoManagerRepositoryImpl() {
      // DeviceNetworkMapper is built anew per call, just like UserNetworkMapper above.
      return new VideoManagerRepositoryImpl(singletonCImpl.createApplicationServices(), singletonCImpl.rxFileManager.get(), singletonCImpl.appDatabase.get(), new DeviceNetworkMapper());
    }

    /**
     * One provider class that can stand for many bindings. The three component references let it
     * reach dependencies from every scope it may need.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction, so a given SwitchingProvider always stands for the same binding.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
