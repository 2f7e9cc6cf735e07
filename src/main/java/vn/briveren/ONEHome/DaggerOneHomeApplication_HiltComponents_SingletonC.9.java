package vn.briveren.ONEHome;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import vn.briveren.ONEHome.data.network.mapper.AvailableIRControlMapper;
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.HomeNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.RuleNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper;
import vn.briveren.ONEHome.di.module.ViewModelModule;
import vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel;
import vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel.DeviceTypesNewViewModel;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel.DeviceTypesNewViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairGatewayViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairIrViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairTuyaDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairVNPTCameraViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairZigbeeDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.AddSmartLightViewModel;
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.AddSmartLightViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.CompleteAddLightingViewModel;
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.CompleteAddLightingViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.AddAlertViewModel;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.AddAlertViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.DeviceAlertListViewModel;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.DeviceAlertListViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel.NotificationCameraViewModel;
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel.NotificationCameraViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel.DetailCameraViewModel;
import vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel.DetailCameraViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel.PlaybackCameraViewModel;
import vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel.PlaybackCameraViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel.PlaybackSdCardViewModel;
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel.PlaybackSdCardViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.VNPTCameraSettingsViewModel;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.VNPTCameraSettingsViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.countdown.model.CountDownViewModel;
import vn.briveren.ONEHome.feature.devices.countdown.model.CountDownViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.devicespicker.viewmodel.DevicesViewModel;
import vn.briveren.ONEHome.feature.devices.devicespicker.viewmodel.DevicesViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel;
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel.AirConditionViewModel;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel.AirConditionViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel.TVTemplateViewModel;
import vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel.TVTemplateViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceQuickMatchingViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceQuickMatchingViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.BrandPrivateLibViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.BrandPrivateLibViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ChooseCommandIRViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ChooseCommandIRViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.LibraryProviderViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.LibraryProviderViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ManualLearningTVRemoteViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ManualLearningTVRemoteViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.MatchingListViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.MatchingListViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SelectCommonRemoteViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SelectCommonRemoteViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingControlSuccessViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingControlSuccessViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingIRViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingIRViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingRemoteViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingRemoteViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.TryRemoteViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.TryRemoteViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel.ListLightsInGroupViewModel;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel.ListLightsInGroupViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.lighting.viewmodel.DetailLightingViewModel;
import vn.briveren.ONEHome.feature.devices.lighting.viewmodel.DetailLightingViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.viewmodel.CameraDetailViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.viewmodel.CameraDetailViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.CameraNotificationViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.CameraNotificationViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.DetailCameraNotificationViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.DetailCameraNotificationViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.AssignSceneViewModel;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.AssignSceneViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.ListSceneViewModel;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.ListSceneViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel.TemperatureSensorViewModel;
import vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel.TemperatureSensorViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.sensor.viewmodel.SensorViewModel;
import vn.briveren.ONEHome.feature.devices.sensor.viewmodel.SensorViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleDetailViewModel;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleDetailViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleViewModel;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SmartCurtainDetailViewModel;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SmartCurtainDetailViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.smartplug.viewmodel.SmartPlugViewModel;
import vn.briveren.ONEHome.feature.devices.smartplug.viewmodel.SmartPlugViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel.SmartSwitchViewModel;
import vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel.SmartSwitchViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel;
import vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel;
import vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel_Factory;
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel;
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel_Factory;
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel;
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel_Factory;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel_Factory;
import vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel_Factory;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.CreateAndUpdateSceneViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.CreateAndUpdateSceneViewModel_Factory;
import vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel.SceneViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel.SceneViewModel_Factory;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel.HomeDevicesViewModel;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel.HomeDevicesViewModel_Factory;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomDashBoardViewModel;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomDashBoardViewModel_Factory;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomViewModel;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomViewModel_Factory;
import vn.briveren.ONEHome.feature.main.homesearch.viewmodel.HomeSearchViewModel;
import vn.briveren.ONEHome.feature.main.homesearch.viewmodel.HomeSearchViewModel_Factory;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageGcsViewModel;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageGcsViewModel_Factory;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageViewModel;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageViewModel_Factory;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel.MemberSharingViewModel;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel.MemberSharingViewModel_Factory;
import vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel.SecureCameraPINCodeViewModel;
import vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel.SecureCameraPINCodeViewModel_Factory;
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.viewmodel.PlaybackCloudManagerViewModel;
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.viewmodel.PlaybackCloudManagerViewModel_Factory;
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel.LibraryRemoteViewModel;
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel.LibraryRemoteViewModel_Factory;
import vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel;
import vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel_Factory;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.ActiveAccountViewModel;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.ActiveAccountViewModel_Factory;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.UserInfoViewModel;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.UserInfoViewModel_Factory;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.viewmodel.ServicePaymentNotificationViewModel;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.viewmodel.ServicePaymentNotificationViewModel_Factory;
import vn.briveren.ONEHome.feature.main.notification.detail.viewmodel.DetailNotificationCameraDetectViewModel;
import vn.briveren.ONEHome.feature.main.notification.detail.viewmodel.DetailNotificationCameraDetectViewModel_Factory;
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationActivityViewModel;
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationActivityViewModel_Factory;
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationViewModel;
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationViewModel_Factory;
import vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel;
import vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel_Factory;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel_Factory;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel_Factory;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel_Factory;
import vn.briveren.ONEHome.feature.splash.viewmodel.SplashViewModel;
import vn.briveren.ONEHome.feature.splash.viewmodel.SplashViewModel_Factory;
import vn.briveren.ONEHome.feature.video.viewmodel.VideoManagerViewModel;
import vn.briveren.ONEHome.feature.video.viewmodel.VideoManagerViewModel_Factory;
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerViewModel;
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerViewModel_Factory;

/**
 * Container for the application's Hilt component implementations. ViewModelCImpl is nested inside
 * it and reaches the app-wide pieces through SingletonCImpl.
 */
@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {

    /**
     * Hilt creates one ViewModel-scoped component for each ViewModel it builds. This holds links
     * to its parent components, the SavedStateHandle for that ViewModel, and one Provider per
     * injectable view model type, 87 in all.
     */
    public static final class ViewModelCImpl extends OneHomeApplication_HiltComponents.ViewModelC {
        /**
         * Parent component; the app-wide dependencies read through singletonCImpl in the switch
         * come from this level.
         */
        public final SingletonCImpl singletonCImpl;

        /**
         * Parent component between the singleton and this ViewModel-level component.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ViewModelModule viewModelModule;

        /**
         * Final and set once per component. Every view model built here that asks for a
         * SavedStateHandle gets this same instance, never a fresh one.
         */
        public final SavedStateHandle savedStateHandle;

        /**
         * Self-reference that always equals this. It lets the builder code write
         * viewModelCImpl.someUseCase() the same way whether it runs in this class or in
         * SwitchingProvider.
         */
        public final ViewModelCImpl viewModelCImpl = this;

        /**
         * Provider fields are not final and hold null until assigned. There is one field per view
         * model type, named after the class with its first letter lowercased, in the same
         * alphabetical order as the switch ids.
         */
        public Provider<ActiveAccountViewModel> activeAccountViewModelProvider;

        public Provider<AddAlertViewModel> addAlertViewModelProvider;

        public Provider<AddAutoViewModel> addAutoViewModelProvider;

        public Provider<AddChildMeshViewModel> addChildMeshViewModelProvider;

        public Provider<AddLightToGroupSettingsViewModel> addLightToGroupSettingsViewModelProvider;

        public Provider<AddMeshWifiViewModel> addMeshWifiViewModelProvider;

        public Provider<AddRemoteDeviceQuickMatchingViewModel> addRemoteDeviceQuickMatchingViewModelProvider;

        public Provider<AddRemoteDeviceViewModel> addRemoteDeviceViewModelProvider;

        public Provider<AddSmartDeviceViewModel> addSmartDeviceViewModelProvider;

        public Provider<AddSmartLightViewModel> addSmartLightViewModelProvider;

        public Provider<AirConditionViewModel> airConditionViewModelProvider;

        public Provider<AssignSceneViewModel> assignSceneViewModelProvider;

        public Provider<AuthViewModel> authViewModelProvider;

        public Provider<AutoManagerViewModel> autoManagerViewModelProvider;

        public Provider<BrandPrivateLibViewModel> brandPrivateLibViewModelProvider;

        public Provider<CameraDetailViewModel> cameraDetailViewModelProvider;

        public Provider<CameraNotificationViewModel> cameraNotificationViewModelProvider;

        public Provider<CameraPlaybackViewModel> cameraPlaybackViewModelProvider;

        public Provider<CameraSettingsViewModel> cameraSettingsViewModelProvider;

        public Provider<ChooseCommandIRViewModel> chooseCommandIRViewModelProvider;

        public Provider<CompleteAddLightingViewModel> completeAddLightingViewModelProvider;

        public Provider<CountDownViewModel> countDownViewModelProvider;

        public Provider<CreateAndUpdateSceneViewModel> createAndUpdateSceneViewModelProvider;

        public Provider<CurtainScheduleDetailViewModel> curtainScheduleDetailViewModelProvider;

        public Provider<CurtainScheduleViewModel> curtainScheduleViewModelProvider;

        public Provider<DataPackageGcsViewModel> dataPackageGcsViewModelProvider;

        public Provider<DataPackageViewModel> dataPackageViewModelProvider;

        public Provider<DatePickerViewModel> datePickerViewModelProvider;

        public Provider<DetailCameraNotificationViewModel> detailCameraNotificationViewModelProvider;

        public Provider<DetailCameraViewModel> detailCameraViewModelProvider;

        public Provider<DetailLightingViewModel> detailLightingViewModelProvider;

        public Provider<DetailNotificationCameraDetectViewModel> detailNotificationCameraDetectViewModelProvider;

        public Provider<DeviceAlertListViewModel> deviceAlertListViewModelProvider;

        public Provider<DeviceTypesNewViewModel> deviceTypesNewViewModelProvider;

        public Provider<DevicesViewModel> devicesViewModelProvider;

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

        public Provider<NotificationActivityViewModel> notificationActivityViewModelProvider;

        public Provider<NotificationCameraViewModel> notificationCameraViewModelProvider;

        public Provider<NotificationViewModel> notificationViewModelProvider;

        public Provider<OHAddDeviceViewModel> oHAddDeviceViewModelProvider;

        public Provider<OHPairGatewayViewModel> oHPairGatewayViewModelProvider;

        public Provider<OHPairIrViewModel> oHPairIrViewModelProvider;

        public Provider<OHPairTuyaDeviceViewModel> oHPairTuyaDeviceViewModelProvider;

        public Provider<OHPairVNPTCameraViewModel> oHPairVNPTCameraViewModelProvider;

        public Provider<OHPairZigbeeDeviceViewModel> oHPairZigbeeDeviceViewModelProvider;

        public Provider<PlaybackCameraViewModel> playbackCameraViewModelProvider;

        public Provider<PlaybackCloudManagerViewModel> playbackCloudManagerViewModelProvider;

        public Provider<PlaybackSdCardViewModel> playbackSdCardViewModelProvider;

        public Provider<RoomDashBoardViewModel> roomDashBoardViewModelProvider;

        public Provider<RoomViewModel> roomViewModelProvider;

        public Provider<SceneSwitchDetailViewModel> sceneSwitchDetailViewModelProvider;

        public Provider<SceneViewModel> sceneViewModelProvider;

        public Provider<SecureCameraPINCodeViewModel> secureCameraPINCodeViewModelProvider;

        public Provider<SelectCommonRemoteViewModel> selectCommonRemoteViewModelProvider;

        public Provider<SensorViewModel> sensorViewModelProvider;

        public Provider<ServicePaymentNotificationViewModel> servicePaymentNotificationViewModelProvider;

        public Provider<SettingAppViewModel> settingAppViewModelProvider;

        public Provider<SettingCameraViewModel> settingCameraViewModelProvider;

        public Provider<SettingChildDeviceViewModel> settingChildDeviceViewModelProvider;

        public Provider<SettingControlSuccessViewModel> settingControlSuccessViewModelProvider;

        public Provider<SettingIRViewModel> settingIRViewModelProvider;

        public Provider<SettingRemoteViewModel> settingRemoteViewModelProvider;

        public Provider<SmartCurtainDetailViewModel> smartCurtainDetailViewModelProvider;

        public Provider<SmartPlugViewModel> smartPlugViewModelProvider;

        public Provider<SmartSwitchViewModel> smartSwitchViewModelProvider;

        public Provider<SplashViewModel> splashViewModelProvider;

        public Provider<TVTemplateViewModel> tVTemplateViewModelProvider;

        public Provider<TemperatureSensorViewModel> temperatureSensorViewModelProvider;

        public Provider<TimerViewModel> timerViewModelProvider;

        public Provider<TryRemoteViewModel> tryRemoteViewModelProvider;

        public Provider<UserInfoViewModel> userInfoViewModelProvider;

        public Provider<VNPTCameraSettingsViewModel> vNPTCameraSettingsViewModelProvider;

        public Provider<VideoManagerViewModel> videoManagerViewModelProvider;

        /**
         * A single provider class serves all 87 view model types by switching on an integer id, so
         * no separate Provider class is needed per view model. Each instance is tied to one id and
         * always builds that one type.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {

            /**
             * The cast to T is unchecked because the id, not the type argument, chooses the class.
             * If an id is paired with a provider of the wrong type, nothing fails in this method.
             * The ClassCastException appears later, where the caller uses the result.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // The id alone decides which view model is built. Ids run densely from 0 to 86,
                // one per view model, in alphabetical order of the simple class name. Adding a
                // view model in the middle therefore renumbers every later case, and each id must
                // stay paired with a provider of the matching type.
                switch (id) {
                    case 0: // vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.ActiveAccountViewModel 
                    // Each get() builds a new view model. Nothing in this method caches the
                    // result, so two calls on the same provider return two distinct instances. Use
                    // cases come from methods on this component; shared pieces come from providers
                    // on the singleton component.
                    return (T) ViewModelCImpl.injectActiveAccountViewModel(viewModelCImpl, ActiveAccountViewModel_Factory.newInstance(viewModelCImpl.userUseCase(), singletonCImpl.sharedDependencyProvider.get()));

                    case 1: // vn.briveren.ONEHome.feature.devices.alert.viewmodel.AddAlertViewModel 
                    // Same three-argument shape as case 21 and case 82: a use case, then the
                    // shared dependency, then the schedule dependency. Cases 1 and 82 both use
                    // timerUseCase.
                    return (T) ViewModelCImpl.injectAddAlertViewModel(viewModelCImpl, AddAlertViewModel_Factory.newInstance(viewModelCImpl.timerUseCase(), singletonCImpl.sharedDependencyProvider.get(), singletonCImpl.scheduleDependencyProvider.get()));

                    case 2: // vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel 
                    return (T) ViewModelCImpl.injectAddAutoViewModel(viewModelCImpl, AddAutoViewModel_Factory.newInstance(viewModelCImpl.addAutoUseCase(), singletonCImpl.sharedDependencyProvider.get()));

                    case 3: // vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel 
                    // RoomNetworkMapper is created with new on every build. This view model never
                    // shares a mapper instance with another view model or with an earlier build.
                    // Cases 40 and 71 create their own copies the same way.
                    return (T) ViewModelCImpl.injectAddChildMeshViewModel(viewModelCImpl, AddChildMeshViewModel_Factory.newInstance(viewModelCImpl.meshRoomUseCase(), new RoomNetworkMapper()));

                    case 4: // vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel 
                    // Case 4 and case 20 are the only cases here that receive
                    // lightingDependencyProvider.
                    return (T) ViewModelCImpl.injectAddLightToGroupSettingsViewModel(viewModelCImpl, AddLightToGroupSettingsViewModel_Factory.newInstance(viewModelCImpl.addLightToGroupUseCase(), singletonCImpl.lightingDependencyProvider.get()));

                    case 5: // vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel 
                    // meshWifiUseCase must come before meshRoomUseCase, matching the factory's
                    // parameter order. Case 40 takes the same pair in the same order, but places
                    // the shared dependency and a RoomNetworkMapper before wifiNetworkHelper.
                    return (T) ViewModelCImpl.injectAddMeshWifiViewModel(viewModelCImpl, AddMeshWifiViewModel_Factory.newInstance(viewModelCImpl.meshWifiUseCase(), viewModelCImpl.meshRoomUseCase(), singletonCImpl.wifiNetworkHelper(), singletonCImpl.sharedDependencyProvider.get()));

                    case 6: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceQuickMatchingViewModel 
                    // remoteLibraryUseCase and irRemoteUseCase are two separate dependencies.
                    // Swapping them only compiles if their types match, so the order here must
                    // follow the factory.
                    return (T) ViewModelCImpl.injectAddRemoteDeviceQuickMatchingViewModel(viewModelCImpl, AddRemoteDeviceQuickMatchingViewModel_Factory.newInstance(viewModelCImpl.remoteLibraryUseCase(), viewModelCImpl.irRemoteUseCase(), singletonCImpl.sharedDependencyProvider.get()));

                    case 7: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceViewModel 
                    // A fresh AvailableIRControlMapper is built for each view model. Cases 37, 38,
                    // 46 and 63 also create their own, so no mapper state crosses between them.
                    return (T) ViewModelCImpl.injectAddRemoteDeviceViewModel(viewModelCImpl, AddRemoteDeviceViewModel_Factory.newInstance(viewModelCImpl.irRemoteUseCase(), singletonCImpl.sharedDependencyProvider.get(), new AvailableIRControlMapper(), singletonCImpl.irDependencyProvider.get()));

                    case 8: // vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel 
                    // Six positional arguments mixing this component's use cases with
                    // singleton-level helpers. wifiNetworkHelper is obtained by a method call on
                    // singletonCImpl rather than through a Provider field.
                    return (T) ViewModelCImpl.injectAddSmartDeviceViewModel(viewModelCImpl, AddSmartDeviceViewModel_Factory.newInstance(viewModelCImpl.addDeviceUseCase(), singletonCImpl.wifiNetworkHelper(), singletonCImpl.sharedDependencyProvider.get(), singletonCImpl.deviceSetupDependencyProvider.get(), viewModelCImpl.deviceTypeUseCase(), viewModelCImpl.roomUseCase()));

                    case 9: // vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.AddSmartLightViewModel 
                    return (T) ViewModelCImpl.injectAddSmartLightViewModel(viewModelCImpl, AddSmartLightViewModel_Factory.newInstance(singletonCImpl.sharedDependencyProvider.get(), viewModelCImpl.smartLightUseCase()));

                    case 10: // vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel.AirConditionViewModel 
                    return (T) ViewModelCImpl.injectAirConditionViewModel(viewModelCImpl, AirConditionViewModel_Factory.newInstance(viewModelCImpl.airConditionUseCase(), viewModelCImpl.irRemoteUseCase(), singletonCImpl.sharedDependencyProvider.get(), singletonCImpl.irDependencyProvider.get()));

                    case 11: // vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.AssignSceneViewModel 
                    return (T) ViewModelCImpl.injectAssignSceneViewModel(viewModelCImpl, AssignSceneViewModel_Factory.newInstance(viewModelCImpl.assignSceneUseCase(), singletonCImpl.sharedDependencyProvider.get()));

                    case 12: // vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel 
                    return (T) ViewModelCImpl.injectAuthViewModel(viewModelCImpl, AuthViewModel_Factory.newInstance(viewModelCImpl.authUseCase(), singletonCImpl.sharedDependencyProvider.get(), singletonCImpl.irDependencyProvider.get()));

                    case 13: // vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel 
                    // RuleNetworkMapper is created anew per build, as in cases 65 and 68.
                    return (T) ViewModelCImpl.injectAutoManagerViewModel(viewModelCImpl, AutoManagerViewModel_Factory.newInstance(viewModelCImpl.autoManagerUseCase(), new RuleNetworkMapper(), singletonCImpl.deviceControlDependencyProvider.get(), singletonCImpl.sharedDependencyProvider.get()));

                    case 14: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.BrandPrivateLibViewModel 
                    return (T) ViewModelCImpl.injectBrandPrivateLibViewModel(viewModelCImpl, BrandPrivateLibViewModel_Factory.newInstance(viewModelCImpl.irRemoteUseCase(), viewModelCImpl.brandPrivateLibUseCase(), singletonCImpl.sharedDependencyProvider.get()));

                    case 15: // vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.viewmodel.CameraDetailViewModel 
                    // The factory takes no arguments, but the instance still passes through its
                    // inject method. Cases 27, 48 and 50 follow the same pattern.
                    return (T) ViewModelCImpl.injectCameraDetailViewModel(viewModelCImpl, CameraDetailViewModel_Factory.newInstance());

                    case 16: // vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.CameraNotificationViewModel 
                    return (T) ViewModelCImpl.injectCameraNotificationViewModel(viewModelCImpl, CameraNotificationViewModel_Factory.newInstance(singletonCImpl.sharedDependencyProvider.get(), viewModelCImpl.cameraEventUseCase(), singletonCImpl.notificationDependencyProvider.get()));

                    case 17: // vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel 
                    // The Context argument is the application context from
                    // ApplicationContextModule, not an activity, so keeping it in the view model
                    // does not hold an activity alive. Arguments are positional and must follow
                    // this factory's parameter order: here the context comes first, while case 35
                    // puts it ninth and case 71 seventh.
                    return (T) ViewModelCImpl.injectCameraPlaybackViewModel(viewModelCImpl, CameraPlaybackViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), viewModelCImpl.cameraUseCase(), singletonCImpl.cameraClientProvider.get(), singletonCImpl.cameraSessionProvider.get(), viewModelCImpl.cameraStreamUseCase(), viewModelCImpl.cameraSettingsUseCase(), viewModelCImpl.playbackUseCase(), viewModelCImpl.roomUseCase(), singletonCImpl.sharedDependencyProvider.get(), singletonCImpl.notificationDependencyProvider.get()));

                    case 18: // vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel 
                    return (T) ViewModelCImpl.injectCameraSettingsViewModel(viewModelCImpl, CameraSettingsViewModel_Factory.newInstance(viewModelCImpl.cameraSettingsUseCase()));

                    case 19: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.ChooseCommandIRViewModel 
                    // The shared dependency comes first here, before deviceUseCase. Case 9, case
                    // 42, case 74 and case 75 also put it first, unlike most cases.
                    return (T) ViewModelCImpl.injectChooseCommandIRViewModel(viewModelCImpl, ChooseCommandIRViewModel_Factory.newInstance(singletonCImpl.sharedDependencyProvider.get(), viewModelCImpl.deviceUseCase()));

                    case 20: // vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.CompleteAddLightingViewModel 
                    return (T) ViewModelCImpl.injectCompleteAddLightingViewModel(viewModelCImpl, CompleteAddLightingViewModel_Factory.newInstance(viewModelCImpl.smartLightUseCase(), singletonCImpl.lightingDependencyProvider.get()));

                    case 21: // vn.briveren.ONEHome.feature.devices.countdown.model.CountDownViewModel 
                    return (T) ViewModelCImpl.injectCountDownViewModel(viewModelCImpl, CountDownViewModel_Factory.newInstance(viewModelCImpl.countDownUseCase(), singletonCImpl.sharedDependencyProvider.get(), singletonCImpl.scheduleDependencyProvider.get()));

                    case 22: // vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.CreateAndUpdateSceneViewModel 
                    // Case 22 takes both the device-control and service dependencies after the
                    // shared one. Case 65 takes the same two, but with the shared dependency last.
                    return (T) ViewModelCImpl.injectCreateAndUpdateSceneViewModel(viewModelCImpl, CreateAndUpdateSceneViewModel_Factory.newInstance(viewModelCImpl.createAndUpdateSceneUseCase(), singletonCImpl.sharedDependencyProvider.get(), singletonCImpl.deviceControlDependencyProvider.get(), singletonCImpl.serviceDependencyProvider.get()));

                    case 23: // vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleDetailViewModel 
                    // Passes the SavedStateHandle stored on this component rather than a new one.
                    // The view model therefore reads and writes the saved state that belongs to
                    // its own ViewModel entry. Cases 23, 24, 28, 44 and 49 are the ones that take
                    // the handle.
                    return (T) ViewModelCImpl.injectCurtainScheduleDetailViewModel(viewModelCImpl, CurtainScheduleDetailViewModel_Factory.newInstance(viewModelCImpl.curtainScheduleUseCase(), singletonCImpl.sharedDependencyProvider.get(), singletonCImpl.scheduleDependencyProvider.get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl)));

                    case 24: // vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleViewModel 
                    return (T) ViewModelCImpl.injectCurtainScheduleViewModel(viewModelCImpl, CurtainScheduleViewModel_Factory.newInstance(viewModelCImpl.curtainScheduleUseCase(), singletonCImpl.sharedDependencyProvider.get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl)));

                    case 25: // vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageGcsViewModel 
                    return (T) ViewModelCImpl.injectDataPackageGcsViewModel(viewModelCImpl, DataPackageGcsViewModel_Factory.newInstance(viewModelCImpl.dataPackageGcsUseCase(), singletonCImpl.sharedDependencyProvider.get()));

                    case 26: // vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageViewModel 
                    return (T) ViewModelCImpl.injectDataPackageViewModel(viewModelCImpl, DataPackageViewModel_Factory.newInstance(viewModelCImpl.dataPackageUseCase(), singletonCImpl.sharedDependencyProvider.get(), singletonCImpl.serviceDependencyProvider.get()));

                    case 27: // vn.briveren.ONEHome.utils.view.datepicker.DatePickerViewModel 
                    return (T) ViewModelCImpl.injectDatePickerViewModel(viewModelCImpl, DatePickerViewModel_Factory.newInstance());

                    case 28: // vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.DetailCameraNotificationViewModel 
                    // Five arguments, ending with the SavedStateHandle owned by this component.
                    return (T) ViewModelCImpl.injectDetailCameraNotificationViewModel(viewModelCImpl, DetailCameraNotificationViewModel_Factory.newInstance(singletonCImpl.sharedDependencyProvider.get(), viewModelCImpl.deviceUseCase(), viewModelCImpl.cameraEventUseCase(), singletonCImpl.notificationDependencyProvider.get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl)));

                    case 29: // vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel.DetailCameraViewModel 
                    // Case 29 and case 66 are the only view models that receive
                    // cameraSecurityProvider.
                    return (T) ViewModelCImpl.injectDetailCameraViewModel(viewModelCImpl, DetailCameraViewModel_Factory.newInstance(viewModelCImpl.detailCameraUseCase(), viewModelCImpl.cameraInfoUseCase(), singletonCImpl.cameraSecurityProvider.get()));

                    case 30: // vn.briveren.ONEHome.feature.devices.lighting.viewmodel.DetailLightingViewModel 
                    return (T) ViewModelCImpl.injectDetailLightingViewModel(viewModelCImpl, DetailLightingViewModel_Factory.newInstance(viewModelCImpl.detailLightingUseCase(), singletonCImpl.deviceControlDependencyProvider.get(), singletonCImpl.sharedDependencyProvider.get()));

                    case 31: // vn.briveren.ONEHome.feature.main.notification.detail.viewmodel.DetailNotificationCameraDetectViewModel 
                    return (T) ViewModelCImpl.injectDetailNotificationCameraDetectViewModel(viewModelCImpl, DetailNotificationCameraDetectViewModel_Factory.newInstance(viewModelCImpl.cameraDetectNotificationUseCase(), singletonCImpl.sharedDependencyProvider.get()));

                    case 32: // vn.briveren.ONEHome.feature.devices.alert.viewmodel.DeviceAlertListViewModel 
                    return (T) ViewModelCImpl.injectDeviceAlertListViewModel(viewModelCImpl, DeviceAlertListViewModel_Factory.newInstance(viewModelCImpl.deviceAlertListUseCase(), singletonCImpl.sharedDependencyProvider.get()));

                    case 33: // vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel.DeviceTypesNewViewModel 
                    // appConfigProvider comes last here. Cases 35, 37, 63, 70 and 84 also end with
                    // it, while case 53 and case 79 take it first and case 56 takes it first as
                    // well.
                    return (T) ViewModelCImpl.injectDeviceTypesNewViewModel(viewModelCImpl, DeviceTypesNewViewModel_Factory.newInstance(viewModelCImpl.deviceTypeUseCase(), singletonCImpl.sharedDependencyProvider.get(), singletonCImpl.appConfigProvider.get()));

                    case 34: // vn.briveren.ONEHome.feature.devices.devicespicker.viewmodel.DevicesViewModel 
                    return (T) ViewModelCImpl.injectDevicesViewModel(viewModelCImpl, DevicesViewModel_Factory.newInstance(viewModelCImpl.devicesPickerUseCase()));

                    case 35: // vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel 
                    // Ten positional arguments. The camera use cases come first, then the client
                    // and session providers, then the application context, then app config. This
                    // order differs from cases 17, 45 and 71, which take largely the same set.
                    return (T) ViewModelCImpl.injectGalleryRefactorViewModel(viewModelCImpl, GalleryRefactorViewModel_Factory.newInstance(viewModelCImpl.galleryUseCase(), viewModelCImpl.cameraUseCase(), viewModelCImpl.cameraStreamUseCase(), viewModelCImpl.cameraSettingsUseCase(), viewModelCImpl.roomUseCase(), viewModelCImpl.playbackUseCase(), singletonCImpl.cameraClientProvider.get(), singletonCImpl.cameraSessionProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), singletonCImpl.appConfigProvider.get()));

                    case 36: // vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel 
                    return (T) ViewModelCImpl.injectGatewayViewModel(viewModelCImpl, GatewayViewModel_Factory.newInstance(viewModelCImpl.gatewayUseCase(), singletonCImpl.sharedDependencyProvider.get()));

                    case 37: // vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel.HomeDevicesViewModel 
                    // Builds a DeviceNetworkMapper and an AvailableIRControlMapper inline, so both
                    // are private to this instance. The IR use case and IR dependency sit between
                    // them.
                    return (T) ViewModelCImpl.injectHomeDevicesViewModel(viewModelCImpl, HomeDevicesViewModel_Factory.newInstance(viewModelCImpl.deviceUseCase(), new DeviceNetworkMapper(), singletonCImpl.deviceControlDependencyProvider.get(), singletonCImpl.sharedDependencyProvider.get(), singletonCImpl.homeDevicesDependencyProvider.get(), viewModelCImpl.irRemoteUseCase(), singletonCImpl.irDependencyProvider.get(), new AvailableIRControlMapper(), singletonCImpl.appConfigProvider.get()));

                    case 38: // vn.briveren.ONEHome.feature.main.homesearch.viewmodel.HomeSearchViewModel 
                    // Takes both deviceUseCase and deviceTypeUseCase along with its own
                    // AvailableIRControlMapper.
                    return (T) ViewModelCImpl.injectHomeSearchViewModel(viewModelCImpl, HomeSearchViewModel_Factory.newInstance(viewModelCImpl.deviceUseCase(), viewModelCImpl.deviceTypeUseCase(), singletonCImpl.sharedDependencyProvider.get(), new AvailableIRControlMapper()));

                    case 39: // vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel 
                    return (T) ViewModelCImpl.injectHomeViewModel(viewModelCImpl, HomeViewModel_Factory.newInstance(viewModelCImpl.homeUseCase(), new HomeNetworkMapper(), singletonCImpl.sharedDependencyProvider.get(), viewModelCImpl.roomUseCase()));

                    case 40: // vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel 
                    // wifiNetworkHelper is last here but third in case 5, although both view
                    // models use the mesh use cases.
                    return (T) ViewModelCImpl.injectIGateWifiDashBoardViewModel(viewModelCImpl, IGateWifiDashBoardViewModel_Factory.newInstance(viewModelCImpl.meshWifiUseCase(), viewModelCImpl.meshRoomUseCase(), singletonCImpl.sharedDependencyProvider.get(), new RoomNetworkMapper(), singletonCImpl.wifiNetworkHelper()));

                    case 41: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.LibraryProviderViewModel 
                    return (T) ViewModelCImpl.injectLibraryProviderViewModel(viewModelCImpl, LibraryProviderViewModel_Factory.newInstance(viewModelCImpl.remoteLibraryUseCase(), singletonCImpl.sharedDependencyProvider.get()));

                    case 42: // vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel.LibraryRemoteViewModel 
                    return (T) ViewModelCImpl.injectLibraryRemoteViewModel(viewModelCImpl, LibraryRemoteViewModel_Factory.newInstance(singletonCImpl.sharedDependencyProvider.get(), viewModelCImpl.libraryRemoteUseCase()));

                    case 43: // vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel.ListLightsInGroupViewModel 
                    return (T) ViewModelCImpl.injectListLightsInGroupViewModel(viewModelCImpl, ListLightsInGroupViewModel_Factory.newInstance(viewModelCImpl.lightsInGroupUseCase(), singletonCImpl.sharedDependencyProvider.get()));

                    case 44: // vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.ListSceneViewModel 
                    // The SavedStateHandle is the only dependency, so all of this view model's
                    // input arrives through saved state.
                    return (T) ViewModelCImpl.injectListSceneViewModel(viewModelCImpl, ListSceneViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelCImpl)));

                    case 45: // vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel 
                    // Twelve positional arguments: the application context first, then the camera
                    // use cases, client and session providers, and finally the service, shared and
                    // notification dependencies.
                    return (T) ViewModelCImpl.injectLiveViewCameraViewModel(viewModelCImpl, LiveViewCameraViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), viewModelCImpl.cameraUseCase(), viewModelCImpl.cameraStreamUseCase(), viewModelCImpl.cameraSettingsUseCase(), viewModelCImpl.cameraEventUseCase(), singletonCImpl.cameraClientProvider.get(), singletonCImpl.cameraSessionProvider.get(), viewModelCImpl.roomUseCase(), viewModelCImpl.playbackUseCase(), singletonCImpl.serviceDependencyProvider.get(), singletonCImpl.sharedDependencyProvider.get(), singletonCImpl.notificationDependencyProvider.get()));

                    case 46: // vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel 
                    // The largest set of use cases in this component. It creates its own
                    // AvailableIRControlMapper and DeviceNetworkMapper, and calls each use case
                    // method once for this build.
                    return (T) ViewModelCImpl.injectMainViewModel(viewModelCImpl, MainViewModel_Factory.newInstance(viewModelCImpl.homeUseCase(), singletonCImpl.sharedDependencyProvider.get(), singletonCImpl.mainDependencyProvider.get(), viewModelCImpl.roomUseCase(), viewModelCImpl.userUseCase(), viewModelCImpl.notificationUseCase(), viewModelCImpl.deviceUseCase(), singletonCImpl.irDependencyProvider.get(), new AvailableIRControlMapper(), new DeviceNetworkMapper(), viewModelCImpl.authUseCase(), viewModelCImpl.irRemoteUseCase()));

                    case 47: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.ManualLearningTVRemoteViewModel 
                    // Three remote-related use cases follow the manual learning one. Their order
                    // must match the factory.
                    return (T) ViewModelCImpl.injectManualLearningTVRemoteViewModel(viewModelCImpl, ManualLearningTVRemoteViewModel_Factory.newInstance(viewModelCImpl.manualLearningUseCase(), singletonCImpl.sharedDependencyProvider.get(), viewModelCImpl.remoteControlUseCase(), viewModelCImpl.remoteSettingUseCase(), viewModelCImpl.remoteLibraryUseCase()));

                    case 48: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.MatchingListViewModel 
                    return (T) ViewModelCImpl.injectMatchingListViewModel(viewModelCImpl, MatchingListViewModel_Factory.newInstance());

                    case 49: // vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel.MemberSharingViewModel 
                    return (T) ViewModelCImpl.injectMemberSharingViewModel(viewModelCImpl, MemberSharingViewModel_Factory.newInstance(viewModelCImpl.memberSharingUseCase(), singletonCImpl.sharedDependencyProvider.get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl)));

                    case 50: // vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationActivityViewModel 
                    return (T) ViewModelCImpl.injectNotificationActivityViewModel(viewModelCImpl, NotificationActivityViewModel_Factory.newInstance());

                    case 51: // vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel.NotificationCameraViewModel 
                    return (T) ViewModelCImpl.injectNotificationCameraViewModel(viewModelCImpl, NotificationCameraViewModel_Factory.newInstance(viewModelCImpl.notificationCameraUseCase(), singletonCImpl.notificationDependencyProvider.get()));

                    case 52: // vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationViewModel 
                    return (T) ViewModelCImpl.injectNotificationViewModel(viewModelCImpl, NotificationViewModel_Factory.newInstance(viewModelCImpl.notificationUseCase(), viewModelCImpl.deviceUseCase(), singletonCImpl.sharedDependencyProvider.get(), singletonCImpl.notificationDependencyProvider.get()));

                    case 53: // vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel 
                    return (T) ViewModelCImpl.injectOHAddDeviceViewModel(viewModelCImpl, OHAddDeviceViewModel_Factory.newInstance(singletonCImpl.wifiNetworkHelper(), singletonCImpl.appConfigProvider.get(), singletonCImpl.sharedDependencyProvider.get(), singletonCImpl.deviceSdkProvider.get(), viewModelCImpl.addDeviceUseCase()));

                    case 54: // vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairGatewayViewModel 
                    // Cases 54 to 58 call the view model constructor directly instead of a
                    // _Factory.newInstance. Their result is returned without passing through an
                    // inject method, unlike every other case.
                    return (T) new OHPairGatewayViewModel(viewModelCImpl.addDeviceUseCase(), singletonCImpl.pairingDependencyProvider.get(), singletonCImpl.deviceSetupDependencyProvider.get(), singletonCImpl.wifiNetworkHelper());

                    case 55: // vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairIrViewModel 
                    // Takes two IR-specific use cases, pairIrUseCase and irLearningUseCase, with
                    // the pairing dependency between them and the IR dependency last.
                    return (T) new OHPairIrViewModel(viewModelCImpl.pairIrUseCase(), singletonCImpl.pairingDependencyProvider.get(), viewModelCImpl.irLearningUseCase(), singletonCImpl.irDependencyProvider.get());

                    case 56: // vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairTuyaDeviceViewModel 
                    // Cases 56, 57 and 58 all use pairingSessionProvider, but at different
                    // positions: third here, first in case 57, third in case 58.
                    return (T) new OHPairTuyaDeviceViewModel(singletonCImpl.appConfigProvider.get(), singletonCImpl.deviceSdkProvider.get(), singletonCImpl.pairingSessionProvider.get(), singletonCImpl.pairingDependencyProvider.get(), singletonCImpl.wifiNetworkHelper());

                    case 57: // vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairVNPTCameraViewModel 
                    // Five arguments with pairingSessionProvider first. A mix-up with case 56's
                    // order only compiles if the types happen to line up.
                    return (T) new OHPairVNPTCameraViewModel(singletonCImpl.pairingSessionProvider.get(), singletonCImpl.pairingDependencyProvider.get(), singletonCImpl.deviceSdkProvider.get(), singletonCImpl.deviceSetupDependencyProvider.get(), singletonCImpl.wifiNetworkHelper());

                    case 58: // vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairZigbeeDeviceViewModel 
                    // The only direct-constructor case without wifiNetworkHelper or
                    // deviceSdkProvider.
                    return (T) new OHPairZigbeeDeviceViewModel(viewModelCImpl.addDeviceUseCase(), singletonCImpl.pairingDependencyProvider.get(), singletonCImpl.pairingSessionProvider.get());

                    case 59: // vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel.PlaybackCameraViewModel 
                    return (T) ViewModelCImpl.injectPlaybackCameraViewModel(viewModelCImpl, PlaybackCameraViewModel_Factory.newInstance(viewModelCImpl.playbackUseCase(), singletonCImpl.sharedDependencyProvider.get()));

                    case 60: // vn.briveren.ONEHome.feature.main.menu.playbackcloud.viewmodel.PlaybackCloudManagerViewModel 
                    return (T) ViewModelCImpl.injectPlaybackCloudManagerViewModel(viewModelCImpl, PlaybackCloudManagerViewModel_Factory.newInstance(viewModelCImpl.playbackCloudUseCase(), singletonCImpl.sharedDependencyProvider.get(), viewModelCImpl.deviceUseCase(), viewModelCImpl.cameraEventUseCase()));

                    case 61: // vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel.PlaybackSdCardViewModel 
                    return (T) ViewModelCImpl.injectPlaybackSdCardViewModel(viewModelCImpl, PlaybackSdCardViewModel_Factory.newInstance(viewModelCImpl.playbackSdCardUseCase(), singletonCImpl.sharedDependencyProvider.get()));

                    case 62: // vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomDashBoardViewModel 
                    return (T) ViewModelCImpl.injectRoomDashBoardViewModel(viewModelCImpl, RoomDashBoardViewModel_Factory.newInstance(viewModelCImpl.roomUseCase(), singletonCImpl.sharedDependencyProvider.get()));

                    case 63: // vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomViewModel 
                    // The mapper is the first argument here, unlike the other cases that take an
                    // AvailableIRControlMapper, where it comes later.
                    return (T) ViewModelCImpl.injectRoomViewModel(viewModelCImpl, RoomViewModel_Factory.newInstance(new AvailableIRControlMapper(), viewModelCImpl.deviceUseCase(), viewModelCImpl.roomUseCase(), singletonCImpl.deviceControlDependencyProvider.get(), singletonCImpl.sharedDependencyProvider.get(), singletonCImpl.appConfigProvider.get()));

                    case 64: // vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel 
                    return (T) ViewModelCImpl.injectSceneSwitchDetailViewModel(viewModelCImpl, SceneSwitchDetailViewModel_Factory.newInstance(viewModelCImpl.sceneSwitchUseCase(), singletonCImpl.sharedDependencyProvider.get(), singletonCImpl.scheduleDependencyProvider.get()));

                    case 65: // vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel.SceneViewModel 
                    return (T) ViewModelCImpl.injectSceneViewModel(viewModelCImpl, SceneViewModel_Factory.newInstance(viewModelCImpl.sceneUseCase(), new RuleNetworkMapper(), singletonCImpl.deviceControlDependencyProvider.get(), singletonCImpl.serviceDependencyProvider.get(), singletonCImpl.sharedDependencyProvider.get()));

                    case 66: // vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel.SecureCameraPINCodeViewModel 
                    // No shared dependency; the camera security provider and appSettingUseCase are
                    // the only inputs.
                    return (T) ViewModelCImpl.injectSecureCameraPINCodeViewModel(viewModelCImpl, SecureCameraPINCodeViewModel_Factory.newInstance(singletonCImpl.cameraSecurityProvider.get(), viewModelCImpl.appSettingUseCase()));

                    case 67: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.SelectCommonRemoteViewModel 
                    return (T) ViewModelCImpl.injectSelectCommonRemoteViewModel(viewModelCImpl, SelectCommonRemoteViewModel_Factory.newInstance(viewModelCImpl.irRemoteUseCase(), viewModelCImpl.remoteLibraryUseCase(), singletonCImpl.sharedDependencyProvider.get()));

                    case 68: // vn.briveren.ONEHome.feature.devices.sensor.viewmodel.SensorViewModel 
                    // No shared dependency; only the sensor use case and a new RuleNetworkMapper.
                    return (T) ViewModelCImpl.injectSensorViewModel(viewModelCImpl, SensorViewModel_Factory.newInstance(viewModelCImpl.sensorUseCase(), new RuleNetworkMapper()));

                    case 69: // vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.viewmodel.ServicePaymentNotificationViewModel 
                    return (T) ViewModelCImpl.injectServicePaymentNotificationViewModel(viewModelCImpl, ServicePaymentNotificationViewModel_Factory.newInstance(viewModelCImpl.notificationUseCase(), singletonCImpl.sharedDependencyProvider.get()));

                    case 70: // vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel 
                    return (T) ViewModelCImpl.injectSettingAppViewModel(viewModelCImpl, SettingAppViewModel_Factory.newInstance(viewModelCImpl.appSettingUseCase(), singletonCImpl.sharedDependencyProvider.get(), singletonCImpl.notificationDependencyProvider.get(), singletonCImpl.appConfigProvider.get()));

                    case 71: // vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel 
                    // Thirteen positional arguments, the longest list here. It includes
                    // mainDependencyProvider, which only case 46 also uses, and a new
                    // RoomNetworkMapper. The application context is seventh.
                    return (T) ViewModelCImpl.injectSettingCameraViewModel(viewModelCImpl, SettingCameraViewModel_Factory.newInstance(singletonCImpl.sharedDependencyProvider.get(), viewModelCImpl.cameraStreamUseCase(), viewModelCImpl.cameraSettingsUseCase(), viewModelCImpl.roomUseCase(), singletonCImpl.mainDependencyProvider.get(), new RoomNetworkMapper(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), singletonCImpl.cameraClientProvider.get(), singletonCImpl.cameraSessionProvider.get(), viewModelCImpl.cameraUseCase(), viewModelCImpl.playbackUseCase(), singletonCImpl.serviceDependencyProvider.get(), singletonCImpl.deviceSdkProvider.get()));

                    case 72: // vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel 
                    return (T) ViewModelCImpl.injectSettingChildDeviceViewModel(viewModelCImpl, SettingChildDeviceViewModel_Factory.newInstance(viewModelCImpl.childDeviceUseCase(), singletonCImpl.sharedDependencyProvider.get()));

                    case 73: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingControlSuccessViewModel 
                    return (T) ViewModelCImpl.injectSettingControlSuccessViewModel(viewModelCImpl, SettingControlSuccessViewModel_Factory.newInstance(viewModelCImpl.remoteSettingUseCase(), singletonCImpl.sharedDependencyProvider.get()));

                    case 74: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingIRViewModel 
                    return (T) ViewModelCImpl.injectSettingIRViewModel(viewModelCImpl, SettingIRViewModel_Factory.newInstance(singletonCImpl.sharedDependencyProvider.get(), viewModelCImpl.settingIrUseCase()));

                    case 75: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingRemoteViewModel 
                    return (T) ViewModelCImpl.injectSettingRemoteViewModel(viewModelCImpl, SettingRemoteViewModel_Factory.newInstance(singletonCImpl.sharedDependencyProvider.get(), viewModelCImpl.remoteSettingUseCase()));

                    case 76: // vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SmartCurtainDetailViewModel 
                    // curtainScheduleUseCase also feeds cases 23 and 24, but only this view model
                    // pairs it with smartCurtainUseCase.
                    return (T) ViewModelCImpl.injectSmartCurtainDetailViewModel(viewModelCImpl, SmartCurtainDetailViewModel_Factory.newInstance(viewModelCImpl.smartCurtainUseCase(), viewModelCImpl.curtainScheduleUseCase(), singletonCImpl.deviceControlDependencyProvider.get(), singletonCImpl.sharedDependencyProvider.get()));

                    case 77: // vn.briveren.ONEHome.feature.devices.smartplug.viewmodel.SmartPlugViewModel 
                    return (T) ViewModelCImpl.injectSmartPlugViewModel(viewModelCImpl, SmartPlugViewModel_Factory.newInstance(viewModelCImpl.smartPlugUseCase(), singletonCImpl.deviceControlDependencyProvider.get(), singletonCImpl.sharedDependencyProvider.get()));

                    case 78: // vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel.SmartSwitchViewModel 
                    return (T) ViewModelCImpl.injectSmartSwitchViewModel(viewModelCImpl, SmartSwitchViewModel_Factory.newInstance(viewModelCImpl.smartSwitchUseCase(), singletonCImpl.deviceControlDependencyProvider.get(), singletonCImpl.sharedDependencyProvider.get()));

                    case 79: // vn.briveren.ONEHome.feature.splash.viewmodel.SplashViewModel 
                    // appConfigProvider comes before the auth use case here. Case 12 and case 46
                    // also use authUseCase.
                    return (T) ViewModelCImpl.injectSplashViewModel(viewModelCImpl, SplashViewModel_Factory.newInstance(singletonCImpl.appConfigProvider.get(), viewModelCImpl.authUseCase(), singletonCImpl.sharedDependencyProvider.get()));

                    case 80: // vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel.TVTemplateViewModel 
                    // One of the few cases without the shared dependency; it takes only the remote
                    // control use case and the IR dependency.
                    return (T) ViewModelCImpl.injectTVTemplateViewModel(viewModelCImpl, TVTemplateViewModel_Factory.newInstance(viewModelCImpl.remoteControlUseCase(), singletonCImpl.irDependencyProvider.get()));

                    case 81: // vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel.TemperatureSensorViewModel 
                    // The temperature sensor use case is the sole argument.
                    return (T) ViewModelCImpl.injectTemperatureSensorViewModel(viewModelCImpl, TemperatureSensorViewModel_Factory.newInstance(viewModelCImpl.temperatureSensorUseCase()));

                    case 82: // vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel 
                    return (T) ViewModelCImpl.injectTimerViewModel(viewModelCImpl, TimerViewModel_Factory.newInstance(viewModelCImpl.timerUseCase(), singletonCImpl.sharedDependencyProvider.get(), singletonCImpl.scheduleDependencyProvider.get()));

                    case 83: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.TryRemoteViewModel 
                    return (T) ViewModelCImpl.injectTryRemoteViewModel(viewModelCImpl, TryRemoteViewModel_Factory.newInstance(viewModelCImpl.irRemoteUseCase(), singletonCImpl.sharedDependencyProvider.get(), viewModelCImpl.remoteControlUseCase(), singletonCImpl.irDependencyProvider.get()));

                    case 84: // vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.UserInfoViewModel 
                    // Builds a new UserNetworkMapper per instance. Case 0 also uses userUseCase,
                    // but without a mapper.
                    return (T) ViewModelCImpl.injectUserInfoViewModel(viewModelCImpl, UserInfoViewModel_Factory.newInstance(viewModelCImpl.userUseCase(), new UserNetworkMapper(), singletonCImpl.sharedDependencyProvider.get(), singletonCImpl.appConfigProvider.get()));

                    case 85: // vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.VNPTCameraSettingsViewModel 
                    // Uses serviceDependencyProvider, as do cases 22, 26, 45, 65 and 71.
                    return (T) ViewModelCImpl.injectVNPTCameraSettingsViewModel(viewModelCImpl, VNPTCameraSettingsViewModel_Factory.newInstance(viewModelCImpl.vnptCameraSettingsUseCase(), singletonCImpl.sharedDependencyProvider.get(), singletonCImpl.serviceDependencyProvider.get()));

                    case 86: // vn.briveren.ONEHome.feature.video.viewmodel.VideoManagerViewModel 
                    return (T) ViewModelCImpl.injectVideoManagerViewModel(viewModelCImpl, VideoManagerViewModel_Factory.newInstance(viewModelCImpl.videoManagerUseCase(), singletonCImpl.sharedDependencyProvider.get()));

                    // Any id outside 0 to 86 lands here. The AssertionError carries the offending
                    // id, so the failure shows which provider was created with a bad number.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
