package vn.briveren.ONEHome;

import androidx.lifecycle.SavedStateHandle;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.mapper.HomeNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.NotificationNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.RuleNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.SpeedTestNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper;
import vn.briveren.ONEHome.di.module.NetworkModule_ProviderOtherServicesRetrofitFactory;
import vn.briveren.ONEHome.di.module.ViewModelModule;
import vn.briveren.ONEHome.di.module.ViewModelModule_ProviderONTMeshServiceFactory;
import vn.briveren.ONEHome.feature.auth.repository.AuthRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel.DeviceTypesNewViewModel;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel;
import vn.briveren.ONEHome.feature.devices.add.smartlight.repository.AddSmartLightRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.alert.repository.DeviceAlertListRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.DeviceAlertListViewModel;
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.repository.NotificationCameraRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.camera.detail.repository.DetailCameraRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel.DetailCameraViewModel;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.VNPTCameraSettingsViewModel;
import vn.briveren.ONEHome.feature.devices.countdown.repository.CountDownRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.devicespicker.viewmodel.DevicesViewModel;
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.repository.AirConditionRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.ir.repository.BrandRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.ir.repository.ManualLearningTVRemoteRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.ir.repository.OfficialLibraryRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.TryRemoteViewModel;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.repository.ListLightsInGroupRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.lighting.repository.DetailLightingRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.lighting.viewmodel.DetailLightingViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.repository.CameraNotificationRepository;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.DetailCameraNotificationViewModel;
import vn.briveren.ONEHome.feature.devices.sceneswitch.repository.AssignSceneRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel;
import vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel;
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel;
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.automation.repository.AutoManagerRepositoryImpl;
import vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.repository.CreateAndUpdateSceneRepositoryImpl;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel.HomeDevicesViewModel;
import vn.briveren.ONEHome.feature.main.homesearch.viewmodel.HomeSearchViewModel;
import vn.briveren.ONEHome.feature.main.menu.datapackage.repository.DataPackageGcsRepositoryImpl;
import vn.briveren.ONEHome.feature.main.menu.datapackage.repository.DataPackageRepositoryImpl;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageGcsViewModel;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageViewModel;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.repository.MemberSharingRepositoryImpl;
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.repository.PlaybackCloudManagerRepositoryImpl;
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.repository.LibraryRemoteRepositoryImpl;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.UserInfoViewModel;
import vn.briveren.ONEHome.feature.main.notification.detail.repository.DetailNotificationCameraDetectRepositoryImpl;
import vn.briveren.ONEHome.feature.main.notification.detail.viewmodel.DetailNotificationCameraDetectViewModel;
import vn.briveren.ONEHome.feature.main.notification.repository.NotificationRepositoryImpl;
import vn.briveren.ONEHome.feature.main.repository.MainRepositoryImpl;
import vn.briveren.ONEHome.feature.ontmesh.domain.repository.ONTMeshRepositoryImpl;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel;
import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshManager;
import vn.briveren.ONEHome.feature.video.viewmodel.VideoManagerViewModel;
import vn.briveren.ONEHome.utils.rx.camera.CameraManager;
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerViewModel;

@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {

  /**
   * Serves one ViewModelC. View models are reached through the Provider fields, their
   * BaseViewModel fields are set by the inject methods, and repositories are built fresh on each
   * call. Shared values are always read from singletonCImpl and never built here.
   */
  public static final class ViewModelCImpl extends OneHomeApplication_HiltComponents.ViewModelC {
    /**
     * These Provider fields are not final and start as null. Calling get() on one before it has
     * been assigned throws NullPointerException.
     */
    public Provider<TryRemoteViewModel> tryRemoteViewModelProvider;

    public Provider<UserInfoViewModel> userInfoViewModelProvider;

    public Provider<VNPTCameraSettingsViewModel> vNPTCameraSettingsViewModelProvider;

    public Provider<VideoManagerViewModel> videoManagerViewModelProvider;

    public Provider<AddLightToGroupSettingsViewModel> addLightToGroupSettingsViewModelProvider;

    public Provider<AddSmartDeviceViewModel> addSmartDeviceViewModelProvider;

    public Provider<AutoManagerViewModel> autoManagerViewModelProvider;

    /**
     * This field always points at this same instance and is final, so code nested in this class
     * reaches the component through it and cannot swap it for another.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * Parent component. The api service, database, local storage, caches, scheduler, event bus and
     * session manager all come from it, so every repository built here sees the same parent-level
     * values.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Only ontMeshManager() reads this module, so what that method returns depends on this
     * instance.
     */
    public final ViewModelModule viewModelModule;

    /**
     * In Hilt a ViewModelC is created for one view model together with its SavedStateHandle, so
     * this handle belongs to that view model's saved state and is not shared across components.
     */
    public final SavedStateHandle savedStateHandle;

    // Each inject method fills the BaseViewModel fields of the given view model.
    @CanIgnoreReturnValue
    public final DataPackageGcsViewModel injectDataPackageGcsViewModel(DataPackageGcsViewModel model) {
      // The model is changed in place. Each of the six calls sets one BaseViewModel field from the
      // parent component or from this class.
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectPreferenceHelper(model, singletonCImpl.preferenceHelperProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectSchedulerProvider(model, singletonCImpl.schedulerProviderProvider.get());
      // mainRepository() runs once per injection, so each injected model gets its own repository
      // and not one shared with other screens.
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      // The argument itself is returned, not a copy, which is why the return value may be ignored.
      // A caller that kept the original reference already sees the injected fields.
      return model;
    }

    /**
     * The inject methods match apart from the parameter type. A model passed to any of them gets
     * the same six base dependencies, set in the same order.
     */
    @CanIgnoreReturnValue
    public final TimerViewModel injectTimerViewModel(TimerViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectPreferenceHelper(model, singletonCImpl.preferenceHelperProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectSchedulerProvider(model, singletonCImpl.schedulerProviderProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    /**
     * The Context comes from ApplicationContextModule, so it is the application Context and not an
     * Activity. The repository can outlive any screen without holding one.
     */
    public AddSmartLightRepositoryImpl addSmartLightRepository() {
      return new AddSmartLightRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.localStorageProvider.get(),
          ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
    }

    @CanIgnoreReturnValue
    public final DataPackageViewModel injectDataPackageViewModel(DataPackageViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectPreferenceHelper(model, singletonCImpl.preferenceHelperProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectSchedulerProvider(model, singletonCImpl.schedulerProviderProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    @CanIgnoreReturnValue
    public final TryRemoteViewModel injectTryRemoteViewModel(TryRemoteViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectPreferenceHelper(model, singletonCImpl.preferenceHelperProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectSchedulerProvider(model, singletonCImpl.schedulerProviderProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    /**
     * The IR remote storage, the air-condition cache and the database come from the parent. Only
     * the repository object itself is new on each call.
     */
    public AirConditionRepositoryImpl airConditionRepository() {
      return new AirConditionRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.irRemoteStorageProvider.get(),
          singletonCImpl.airConditionCacheProvider.get(), singletonCImpl.appDatabase.get());
    }

    @CanIgnoreReturnValue
    public final DatePickerViewModel injectDatePickerViewModel(DatePickerViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectPreferenceHelper(model, singletonCImpl.preferenceHelperProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectSchedulerProvider(model, singletonCImpl.schedulerProviderProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    @CanIgnoreReturnValue
    public final UserInfoViewModel injectUserInfoViewModel(UserInfoViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectPreferenceHelper(model, singletonCImpl.preferenceHelperProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectSchedulerProvider(model, singletonCImpl.schedulerProviderProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    /**
     * This repository needs only the api service, as do the brand, countdown, library, playback
     * and alert repositories below.
     */
    public AssignSceneRepositoryImpl assignSceneRepository() {
      return new AssignSceneRepositoryImpl(singletonCImpl.apiService());
    }

    @CanIgnoreReturnValue
    public final DetailCameraNotificationViewModel injectDetailCameraNotificationViewModel(DetailCameraNotificationViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectPreferenceHelper(model, singletonCImpl.preferenceHelperProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectSchedulerProvider(model, singletonCImpl.schedulerProviderProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    @CanIgnoreReturnValue
    public final VNPTCameraSettingsViewModel injectVNPTCameraSettingsViewModel(VNPTCameraSettingsViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectPreferenceHelper(model, singletonCImpl.preferenceHelperProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectSchedulerProvider(model, singletonCImpl.schedulerProviderProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    /**
     * Two network clients are passed: the main api service and a separate Retrofit that the
     * network module provides for other services. The UserNetworkMapper is created fresh for this
     * repository alone.
     */
    public AuthRepositoryImpl authRepository() {
      return new AuthRepositoryImpl(singletonCImpl.apiService(),
          NetworkModule_ProviderOtherServicesRetrofitFactory.providerOtherServicesRetrofit(SingletonCImpl.getNetworkModule(singletonCImpl)),
          singletonCImpl.appDatabase.get(), singletonCImpl.localStorageProvider.get(),
          new UserNetworkMapper());
    }

    @CanIgnoreReturnValue
    public final DetailCameraViewModel injectDetailCameraViewModel(DetailCameraViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectPreferenceHelper(model, singletonCImpl.preferenceHelperProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectSchedulerProvider(model, singletonCImpl.schedulerProviderProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    @CanIgnoreReturnValue
    public final VideoManagerViewModel injectVideoManagerViewModel(VideoManagerViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectPreferenceHelper(model, singletonCImpl.preferenceHelperProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectSchedulerProvider(model, singletonCImpl.schedulerProviderProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    public AutoManagerRepositoryImpl autoManagerRepository() {
      // Each call gets its own RuleNetworkMapper alongside the parent's api service and database.
      return new AutoManagerRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.appDatabase.get(), new RuleNetworkMapper());
    }

    @CanIgnoreReturnValue
    public final DetailLightingViewModel injectDetailLightingViewModel(DetailLightingViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectPreferenceHelper(model, singletonCImpl.preferenceHelperProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectSchedulerProvider(model, singletonCImpl.schedulerProviderProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    public LibraryRemoteRepositoryImpl libraryRemoteRepository() {
      return new LibraryRemoteRepositoryImpl(singletonCImpl.apiService());
    }

    public BrandRepositoryImpl brandRepository() {
      return new BrandRepositoryImpl(singletonCImpl.apiService());
    }

    @CanIgnoreReturnValue
    public final DetailNotificationCameraDetectViewModel injectDetailNotificationCameraDetectViewModel(DetailNotificationCameraDetectViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectPreferenceHelper(model, singletonCImpl.preferenceHelperProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectSchedulerProvider(model, singletonCImpl.schedulerProviderProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    public ListLightsInGroupRepositoryImpl listLightsInGroupRepository() {
      return new ListLightsInGroupRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.localStorageProvider.get());
    }

    /**
     * A new CameraManager is built on every call around the value that cameraServiceProvider
     * returns, so callers get separate managers over that camera service value.
     */
    public CameraManager cameraManager() {
      return new CameraManager(singletonCImpl.cameraServiceProvider.get());
    }

    @CanIgnoreReturnValue
    public final DeviceAlertListViewModel injectDeviceAlertListViewModel(DeviceAlertListViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectPreferenceHelper(model, singletonCImpl.preferenceHelperProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectSchedulerProvider(model, singletonCImpl.schedulerProviderProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    /**
     * A new MainRepositoryImpl, with its own UserNetworkMapper and HomeNetworkMapper, is built on
     * every call. Each inject method calls this once, so two view models never share a
     * MainRepositoryImpl through this class. Any state kept inside it lasts only as long as the
     * model it was handed to.
     */
    public MainRepositoryImpl mainRepository() {
      return new MainRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.appDatabase.get(),
          singletonCImpl.localStorageProvider.get(), new UserNetworkMapper(), new HomeNetworkMapper());
    }

    /**
     * This repository is a concrete class, not an Impl. It is built from the api service alone,
     * the same as the other notification repositories here.
     */
    public CameraNotificationRepository cameraNotificationRepository() {
      return new CameraNotificationRepository(singletonCImpl.apiService());
    }

    @CanIgnoreReturnValue
    public final DeviceTypesNewViewModel injectDeviceTypesNewViewModel(DeviceTypesNewViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectPreferenceHelper(model, singletonCImpl.preferenceHelperProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectSchedulerProvider(model, singletonCImpl.schedulerProviderProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    public ManualLearningTVRemoteRepositoryImpl manualLearningTVRemoteRepository() {
      return new ManualLearningTVRemoteRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.irRemoteStorageProvider.get());
    }

    public CountDownRepositoryImpl countDownRepository() {
      return new CountDownRepositoryImpl(singletonCImpl.apiService());
    }

    @CanIgnoreReturnValue
    public final DevicesViewModel injectDevicesViewModel(DevicesViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectPreferenceHelper(model, singletonCImpl.preferenceHelperProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectSchedulerProvider(model, singletonCImpl.schedulerProviderProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    public MemberSharingRepositoryImpl memberSharingRepository() {
      return new MemberSharingRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.appDatabase.get());
    }

    public CreateAndUpdateSceneRepositoryImpl createAndUpdateSceneRepository() {
      return new CreateAndUpdateSceneRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.appDatabase.get());
    }

    @CanIgnoreReturnValue
    public final GalleryRefactorViewModel injectGalleryRefactorViewModel(GalleryRefactorViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectPreferenceHelper(model, singletonCImpl.preferenceHelperProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectSchedulerProvider(model, singletonCImpl.schedulerProviderProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    public NotificationCameraRepositoryImpl notificationCameraRepository() {
      return new NotificationCameraRepositoryImpl(singletonCImpl.apiService());
    }

    public DataPackageGcsRepositoryImpl dataPackageGcsRepository() {
      return new DataPackageGcsRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.localStorageProvider.get());
    }

    @CanIgnoreReturnValue
    public final GatewayViewModel injectGatewayViewModel(GatewayViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectPreferenceHelper(model, singletonCImpl.preferenceHelperProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectSchedulerProvider(model, singletonCImpl.schedulerProviderProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    public NotificationRepositoryImpl notificationRepository() {
      // A NotificationNetworkMapper is created for each repository, so no mapper instance is
      // shared between calls.
      return new NotificationRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.appDatabase.get(), new NotificationNetworkMapper());
    }

    public DataPackageRepositoryImpl dataPackageRepository() {
      // The third argument comes from nvr2CameraManager() on this component at the moment of the
      // call, not from the parent.
      return new DataPackageRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.localStorageProvider.get(), nvr2CameraManager());
    }

    @CanIgnoreReturnValue
    public final HomeDevicesViewModel injectHomeDevicesViewModel(HomeDevicesViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectPreferenceHelper(model, singletonCImpl.preferenceHelperProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectSchedulerProvider(model, singletonCImpl.schedulerProviderProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    /**
     * The manager is not built here. ViewModelModule decides what comes back, given the parent's
     * ontMeshManagerProvider value and the database.
     */
    public ONTMeshManager ontMeshManager() {
      return ViewModelModule_ProviderONTMeshServiceFactory.providerONTMeshService(viewModelModule,
          singletonCImpl.ontMeshManagerProvider.get(), singletonCImpl.appDatabase.get());
    }

    public DetailCameraRepositoryImpl detailCameraRepository() {
      // The camera cache comes from the parent's cameraCacheProvider, next to the database, so
      // every DetailCameraRepositoryImpl is handed the value that provider returns.
      return new DetailCameraRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.appDatabase.get(), singletonCImpl.cameraCacheProvider.get());
    }

    @CanIgnoreReturnValue
    public final HomeSearchViewModel injectHomeSearchViewModel(HomeSearchViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectPreferenceHelper(model, singletonCImpl.preferenceHelperProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectSchedulerProvider(model, singletonCImpl.schedulerProviderProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    /**
     * Each call gets a new SpeedTestNetworkMapper, while the api service, database and local
     * storage come from the parent.
     */
    public ONTMeshRepositoryImpl ontMeshRepository() {
      return new ONTMeshRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.appDatabase.get(),
          new SpeedTestNetworkMapper(), singletonCImpl.localStorageProvider.get());
    }

    public DetailLightingRepositoryImpl detailLightingRepository() {
      return new DetailLightingRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.localStorageProvider.get(), singletonCImpl.appDatabase.get());
    }

    @CanIgnoreReturnValue
    public final HomeViewModel injectHomeViewModel(HomeViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectPreferenceHelper(model, singletonCImpl.preferenceHelperProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectSchedulerProvider(model, singletonCImpl.schedulerProviderProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    public OfficialLibraryRepositoryImpl officialLibraryRepository() {
      return new OfficialLibraryRepositoryImpl(singletonCImpl.apiService(), singletonCImpl.irRemoteStorageProvider.get());
    }

    public DetailNotificationCameraDetectRepositoryImpl detailNotificationCameraDetectRepository() {
      return new DetailNotificationCameraDetectRepositoryImpl(singletonCImpl.apiService());
    }

    @CanIgnoreReturnValue
    public final IGateWifiDashBoardViewModel injectIGateWifiDashBoardViewModel(IGateWifiDashBoardViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectApiService(model, singletonCImpl.apiService());
      BaseViewModel_MembersInjector.injectPreferenceHelper(model, singletonCImpl.preferenceHelperProvider.get());
      BaseViewModel_MembersInjector.injectEventBus(model, singletonCImpl.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectSchedulerProvider(model, singletonCImpl.schedulerProviderProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    public PlaybackCloudManagerRepositoryImpl playbackCloudManagerRepository() {
      return new PlaybackCloudManagerRepositoryImpl(singletonCImpl.apiService());
    }

    public DeviceAlertListRepositoryImpl deviceAlertListRepository() {
      return new DeviceAlertListRepositoryImpl(singletonCImpl.apiService());
    }
  }
}
