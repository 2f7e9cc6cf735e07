package vn.briveren.ONEHome;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import vn.briveren.ONEHome.di.module.ViewModelModule;
import vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel.DeviceTypesNewViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairGatewayViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairIrViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairTuyaDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairVNPTCameraViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairZigbeeDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.AddSmartLightViewModel;
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.CompleteAddLightingViewModel;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.AddAlertViewModel;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.DeviceAlertListViewModel;
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel.NotificationCameraViewModel;
import vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel.DetailCameraViewModel;
import vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel.PlaybackCameraViewModel;
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel.PlaybackSdCardViewModel;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.VNPTCameraSettingsViewModel;
import vn.briveren.ONEHome.feature.devices.countdown.model.CountDownViewModel;
import vn.briveren.ONEHome.feature.devices.devicespicker.viewmodel.DevicesViewModel;
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel.AirConditionViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceQuickMatchingViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.BrandPrivateLibViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ChooseCommandIRViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.LibraryProviderViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ManualLearningTVRemoteViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.MatchingListViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SelectCommonRemoteViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingControlSuccessViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingIRViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingRemoteViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.TryRemoteViewModel;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel.ListLightsInGroupViewModel;
import vn.briveren.ONEHome.feature.devices.lighting.viewmodel.DetailLightingViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.viewmodel.CameraDetailViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.CameraNotificationViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.DetailCameraNotificationViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.AssignSceneViewModel;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.ListSceneViewModel;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel;
import vn.briveren.ONEHome.feature.devices.sensor.viewmodel.SensorViewModel;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleDetailViewModel;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleViewModel;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SmartCurtainDetailViewModel;
import vn.briveren.ONEHome.feature.devices.smartplug.viewmodel.SmartPlugViewModel;
import vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel;
import vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel;
import vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel;
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel;
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.CreateAndUpdateSceneViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel.SceneViewModel;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel.HomeDevicesViewModel;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomDashBoardViewModel;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomViewModel;
import vn.briveren.ONEHome.feature.main.homesearch.viewmodel.HomeSearchViewModel;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageGcsViewModel;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageViewModel;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel.MemberSharingViewModel;
import vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel.SecureCameraPINCodeViewModel;
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.viewmodel.PlaybackCloudManagerViewModel;
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel.LibraryRemoteViewModel;
import vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.ActiveAccountViewModel;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.UserInfoViewModel;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.viewmodel.ServicePaymentNotificationViewModel;
import vn.briveren.ONEHome.feature.main.notification.detail.viewmodel.DetailNotificationCameraDetectViewModel;
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationActivityViewModel;
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationViewModel;
import vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel;
import vn.briveren.ONEHome.feature.video.viewmodel.VideoManagerViewModel;
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerViewModel;

/**
 * Outer holder for the nested component class below. It declares no state and no methods of its
 * own.
 */
@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {

  /**
   * Component for ViewModel-scoped bindings. It holds one provider per ViewModel class it can
   * build, plus its parents, a module and the saved-state handle. It is final, and its only
   * constructor requires every dependency at creation.
   */
  public static final class ViewModelCImpl extends OneHomeApplication_HiltComponents.ViewModelC {
    /**
     * These provider fields are not final, so a read before the constructor returns can observe
     * null. Only read them after construction completes. Each one is typed to a single ViewModel
     * class, and the field names keep their odd casing (vNPT..., oH...) as they stand.
     */
    public Provider<CountDownViewModel> countDownViewModelProvider;
    public Provider<SettingControlSuccessViewModel> settingControlSuccessViewModelProvider;
    public Provider<CreateAndUpdateSceneViewModel> createAndUpdateSceneViewModelProvider;
    public Provider<SettingIRViewModel> settingIRViewModelProvider;
    public Provider<CurtainScheduleDetailViewModel> curtainScheduleDetailViewModelProvider;
    public Provider<SettingRemoteViewModel> settingRemoteViewModelProvider;
    public Provider<CurtainScheduleViewModel> curtainScheduleViewModelProvider;
    public Provider<SmartCurtainDetailViewModel> smartCurtainDetailViewModelProvider;
    public Provider<DataPackageGcsViewModel> dataPackageGcsViewModelProvider;
    public Provider<SmartPlugViewModel> smartPlugViewModelProvider;
    public Provider<DataPackageViewModel> dataPackageViewModelProvider;
    public Provider<DatePickerViewModel> datePickerViewModelProvider;
    public Provider<DetailCameraNotificationViewModel> detailCameraNotificationViewModelProvider;
    public Provider<DetailCameraViewModel> detailCameraViewModelProvider;
    public Provider<DetailLightingViewModel> detailLightingViewModelProvider;
    public Provider<DetailNotificationCameraDetectViewModel> detailNotificationCameraDetectViewModelProvider;
    public Provider<DeviceAlertListViewModel> deviceAlertListViewModelProvider;
    public Provider<DeviceTypesNewViewModel> deviceTypesNewViewModelProvider;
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
    public Provider<NotificationActivityViewModel> notificationActivityViewModelProvider;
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
    public Provider<CameraDetailViewModel> cameraDetailViewModelProvider;
    public Provider<SelectCommonRemoteViewModel> selectCommonRemoteViewModelProvider;
    public Provider<CameraNotificationViewModel> cameraNotificationViewModelProvider;
    public Provider<SensorViewModel> sensorViewModelProvider;
    public Provider<CameraPlaybackViewModel> cameraPlaybackViewModelProvider;
    public Provider<ServicePaymentNotificationViewModel> servicePaymentNotificationViewModelProvider;
    public Provider<CameraSettingsViewModel> cameraSettingsViewModelProvider;
    public Provider<SettingAppViewModel> settingAppViewModelProvider;
    public Provider<ChooseCommandIRViewModel> chooseCommandIRViewModelProvider;
    public Provider<SettingCameraViewModel> settingCameraViewModelProvider;
    public Provider<CompleteAddLightingViewModel> completeAddLightingViewModelProvider;
    public Provider<SettingChildDeviceViewModel> settingChildDeviceViewModelProvider;
    /**
     * Java runs field initializers before the rest of the constructor body, so this self-reference
     * is already set when initializeFirst runs. Anything built during the initialize steps can
     * capture it without seeing null. It always points at this same instance.
     */
    public final ViewModelCImpl viewModelCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * The same module instance is also handed to each initialize step. Keep that instance and this
     * field identical, so anything built during initialization and anything read later agree.
     */
    public final ViewModelModule viewModelModule;
    public final SavedStateHandle savedStateHandle;

    /**
     * Each instance is tied to exactly one SavedStateHandle and one ViewModelLifecycle, both fixed
     * at construction. The lifecycle is not kept in a field; only the initialize steps receive it.
     * The two parent components are held by reference, so they stay reachable as long as this
     * instance is reachable.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ViewModelModule viewModelModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      // All four fields are assigned before any initialize step runs. If these assignments moved
      // below the initialize calls, anything those steps read from the fields would still be null.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.viewModelModule = viewModelModuleParam;
      // Stored directly, with no copy, so the handle read later is the very object given at
      // construction.
      this.savedStateHandle = savedStateHandleParam;
      // The provider setup is spread over four calls instead of one. The JVM caps one method's
      // bytecode at 64 KB, and assigning roughly eighty providers in a single method risks
      // reaching that cap. Keep every call after the four field assignments above, so each step
      // sees those fields set.
      initializeFirst(viewModelModuleParam, savedStateHandleParam, viewModelLifecycleParam);
      initializeSecond(viewModelModuleParam, savedStateHandleParam, viewModelLifecycleParam);
      initializeThird(viewModelModuleParam, savedStateHandleParam, viewModelLifecycleParam);
      initializeFourth(viewModelModuleParam, savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Static bridge into the instance's inject method, so code holding only an instance reference
     * can request member injection. The result is whatever that inject call returns. A null impl
     * throws NullPointerException before anything is injected. The bridges below all follow this
     * same shape, one per ViewModel class.
     */
    public static DataPackageGcsViewModel accessInjectDataPackageGcsViewModel(ViewModelCImpl impl,
        DataPackageGcsViewModel model) {
      return impl.injectDataPackageGcsViewModel(model);
    }

    /**
     * Bridge for a class that has no provider field in this component. The only way to inject it
     * here is through this call, on an instance the caller already holds.
     */
    public static TimerViewModel accessInjectTimerViewModel(ViewModelCImpl impl,
        TimerViewModel model) {
      return impl.injectTimerViewModel(model);
    }

    public static DataPackageViewModel accessInjectDataPackageViewModel(ViewModelCImpl impl,
        DataPackageViewModel model) {
      return impl.injectDataPackageViewModel(model);
    }

    /**
     * Same bridge shape. TryRemoteViewModel likewise has no provider field among those declared
     * above.
     */
    public static TryRemoteViewModel accessInjectTryRemoteViewModel(ViewModelCImpl impl,
        TryRemoteViewModel model) {
      return impl.injectTryRemoteViewModel(model);
    }

    public static DatePickerViewModel accessInjectDatePickerViewModel(ViewModelCImpl impl,
        DatePickerViewModel model) {
      return impl.injectDatePickerViewModel(model);
    }

    /**
     * Same bridge shape. UserInfoViewModel also appears here only through this bridge.
     */
    public static UserInfoViewModel accessInjectUserInfoViewModel(ViewModelCImpl impl,
        UserInfoViewModel model) {
      return impl.injectUserInfoViewModel(model);
    }

    /**
     * Bridges keep the exact parameter and return types of their inject methods. Passing a
     * subclass instance works, but the declared return type stays the base type.
     */
    public static DetailCameraNotificationViewModel accessInjectDetailCameraNotificationViewModel(
        ViewModelCImpl impl, DetailCameraNotificationViewModel model) {
      return impl.injectDetailCameraNotificationViewModel(model);
    }

    public static VNPTCameraSettingsViewModel accessInjectVNPTCameraSettingsViewModel(
        ViewModelCImpl impl, VNPTCameraSettingsViewModel model) {
      return impl.injectVNPTCameraSettingsViewModel(model);
    }

    public static DetailCameraViewModel accessInjectDetailCameraViewModel(ViewModelCImpl impl,
        DetailCameraViewModel model) {
      return impl.injectDetailCameraViewModel(model);
    }

    public static VideoManagerViewModel accessInjectVideoManagerViewModel(ViewModelCImpl impl,
        VideoManagerViewModel model) {
      return impl.injectVideoManagerViewModel(model);
    }

    public static DetailLightingViewModel accessInjectDetailLightingViewModel(ViewModelCImpl impl,
        DetailLightingViewModel model) {
      return impl.injectDetailLightingViewModel(model);
    }

    public static DetailNotificationCameraDetectViewModel accessInjectDetailNotificationCameraDetectViewModel(
        ViewModelCImpl impl, DetailNotificationCameraDetectViewModel model) {
      return impl.injectDetailNotificationCameraDetectViewModel(model);
    }

    public static DeviceAlertListViewModel accessInjectDeviceAlertListViewModel(ViewModelCImpl impl,
        DeviceAlertListViewModel model) {
      return impl.injectDeviceAlertListViewModel(model);
    }

    public static DeviceTypesNewViewModel accessInjectDeviceTypesNewViewModel(ViewModelCImpl impl,
        DeviceTypesNewViewModel model) {
      return impl.injectDeviceTypesNewViewModel(model);
    }

    public static DevicesViewModel accessInjectDevicesViewModel(ViewModelCImpl impl,
        DevicesViewModel model) {
      return impl.injectDevicesViewModel(model);
    }

    public static GalleryRefactorViewModel accessInjectGalleryRefactorViewModel(ViewModelCImpl impl,
        GalleryRefactorViewModel model) {
      return impl.injectGalleryRefactorViewModel(model);
    }

    public static GatewayViewModel accessInjectGatewayViewModel(ViewModelCImpl impl,
        GatewayViewModel model) {
      return impl.injectGatewayViewModel(model);
    }

    public static HomeDevicesViewModel accessInjectHomeDevicesViewModel(ViewModelCImpl impl,
        HomeDevicesViewModel model) {
      return impl.injectHomeDevicesViewModel(model);
    }

    public static HomeSearchViewModel accessInjectHomeSearchViewModel(ViewModelCImpl impl,
        HomeSearchViewModel model) {
      return impl.injectHomeSearchViewModel(model);
    }

    public static HomeViewModel accessInjectHomeViewModel(ViewModelCImpl impl,
        HomeViewModel model) {
      return impl.injectHomeViewModel(model);
    }

    /**
     * Mixed-case class names such as IGateWifiDashBoardViewModel are carried unchanged into the
     * bridge name. Renaming the class means renaming this bridge to match.
     */
    public static IGateWifiDashBoardViewModel accessInjectIGateWifiDashBoardViewModel(
        ViewModelCImpl impl, IGateWifiDashBoardViewModel model) {
      return impl.injectIGateWifiDashBoardViewModel(model);
    }

    public static LibraryProviderViewModel accessInjectLibraryProviderViewModel(ViewModelCImpl impl,
        LibraryProviderViewModel model) {
      return impl.injectLibraryProviderViewModel(model);
    }

    public static LibraryRemoteViewModel accessInjectLibraryRemoteViewModel(ViewModelCImpl impl,
        LibraryRemoteViewModel model) {
      return impl.injectLibraryRemoteViewModel(model);
    }

    public static ListLightsInGroupViewModel accessInjectListLightsInGroupViewModel(
        ViewModelCImpl impl, ListLightsInGroupViewModel model) {
      return impl.injectListLightsInGroupViewModel(model);
    }

    public static ListSceneViewModel accessInjectListSceneViewModel(ViewModelCImpl impl,
        ListSceneViewModel model) {
      return impl.injectListSceneViewModel(model);
    }

    public static LiveViewCameraViewModel accessInjectLiveViewCameraViewModel(ViewModelCImpl impl,
        LiveViewCameraViewModel model) {
      return impl.injectLiveViewCameraViewModel(model);
    }

    public static MainViewModel accessInjectMainViewModel(ViewModelCImpl impl,
        MainViewModel model) {
      return impl.injectMainViewModel(model);
    }

    public static ManualLearningTVRemoteViewModel accessInjectManualLearningTVRemoteViewModel(
        ViewModelCImpl impl, ManualLearningTVRemoteViewModel model) {
      return impl.injectManualLearningTVRemoteViewModel(model);
    }

    public static MatchingListViewModel accessInjectMatchingListViewModel(ViewModelCImpl impl,
        MatchingListViewModel model) {
      return impl.injectMatchingListViewModel(model);
    }

    public static MemberSharingViewModel accessInjectMemberSharingViewModel(ViewModelCImpl impl,
        MemberSharingViewModel model) {
      return impl.injectMemberSharingViewModel(model);
    }

    public static NotificationActivityViewModel accessInjectNotificationActivityViewModel(
        ViewModelCImpl impl, NotificationActivityViewModel model) {
      return impl.injectNotificationActivityViewModel(model);
    }

    /**
     * Returns the handle given to the constructor. Every caller going through the same instance
     * gets that same handle, never a fresh one. It can be null only if null was passed in, because
     * nothing here replaces it.
     */
    public static SavedStateHandle accessSavedStateHandle(ViewModelCImpl impl) {
      return impl.savedStateHandle;
    }

    public static NotificationCameraViewModel accessInjectNotificationCameraViewModel(
        ViewModelCImpl impl, NotificationCameraViewModel model) {
      return impl.injectNotificationCameraViewModel(model);
    }

    public static ActiveAccountViewModel accessInjectActiveAccountViewModel(ViewModelCImpl impl,
        ActiveAccountViewModel model) {
      return impl.injectActiveAccountViewModel(model);
    }

    public static NotificationViewModel accessInjectNotificationViewModel(ViewModelCImpl impl,
        NotificationViewModel model) {
      return impl.injectNotificationViewModel(model);
    }

    public static AddAlertViewModel accessInjectAddAlertViewModel(ViewModelCImpl impl,
        AddAlertViewModel model) {
      return impl.injectAddAlertViewModel(model);
    }

    /**
     * Provider field names with a two-letter prefix start lower-case (oHAddDevice...), while the
     * bridge names keep the class spelling (OHAddDevice...). Search for both forms when renaming.
     */
    public static OHAddDeviceViewModel accessInjectOHAddDeviceViewModel(ViewModelCImpl impl,
        OHAddDeviceViewModel model) {
      return impl.injectOHAddDeviceViewModel(model);
    }

    public static AddAutoViewModel accessInjectAddAutoViewModel(ViewModelCImpl impl,
        AddAutoViewModel model) {
      return impl.injectAddAutoViewModel(model);
    }

    public static PlaybackCameraViewModel accessInjectPlaybackCameraViewModel(ViewModelCImpl impl,
        PlaybackCameraViewModel model) {
      return impl.injectPlaybackCameraViewModel(model);
    }

    public static AddChildMeshViewModel accessInjectAddChildMeshViewModel(ViewModelCImpl impl,
        AddChildMeshViewModel model) {
      return impl.injectAddChildMeshViewModel(model);
    }

    public static PlaybackCloudManagerViewModel accessInjectPlaybackCloudManagerViewModel(
        ViewModelCImpl impl, PlaybackCloudManagerViewModel model) {
      return impl.injectPlaybackCloudManagerViewModel(model);
    }

    public static AddLightToGroupSettingsViewModel accessInjectAddLightToGroupSettingsViewModel(
        ViewModelCImpl impl, AddLightToGroupSettingsViewModel model) {
      return impl.injectAddLightToGroupSettingsViewModel(model);
    }

    public static PlaybackSdCardViewModel accessInjectPlaybackSdCardViewModel(ViewModelCImpl impl,
        PlaybackSdCardViewModel model) {
      return impl.injectPlaybackSdCardViewModel(model);
    }

    public static AddMeshWifiViewModel accessInjectAddMeshWifiViewModel(ViewModelCImpl impl,
        AddMeshWifiViewModel model) {
      return impl.injectAddMeshWifiViewModel(model);
    }

    public static RoomDashBoardViewModel accessInjectRoomDashBoardViewModel(ViewModelCImpl impl,
        RoomDashBoardViewModel model) {
      return impl.injectRoomDashBoardViewModel(model);
    }

    /**
     * The long bridge names come from joining "accessInject" with the full class name. They are
     * not shortened, so every caller must use the exact full name.
     */
    public static AddRemoteDeviceQuickMatchingViewModel accessInjectAddRemoteDeviceQuickMatchingViewModel(
        ViewModelCImpl impl, AddRemoteDeviceQuickMatchingViewModel model) {
      return impl.injectAddRemoteDeviceQuickMatchingViewModel(model);
    }

    public static RoomViewModel accessInjectRoomViewModel(ViewModelCImpl impl,
        RoomViewModel model) {
      return impl.injectRoomViewModel(model);
    }

    public static AddRemoteDeviceViewModel accessInjectAddRemoteDeviceViewModel(ViewModelCImpl impl,
        AddRemoteDeviceViewModel model) {
      return impl.injectAddRemoteDeviceViewModel(model);
    }

    public static SceneSwitchDetailViewModel accessInjectSceneSwitchDetailViewModel(
        ViewModelCImpl impl, SceneSwitchDetailViewModel model) {
      return impl.injectSceneSwitchDetailViewModel(model);
    }

    public static AddSmartDeviceViewModel accessInjectAddSmartDeviceViewModel(ViewModelCImpl impl,
        AddSmartDeviceViewModel model) {
      return impl.injectAddSmartDeviceViewModel(model);
    }

    public static SceneViewModel accessInjectSceneViewModel(ViewModelCImpl impl,
        SceneViewModel model) {
      return impl.injectSceneViewModel(model);
    }

    public static AddSmartLightViewModel accessInjectAddSmartLightViewModel(ViewModelCImpl impl,
        AddSmartLightViewModel model) {
      return impl.injectAddSmartLightViewModel(model);
    }

    public static SecureCameraPINCodeViewModel accessInjectSecureCameraPINCodeViewModel(
        ViewModelCImpl impl, SecureCameraPINCodeViewModel model) {
      return impl.injectSecureCameraPINCodeViewModel(model);
    }

    public static AirConditionViewModel accessInjectAirConditionViewModel(ViewModelCImpl impl,
        AirConditionViewModel model) {
      return impl.injectAirConditionViewModel(model);
    }
  }
}
