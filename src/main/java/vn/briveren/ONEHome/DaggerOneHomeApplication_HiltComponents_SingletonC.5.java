package vn.briveren.ONEHome;
import androidx.lifecycle.SavedStateHandle;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import java.util.Map;
import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.mapper.AvailableIRControlMapper;
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.HomeNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.RuleNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper;
import vn.briveren.ONEHome.di.module.ViewModelModule;
import vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.repository.DeviceTypesRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.AddSmartLightViewModel;
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.CompleteAddLightingViewModel;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.AddAlertViewModel;
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.repository.PlaybackSdRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel;
import vn.briveren.ONEHome.feature.devices.countdown.model.CountDownViewModel;
import vn.briveren.ONEHome.feature.devices.devicespicker.repository.DevicesRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.gateway.repository.GatewayRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel.AirConditionViewModel;
import vn.briveren.ONEHome.feature.devices.ir.repository.ScanBluetoothRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceQuickMatchingViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.BrandPrivateLibViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ChooseCommandIRViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.LibraryProviderViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ManualLearningTVRemoteViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.MatchingListViewModel;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel.ListLightsInGroupViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.viewmodel.CameraDetailViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.CameraNotificationViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel;
import vn.briveren.ONEHome.feature.devices.sceneswitch.repository.SceneSwitchRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.AssignSceneViewModel;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.ListSceneViewModel;
import vn.briveren.ONEHome.feature.devices.sensor.repository.SensorRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleDetailViewModel;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleViewModel;
import vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel;
import vn.briveren.ONEHome.feature.gallery.repository.GalleryRepositoryImpl;
import vn.briveren.ONEHome.feature.home.repository.HomeRepositoryImpl;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.CreateAndUpdateSceneViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.scene.repository.SceneRepositoryImpl;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepositoryImpl;
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepositoryImpl;
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel.LibraryRemoteViewModel;
import vn.briveren.ONEHome.feature.main.menu.setting.repository.SettingAppRepositoryImpl;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.ActiveAccountViewModel;
import vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel;

/**
 * Outer holder. This listing shows only the nested view model component.
 */
@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {

  /**
   * Holds the view-model-scoped bindings. It reaches application-wide objects through
   * singletonCImpl and activity-retained objects through activityRetainedCImpl, and it does not
   * own either of them.
   */
  public static final class ViewModelCImpl extends OneHomeApplication_HiltComponents.ViewModelC {
    /**
     * Every provider field stays null until initialize runs, so a read before then fails. A new
     * view model needs a field here and a matching index in initialize.
     */
    public Provider<CountDownViewModel> countDownViewModelProvider;

    public Provider<CreateAndUpdateSceneViewModel> createAndUpdateSceneViewModelProvider;

    public Provider<CurtainScheduleDetailViewModel> curtainScheduleDetailViewModelProvider;

    public Provider<CurtainScheduleViewModel> curtainScheduleViewModelProvider;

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

    /**
     * Kept as a field so that this exact component instance is what each SwitchingProvider
     * receives in initialize.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * Shared with every SwitchingProvider created in initialize. Most repository arguments are
     * resolved through it.
     */
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The SavedStateHandle is final, so one instance of this component is tied to one handle for
     * its whole life.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Fills the BaseViewModel members on an instance that already exists, and returns that same
     * instance. That is why callers may ignore the result. The same six calls in the same order
     * appear in every inject method below, so a new BaseViewModel member has to be added to all of
     * them.
     */
    @CanIgnoreReturnValue
    public final LibraryProviderViewModel injectLibraryProviderViewModel(LibraryProviderViewModel model) {
      // User session, scheduler, event bus and network monitor come from the singleton component's
      // providers, so every view model injected here gets the values those providers return.
      BaseViewModel_MembersInjector.injectUserSession(model, singletonCImpl.userSessionProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectScheduler(model, singletonCImpl.schedulerProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectNetworkMonitor(model, singletonCImpl.networkMonitorProvider.get());
      // Unlike the fields above, the main repository comes from this component's own method, not
      // from singletonCImpl.
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    /**
     * Each call builds a new repository. Only the arguments obtained through singletonCImpl come
     * from the application-wide component.
     */
    public PlaybackCloudRepositoryImpl playbackCloudRepositoryImpl() {
      return new PlaybackCloudRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.cameraServiceProvider.get(), singletonCImpl.storageProvider.get());
    }

    public DeviceTypesRepositoryImpl deviceTypesRepositoryImpl() {
      // A new UserNetworkMapper is created on every call and is never shared with other
      // repositories.
      return new DeviceTypesRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.databaseProvider.get(), new UserNetworkMapper());
    }

    @CanIgnoreReturnValue
    public final LibraryRemoteViewModel injectLibraryRemoteViewModel(LibraryRemoteViewModel model) {
      BaseViewModel_MembersInjector.injectUserSession(model, singletonCImpl.userSessionProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectScheduler(model, singletonCImpl.schedulerProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectNetworkMonitor(model, singletonCImpl.networkMonitorProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    public PlaybackSdRepositoryImpl playbackSdRepositoryImpl() {
      // The camera manager comes from this component's own method, while the camera service comes
      // from the singleton component.
      return new PlaybackSdRepositoryImpl(cameraManager(), singletonCImpl.cameraServiceProvider.get());
    }

    public DevicesRepositoryImpl devicesRepositoryImpl() {
      return new DevicesRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.databaseProvider.get());
    }

    @CanIgnoreReturnValue
    public final ListLightsInGroupViewModel injectListLightsInGroupViewModel(ListLightsInGroupViewModel model) {
      BaseViewModel_MembersInjector.injectUserSession(model, singletonCImpl.userSessionProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectScheduler(model, singletonCImpl.schedulerProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectNetworkMonitor(model, singletonCImpl.networkMonitorProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    public RoomRepositoryImpl roomRepositoryImpl() {
      // Takes both a room mapper and a device mapper, each created fresh for this repository. The
      // argument order must match the RoomRepositoryImpl constructor, because the mapper types
      // differ but nothing else checks the order.
      return new RoomRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.databaseProvider.get(), cameraManager(), new RoomNetworkMapper(), singletonCImpl.storageProvider.get(),
          new DeviceNetworkMapper());
    }

    public GalleryRepositoryImpl galleryRepositoryImpl() {
      return new GalleryRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.storageProvider.get());
    }

    @CanIgnoreReturnValue
    public final ListSceneViewModel injectListSceneViewModel(ListSceneViewModel model) {
      BaseViewModel_MembersInjector.injectUserSession(model, singletonCImpl.userSessionProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectScheduler(model, singletonCImpl.schedulerProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectNetworkMonitor(model, singletonCImpl.networkMonitorProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    public ScanBluetoothRepositoryImpl scanBluetoothRepositoryImpl() {
      // Bluetooth scanning gets the application context from the singleton's
      // ApplicationContextModule, never an activity context, so the repository does not keep any
      // screen alive.
      return new ScanBluetoothRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
    }

    public GatewayRepositoryImpl gatewayRepositoryImpl() {
      return new GatewayRepositoryImpl(singletonCImpl.apiService());
    }

    @CanIgnoreReturnValue
    public final LiveViewCameraViewModel injectLiveViewCameraViewModel(LiveViewCameraViewModel model) {
      BaseViewModel_MembersInjector.injectUserSession(model, singletonCImpl.userSessionProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectScheduler(model, singletonCImpl.schedulerProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectNetworkMonitor(model, singletonCImpl.networkMonitorProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    public SceneRepositoryImpl sceneRepositoryImpl() {
      return new SceneRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.databaseProvider.get(), new RuleNetworkMapper());
    }

    public HomeDevicesRepositoryImpl homeDevicesRepositoryImpl() {
      // Like the other repositories, this one receives its own DeviceNetworkMapper instance.
      // Mapper state is therefore never shared between repositories built here.
      return new HomeDevicesRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.databaseProvider.get(), new DeviceNetworkMapper(), cameraManager(),
          new AvailableIRControlMapper());
    }

    @CanIgnoreReturnValue
    public final MainViewModel injectMainViewModel(MainViewModel model) {
      BaseViewModel_MembersInjector.injectUserSession(model, singletonCImpl.userSessionProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectScheduler(model, singletonCImpl.schedulerProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectNetworkMonitor(model, singletonCImpl.networkMonitorProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    public SceneSwitchRepositoryImpl sceneSwitchRepositoryImpl() {
      return new SceneSwitchRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.databaseProvider.get());
    }

    public HomeRepositoryImpl homeRepositoryImpl() {
      // Needs three mappers, for home, room and device data, all created fresh per call.
      return new HomeRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.databaseProvider.get(), new HomeNetworkMapper(), new RoomNetworkMapper(),
          new DeviceNetworkMapper());
    }

    @CanIgnoreReturnValue
    public final ManualLearningTVRemoteViewModel injectManualLearningTVRemoteViewModel(ManualLearningTVRemoteViewModel model) {
      BaseViewModel_MembersInjector.injectUserSession(model, singletonCImpl.userSessionProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectScheduler(model, singletonCImpl.schedulerProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectNetworkMonitor(model, singletonCImpl.networkMonitorProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    public SensorRepositoryImpl sensorRepositoryImpl() {
      // Shares RuleNetworkMapper as a type with SceneRepositoryImpl, but each gets its own
      // instance.
      return new SensorRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.databaseProvider.get(), new RuleNetworkMapper());
    }

    // Each provider resolves its view model through SwitchingProvider by index.
    public final void initialize(ViewModelModule module, SavedStateHandle handle, ViewModelLifecycle lifecycle) {
      // The integer is the only thing that tells these providers apart, so each field must keep a
      // distinct index that matches the view model type it is declared for. Swapping two numbers
      // still compiles, because every provider has the same constructor shape, but it hands out
      // the wrong object at runtime. Indices run 0 to 24 in alphabetical order of the view model
      // names, not in the order the fields are declared above.
      activeAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      addAlertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      addAutoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      addChildMeshViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      addLightToGroupSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      addMeshWifiViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      addRemoteDeviceQuickMatchingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      addRemoteDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      addSmartDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      addSmartLightViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      airConditionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      assignSceneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      autoManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      brandPrivateLibViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      cameraDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      cameraNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      cameraPlaybackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      cameraSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      chooseCommandIRViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      completeAddLightingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      countDownViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      createAndUpdateSceneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      curtainScheduleDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      curtainScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @CanIgnoreReturnValue
    public final MatchingListViewModel injectMatchingListViewModel(MatchingListViewModel model) {
      BaseViewModel_MembersInjector.injectUserSession(model, singletonCImpl.userSessionProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectScheduler(model, singletonCImpl.schedulerProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectNetworkMonitor(model, singletonCImpl.networkMonitorProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    public SettingAppRepositoryImpl settingAppRepositoryImpl() {
      return new SettingAppRepositoryImpl(singletonCImpl.apiService());
    }

    /**
     * No view model in this component uses assisted construction, so the map is always empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // The map is immutable, so callers cannot add entries to it.
      return ImmutableMap.of();
    }
  }
}
