package vn.briveren.ONEHome;

import androidx.lifecycle.SavedStateHandle;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.di.module.ViewModelModule;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel.DeviceTypesNewViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairGatewayViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairIrViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairTuyaDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairVNPTCameraViewModel;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairZigbeeDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.AddAlertViewModel;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.DeviceAlertListViewModel;
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel.NotificationCameraViewModel;
import vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel.DetailCameraViewModel;
import vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel.PlaybackCameraViewModel;
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel.PlaybackSdCardViewModel;
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingVNPTCameraRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.VNPTCameraSettingsViewModel;
import vn.briveren.ONEHome.feature.devices.devicespicker.viewmodel.DevicesViewModel;
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel;
import vn.briveren.ONEHome.feature.devices.ir.repository.SettingIRDeviceRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.ir.repository.SettingRemoteRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel.TVTemplateViewModel;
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
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.DetailCameraNotificationViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.ListSceneViewModel;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel;
import vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel.TemperatureSensorViewModel;
import vn.briveren.ONEHome.feature.devices.sensor.viewmodel.SensorViewModel;
import vn.briveren.ONEHome.feature.devices.smartCurtain.repository.SmartCurtainRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SmartCurtainDetailViewModel;
import vn.briveren.ONEHome.feature.devices.smartplug.viewmodel.SmartPlugViewModel;
import vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel.SmartSwitchViewModel;
import vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel;
import vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel;
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel;
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel;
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
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel;
import vn.briveren.ONEHome.feature.splash.viewmodel.SplashViewModel;
import vn.briveren.ONEHome.feature.video.viewmodel.VideoManagerViewModel;
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerViewModel;

@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {

  /**
   * View-model scope of the component. Each provider field is assigned once by the initialize
   * methods and then handed out. The singleton and activity-retained parents are reached only
   * through the two final references below.
   */
  public static final class ViewModelCImpl extends OneHomeApplication_HiltComponents.ViewModelC {
    public Provider<SettingControlSuccessViewModel> settingControlSuccessViewModelProvider;

    public Provider<SettingIRViewModel> settingIRViewModelProvider;

    public Provider<SettingRemoteViewModel> settingRemoteViewModelProvider;

    public Provider<SmartCurtainDetailViewModel> smartCurtainDetailViewModelProvider;

    public Provider<DataPackageGcsViewModel> dataPackageGcsViewModelProvider;

    public Provider<SmartPlugViewModel> smartPlugViewModelProvider;

    public Provider<DataPackageViewModel> dataPackageViewModelProvider;

    public Provider<SmartSwitchViewModel> smartSwitchViewModelProvider;

    public Provider<DatePickerViewModel> datePickerViewModelProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider<DetailCameraNotificationViewModel> detailCameraNotificationViewModelProvider;

    public Provider<TVTemplateViewModel> tVTemplateViewModelProvider;

    public Provider<DetailCameraViewModel> detailCameraViewModelProvider;

    public Provider<TemperatureSensorViewModel> temperatureSensorViewModelProvider;

    public Provider<DetailLightingViewModel> detailLightingViewModelProvider;

    public Provider<TimerViewModel> timerViewModelProvider;

    public Provider<DetailNotificationCameraDetectViewModel> detailNotificationCameraDetectViewModelProvider;

    public Provider<TryRemoteViewModel> tryRemoteViewModelProvider;

    public Provider<DeviceAlertListViewModel> deviceAlertListViewModelProvider;

    public Provider<UserInfoViewModel> userInfoViewModelProvider;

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

    /**
     * Set in the field initializer, so it already refers to this object when the initialize
     * methods run. Every SwitchingProvider receives it so the view model it builds can call back
     * into this scope, for example to reach mainRepositoryImpl() or the repository factories
     * below.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * Shared parent scope. Its providers are read with get() on every injection, not copied into
     * this class.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Passed to every SwitchingProvider together with singletonCImpl and viewModelCImpl, in that
     * argument order.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    // Binds the view-model providers to their SwitchingProvider ids.
    public final void initialize(ViewModelModule module, SavedStateHandle handle,
        ViewModelLifecycle lifecycle) {
      // The last argument is the id that picks what the provider builds. Ids here run 25 to 49,
      // initialize2 continues with 50 to 74, and initialize3 ends with 75 to 86. Every id must
      // stay distinct. Moving a number to another field makes that field hand out a different view
      // model.
      dataPackageGcsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      dataPackageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      datePickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      detailCameraNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      detailCameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      detailLightingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      detailNotificationCameraDetectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      deviceAlertListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      deviceTypesNewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      devicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      galleryRefactorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      gatewayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      homeDevicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      homeSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      iGateWifiDashBoardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      libraryProviderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      libraryRemoteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      listLightsInGroupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      listSceneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      liveViewCameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      manualLearningTVRemoteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      matchingListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      memberSharingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    // Fills the BaseViewModel members of a freshly built view model.
    @CanIgnoreReturnValue
    public final MemberSharingViewModel injectMemberSharingViewModel(MemberSharingViewModel model) {
      // The six calls fill every BaseViewModel member this class sets. Leaving one out leaves that
      // member unset on this model only, because each inject method repeats the list on its own.
      BaseViewModel_MembersInjector.injectResourcesManager(model, singletonCImpl.resourcesManagerProvider.get());
      // mainApiService() is a method call, unlike the other singleton dependencies, which come
      // from provider fields through get().
      BaseViewModel_MembersInjector.injectMainApiService(model, singletonCImpl.mainApiService());
      BaseViewModel_MembersInjector.injectRxSchedulers(model, singletonCImpl.rxSchedulersProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectNetworkMonitor(model, singletonCImpl.networkMonitorProvider.get());
      // mainRepositoryImpl() is called once for each model injected here. Two models injected one
      // after the other each make their own call.
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      // The same instance that was passed in is returned, which is why callers may ignore the
      // result.
      return model;
    }

    /**
     * Each call builds a new SettingCameraRepositoryImpl with new. Two callers never share one
     * instance through this method. Its camera manager comes from this scope, while the API
     * service and prefs util come from the singleton scope.
     */
    public SettingCameraRepositoryImpl settingCameraRepositoryImpl() {
      return new SettingCameraRepositoryImpl(cameraManager(), singletonCImpl.mainApiService(), singletonCImpl.mainPrefsUtilProvider.get());
    }

    /**
     * Continues the provider assignments from initialize with ids 50 to 74, in the same
     * alphabetical order by field name. The split has no effect on which id a field gets. Only the
     * number written on each line decides that.
     */
    public final void initialize2(ViewModelModule module, SavedStateHandle handle,
        ViewModelLifecycle lifecycle) {
      // Ids continue from 49, the last one used in initialize, with no gaps. Reusing an id already
      // used elsewhere would make two fields hand out the same view model.
      notificationActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      notificationCameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      oHAddDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      oHPairGatewayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      oHPairIrViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      oHPairTuyaDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      oHPairVNPTCameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      oHPairZigbeeDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      playbackCameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      playbackCloudManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      playbackSdCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      roomDashBoardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      roomViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      sceneSwitchDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      sceneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      secureCameraPINCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      selectCommonRemoteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      sensorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      servicePaymentNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      settingAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      settingCameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      settingChildDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      settingControlSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      settingIRViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
    }

    @CanIgnoreReturnValue
    public final NotificationActivityViewModel injectNotificationActivityViewModel(
        NotificationActivityViewModel model) {
      // Same six members as the other inject methods, in the same order. Keep the lists identical
      // so every BaseViewModel subclass starts with the same set of dependencies.
      BaseViewModel_MembersInjector.injectResourcesManager(model, singletonCImpl.resourcesManagerProvider.get());
      BaseViewModel_MembersInjector.injectMainApiService(model, singletonCImpl.mainApiService());
      BaseViewModel_MembersInjector.injectRxSchedulers(model, singletonCImpl.rxSchedulersProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectNetworkMonitor(model, singletonCImpl.networkMonitorProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    /**
     * Each call builds a new SettingIRDeviceRepositoryImpl. All three arguments come from the
     * singleton scope, so only the repository object itself is new.
     */
    public SettingIRDeviceRepositoryImpl settingIRDeviceRepositoryImpl() {
      return new SettingIRDeviceRepositoryImpl(singletonCImpl.mainApiService(), singletonCImpl.mainPrefsUtilProvider.get(), singletonCImpl.appRepositoryImplProvider.get());
    }

    /**
     * Last block of provider assignments, ids 75 to 86, twelve providers. With initialize and
     * initialize2 this gives 25 + 25 + 12 = 62 providers. The count must match the 62 fields
     * declared above.
     */
    public final void initialize3(ViewModelModule module, SavedStateHandle handle,
        ViewModelLifecycle lifecycle) {
      // Continues from 74, the last id used in initialize2.
      settingRemoteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      smartCurtainDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      smartPlugViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      smartSwitchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      tVTemplateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      temperatureSensorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      timerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
      tryRemoteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
      userInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
      vNPTCameraSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
      // 86 is the highest id used in this class. A new provider would take the next free number.
      videoManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86);
    }

    @CanIgnoreReturnValue
    public final NotificationCameraViewModel injectNotificationCameraViewModel(
        NotificationCameraViewModel model) {
      BaseViewModel_MembersInjector.injectResourcesManager(model, singletonCImpl.resourcesManagerProvider.get());
      BaseViewModel_MembersInjector.injectMainApiService(model, singletonCImpl.mainApiService());
      BaseViewModel_MembersInjector.injectRxSchedulers(model, singletonCImpl.rxSchedulersProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectNetworkMonitor(model, singletonCImpl.networkMonitorProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    /**
     * Each call builds a new SettingRemoteRepositoryImpl from the singleton API service and the
     * singleton remote data source.
     */
    public SettingRemoteRepositoryImpl settingRemoteRepositoryImpl() {
      return new SettingRemoteRepositoryImpl(singletonCImpl.mainApiService(), singletonCImpl.remoteDataSourceProvider.get());
    }

    @CanIgnoreReturnValue
    public final ActiveAccountViewModel injectActiveAccountViewModel(ActiveAccountViewModel model) {
      // No provider field in this class holds ActiveAccountViewModel. This method only fills the
      // BaseViewModel members of an instance passed in.
      BaseViewModel_MembersInjector.injectResourcesManager(model, singletonCImpl.resourcesManagerProvider.get());
      BaseViewModel_MembersInjector.injectMainApiService(model, singletonCImpl.mainApiService());
      BaseViewModel_MembersInjector.injectRxSchedulers(model, singletonCImpl.rxSchedulersProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectNetworkMonitor(model, singletonCImpl.networkMonitorProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    @CanIgnoreReturnValue
    public final NotificationViewModel injectNotificationViewModel(NotificationViewModel model) {
      BaseViewModel_MembersInjector.injectResourcesManager(model, singletonCImpl.resourcesManagerProvider.get());
      BaseViewModel_MembersInjector.injectMainApiService(model, singletonCImpl.mainApiService());
      BaseViewModel_MembersInjector.injectRxSchedulers(model, singletonCImpl.rxSchedulersProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectNetworkMonitor(model, singletonCImpl.networkMonitorProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    /**
     * Each call builds a new SettingVNPTCamRepositoryImpl. Its arguments match those of
     * settingIRDeviceRepositoryImpl(): API service, prefs util and app repository.
     */
    public SettingVNPTCamRepositoryImpl settingVNPTCamRepositoryImpl() {
      return new SettingVNPTCamRepositoryImpl(singletonCImpl.mainApiService(), singletonCImpl.mainPrefsUtilProvider.get(), singletonCImpl.appRepositoryImplProvider.get());
    }

    @CanIgnoreReturnValue
    public final AddAlertViewModel injectAddAlertViewModel(AddAlertViewModel model) {
      BaseViewModel_MembersInjector.injectResourcesManager(model, singletonCImpl.resourcesManagerProvider.get());
      BaseViewModel_MembersInjector.injectMainApiService(model, singletonCImpl.mainApiService());
      BaseViewModel_MembersInjector.injectRxSchedulers(model, singletonCImpl.rxSchedulersProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectNetworkMonitor(model, singletonCImpl.networkMonitorProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    @CanIgnoreReturnValue
    public final OHAddDeviceViewModel injectOHAddDeviceViewModel(OHAddDeviceViewModel model) {
      BaseViewModel_MembersInjector.injectResourcesManager(model, singletonCImpl.resourcesManagerProvider.get());
      BaseViewModel_MembersInjector.injectMainApiService(model, singletonCImpl.mainApiService());
      BaseViewModel_MembersInjector.injectRxSchedulers(model, singletonCImpl.rxSchedulersProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectNetworkMonitor(model, singletonCImpl.networkMonitorProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    /**
     * Each call builds a new SettingVNPTCameraRepositoryImpl. It also calls vNPTCameraManager() on
     * every call, so each new repository is given whatever that method returns at that moment.
     */
    public SettingVNPTCameraRepositoryImpl settingVNPTCameraRepositoryImpl() {
      return new SettingVNPTCameraRepositoryImpl(vNPTCameraManager(), singletonCImpl.mainApiService(), singletonCImpl.mainPrefsUtilProvider.get(), singletonCImpl.appRepositoryImplProvider.get());
    }

    @CanIgnoreReturnValue
    public final AddAutoViewModel injectAddAutoViewModel(AddAutoViewModel model) {
      BaseViewModel_MembersInjector.injectResourcesManager(model, singletonCImpl.resourcesManagerProvider.get());
      BaseViewModel_MembersInjector.injectMainApiService(model, singletonCImpl.mainApiService());
      BaseViewModel_MembersInjector.injectRxSchedulers(model, singletonCImpl.rxSchedulersProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectNetworkMonitor(model, singletonCImpl.networkMonitorProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    @CanIgnoreReturnValue
    public final PlaybackCameraViewModel injectPlaybackCameraViewModel(PlaybackCameraViewModel model) {
      BaseViewModel_MembersInjector.injectResourcesManager(model, singletonCImpl.resourcesManagerProvider.get());
      BaseViewModel_MembersInjector.injectMainApiService(model, singletonCImpl.mainApiService());
      BaseViewModel_MembersInjector.injectRxSchedulers(model, singletonCImpl.rxSchedulersProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectNetworkMonitor(model, singletonCImpl.networkMonitorProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    /**
     * Each call builds a new SmartCurtainRepositoryImpl from the singleton API service and the
     * singleton curtain data source.
     */
    public SmartCurtainRepositoryImpl smartCurtainRepositoryImpl() {
      return new SmartCurtainRepositoryImpl(singletonCImpl.mainApiService(), singletonCImpl.smartCurtainDataSourceProvider.get());
    }
  }
}
