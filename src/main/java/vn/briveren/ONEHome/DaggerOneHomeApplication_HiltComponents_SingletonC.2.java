package vn.briveren.ONEHome;
import android.app.Service;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.calverex.smart.device.offlinereminder.data.OfflineBusiness;
import com.calverex.smart.device.offlinereminder.data.provider.RepositoryProvider;
import com.calverex.smart.device.offlinereminder.data.provider.RepositoryProvider_ProviderOfflineReminderRepositoryFactory;
import com.calverex.smart.device.offlinereminder.usecase.api.di.provider.DispatcherProvider;
import com.calverex.smart.device.offlinereminder.usecase.api.di.provider.DispatcherProvider_ProviderIoDispatcherFactory;
import com.calverex.smart.device.offlinereminder.usecase.api.repository.IOfflineReminderRepository;
import com.calverex.smart.device.offlinereminder.usecase.api.usecase.IDevOfflineReminderUsecase;
import com.calverex.smart.device.offlinereminder.usecase.provider.UsecaseProvider;
import com.calverex.smart.device.offlinereminder.usecase.provider.UsecaseProvider_ProviderOfflineReminderUsecaseFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.flutter.embedding.engine.FlutterEngine;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProviderImpl;
import vn.briveren.ONEHome.di.module.AppModule_ProvideAudioEncoderFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideAudioManagerFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideAudioTrackFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideAutoUpdateFirmwareManagerFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideCalligraphyDefaultConfigFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideCompositeDisposableFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideControlDeviceNetworkFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideGsonFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideIPConnectorFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideIoTServiceFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideMqttMessageProviderFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideOHPinCodeManagerFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideOHTutorialManagerFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideRxFileManagerFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProviderAppPreferenceFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProviderDataManagerFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProviderSchedulerProviderFactory;
import vn.briveren.ONEHome.di.module.DataBaseModule_ProvideLocalDBFactory;
import vn.briveren.ONEHome.di.module.FlutterModule;
import vn.briveren.ONEHome.di.module.FlutterModule_ProviderOneLinkEngineFactory;
import vn.briveren.ONEHome.di.module.ManagerModule_ProvideUpdateFirmwareAssistantFactory;
import vn.briveren.ONEHome.di.module.ManagerModule_ProviderCommonMultiProcessFactory;
import vn.briveren.ONEHome.di.module.ManagerModule_ProviderIrBlasterManagerFactory;
import vn.briveren.ONEHome.di.module.ManagerModule_ProviderOHCameraSDKProviderFactory;
import vn.briveren.ONEHome.di.module.ManagerModule_ProviderTuyaBehaviorProviderFactory;
import vn.briveren.ONEHome.di.module.ManagerModule_ProviderTuyaManagerFactory;
import vn.briveren.ONEHome.di.module.ManagerModule_ProviderUpdateFirmwareManagerFactory;
import vn.briveren.ONEHome.di.module.NetworkModule;
import vn.briveren.ONEHome.di.module.NetworkModule_ProvideCheckInternetFactory;
import vn.briveren.ONEHome.di.module.NetworkModule_ProvideInternetObservingSettingsFactory;
import vn.briveren.ONEHome.di.module.NetworkModule_ProvideRxSocketUdpFactory;
import vn.briveren.ONEHome.di.module.NetworkModule_ProvideWifiConnectorBuilderFactory;
import vn.briveren.ONEHome.di.module.NetworkModule_ProvideWifiManagerFactory;
import vn.briveren.ONEHome.di.module.NetworkModule_ProviderHttpCacheSizeFactory;
import vn.briveren.ONEHome.di.module.NetworkModule_ProviderOHNetworkMonitorFactory;
import vn.briveren.ONEHome.di.module.NetworkModule_ProviderOkHttpClientFactory;
import vn.briveren.ONEHome.di.module.NetworkModule_ProviderRetrofitFactory;
import vn.briveren.ONEHome.di.module.ONTMeshProviderModule;
import vn.briveren.ONEHome.di.module.ONTMeshProviderModule_ProviderONTMeshProviderFactory;
import vn.briveren.ONEHome.feature.common.CommonRepository;
import vn.briveren.ONEHome.feature.common.CommonRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.repository.AddCameraDeviceRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.DeviceAlertListViewModel;
import vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel.DetailCameraViewModel;
import vn.briveren.ONEHome.feature.devices.countdown.model.CountDownViewModel;
import vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel.TVTemplateViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingControlSuccessViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingIRViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingRemoteViewModel;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.TryRemoteViewModel;
import vn.briveren.ONEHome.feature.devices.lighting.viewmodel.DetailLightingViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.DetailCameraNotificationViewModel;
import vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel.TemperatureSensorViewModel;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleDetailViewModel;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleViewModel;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SmartCurtainDetailViewModel;
import vn.briveren.ONEHome.feature.devices.smartplug.viewmodel.SmartPlugViewModel;
import vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel.SmartSwitchViewModel;
import vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaBehavior;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.CreateAndUpdateSceneViewModel;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageGcsViewModel;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageViewModel;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository.OHPINCodeRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository.OHPINCodeRepositoryImpl;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.UserInfoViewModel;
import vn.briveren.ONEHome.feature.main.notification.detail.viewmodel.DetailNotificationCameraDetectViewModel;
import vn.briveren.ONEHome.feature.splash.viewmodel.SplashViewModel;
import vn.briveren.ONEHome.utils.OneHomeFirebaseMessageService;
import vn.briveren.ONEHome.utils.OneHomeFirebaseMessageService_MembersInjector;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.extension.OHNetworkMonitor;
import vn.briveren.ONEHome.utils.manager.OHTutorialManager;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;
import vn.briveren.ONEHome.utils.rx.iot.IPConnector;
import vn.briveren.ONEHome.utils.rx.network.RxSocketConnect;
import vn.briveren.ONEHome.utils.updatefirmware.UpdateFirmwareAssistant;
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerViewModel;

@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {
  /**
   * Application-wide component. It holds the provider fields and module objects that every child
   * component below reads through its singletonCImpl reference.
   */
  public static final class SingletonCImpl extends OneHomeApplication_HiltComponents.SingletonC {
    /**
     * These provider fields are public and not final, and each starts null. Every
     * SwitchingProvider case that calls get() on one needs it assigned first.
     */
    public Provider<Cache> cache;

    public Provider<OkHttpClient> okHttpClient;

    public Provider<OHNetworkMonitor> networkMonitorProvider;

    public Provider<TuyaBehavior> tuyaBehavior;

    public Provider<UpdateFirmwareAssistant> updateFirmwareAssistant;

    public Provider<AutoUpdateFirmwareManager> autoUpdateFirmwareManager;

    public Provider<RxSocketConnect> rxSocketConnect;

    public Provider<NetworkExtensions> networkExtensions;

    public Provider<OHTutorialManager> ohTutorialManager;

    public Provider<OHPINCodeRepository> ohPinCodeRepository;

    public Provider<MqttMessageProvider> mqttMessageProvider;

    public Provider<CommonRepository> commonRepository;

    public Provider<CoroutineDispatcher> coroutineDispatcher;

    public Provider<IOfflineReminderRepository> iOfflineReminderRepositoryProvider;

    public Provider<IDevOfflineReminderUsecase> devOfflineReminderUsecaseProvider;

    public Provider<IPConnector> iPConnectorProvider;

    public Provider<AppDatabase> appDatabaseProvider;

    public Provider<SchedulerProvider> schedulerProvider;

    public Provider<DataManager> dataManagerProvider;

    public Provider<FlutterEngine> flutterEngineProvider;

    public Provider<Gson> provideGsonProvider;

    /**
     * Self reference handed to nested providers and child components so they all resolve bindings
     * against this one object.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * Final, so each module object stays the same for the life of the component.
     */
    public final DispatcherProvider dispatcherProvider;

    public final UsecaseProvider usecaseProvider;

    public final RepositoryProvider repositoryProvider;

    public final ApplicationContextModule applicationContextModule;

    public final NetworkModule networkModule;

    public final ONTMeshProviderModule ontMeshProviderModule;

    public final FlutterModule flutterModule;

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      /**
       * The id must match one of the case labels in get(), or get() fails with AssertionError.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id fixed at construction picks one binding, so this one class serves every binding
        // in the component. This method caches nothing: each call runs the factory again and
        // builds a new object, so any sharing of one instance has to come from whatever wraps this
        // provider.
        switch (id) {
          case 0:
          return (T) DispatcherProvider_ProviderIoDispatcherFactory.providerIoDispatcher(getDispatcherProvider(singletonCImpl));
          case 1:
          // Reads iOfflineReminderRepositoryProvider, so that field must already be assigned when
          // this case runs, or the call throws NullPointerException.
          return (T) UsecaseProvider_ProviderOfflineReminderUsecaseFactory.providerOfflineReminderUsecase(getUsecaseProvider(singletonCImpl), singletonCImpl.iOfflineReminderRepositoryProvider.get());
          case 2:
          // A new OfflineBusiness is built on each call and handed to the repository factory.
          return (T) RepositoryProvider_ProviderOfflineReminderRepositoryFactory.providerOfflineReminderRepository(getRepositoryProvider(singletonCImpl), new OfflineBusiness());
          case 3:
          return (T) AppModule_ProvideCalligraphyDefaultConfigFactory.provideCalligraphyDefaultConfig();
          case 4:
          // Needs iPConnectorProvider and appDatabaseProvider assigned. A new DeviceNetworkMapper
          // is built per call.
          return (T) AppModule_ProvideIoTServiceFactory.provideIoTService(singletonCImpl.iPConnectorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)), singletonCImpl.appDatabaseProvider.get(), new DeviceNetworkMapper());
          case 5:
          return (T) AppModule_ProvideIPConnectorFactory.provideIPConnector();
          case 6:
          return (T) DataBaseModule_ProvideLocalDBFactory.provideLocalDB(ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)));
          case 7:
          // A new SchedulerProviderImpl is built on each call before the module method receives
          // it.
          return (T) AppModule_ProviderSchedulerProviderFactory.providerSchedulerProvider(new SchedulerProviderImpl());
          case 8:
          return (T) NetworkModule_ProvideInternetObservingSettingsFactory.provideInternetObservingSettings(getNetworkModule(singletonCImpl));
          case 9:
          // The data manager is built by createDataManager() and passed through the module method.
          return (T) AppModule_ProviderDataManagerFactory.providerDataManager(singletonCImpl.createDataManager());
          case 10:
          return (T) AppModule_ProviderAppPreferenceFactory.providerAppPreference(singletonCImpl.createAppPreference());
          case 11:
          // Needs flutterEngineProvider and provideGsonProvider assigned before this case runs.
          return (T) ONTMeshProviderModule_ProviderONTMeshProviderFactory.providerONTMeshProvider(getOntMeshProviderModule(singletonCImpl), singletonCImpl.flutterEngineProvider.get(), singletonCImpl.provideGsonProvider.get());
          case 12:
          return (T) FlutterModule_ProviderOneLinkEngineFactory.providerOneLinkEngine(getFlutterModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)));
          case 13:
          return (T) AppModule_ProvideGsonFactory.provideGson();
          case 14:
          // The composite disposable comes from a direct factory call, not a stored provider
          // field, so it is requested again on every get(). The remaining arguments come from
          // fields that must already be assigned.
          return (T) ManagerModule_ProviderIrBlasterManagerFactory.providerIrBlasterManager(singletonCImpl.rxSocketConnect.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.schedulerProvider.get(), singletonCImpl.createWifiManagerUtils(), singletonCImpl.appDatabaseProvider.get());
          case 15:
          return (T) NetworkModule_ProvideRxSocketUdpFactory.provideRxSocketUdp(getNetworkModule(singletonCImpl));
          case 16:
          return (T) NetworkModule_ProvideWifiConnectorBuilderFactory.provideWifiConnectorBuilder(getNetworkModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)));
          case 17:
          return (T) NetworkModule_ProvideWifiManagerFactory.provideWifiManager(getNetworkModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)));
          case 18:
          // Needs tuyaBehavior, appDatabaseProvider and dataManagerProvider assigned. A new
          // UserNetworkMapper is built per call.
          return (T) ManagerModule_ProviderTuyaManagerFactory.providerTuyaManager(singletonCImpl.tuyaBehavior.get(), singletonCImpl.appDatabaseProvider.get(), new UserNetworkMapper(), singletonCImpl.dataManagerProvider.get());
          case 19:
          return (T) ManagerModule_ProviderTuyaBehaviorProviderFactory.providerTuyaBehaviorProvider();
          case 20:
          return (T) new AddCameraDeviceRepositoryImpl(singletonCImpl.createApplicationServices(), singletonCImpl.appDatabaseProvider.get(), singletonCImpl.rxSocketConnect.get());
          case 21:
          return (T) NetworkModule_ProviderRetrofitFactory.providerRetrofit(getNetworkModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)), singletonCImpl.okHttpClient.get());
          case 22:
          // Reads cache, networkMonitorProvider and dataManagerProvider, and case 21 in turn reads
          // okHttpClient. All four fields must be set before Retrofit is first requested.
          return (T) NetworkModule_ProviderOkHttpClientFactory.providerOkHttpClient(getNetworkModule(singletonCImpl), singletonCImpl.cache.get(), singletonCImpl.networkMonitorProvider.get(), singletonCImpl.dataManagerProvider.get());
          case 23:
          return (T) NetworkModule_ProviderHttpCacheSizeFactory.providerHttpCacheSize(getNetworkModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)));
          case 24:
          return (T) NetworkModule_ProviderOHNetworkMonitorFactory.providerOHNetworkMonitor(getNetworkModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)));
          case 25:
          // Needs updateFirmwareAssistant and autoUpdateFirmwareManager assigned, along with
          // schedulerProvider and appDatabaseProvider.
          return (T) ManagerModule_ProviderUpdateFirmwareManagerFactory.providerUpdateFirmwareManager(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.schedulerProvider.get(), singletonCImpl.createApplicationServices(), singletonCImpl.appDatabaseProvider.get(), singletonCImpl.updateFirmwareAssistant.get(), singletonCImpl.autoUpdateFirmwareManager.get());
          case 26:
          return (T) ManagerModule_ProvideUpdateFirmwareAssistantFactory.provideUpdateFirmwareAssistant(singletonCImpl.createApplicationServices(), singletonCImpl.schedulerProvider.get(), singletonCImpl.provideGsonProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable());
          case 27:
          return (T) AppModule_ProvideAutoUpdateFirmwareManagerFactory.provideAutoUpdateFirmwareManager(singletonCImpl.createApplicationServices(), singletonCImpl.schedulerProvider.get(), AppModule_ProvideAudioEncoderFactory.provideAudioEncoder(), singletonCImpl.provideGsonProvider.get());
          case 28:
          return (T) AppModule_ProvideAudioManagerFactory.provideAudioManager(ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)));
          case 29:
          return (T) NetworkModule_ProvideCheckInternetFactory.provideCheckInternet(getNetworkModule(singletonCImpl), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable());
          case 30:
          return (T) AppModule_ProvideRxFileManagerFactory.provideRxFileManager(ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)));
          case 31:
          return (T) ManagerModule_ProviderOHCameraSDKProviderFactory.providerOHCameraSDKProvider();
          case 32:
          return (T) AppModule_ProvideOHTutorialManagerFactory.provideOHTutorialManager(singletonCImpl.appDatabaseProvider.get());
          case 33:
          // The data manager here comes from createDataManager() directly, bypassing
          // dataManagerProvider, which the other cases that need a data manager read.
          return (T) AppModule_ProvideOHPinCodeManagerFactory.provideOHPinCodeManager(singletonCImpl.ohPinCodeRepository.get(), singletonCImpl.networkExtensions.get(), singletonCImpl.createDataManager(), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)), singletonCImpl.ohTutorialManager.get());
          case 34:
          // Built with its constructor rather than a module method. It needs dataManagerProvider
          // and appDatabaseProvider assigned.
          return (T) new OHPINCodeRepositoryImpl(singletonCImpl.createApplicationServices(), singletonCImpl.dataManagerProvider.get(), singletonCImpl.appDatabaseProvider.get(), new UserNetworkMapper());
          case 35:
          return (T) AppModule_ProvideMqttMessageProviderFactory.provideMqttMessageProvider();
          case 36:
          return (T) AppModule_ProvideControlDeviceNetworkFactory.provideControlDeviceNetwork(singletonCImpl.createApplicationServices(), singletonCImpl.dataManagerProvider.get(), singletonCImpl.schedulerProvider.get());
          case 37:
          return (T) AppModule_ProvideAudioTrackFactory.provideAudioTrack();
          case 38:
          return (T) ManagerModule_ProviderCommonMultiProcessFactory.providerCommonMultiProcess(singletonCImpl.commonRepository.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.schedulerProvider.get());
          case 39:
          return (T) new CommonRepositoryImpl(singletonCImpl.appDatabaseProvider.get(), new RoomNetworkMapper());
          default:
          // An id with no case means the provider was built with a wrong number. The id itself
          // becomes the assertion message, which names the binding that failed.
          throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It keeps only a reference to the singleton component and draws everything
   * it injects from there.
   */
  public static final class ServiceCImpl extends OneHomeApplication_HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectService(OneHomeFirebaseMessageService oneHomeFirebaseMessageService) {
      // Delegates to the typed injector, so the field-injection steps live in one method.
      injectFirebaseMessageService(oneHomeFirebaseMessageService);
    }

    /**
     * The instance passed in is returned after injection, so callers may chain on it or ignore the
     * result.
     */
    @CanIgnoreReturnValue
    public final OneHomeFirebaseMessageService injectFirebaseMessageService(
        OneHomeFirebaseMessageService instance) {
      // The data manager is injected before Gson. Both come from the singleton component's
      // provider fields, which must be assigned before any service is injected.
      OneHomeFirebaseMessageService_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      OneHomeFirebaseMessageService_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }
  }

  /**
   * Component kept across activity re-creation. It owns one lifecycle provider and builds activity
   * components that can reach both this scope and the singleton scope.
   */
  public static final class ActivityRetainedCImpl extends OneHomeApplication_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Runs inside the constructor so provideActivityRetainedLifecycleProvider is non-null before
      // getActivityRetainedLifecycle can be called.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck.provider runs the wrapped provider at most once and returns that same
      // lifecycle object afterwards, even with concurrent callers. Without the wrapper, each get()
      // would build a new lifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder on each call. It carries both the singleton and this retained component, so
      // activity-level objects can draw from either.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same object on every call for this component, because of the DoubleCheck
      // wrapper set in initialize.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Only id 0 exists here. Any other id makes get() throw AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
          default:
          throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One provider field per view model. All are public, non-final and null until assigned, so
   * reading one earlier throws NullPointerException.
   */
  public static final class ViewModelCImpl extends OneHomeApplication_HiltComponents.ViewModelC {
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
  }
}
