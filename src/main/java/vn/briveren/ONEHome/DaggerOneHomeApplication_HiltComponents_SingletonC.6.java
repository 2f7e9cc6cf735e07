package vn.briveren.ONEHome;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DaggerGenerated;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;
import vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel;
import vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel.DeviceTypesNewViewModel;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel.DeviceTypesNewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairGatewayViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairGatewayViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairIrViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairIrViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairTuyaDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairTuyaDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairVNPTCameraViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairVNPTCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairZigbeeDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairZigbeeDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.AddSmartLightViewModel;
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.AddSmartLightViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.CompleteAddLightingViewModel;
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.CompleteAddLightingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.AddAlertViewModel;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.AddAlertViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.DeviceAlertListViewModel;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.DeviceAlertListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel.NotificationCameraViewModel;
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel.NotificationCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel.DetailCameraViewModel;
import vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel.DetailCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel.PlaybackCameraViewModel;
import vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel.PlaybackCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel.PlaybackSdCardViewModel;
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel.PlaybackSdCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.VNPTCameraSettingsViewModel;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.VNPTCameraSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.countdown.model.CountDownViewModel;
import vn.briveren.ONEHome.feature.devices.countdown.model.CountDownViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.devicespicker.viewmodel.DevicesViewModel;
import vn.briveren.ONEHome.feature.devices.devicespicker.viewmodel.DevicesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel;
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel.AirConditionViewModel;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel.AirConditionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel.TVTemplateViewModel;
import vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel.TVTemplateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceQuickMatchingViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceQuickMatchingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.BrandPrivateLibViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.BrandPrivateLibViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ChooseCommandIRViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ChooseCommandIRViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.LibraryProviderViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.LibraryProviderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ManualLearningTVRemoteViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ManualLearningTVRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.MatchingListViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.MatchingListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SelectCommonRemoteViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SelectCommonRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingControlSuccessViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingControlSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingIRViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingIRViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingRemoteViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.TryRemoteViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.TryRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel.ListLightsInGroupViewModel;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel.ListLightsInGroupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.lighting.viewmodel.DetailLightingViewModel;
import vn.briveren.ONEHome.feature.devices.lighting.viewmodel.DetailLightingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.viewmodel.CameraDetailViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.viewmodel.CameraDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.CameraNotificationViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.CameraNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.DetailCameraNotificationViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.DetailCameraNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.AssignSceneViewModel;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.AssignSceneViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.ListSceneViewModel;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.ListSceneViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel.TemperatureSensorViewModel;
import vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel.TemperatureSensorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.sensor.viewmodel.SensorViewModel;
import vn.briveren.ONEHome.feature.devices.sensor.viewmodel.SensorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleDetailViewModel;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleViewModel;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SmartCurtainDetailViewModel;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SmartCurtainDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.smartplug.viewmodel.SmartPlugViewModel;
import vn.briveren.ONEHome.feature.devices.smartplug.viewmodel.SmartPlugViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel.SmartSwitchViewModel;
import vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel.SmartSwitchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel;
import vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel;
import vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel;
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel;
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.CreateAndUpdateSceneViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.CreateAndUpdateSceneViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel.SceneViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel.SceneViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel.HomeDevicesViewModel;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel.HomeDevicesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomDashBoardViewModel;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomDashBoardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomViewModel;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.homesearch.viewmodel.HomeSearchViewModel;
import vn.briveren.ONEHome.feature.main.homesearch.viewmodel.HomeSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageGcsViewModel;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageGcsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageViewModel;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel.MemberSharingViewModel;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel.MemberSharingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel.SecureCameraPINCodeViewModel;
import vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel.SecureCameraPINCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.viewmodel.PlaybackCloudManagerViewModel;
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.viewmodel.PlaybackCloudManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel.LibraryRemoteViewModel;
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel.LibraryRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel;
import vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.ActiveAccountViewModel;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.ActiveAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.UserInfoViewModel;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.UserInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.viewmodel.ServicePaymentNotificationViewModel;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.viewmodel.ServicePaymentNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.notification.detail.viewmodel.DetailNotificationCameraDetectViewModel;
import vn.briveren.ONEHome.feature.main.notification.detail.viewmodel.DetailNotificationCameraDetectViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationActivityViewModel;
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationViewModel;
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel;
import vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.splash.viewmodel.SplashViewModel;
import vn.briveren.ONEHome.feature.splash.viewmodel.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.video.viewmodel.VideoManagerViewModel;
import vn.briveren.ONEHome.feature.video.viewmodel.VideoManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerViewModel;
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

/**
 * Holds the singleton-level component. The nested ViewModelCImpl supplies the map Hilt uses to
 * find how to build a ViewModel from its class.
 */
@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {

/**
 * Has one Provider field per injectable ViewModel, 87 in all. That count must stay equal to the
 * size hint and the number of put calls in getHiltViewModelMap. Every field must be assigned
 * before getHiltViewModelMap runs. A null field is passed straight to ImmutableMap.Builder.put,
 * and Guava rejects null values with a NullPointerException, so the whole map fails, not just the
 * one entry. The order of the fields has no meaning. Only the map entries are kept sorted.
 */
public static final class ViewModelCImpl extends OneHomeApplication_HiltComponents.ViewModelC {
    /**
     * Each field name is its ViewModel's simple class name with just the first character
     * lowercased, plus Provider. Its matching map entry refers to it by that exact name.
     */
    public Provider<CountDownViewModel> countDownViewModelProvider;

    public Provider<SettingControlSuccessViewModel> settingControlSuccessViewModelProvider;

    public Provider<CreateAndUpdateSceneViewModel> createAndUpdateSceneViewModelProvider;

    public Provider<SettingIRViewModel> settingIRViewModelProvider;

    public Provider<CurtainScheduleDetailViewModel> curtainScheduleDetailViewModelProvider;

    public Provider<SettingRemoteViewModel> settingRemoteViewModelProvider;

    public Provider<CurtainScheduleViewModel> curtainScheduleViewModelProvider;

    public Provider<SmartCurtainDetailViewModel> smartCurtainDetailViewModelProvider;

    /**
     * This field and dataPackageViewModelProvider are separate bindings for two different classes
     * with separate map keys. One cannot stand in for the other.
     */
    public Provider<DataPackageGcsViewModel> dataPackageGcsViewModelProvider;

    public Provider<SmartPlugViewModel> smartPlugViewModelProvider;

    public Provider<DataPackageViewModel> dataPackageViewModelProvider;

    public Provider<SmartSwitchViewModel> smartSwitchViewModelProvider;

    public Provider<DatePickerViewModel> datePickerViewModelProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    /**
     * Not the same as detailNotificationCameraDetectViewModelProvider, despite the similar name.
     * Each has its own key, and swapping them in the map would still compile.
     */
    public Provider<DetailCameraNotificationViewModel> detailCameraNotificationViewModelProvider;

    /**
     * Only the first letter of the class name is lowercased, which gives tVTemplate rather than
     * tvTemplate. The same rule produces vNPTCameraSettings, oHAddDevice, oHPair... and
     * iGateWifiDashBoard. The put calls use these exact spellings.
     */
    public Provider<TVTemplateViewModel> tVTemplateViewModelProvider;

    /**
     * DetailCameraViewModel and CameraDetailViewModel (cameraDetailViewModelProvider) are
     * different classes in different packages. Each must be paired with its own LazyMapKey in the
     * map.
     */
    public Provider<DetailCameraViewModel> detailCameraViewModelProvider;

    public Provider<TemperatureSensorViewModel> temperatureSensorViewModelProvider;

    public Provider<DetailLightingViewModel> detailLightingViewModelProvider;

    public Provider<TimerViewModel> timerViewModelProvider;

    /**
     * Compare with detailCameraNotificationViewModelProvider. The two names hold the same words in
     * a different order and map to different classes.
     */
    public Provider<DetailNotificationCameraDetectViewModel> detailNotificationCameraDetectViewModelProvider;

    public Provider<TryRemoteViewModel> tryRemoteViewModelProvider;

    public Provider<DeviceAlertListViewModel> deviceAlertListViewModelProvider;

    public Provider<UserInfoViewModel> userInfoViewModelProvider;

    public Provider<DeviceTypesNewViewModel> deviceTypesNewViewModelProvider;

    /**
     * One of three camera-settings bindings, along with cameraSettingsViewModelProvider and
     * settingCameraViewModelProvider. All three are separate map entries.
     */
    public Provider<VNPTCameraSettingsViewModel> vNPTCameraSettingsViewModelProvider;

    public Provider<DevicesViewModel> devicesViewModelProvider;

    public Provider<VideoManagerViewModel> videoManagerViewModelProvider;

    public Provider<GalleryRefactorViewModel> galleryRefactorViewModelProvider;

    public Provider<GatewayViewModel> gatewayViewModelProvider;

    public Provider<HomeDevicesViewModel> homeDevicesViewModelProvider;

    public Provider<HomeSearchViewModel> homeSearchViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<IGateWifiDashBoardViewModel> iGateWifiDashBoardViewModelProvider;

    public Provider<LibraryProviderViewModel> libraryProviderViewModelProvider;

    public Provider<LibraryRemoteViewModel> libraryRemoteViewModelProvider;

    public Provider<ListLightsInGroupViewModel> listLightsInGroupViewModelProvider;

    public Provider<ListSceneViewModel> listSceneViewModelProvider;

    public Provider<LiveViewCameraViewModel> liveViewCameraViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<ManualLearningTVRemoteViewModel> manualLearningTVRemoteViewModelProvider;

    public Provider<MatchingListViewModel> matchingListViewModelProvider;

    public Provider<MemberSharingViewModel> memberSharingViewModelProvider;

    /**
     * Distinct from notificationViewModelProvider, which is in the same package. Each class has
     * its own key.
     */
    public Provider<NotificationActivityViewModel> notificationActivityViewModelProvider;

    /**
     * NotificationCameraViewModel and CameraNotificationViewModel
     * (cameraNotificationViewModelProvider) are different classes. Swapping their providers in the
     * map would compile, then fail when the ViewModel is cast at the call site.
     */
    public Provider<NotificationCameraViewModel> notificationCameraViewModelProvider;

    public Provider<ActiveAccountViewModel> activeAccountViewModelProvider;

    public Provider<NotificationViewModel> notificationViewModelProvider;

    public Provider<AddAlertViewModel> addAlertViewModelProvider;

    public Provider<OHAddDeviceViewModel> oHAddDeviceViewModelProvider;

    public Provider<AddAutoViewModel> addAutoViewModelProvider;

    public Provider<OHPairGatewayViewModel> oHPairGatewayViewModelProvider;

    public Provider<AddChildMeshViewModel> addChildMeshViewModelProvider;

    public Provider<OHPairIrViewModel> oHPairIrViewModelProvider;

    public Provider<AddLightToGroupSettingsViewModel> addLightToGroupSettingsViewModelProvider;

    public Provider<OHPairTuyaDeviceViewModel> oHPairTuyaDeviceViewModelProvider;

    public Provider<AddMeshWifiViewModel> addMeshWifiViewModelProvider;

    public Provider<OHPairVNPTCameraViewModel> oHPairVNPTCameraViewModelProvider;

    public Provider<AddRemoteDeviceQuickMatchingViewModel> addRemoteDeviceQuickMatchingViewModelProvider;

    public Provider<OHPairZigbeeDeviceViewModel> oHPairZigbeeDeviceViewModelProvider;

    public Provider<AddRemoteDeviceViewModel> addRemoteDeviceViewModelProvider;

    /**
     * Three playback bindings sit close together: this one, playbackSdCardViewModelProvider and
     * cameraPlaybackViewModelProvider. Each must stay paired with the LazyMapKey of its own class.
     */
    public Provider<PlaybackCameraViewModel> playbackCameraViewModelProvider;

    public Provider<AddSmartDeviceViewModel> addSmartDeviceViewModelProvider;

    public Provider<PlaybackCloudManagerViewModel> playbackCloudManagerViewModelProvider;

    public Provider<AddSmartLightViewModel> addSmartLightViewModelProvider;

    public Provider<PlaybackSdCardViewModel> playbackSdCardViewModelProvider;

    public Provider<AirConditionViewModel> airConditionViewModelProvider;

    public Provider<RoomDashBoardViewModel> roomDashBoardViewModelProvider;

    public Provider<AssignSceneViewModel> assignSceneViewModelProvider;

    public Provider<RoomViewModel> roomViewModelProvider;

    public Provider<AuthViewModel> authViewModelProvider;

    public Provider<SceneSwitchDetailViewModel> sceneSwitchDetailViewModelProvider;

    public Provider<AutoManagerViewModel> autoManagerViewModelProvider;

    public Provider<SceneViewModel> sceneViewModelProvider;

    public Provider<BrandPrivateLibViewModel> brandPrivateLibViewModelProvider;

    public Provider<SecureCameraPINCodeViewModel> secureCameraPINCodeViewModelProvider;

    /**
     * Counterpart by name to detailCameraViewModelProvider, but a different class with a different
     * key.
     */
    public Provider<CameraDetailViewModel> cameraDetailViewModelProvider;

    public Provider<SelectCommonRemoteViewModel> selectCommonRemoteViewModelProvider;

    public Provider<CameraNotificationViewModel> cameraNotificationViewModelProvider;

    public Provider<SensorViewModel> sensorViewModelProvider;

    /**
     * Not interchangeable with playbackCameraViewModelProvider or playbackSdCardViewModelProvider.
     * Because of the raw cast in the map, the compiler will not catch a mix-up.
     */
    public Provider<CameraPlaybackViewModel> cameraPlaybackViewModelProvider;

    public Provider<ServicePaymentNotificationViewModel> servicePaymentNotificationViewModelProvider;

    /**
     * See vNPTCameraSettingsViewModelProvider and settingCameraViewModelProvider. These are three
     * separate camera-settings classes with three separate keys.
     */
    public Provider<CameraSettingsViewModel> cameraSettingsViewModelProvider;

    public Provider<SettingAppViewModel> settingAppViewModelProvider;

    public Provider<ChooseCommandIRViewModel> chooseCommandIRViewModelProvider;

    /**
     * SettingCameraViewModel is a different class from CameraSettingsViewModel. The two word
     * orders must not be confused when adding or moving map entries.
     */
    public Provider<SettingCameraViewModel> settingCameraViewModelProvider;

    public Provider<CompleteAddLightingViewModel> completeAddLightingViewModelProvider;

    public Provider<SettingChildDeviceViewModel> settingChildDeviceViewModelProvider;

    /**
     * Returns the lookup from ViewModel class to the provider that builds it. Each call builds a
     * new map. The values are the provider fields themselves, so every call shares the same
     * providers. A class with no put call is absent from the result. A new injectable ViewModel
     * therefore needs its own field, an assignment, and a put call here.
     */
    @Override
	public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(87)
          .put(ActiveAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) activeAccountViewModelProvider))
          .put(AddAlertViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addAlertViewModelProvider))
          .put(AddAutoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addAutoViewModelProvider))
          .put(AddChildMeshViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addChildMeshViewModelProvider))
          .put(AddLightToGroupSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addLightToGroupSettingsViewModelProvider))
          .put(AddMeshWifiViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addMeshWifiViewModelProvider))
          .put(AddRemoteDeviceQuickMatchingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addRemoteDeviceQuickMatchingViewModelProvider))
          .put(AddRemoteDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addRemoteDeviceViewModelProvider))
          .put(AddSmartDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addSmartDeviceViewModelProvider))
          .put(AddSmartLightViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addSmartLightViewModelProvider))
          .put(AirConditionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) airConditionViewModelProvider))
          .put(AssignSceneViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) assignSceneViewModelProvider))
          .put(AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) authViewModelProvider))
          .put(AutoManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) autoManagerViewModelProvider))
          .put(BrandPrivateLibViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) brandPrivateLibViewModelProvider))
          .put(CameraDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cameraDetailViewModelProvider))
          .put(CameraNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cameraNotificationViewModelProvider))
          .put(CameraPlaybackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cameraPlaybackViewModelProvider))
          .put(CameraSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cameraSettingsViewModelProvider))
          .put(ChooseCommandIRViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) chooseCommandIRViewModelProvider))
          .put(CompleteAddLightingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) completeAddLightingViewModelProvider))
          .put(CountDownViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) countDownViewModelProvider))
          .put(CreateAndUpdateSceneViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) createAndUpdateSceneViewModelProvider))
          .put(CurtainScheduleDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) curtainScheduleDetailViewModelProvider))
          .put(CurtainScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) curtainScheduleViewModelProvider))
          .put(DataPackageGcsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dataPackageGcsViewModelProvider))
          .put(DataPackageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dataPackageViewModelProvider))
          .put(DatePickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) datePickerViewModelProvider))
          .put(DetailCameraNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) detailCameraNotificationViewModelProvider))
          .put(DetailCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) detailCameraViewModelProvider))
          .put(DetailLightingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) detailLightingViewModelProvider))
          .put(DetailNotificationCameraDetectViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) detailNotificationCameraDetectViewModelProvider))
          .put(DeviceAlertListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) deviceAlertListViewModelProvider))
          .put(DeviceTypesNewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) deviceTypesNewViewModelProvider))
          .put(DevicesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) devicesViewModelProvider))
          .put(GalleryRefactorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) galleryRefactorViewModelProvider))
          .put(GatewayViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) gatewayViewModelProvider))
          .put(HomeDevicesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeDevicesViewModelProvider))
          .put(HomeSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeSearchViewModelProvider))
          .put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeViewModelProvider))
          .put(IGateWifiDashBoardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) iGateWifiDashBoardViewModelProvider))
          .put(LibraryProviderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) libraryProviderViewModelProvider))
          .put(LibraryRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) libraryRemoteViewModelProvider))
          .put(ListLightsInGroupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) listLightsInGroupViewModelProvider))
          .put(ListSceneViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) listSceneViewModelProvider))
          .put(LiveViewCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) liveViewCameraViewModelProvider))
          .put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainViewModelProvider))
          .put(ManualLearningTVRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) manualLearningTVRemoteViewModelProvider))
          .put(MatchingListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) matchingListViewModelProvider))
          .put(MemberSharingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) memberSharingViewModelProvider))
          .put(NotificationActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationActivityViewModelProvider))
          .put(NotificationCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationCameraViewModelProvider))
          .put(NotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationViewModelProvider))
          .put(OHAddDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) oHAddDeviceViewModelProvider))
          .put(OHPairGatewayViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) oHPairGatewayViewModelProvider))
          .put(OHPairIrViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) oHPairIrViewModelProvider))
          .put(OHPairTuyaDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) oHPairTuyaDeviceViewModelProvider))
          .put(OHPairVNPTCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) oHPairVNPTCameraViewModelProvider))
          .put(OHPairZigbeeDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) oHPairZigbeeDeviceViewModelProvider))
          .put(PlaybackCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) playbackCameraViewModelProvider))
          .put(PlaybackCloudManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) playbackCloudManagerViewModelProvider))
          .put(PlaybackSdCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) playbackSdCardViewModelProvider))
          .put(RoomDashBoardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) roomDashBoardViewModelProvider))
          .put(RoomViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) roomViewModelProvider))
          .put(SceneSwitchDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sceneSwitchDetailViewModelProvider))
          .put(SceneViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sceneViewModelProvider))
          .put(SecureCameraPINCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) secureCameraPINCodeViewModelProvider))
          .put(SelectCommonRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) selectCommonRemoteViewModelProvider))
          .put(SensorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sensorViewModelProvider))
          .put(ServicePaymentNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) servicePaymentNotificationViewModelProvider))
          .put(SettingAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingAppViewModelProvider))
          .put(SettingCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingCameraViewModelProvider))
          .put(SettingChildDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingChildDeviceViewModelProvider))
          .put(SettingControlSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingControlSuccessViewModelProvider))
          .put(SettingIRViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingIRViewModelProvider))
          .put(SettingRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingRemoteViewModelProvider))
          .put(SmartCurtainDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) smartCurtainDetailViewModelProvider))
          .put(SmartPlugViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) smartPlugViewModelProvider))
          .put(SmartSwitchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) smartSwitchViewModelProvider))
          .put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) splashViewModelProvider))
          .put(TVTemplateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) tVTemplateViewModelProvider))
          .put(TemperatureSensorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) temperatureSensorViewModelProvider))
          .put(TimerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) timerViewModelProvider))
          .put(TryRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) tryRemoteViewModelProvider))
          .put(UserInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) userInfoViewModelProvider))
          .put(VNPTCameraSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) vNPTCameraSettingsViewModelProvider))
          .put(VideoManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) videoManagerViewModelProvider))
          .build());
    }
  }
}
