package vn.briveren.ONEHome;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DaggerGenerated;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;
import vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel_HiltModules;
import vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel.DeviceTypesNewViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel.DeviceTypesNewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairGatewayViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairGatewayViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairIrViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairIrViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairTuyaDeviceViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairTuyaDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairVNPTCameraViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairVNPTCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairZigbeeDeviceViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairZigbeeDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.AddSmartLightViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.AddSmartLightViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.CompleteAddLightingViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.CompleteAddLightingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.AddAlertViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.AddAlertViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.DeviceAlertListViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.DeviceAlertListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel.NotificationCameraViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel.NotificationCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel.DetailCameraViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel.DetailCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel.PlaybackCameraViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel.PlaybackCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel.PlaybackSdCardViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel.PlaybackSdCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.VNPTCameraSettingsViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.VNPTCameraSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.countdown.model.CountDownViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.countdown.model.CountDownViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.devicespicker.viewmodel.DevicesViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.devicespicker.viewmodel.DevicesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel.AirConditionViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel.AirConditionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel.TVTemplateViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel.TVTemplateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceQuickMatchingViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceQuickMatchingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.BrandPrivateLibViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.BrandPrivateLibViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ChooseCommandIRViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ChooseCommandIRViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.LibraryProviderViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.LibraryProviderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ManualLearningTVRemoteViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ManualLearningTVRemoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.MatchingListViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.MatchingListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SelectCommonRemoteViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SelectCommonRemoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingControlSuccessViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingControlSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingIRViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingIRViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingRemoteViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingRemoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.TryRemoteViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.TryRemoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel.ListLightsInGroupViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel.ListLightsInGroupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.lighting.viewmodel.DetailLightingViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.lighting.viewmodel.DetailLightingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.viewmodel.CameraDetailViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.viewmodel.CameraDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.CameraNotificationViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.CameraNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.DetailCameraNotificationViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.DetailCameraNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.AssignSceneViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.AssignSceneViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.ListSceneViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.ListSceneViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel.TemperatureSensorViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel.TemperatureSensorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.sensor.viewmodel.SensorViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.sensor.viewmodel.SensorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleDetailViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SmartCurtainDetailViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SmartCurtainDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.smartplug.viewmodel.SmartPlugViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.smartplug.viewmodel.SmartPlugViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel.SmartSwitchViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel.SmartSwitchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel_HiltModules;
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel_HiltModules;
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.CreateAndUpdateSceneViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.CreateAndUpdateSceneViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel.SceneViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel.SceneViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel.HomeDevicesViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel.HomeDevicesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomDashBoardViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomDashBoardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.homesearch.viewmodel.HomeSearchViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.homesearch.viewmodel.HomeSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageGcsViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageGcsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel.MemberSharingViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel.MemberSharingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel.SecureCameraPINCodeViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel.SecureCameraPINCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.viewmodel.PlaybackCloudManagerViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.viewmodel.PlaybackCloudManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel.LibraryRemoteViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel.LibraryRemoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.ActiveAccountViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.ActiveAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.UserInfoViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.UserInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.viewmodel.ServicePaymentNotificationViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.viewmodel.ServicePaymentNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.notification.detail.viewmodel.DetailNotificationCameraDetectViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.notification.detail.viewmodel.DetailNotificationCameraDetectViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationActivityViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel_HiltModules;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel_HiltModules;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel_HiltModules;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.splash.viewmodel.SplashViewModel_HiltModules;
import vn.briveren.ONEHome.feature.splash.viewmodel.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.video.viewmodel.VideoManagerViewModel_HiltModules;
import vn.briveren.ONEHome.feature.video.viewmodel.VideoManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerViewModel_HiltModules;
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

/**
 * Holds the singleton-level component types for the application. The only member shown is the
 * activity-level implementation, which exposes the set of view model keys the activity scope knows
 * about.
 */
@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {

    /**
     * Activity-scoped component implementation. Its one override builds the view model key map
     * from per-view-model key modules, so each view model added to or removed from the app needs a
     * matching entry in getViewModelKeys below.
     */
    public static final class ActivityCImpl extends OneHomeApplication_HiltComponents.ActivityC {

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Keys are view model class names; LazyClassKeyMap resolves them to classes on demand.
            Map<Class<?>, Boolean> lazyClassKeyMap = LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(87).put(
                    ActiveAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    ActiveAccountViewModel_HiltModules.KeyModule.provideViewModelKey()
            ).put(
                    AddAlertViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    AddAlertViewModel_HiltModules.KeyModule.provideLazyMapKeyFlag()
            ).put(
                    AddAutoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    AddAutoViewModel_HiltModules.KeyModule.provideEnabled()
            ).put(
                    AddChildMeshViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    AddChildMeshViewModel_HiltModules.KeyModule.provideKeySetEntry()
            ).put(
                    AddLightToGroupSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    AddLightToGroupSettingsViewModel_HiltModules.KeyModule.provideKeySetFlag()
            ).put(
                    AddMeshWifiViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    AddMeshWifiViewModel_HiltModules.KeyModule.provideKeySetEntry()
            ).put(
                    AddRemoteDeviceQuickMatchingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    AddRemoteDeviceQuickMatchingViewModel_HiltModules.KeyModule.provideKeySetValue()
            ).put(
                    AddRemoteDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    AddRemoteDeviceViewModel_HiltModules.KeyModule.provideKeySetValue()
            ).put(
                    AddSmartDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    AddSmartDeviceViewModel_HiltModules.KeyModule.provideKeySetFlag()
            ).put(
                    AddSmartLightViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    AddSmartLightViewModel_HiltModules.KeyModule.provide()
            ).put(
                    AirConditionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    AirConditionViewModel_HiltModules.KeyModule.provideEnabled()
            ).put(
                    AssignSceneViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    AssignSceneViewModel_HiltModules.KeyModule.provideKeySetEntry()
            ).put(
                    AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    AuthViewModel_HiltModules.KeyModule.provideAuthViewModelKey()
            ).put(
                    AutoManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    AutoManagerViewModel_HiltModules.KeyModule.provideViewModelKey()
            ).put(
                    BrandPrivateLibViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    BrandPrivateLibViewModel_HiltModules.KeyModule.provideKeySetValue()
            ).put(
                    CameraDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    CameraDetailViewModel_HiltModules.KeyModule.provideKeySetEntry()
            ).put(
                    CameraNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    CameraNotificationViewModel_HiltModules.KeyModule.provideKeySet()
            ).put(
                    CameraPlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    CameraPlaybackViewModel_HiltModules.KeyModule.provideKeySet()
            ).put(
                    CameraSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    CameraSettingsViewModel_HiltModules.KeyModule.provideKeySet()
            ).put(
                    ChooseCommandIRViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    ChooseCommandIRViewModel_HiltModules.KeyModule.provideKeySetValue()
            ).put(
                    CompleteAddLightingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    CompleteAddLightingViewModel_HiltModules.KeyModule.provide()
            ).put(
                    CountDownViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    CountDownViewModel_HiltModules.KeyModule.provideKey()
            ).put(
                    CreateAndUpdateSceneViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    CreateAndUpdateSceneViewModel_HiltModules.KeyModule.provideViewModelKey()
            ).put(
                    CurtainScheduleDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    CurtainScheduleDetailViewModel_HiltModules.KeyModule.provideKeySetFlag()
            ).put(
                    CurtainScheduleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    CurtainScheduleViewModel_HiltModules.KeyModule.provideKeySetFlag()
            ).put(
                    DataPackageGcsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    DataPackageGcsViewModel_HiltModules.KeyModule.provideEnabled()
            ).put(
                    DataPackageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    DataPackageViewModel_HiltModules.KeyModule.provideEnabled()
            ).put(
                    DatePickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    DatePickerViewModel_HiltModules.KeyModule.provideKey()
            ).put(
                    DetailCameraNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    DetailCameraNotificationViewModel_HiltModules.KeyModule.provideKeySet()
            ).put(
                    DetailCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    DetailCameraViewModel_HiltModules.KeyModule.provideKeySet()
            ).put(
                    DetailLightingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    DetailLightingViewModel_HiltModules.KeyModule.provideKeySetValue()
            ).put(
                    DetailNotificationCameraDetectViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    DetailNotificationCameraDetectViewModel_HiltModules.KeyModule.provideKeySetValue()
            ).put(
                    DeviceAlertListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    DeviceAlertListViewModel_HiltModules.KeyModule.provideLazyMapKeyFlag()
            ).put(
                    DeviceTypesNewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    DeviceTypesNewViewModel_HiltModules.KeyModule.provideKey()
            ).put(
                    DevicesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    DevicesViewModel_HiltModules.KeyModule.provideEnabled()
            ).put(
                    GalleryRefactorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    GalleryRefactorViewModel_HiltModules.KeyModule.provideKeySetValue()
            ).put(
                    GatewayViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    GatewayViewModel_HiltModules.KeyModule.provideEnabled()
            ).put(
                    HomeDevicesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    HomeDevicesViewModel_HiltModules.KeyModule.provideEnabled()
            ).put(
                    HomeSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    HomeSearchViewModel_HiltModules.KeyModule.provideKey()
            ).put(
                    HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    HomeViewModel_HiltModules.KeyModule.provideHomeViewModelKey()
            ).put(
                    IGateWifiDashBoardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    IGateWifiDashBoardViewModel_HiltModules.KeyModule.provideMapEntry()
            ).put(
                    LibraryProviderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    LibraryProviderViewModel_HiltModules.KeyModule.provideEnabled()
            ).put(
                    LibraryRemoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    LibraryRemoteViewModel_HiltModules.KeyModule.provideKey()
            ).put(
                    ListLightsInGroupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    ListLightsInGroupViewModel_HiltModules.KeyModule.provideEnabled()
            ).put(
                    ListSceneViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    ListSceneViewModel_HiltModules.KeyModule.provideKeySetEntry()
            ).put(
                    LiveViewCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    LiveViewCameraViewModel_HiltModules.KeyModule.provideKeySetValue()
            ).put(
                    MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    MainViewModel_HiltModules.KeyModule.provideViewModelKey()
            ).put(
                    ManualLearningTVRemoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    ManualLearningTVRemoteViewModel_HiltModules.KeyModule.provideEnabled()
            ).put(
                    MatchingListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    MatchingListViewModel_HiltModules.KeyModule.provideEnabled()
            ).put(
                    MemberSharingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    MemberSharingViewModel_HiltModules.KeyModule.provideEnabled()
            ).put(
                    NotificationActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    NotificationActivityViewModel_HiltModules.KeyModule.provideKey()
            ).put(
                    NotificationCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    NotificationCameraViewModel_HiltModules.KeyModule.provideKeyValue()
            ).put(
                    NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    NotificationViewModel_HiltModules.KeyModule.provideKey()
            ).put(
                    OHAddDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    OHAddDeviceViewModel_HiltModules.KeyModule.provideKey()
            ).put(
                    OHPairGatewayViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    OHPairGatewayViewModel_HiltModules.KeyModule.provideKey()
            ).put(
                    OHPairIrViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    OHPairIrViewModel_HiltModules.KeyModule.provideKey()
            ).put(
                    OHPairTuyaDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    OHPairTuyaDeviceViewModel_HiltModules.KeyModule.provideKey()
            ).put(
                    OHPairVNPTCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    OHPairVNPTCameraViewModel_HiltModules.KeyModule.provideViewModelKey()
            ).put(
                    OHPairZigbeeDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    OHPairZigbeeDeviceViewModel_HiltModules.KeyModule.provideViewModelKey()
            ).put(
                    PlaybackCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    PlaybackCameraViewModel_HiltModules.KeyModule.provideViewModelMapEntry()
            ).put(
                    PlaybackCloudManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    PlaybackCloudManagerViewModel_HiltModules.KeyModule.provideKeyValue()
            ).put(
                    PlaybackSdCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    PlaybackSdCardViewModel_HiltModules.KeyModule.provideEnabled()
            ).put(
                    RoomDashBoardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    RoomDashBoardViewModel_HiltModules.KeyModule.provideViewModelKeyFlag()
            ).put(
                    RoomViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    RoomViewModel_HiltModules.KeyModule.provideViewModelKeyFlag()
            ).put(
                    SceneSwitchDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    SceneSwitchDetailViewModel_HiltModules.KeyModule.provideKeySetEntry()
            ).put(
                    SceneViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    SceneViewModel_HiltModules.KeyModule.provideViewModelMapValue()
            ).put(
                    SecureCameraPINCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    SecureCameraPINCodeViewModel_HiltModules.KeyModule.provideViewModelKey()
            ).put(
                    SelectCommonRemoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    SelectCommonRemoteViewModel_HiltModules.KeyModule.provideKey()
            ).put(
                    SensorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    SensorViewModel_HiltModules.KeyModule.provideViewModelKey()
            ).put(
                    ServicePaymentNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    ServicePaymentNotificationViewModel_HiltModules.KeyModule.provide()
            ).put(
                    SettingAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    SettingAppViewModel_HiltModules.KeyModule.provideLazyKeyValue()
            ).put(
                    SettingCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    SettingCameraViewModel_HiltModules.KeyModule.provideKey()
            ).put(
                    SettingChildDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    SettingChildDeviceViewModel_HiltModules.KeyModule.provideKeySetFlag()
            ).put(
                    SettingControlSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    SettingControlSuccessViewModel_HiltModules.KeyModule.provideKey()
            ).put(
                    SettingIRViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    SettingIRViewModel_HiltModules.KeyModule.provideKey()
            ).put(
                    SettingRemoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    SettingRemoteViewModel_HiltModules.KeyModule.provideKey()
            ).put(
                    SmartCurtainDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    SmartCurtainDetailViewModel_HiltModules.KeyModule.provideKeySetFlag()
            ).put(
                    SmartPlugViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    SmartPlugViewModel_HiltModules.KeyModule.provideEnabled()
            ).put(
                    SmartSwitchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.smartSwitchViewModelKeyName,
                    SmartSwitchViewModel_HiltModules.KeyModule.provideEnabled()
            ).put(
                    SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    SplashViewModel_HiltModules.KeyModule.provideKeyFlag()
            ).put(
                    TVTemplateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    TVTemplateViewModel_HiltModules.KeyModule.provideEnabled()
            ).put(
                    TemperatureSensorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    TemperatureSensorViewModel_HiltModules.KeyModule.provideKeySetEntry()
            ).put(
                    TimerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    TimerViewModel_HiltModules.KeyModule.provideKey()
            ).put(
                    TryRemoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    TryRemoteViewModel_HiltModules.KeyModule.provideLazyMapKeyValue()
            ).put(
                    UserInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    UserInfoViewModel_HiltModules.KeyModule.provideViewModelKey()
            ).put(
                    VNPTCameraSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
                    VNPTCameraSettingsViewModel_HiltModules.KeyModule.provideKeySet()
            ).put(
                    VideoManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
                    VideoManagerViewModel_HiltModules.KeyModule.provideViewModelKey()
            ).build());
            // The returned map is immutable, so callers cannot add or drop view model keys at
            // runtime. Any change has to come through the key modules and this builder chain.
            // Lookups must pass Class objects, because the string keys above are only reachable
            // through the class-name translation done by LazyClassKeyMap.
            return lazyClassKeyMap;
        }
    }
}
