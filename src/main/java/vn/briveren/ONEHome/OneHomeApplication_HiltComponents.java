/*
 * Declares the Dagger component tree that Hilt injects the application from: a root component,
 * SingletonC, and scoped child components for services, retained activity state, activities,
 * fragments, views and view models. Each component is an abstract class that takes on injector and
 * entry point interfaces, so Dagger must implement every method those interfaces declare when it
 * builds the component. Library code then reaches those methods by casting a component to the
 * interface it needs. A builder nested in each child extends the matching library builder type, so
 * Hilt's component managers can create children knowing only those types. The seven builder
 * modules hold no bindings.
 */
package vn.briveren.ONEHome;

import com.calverex.smart.device.offlinereminder.usecase.api.di.entrypoint.DispatcherEntryPoint;
import com.calverex.smart.device.offlinereminder.usecase.api.di.entrypoint.UsecaseEntryPoint;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import vn.briveren.ONEHome.feature.auth.bottomsheet.BottomSheetOtpChannelSelection_GeneratedInjector;
import vn.briveren.ONEHome.feature.auth.fragment.FragmentSlider_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.DeviceModelsFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp.AboutAppFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.auth.ui.ConfigureAccountActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.auth.ui.ForgetPassActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.auth.ui.GuidelineActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.ui.MainActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.auth.ui.LoginActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.auth.ui.RegisterActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.auth.ui.SendOTPActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.common.question.OHFAQActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.common.question.OHFAQFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.category.OHUICategoryActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.DevicesTypesNewActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.BottomSheetSelectRoomOfIRFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.BottomSheetSelectTuyaPairModeFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.CheckWifiBluetoothDialogFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.SmartCurtainNoticeDialog_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.activity.OHAddDeviceActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConfigureDeviceFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectBleDeviceFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectDeviceFailFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectWifiDeviceFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHGenerateQrCodeFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHResetDeviceFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHWaitConnectCameraDeviceFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHWaitConnectSmartDeviceFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui.GatewaysPickerFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.activity.AddGatewayActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.ConnectDeviceFailFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.ConnectGatewayFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.ConnectSuccessFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.DynamicPrepareDeviceFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.WifiConfigFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.WifiGatewayFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.AddSmartLightActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.CompleteAddLightingActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.AddLightingToGroupFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.AddLightingToRoomFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.AddLightsFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.PrepareSmartLightFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.SetNameLightingFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.alert.ui.AddAlertActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.alert.ui.AlertTimbreFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.alert.ui.DeviceAlertListActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.view.NotificationCameraActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.camera.detail.view.DetailCameraActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.camera.playback.view.PlaybackCameraCloudActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.view.PlaybackSdActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.CameraSettingsActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.CameraNameFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.ConnectionCameraFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.NotificationCameraFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.PasswordCameraFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.RecordModeCameraFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.SetNameCameraSettingFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.StorageCameraFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.WaterMarkCameraFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.countdown.ui.activity.AddCountDownActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.countdown.ui.activity.CountDownActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.devicespicker.ui.DevicesPickerActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.ChildDevicesActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.GatewayDetailsActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.SmartDevicesSettingActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.BackupRestoreFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.GatewayConnectionGuildFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.GatewayNameFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.GatewayNotificationFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.GatewayWifiConnectionFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.SmartDeviceConnectionFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.WaitGatewayWifiChangingFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.activity.AirConditionRemoteActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.activity.AirConditionTryRemoteActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanRemoteControlActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanTryRemoteActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.fan.view.dialog.FanListFunctionControlBottomSheetFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.television.view.activity.TVRemoteControlActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.BottomSheetFanMoreManual_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.BottomSheetTvNumberRemoteManual_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.TvListFunctionBottomSheetFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.TvListNumberBottomSheetFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.television.view.fragment.TVTemplateFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.AddRemoteDeviceForIrActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ChooseCommandIRActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ManualLearningRemoteActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.QuickMatchingActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.BrandePrivateLibActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.LibraryProviderActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.MatchingRemoteListActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SelectCommonRemoteActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SelectSourceRemoteActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SettingControlSuccessActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.TryRemoteActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.DetailWifiIRActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingIRActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingRemoteIRActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingRemoteManualIRActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.BrandListFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.ButtonPressedFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.IncreaseVolumeFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.PrivateLibListFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.QuickMatchingPowerFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.SelectCategoryFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.SelectRemoteDeviceFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.bottomsheet.BottomSheetSelectBrand_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog.CannotFoundRemoteDialogFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog.IrChangeNameDialogFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog.ToastBottomSheetDialogFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningFanRemoteFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningTVAndSettopBoxRemoteFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.AddLightToGroupAvailableFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.ChooseNewGroupLightFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.ListLightsInGroupActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.lighting.view.DetailLightingActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.lighting.view.fragment.BottomSheetBrightLighting_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.lighting.view.fragment.SelectModeLightingFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.CameraLiveViewFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.HomeCameraDetailFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.LiveViewPtzControlFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.LiveViewQuickSettingsFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.BottomSheetFilterNotificationType_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.CameraNotificationFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.DetailCameraNotificationFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui.CameraPlaybackFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetCommonSettingOptions_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetPlayLullaby_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetSelectAreaDetection_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetThresholdHumidity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetThresholdTemperature_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetUpdateCameraRoom_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog.EditWatermarkDialog_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog.RenameCameraDialog_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog.StaticIPOnvifDialog_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.BottomSheetRingtoneFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.ConnectWifiGuide1Fragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.ConnectWifiGuide2Fragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.MyPackageCameraVNTTBottomSheetFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.OnvifIPModeFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraAbnormalSoundFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraBatteryManagementFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraBellFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraConnectionNoteFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraImageModeFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraMotionDetectFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraNetworkInfoFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraNotificationFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraPrivateModeFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraRecordFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraRecordScheduleFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraSoundFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraSpecificationsFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraWifiListFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingEventNotificationFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingLowBatteryThresholdBottomSheet_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingMemoryCardFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingNotificationScheduleFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingOnvifFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingSirenScheduleFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.VNTTCameraNoConnectionInfoBottomSheetFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui.SettingCameraFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.activity.SceneSwitchDetailActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog.DeleteAssignSceneDialog_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog.DeleteSceneSwitchDialog_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog.RenameSceneSwitchDialog_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.AssignSceneFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.ListSceneFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.SceneSelectActionFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.SceneSelectFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.SceneSwitchSettingsFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.sensor.temperature.ui.activity.TemperatureSensorActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.sensor.temperature.ui.fragment.TemperatureSensorStatisticFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.AutomationActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.SensorDetailsActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.sensor.ui.fragment.StateSensorFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.activity.SmartCurtainDetailActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog.DeleteSmartCurtainDialog_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog.RenameSmartCurtainDialog_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog.RotateCurtainMotorDirectionDialog_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.CurtainTimerDetailFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.CurtainTimerListFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.SmartCurtainSettingsFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.smartplug.ui.SmartPlugDetailsActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.smartplug.ui.SmartPlugStatisticActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.smartswitch.ui.SmartSwitchActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.AddTimerActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.TimerActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ui.activity.AddLightToGroupSettingsActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ui.activity.SettingChildDeviceActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ui.activity.WarningSettingChildDeviceActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ui.fragment.AddLightToGroupFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ui.fragment.NameChildDeviceFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ui.fragment.NameDeviceFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.devices.ui.fragment.SelectLightsToAddGroupFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.gallery.component.BaseCompose_GeneratedInjector;
import vn.briveren.ONEHome.feature.gallery.ui.GalleryComposeActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.gallery.ui.OHUIGalleryActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.gallery.ui.sort.GallerySortFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.home.ui.AddMultiRoomActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.home.ui.AddNewHomeActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.home.ui.HomeActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.home.ui.HomeDetailsActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.home.ui.HomeEditActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.ChooseDevicesInputManagerFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.ChooseDevicesOutputManagerFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.NotificationOutputFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.OutputDeviceAutoManagerFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SceneActiveFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SensorDevicesAutoManagerFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SettingOutputDeviceAutoManager_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SetupChildAutoFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.TimeConditionAutoManagerFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseOutputDevicesFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseSceneAvatarFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.SettingOutputDevicesFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.ui.AddSceneActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.autoscene.scene.detail.ui.DetailSceneActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.autoscene.scene.ui.SceneFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.autoscene.ui.FlutterScenarioFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.autoscene.ui.SmartSceneAutoFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.bottomsheet.BottomSheetConfirmUpdateAccount_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.ui.HomeDevicesFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddDeviceToRoomActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddNewRoomActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.MoveDevicesActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.RoomDetailsActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.RoomEditActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.RoomFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.SortListDevicesInRoomFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.SortListRoomFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.ui.DashboardFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.homesearch.ui.HomeSearchActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.homesearch.ui.bottomSheetDialog.BottomSheetSelectTypeDeviceFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.automation.add.fragment.DevicePropertiesAutoManagerFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageGcsActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.MyDataPackageInfoActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.OrderSurveyActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.UnRegisterDataPackageGcsInfoActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.ListPackageUnregisterFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.MyPackageFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.PickCameraFromPackageDataFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.AddMemberFamilyShareActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.FamilyShareMemberActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.ListDevicesFamilyShareActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.ListSceneFamilyShareActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.fragment.DetailAccountSharingFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.fragment.DetailMemberSharingFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.activity.SecureCameraPINCodeActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment.ForgotPINCodeFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment.SecureCameraPINCodeFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment.SecureCameraServiceFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.ui.PlaybackCloudManagerActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.ui.LibraryRemoteActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.SettingAppActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp.AboutAppActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp.LogDayPickerBottomSheet_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.HelpAndFeedbackActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport.UpdateFwSupportActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.language.LanguageAppActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.smartotp.SmartOtpActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.userinfo.fragment.ChangePassFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.userinfo.fragment.DeleteAccountFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.userinfo.ui.ActiveAccountActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.menu.userinfo.ui.UserInfoActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.camera.DetailNotificationCameraVNPTDetectActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.firmware.DetailNotificationFirmwareActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.other.DetailNotificationOtherActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.ui.DetailServicePaymentNotificationActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.notification.ui.BottomSheetSelectTypeNotificationFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.notification.ui.NotificationActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.notification.ui.NotificationFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.activity.AddONTMeshActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetAddRoomONTFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetSelectRoomONTFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.dialog.DialogConfirmSerialFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.dialog.DialogConfirmWebGUI_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.FoundMeshConnectedFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.GuildMeshFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.NotFoundMeshConnectedFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.ScanMeshFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.SettingONTDeviceFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.bottomsheet.BottomSheetGuideMeshLedStateFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapInstructionFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapSuccessFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.ConnectingAddCapFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.AddMreActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.AddMreInstructionFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.ConnectingAddMreFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.MeshNetworkConfigFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.uicommon.CompleteAddChildMeshFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.ui.IGateWifiClientConnectedFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.ui.IGateWifiListClientConnectedFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.ui.fragment.IGateWifiSpeedTestHistoryFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.troubleshooting.ui.TroubleShootingMeshDetailFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.troubleshooting.ui.TroubleShootingMeshFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.GuestWifiMeshFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.HostWifiMeshFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.WifiMeshManagementFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui.RebootWifiMeshFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui.WifiMeshInfoFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui.WifiMeshListFragment_GeneratedInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.ui.IGateWifiDashBoardActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.splash.ui.SplashActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.video.view.PlayerVideoActivity_GeneratedInjector;
import vn.briveren.ONEHome.feature.video.view.VideoManagerActivity_GeneratedInjector;
import vn.briveren.ONEHome.utils.OneHomeFirebaseMessageService_GeneratedInjector;
import vn.briveren.ONEHome.utils.manager.OHActivityManager_GeneratedInjector;
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerBottomSheet_GeneratedInjector;
import vn.briveren.ONEHome.utils.view.datepicker.MonthFragment_GeneratedInjector;
import vn.briveren.ONEHome.utils.view.pincode.PickTypePINCodeBottomSheet_GeneratedInjector;
import vn.briveren.ONEHome.utils.view.pincode.VerifyPINCodeBottomSheet_GeneratedInjector;

/**
 * A final holder whose static nested types make up the whole component set; it has no fields or
 * methods of its own, so nothing ever needs an instance of it. Because the nested classes are
 * static, each can be named and built as OneHomeApplication_HiltComponents.SingletonC and so on
 * without an enclosing object. Keeping every level in one place means that moving an injector from
 * one level to another, for example from FragmentC to ActivityC, changes only the implements lists
 * below. Renaming this outer class changes the qualified name of every component at once.
 */
public final class OneHomeApplication_HiltComponents {

  @dagger.Module
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  /**
   * Empty module named for the fragment builder, exempt from Hilt's install check. A duplicate is
   * an edge case worth knowing here: if two modules included in the same component both bound the
   * same type with the same qualifier, Dagger would stop the build with a duplicate binding error
   * rather than pick one. An empty module cannot collide this way, so listing it in FragmentC or
   * anywhere else adds no risk of such errors and provides no types to the fragment injectors
   * listed below.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent,
      OneHomeFirebaseMessageService_GeneratedInjector {
    /**
     * Builder that Dagger implements for ServiceC. Extending ServiceComponentBuilder means it
     * takes on that library type's methods: one that receives the Android Service instance, which
     * becomes a binding in the new component, and build(), which returns the finished component.
     * ServiceComponentManager, seeing only the library type, obtains such a builder through the
     * entry point SingletonC implements and builds a ServiceC for the service asking for
     * injection. Because the service instance is passed in before build(), it must be given first;
     * Dagger's builders throw at build() if a required instance was never set.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      ConfigureAccountActivity_GeneratedInjector,
      ForgetPassActivity_GeneratedInjector,
      GuidelineActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      SendOTPActivity_GeneratedInjector,
      OHFAQActivity_GeneratedInjector,
      OHUICategoryActivity_GeneratedInjector,
      DevicesTypesNewActivity_GeneratedInjector,
      OHAddDeviceActivity_GeneratedInjector,
      AddGatewayActivity_GeneratedInjector,
      AddSmartLightActivity_GeneratedInjector,
      CompleteAddLightingActivity_GeneratedInjector,
      AddAlertActivity_GeneratedInjector,
      DeviceAlertListActivity_GeneratedInjector,
      NotificationCameraActivity_GeneratedInjector,
      DetailCameraActivity_GeneratedInjector,
      PlaybackCameraCloudActivity_GeneratedInjector,
      PlaybackSdActivity_GeneratedInjector,
      CameraSettingsActivity_GeneratedInjector,
      AddCountDownActivity_GeneratedInjector,
      CountDownActivity_GeneratedInjector,
      DevicesPickerActivity_GeneratedInjector,
      ChildDevicesActivity_GeneratedInjector,
      GatewayDetailsActivity_GeneratedInjector,
      SmartDevicesSettingActivity_GeneratedInjector,
      AirConditionRemoteActivity_GeneratedInjector,
      AirConditionTryRemoteActivity_GeneratedInjector,
      FanRemoteControlActivity_GeneratedInjector,
      FanTryRemoteActivity_GeneratedInjector,
      TVRemoteControlActivity_GeneratedInjector,
      AddRemoteDeviceForIrActivity_GeneratedInjector,
      ChooseCommandIRActivity_GeneratedInjector,
      ManualLearningRemoteActivity_GeneratedInjector,
      QuickMatchingActivity_GeneratedInjector,
      BrandePrivateLibActivity_GeneratedInjector,
      LibraryProviderActivity_GeneratedInjector,
      MatchingRemoteListActivity_GeneratedInjector,
      SelectCommonRemoteActivity_GeneratedInjector,
      SelectSourceRemoteActivity_GeneratedInjector,
      SettingControlSuccessActivity_GeneratedInjector,
      TryRemoteActivity_GeneratedInjector,
      DetailWifiIRActivity_GeneratedInjector,
      SettingIRActivity_GeneratedInjector,
      SettingRemoteIRActivity_GeneratedInjector,
      SettingRemoteManualIRActivity_GeneratedInjector,
      ListLightsInGroupActivity_GeneratedInjector,
      DetailLightingActivity_GeneratedInjector,
      CameraDetailActivity_GeneratedInjector,
      SceneSwitchDetailActivity_GeneratedInjector,
      TemperatureSensorActivity_GeneratedInjector,
      AutomationActivity_GeneratedInjector,
      SensorDetailsActivity_GeneratedInjector,
      SmartCurtainDetailActivity_GeneratedInjector,
      SmartPlugDetailsActivity_GeneratedInjector,
      SmartPlugStatisticActivity_GeneratedInjector,
      SmartSwitchActivity_GeneratedInjector,
      AddTimerActivity_GeneratedInjector,
      TimerActivity_GeneratedInjector,
      AddLightToGroupSettingsActivity_GeneratedInjector,
      SettingChildDeviceActivity_GeneratedInjector,
      WarningSettingChildDeviceActivity_GeneratedInjector,
      BaseCompose_GeneratedInjector,
      GalleryComposeActivity_GeneratedInjector,
      OHUIGalleryActivity_GeneratedInjector,
      AddMultiRoomActivity_GeneratedInjector,
      AddNewHomeActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      HomeDetailsActivity_GeneratedInjector,
      HomeEditActivity_GeneratedInjector,
      AddAutoActivity_GeneratedInjector,
      DetailAutoActivity_GeneratedInjector,
      AutoManagerActivity_GeneratedInjector,
      AddSceneActivity_GeneratedInjector,
      DetailSceneActivity_GeneratedInjector,
      AddDeviceToRoomActivity_GeneratedInjector,
      AddNewRoomActivity_GeneratedInjector,
      MoveDevicesActivity_GeneratedInjector,
      RoomDetailsActivity_GeneratedInjector,
      RoomEditActivity_GeneratedInjector,
      HomeSearchActivity_GeneratedInjector,
      DataPackageActivity_GeneratedInjector,
      DataPackageGcsActivity_GeneratedInjector,
      MyDataPackageInfoActivity_GeneratedInjector,
      OrderSurveyActivity_GeneratedInjector,
      UnRegisterDataPackageGcsInfoActivity_GeneratedInjector,
      AddMemberFamilyShareActivity_GeneratedInjector,
      FamilyShareMemberActivity_GeneratedInjector,
      ListDevicesFamilyShareActivity_GeneratedInjector,
      ListSceneFamilyShareActivity_GeneratedInjector,
      SecureCameraPINCodeActivity_GeneratedInjector,
      PlaybackCloudManagerActivity_GeneratedInjector,
      LibraryRemoteActivity_GeneratedInjector,
      SettingAppActivity_GeneratedInjector,
      AboutAppActivity_GeneratedInjector,
      HelpAndFeedbackActivity_GeneratedInjector,
      UpdateFwSupportActivity_GeneratedInjector,
      LanguageAppActivity_GeneratedInjector,
      SmartOtpActivity_GeneratedInjector,
      ActiveAccountActivity_GeneratedInjector,
      UserInfoActivity_GeneratedInjector,
      DetailNotificationCameraVNPTDetectActivity_GeneratedInjector,
      DetailNotificationFirmwareActivity_GeneratedInjector,
      DetailNotificationOtherActivity_GeneratedInjector,
      DetailServicePaymentNotificationActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      FlutterMainActivity_GeneratedInjector,
      AddONTMeshActivity_GeneratedInjector,
      AddCapActivity_GeneratedInjector,
      AddMreActivity_GeneratedInjector,
      IGateWifiDashBoardActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      PlayerVideoActivity_GeneratedInjector,
      VideoManagerActivity_GeneratedInjector,
      OHActivityManager_GeneratedInjector {
    // Builder for ActivityC. Extending ActivityComponentBuilder gives it that library type's
    // methods, one taking the Activity instance and build(), so the activity becomes a binding
    // that every injector on ActivityC can receive. ActivityRetainedC hands these builders out
    // through the activity builder entry point it implements, which is why an ActivityC is always
    // built from a retained component rather than directly from SingletonC. Dagger's builder
    // throws at build() if the activity was never passed in, so the activity must be supplied
    // before calling it.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      BottomSheetOtpChannelSelection_GeneratedInjector,
      FragmentSlider_GeneratedInjector,
      AboutAppFragment_GeneratedInjector,
      DeviceModelsFragment_GeneratedInjector,
      OHFAQFragment_GeneratedInjector,
      BottomSheetSelectRoomOfIRFragment_GeneratedInjector,
      BottomSheetSelectTuyaPairModeFragment_GeneratedInjector,
      CheckWifiBluetoothDialogFragment_GeneratedInjector,
      SmartCurtainNoticeDialog_GeneratedInjector,
      OHConfigureDeviceFragment_GeneratedInjector,
      OHConnectBleDeviceFragment_GeneratedInjector,
      OHConnectDeviceFailFragment_GeneratedInjector,
      OHConnectWifiDeviceFragment_GeneratedInjector,
      OHGenerateQrCodeFragment_GeneratedInjector,
      OHResetDeviceFragment_GeneratedInjector,
      OHWaitConnectCameraDeviceFragment_GeneratedInjector,
      OHWaitConnectSmartDeviceFragment_GeneratedInjector,
      GatewaysPickerFragment_GeneratedInjector,
      ConnectDeviceFailFragment_GeneratedInjector,
      ConnectGatewayFragment_GeneratedInjector,
      ConnectSuccessFragment_GeneratedInjector,
      DynamicPrepareDeviceFragment_GeneratedInjector,
      WifiConfigFragment_GeneratedInjector,
      WifiGatewayFragment_GeneratedInjector,
      AddLightingToGroupFragment_GeneratedInjector,
      AddLightingToRoomFragment_GeneratedInjector,
      AddLightsFragment_GeneratedInjector,
      PrepareSmartLightFragment_GeneratedInjector,
      SetNameLightingFragment_GeneratedInjector,
      AlertTimbreFragment_GeneratedInjector,
      CameraNameFragment_GeneratedInjector,
      ConnectionCameraFragment_GeneratedInjector,
      NotificationCameraFragment_GeneratedInjector,
      PasswordCameraFragment_GeneratedInjector,
      RecordModeCameraFragment_GeneratedInjector,
      SetNameCameraSettingFragment_GeneratedInjector,
      StorageCameraFragment_GeneratedInjector,
      WaterMarkCameraFragment_GeneratedInjector,
      BackupRestoreFragment_GeneratedInjector,
      GatewayConnectionGuildFragment_GeneratedInjector,
      GatewayNameFragment_GeneratedInjector,
      GatewayNotificationFragment_GeneratedInjector,
      GatewayWifiConnectionFragment_GeneratedInjector,
      SmartDeviceConnectionFragment_GeneratedInjector,
      WaitGatewayWifiChangingFragment_GeneratedInjector,
      FanListFunctionControlBottomSheetFragment_GeneratedInjector,
      BottomSheetFanMoreManual_GeneratedInjector,
      BottomSheetTvNumberRemoteManual_GeneratedInjector,
      TvListFunctionBottomSheetFragment_GeneratedInjector,
      TvListNumberBottomSheetFragment_GeneratedInjector,
      TVTemplateFragment_GeneratedInjector,
      BrandListFragment_GeneratedInjector,
      ButtonPressedFragment_GeneratedInjector,
      IncreaseVolumeFragment_GeneratedInjector,
      PrivateLibListFragment_GeneratedInjector,
      QuickMatchingPowerFragment_GeneratedInjector,
      SelectCategoryFragment_GeneratedInjector,
      SelectRemoteDeviceFragment_GeneratedInjector,
      BottomSheetSelectBrand_GeneratedInjector,
      CannotFoundRemoteDialogFragment_GeneratedInjector,
      IrChangeNameDialogFragment_GeneratedInjector,
      ToastBottomSheetDialogFragment_GeneratedInjector,
      CommandLearningFanRemoteFragment_GeneratedInjector,
      CommandLearningTVAndSettopBoxRemoteFragment_GeneratedInjector,
      AddLightToGroupAvailableFragment_GeneratedInjector,
      ChooseNewGroupLightFragment_GeneratedInjector,
      BottomSheetBrightLighting_GeneratedInjector,
      SelectModeLightingFragment_GeneratedInjector,
      CameraLiveViewFragment_GeneratedInjector,
      HomeCameraDetailFragment_GeneratedInjector,
      LiveViewPtzControlFragment_GeneratedInjector,
      LiveViewQuickSettingsFragment_GeneratedInjector,
      BottomSheetFilterNotificationType_GeneratedInjector,
      CameraNotificationFragment_GeneratedInjector,
      DetailCameraNotificationFragment_GeneratedInjector,
      CameraPlaybackFragment_GeneratedInjector,
      BottomSheetCommonSettingOptions_GeneratedInjector,
      BottomSheetPlayLullaby_GeneratedInjector,
      BottomSheetSelectAreaDetection_GeneratedInjector,
      BottomSheetThresholdHumidity_GeneratedInjector,
      BottomSheetThresholdTemperature_GeneratedInjector,
      BottomSheetUpdateCameraRoom_GeneratedInjector,
      EditWatermarkDialog_GeneratedInjector,
      RenameCameraDialog_GeneratedInjector,
      StaticIPOnvifDialog_GeneratedInjector,
      BottomSheetRingtoneFragment_GeneratedInjector,
      ConnectWifiGuide1Fragment_GeneratedInjector,
      ConnectWifiGuide2Fragment_GeneratedInjector,
      MyPackageCameraVNTTBottomSheetFragment_GeneratedInjector,
      OnvifIPModeFragment_GeneratedInjector,
      SettingCameraAbnormalSoundFragment_GeneratedInjector,
      SettingCameraBatteryManagementFragment_GeneratedInjector,
      SettingCameraBellFragment_GeneratedInjector,
      SettingCameraConnectionNoteFragment_GeneratedInjector,
      SettingCameraImageModeFragment_GeneratedInjector,
      SettingCameraMotionDetectFragment_GeneratedInjector,
      SettingCameraNetworkInfoFragment_GeneratedInjector,
      SettingCameraNotificationFragment_GeneratedInjector,
      SettingCameraPrivateModeFragment_GeneratedInjector,
      SettingCameraRecordFragment_GeneratedInjector,
      SettingCameraRecordScheduleFragment_GeneratedInjector,
      SettingCameraSoundFragment_GeneratedInjector,
      SettingCameraSpecificationsFragment_GeneratedInjector,
      SettingCameraWifiListFragment_GeneratedInjector,
      SettingEventNotificationFragment_GeneratedInjector,
      SettingLowBatteryThresholdBottomSheet_GeneratedInjector,
      SettingMemoryCardFragment_GeneratedInjector,
      SettingNotificationScheduleFragment_GeneratedInjector,
      SettingOnvifFragment_GeneratedInjector,
      SettingSirenScheduleFragment_GeneratedInjector,
      VNTTCameraNoConnectionInfoBottomSheetFragment_GeneratedInjector,
      SettingCameraFragment_GeneratedInjector,
      DeleteAssignSceneDialog_GeneratedInjector,
      DeleteSceneSwitchDialog_GeneratedInjector,
      RenameSceneSwitchDialog_GeneratedInjector,
      AssignSceneFragment_GeneratedInjector,
      ListSceneFragment_GeneratedInjector,
      SceneSelectActionFragment_GeneratedInjector,
      SceneSelectFragment_GeneratedInjector,
      SceneSwitchSettingsFragment_GeneratedInjector,
      TemperatureSensorStatisticFragment_GeneratedInjector,
      StateSensorFragment_GeneratedInjector,
      DeleteSmartCurtainDialog_GeneratedInjector,
      RenameSmartCurtainDialog_GeneratedInjector,
      RotateCurtainMotorDirectionDialog_GeneratedInjector,
      CurtainTimerDetailFragment_GeneratedInjector,
      CurtainTimerListFragment_GeneratedInjector,
      SmartCurtainSettingsFragment_GeneratedInjector,
      AddLightToGroupFragment_GeneratedInjector,
      NameChildDeviceFragment_GeneratedInjector,
      NameDeviceFragment_GeneratedInjector,
      SelectLightsToAddGroupFragment_GeneratedInjector,
      GallerySortFragment_GeneratedInjector,
      ChooseDevicesInputManagerFragment_GeneratedInjector,
      ChooseDevicesOutputManagerFragment_GeneratedInjector,
      NotificationOutputFragment_GeneratedInjector,
      OutputDeviceAutoManagerFragment_GeneratedInjector,
      SceneActiveFragment_GeneratedInjector,
      SensorDevicesAutoManagerFragment_GeneratedInjector,
      SettingOutputDeviceAutoManager_GeneratedInjector,
      SetupChildAutoFragment_GeneratedInjector,
      TimeConditionAutoManagerFragment_GeneratedInjector,
      AutoManagerFragment_GeneratedInjector,
      ChooseOutputDevicesFragment_GeneratedInjector,
      ChooseSceneAvatarFragment_GeneratedInjector,
      SettingOutputDevicesFragment_GeneratedInjector,
      SceneFragment_GeneratedInjector,
      FlutterScenarioFragment_GeneratedInjector,
      SmartSceneAutoFragment_GeneratedInjector,
      BottomSheetConfirmUpdateAccount_GeneratedInjector,
      HomeDevicesFragment_GeneratedInjector,
      RoomFragment_GeneratedInjector,
      SortListDevicesInRoomFragment_GeneratedInjector,
      SortListRoomFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      BottomSheetSelectTypeDeviceFragment_GeneratedInjector,
      DevicePropertiesAutoManagerFragment_GeneratedInjector,
      ListPackageUnregisterFragment_GeneratedInjector,
      MyPackageFragment_GeneratedInjector,
      PickCameraFromPackageDataFragment_GeneratedInjector,
      DetailAccountSharingFragment_GeneratedInjector,
      DetailMemberSharingFragment_GeneratedInjector,
      ForgotPINCodeFragment_GeneratedInjector,
      SecureCameraPINCodeFragment_GeneratedInjector,
      SecureCameraServiceFragment_GeneratedInjector,
      LogDayPickerBottomSheet_GeneratedInjector,
      ChangePassFragment_GeneratedInjector,
      DeleteAccountFragment_GeneratedInjector,
      BottomSheetSelectTypeNotificationFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      BottomSheetAddRoomONTFragment_GeneratedInjector,
      BottomSheetSelectRoomONTFragment_GeneratedInjector,
      DialogConfirmSerialFragment_GeneratedInjector,
      DialogConfirmWebGUI_GeneratedInjector,
      FoundMeshConnectedFragment_GeneratedInjector,
      GuildMeshFragment_GeneratedInjector,
      NotFoundMeshConnectedFragment_GeneratedInjector,
      ScanMeshFragment_GeneratedInjector,
      SettingONTDeviceFragment_GeneratedInjector,
      BottomSheetGuideMeshLedStateFragment_GeneratedInjector,
      AddCapInstructionFragment_GeneratedInjector,
      AddCapSuccessFragment_GeneratedInjector,
      ConnectingAddCapFragment_GeneratedInjector,
      AddMreInstructionFragment_GeneratedInjector,
      ConnectingAddMreFragment_GeneratedInjector,
      MeshNetworkConfigFragment_GeneratedInjector,
      CompleteAddChildMeshFragment_GeneratedInjector,
      IGateWifiClientConnectedFragment_GeneratedInjector,
      IGateWifiListClientConnectedFragment_GeneratedInjector,
      IGateWifiSpeedTestHistoryFragment_GeneratedInjector,
      TroubleShootingMeshDetailFragment_GeneratedInjector,
      TroubleShootingMeshFragment_GeneratedInjector,
      GuestWifiMeshFragment_GeneratedInjector,
      HostWifiMeshFragment_GeneratedInjector,
      WifiMeshManagementFragment_GeneratedInjector,
      RebootWifiMeshFragment_GeneratedInjector,
      WifiMeshInfoFragment_GeneratedInjector,
      WifiMeshListFragment_GeneratedInjector,
      DatePickerBottomSheet_GeneratedInjector,
      MonthFragment_GeneratedInjector,
      PickTypePINCodeBottomSheet_GeneratedInjector,
      VerifyPINCodeBottomSheet_GeneratedInjector {
    // Builder for FragmentC, extending FragmentComponentBuilder so it takes on that type's methods
    // for receiving the Fragment and for build(). ActivityC implements the fragment builder entry
    // point from FragmentComponentManager, so a fragment's component is built from its host
    // activity's component. Through that parent, injectors on FragmentC can receive both
    // fragment-scoped and activity-scoped bindings. If the fragment is not passed in before
    // build(), Dagger's builder throws instead of producing a component with an unset binding.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Component
  @Singleton
  public abstract static class SingletonC implements OneHomeApplication_GeneratedInjector,
      SingletonComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      DispatcherEntryPoint,
      UsecaseEntryPoint,
      GeneratedComponent {
  }
}
