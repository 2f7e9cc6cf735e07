package vn.briveren.ONEHome;

import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.wifi.WifiManager;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.thanosfisherman.wifiutils.WifiConnectorBuilder;
import com.calverex.smart.device.offlinereminder.data.provider.RepositoryProvider;
import com.calverex.smart.device.offlinereminder.usecase.api.di.provider.DispatcherProvider;
import com.calverex.smart.device.offlinereminder.usecase.api.repository.IOfflineReminderRepository;
import com.calverex.smart.device.offlinereminder.usecase.api.usecase.IDevOfflineReminderUsecase;
import com.calverex.smart.device.offlinereminder.usecase.provider.UsecaseProvider;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.flutter.embedding.engine.FlutterEngine;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.datamanager.DataManagerImpl;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.di.component.sharepref.AppPreference;
import vn.briveren.ONEHome.di.component.sharepref.AppPreferenceImpl;
import vn.briveren.ONEHome.di.module.AppModule_ProvideCompositeDisposableFactory;
import vn.briveren.ONEHome.di.module.FlutterModule;
import vn.briveren.ONEHome.di.module.NetworkModule;
import vn.briveren.ONEHome.di.module.NetworkModule_ProvideWifiInForFactory;
import vn.briveren.ONEHome.di.module.NetworkModule_ProvideWifiUtilsFactory;
import vn.briveren.ONEHome.di.module.NetworkModule_ProviderManagerMallRetrofitFactory;
import vn.briveren.ONEHome.di.module.NetworkModule_ProviderOtherServicesRetrofitFactory;
import vn.briveren.ONEHome.di.module.ONTMeshProviderModule;
import vn.briveren.ONEHome.feature.common.CommonMultiProcess;
import vn.briveren.ONEHome.feature.common.CommonRepository;
import vn.briveren.ONEHome.feature.common.CommonRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.repository.AddCameraDeviceRepository;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.repository.AddCameraDeviceRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager;
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.OHCameraSDKProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaBehavior;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository.OHPINCodeRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository.OHPINCodeRepositoryImpl;
import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshManagerProvider;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.extension.OHNetworkMonitor;
import vn.briveren.ONEHome.utils.manager.OHTutorialManager;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;
import vn.briveren.ONEHome.utils.rx.iot.ControlDeviceNetwork;
import vn.briveren.ONEHome.utils.rx.iot.IPConnector;
import vn.briveren.ONEHome.utils.rx.iot.IoTService;
import vn.briveren.ONEHome.utils.rx.network.RxSocketConnect;
import vn.briveren.ONEHome.utils.rx.network.wifi.WiFiVNPTUtils;
import vn.briveren.ONEHome.utils.rx.network.wifi.WifiManagerUtils;
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager;
import vn.briveren.ONEHome.utils.updatefirmware.UpdateFirmwareAssistant;
import vn.briveren.ONEHome.utils.updatefirmware.UpdateFirmwareManager;

@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public ApplicationContextModule applicationContextModule;

        public DispatcherProvider dispatcherProvider;

        public FlutterModule flutterModule;

        public NetworkModule networkModule;

        public ONTMeshProviderModule ontMeshProviderModule;

        public RepositoryProvider repositoryProvider;

        public UsecaseProvider usecaseProvider;

        public Builder applicationContextModule(
                ApplicationContextModule
                        applicationContextModule) {
            // A null module is rejected here with a NullPointerException, not later when something
            // first needs the context.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Fails fast when the application context module was never supplied; every other module
         * falls back to a new no-argument instance, so only this one has to be set before build().
         */
        public OneHomeApplication_HiltComponents.SingletonC build() {
            Preconditions.checkBuilderRequirement(this.applicationContextModule, ApplicationContextModule.class);
            if (this.dispatcherProvider == null) {
                this.dispatcherProvider = new DispatcherProvider();
            }
            if (this.flutterModule == null) {
                this.flutterModule = new FlutterModule();
            }
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (this.ontMeshProviderModule == null) {
                this.ontMeshProviderModule = new ONTMeshProviderModule();
            }
            if (this.repositoryProvider == null) {
                this.repositoryProvider = new RepositoryProvider();
            }
            if (this.usecaseProvider == null) {
                this.usecaseProvider = new UsecaseProvider();
            }
            return new SingletonCImpl(
                    this.applicationContextModule,
                    this.dispatcherProvider,
                    this.flutterModule,
                    this.networkModule,
                    this.ontMeshProviderModule,
                    this.repositoryProvider,
                    this.usecaseProvider);
        }

        public Builder() {
        }
    }

    /**
     * Holds one Provider field per application-wide binding. The fields start null and are filled
     * by initialize and initialize2 in the constructor, so no get() on them is valid until
     * construction finishes.
     */
    public static final class SingletonCImpl extends OneHomeApplication_HiltComponents.SingletonC {
        public Provider<TuyaBehavior> tuyaBehaviorProvider;

        public Provider<TuyaManager> tuyaManagerProvider;

        public Provider<Cache> cacheProvider;

        public Provider<OHNetworkMonitor> ohNetworkMonitorProvider;

        public Provider<OkHttpClient> provideAuthenclicateOkHttpClientProvider;

        public Provider<Retrofit.Builder> retrofitBuilderProvider;

        public Provider<AddCameraDeviceRepositoryImpl> addCameraDeviceRepositoryImplProvider;

        public Provider<AddCameraDeviceRepository> provideNetworkConnectionProvider;

        public Provider<UpdateFirmwareAssistant> updateFirmwareAssistantProvider;

        public Provider<AutoUpdateFirmwareManager> autoUpdateFirmwareManagerProvider;

        public Provider<UpdateFirmwareManager> updateFirmwareManagerProvider;

        public Provider<AudioManager> audioManagerProvider;

        public Provider<NetworkExtensions> networkExtensionsProvider;

        public Provider<RxFileManager> rxFileManagerProvider;

        public Provider<OHCameraSDKProvider> ohCameraSDKProvider;

        public Provider<OHTutorialManager> ohTutorialManagerProvider;

        public Provider<OHPINCodeRepositoryImpl> ohPINCodeRepositoryImplProvider;

        public Provider<OHPINCodeRepository> ohPINCodeRepositoryProvider;

        public Provider<OHPINCodeManager> ohPINCodeManagerProvider;

        public Provider<MqttMessageProvider> mqttMessageProvider;

        public Provider<ControlDeviceNetwork> controlDeviceNetworkProvider;

        public Provider<AudioTrack> audioTrackProvider;

        public Provider<CommonRepositoryImpl> commonRepositoryImplProvider;

        public Provider<CommonRepository> commonRepositoryProvider;

        public Provider<CommonMultiProcess> commonMultiProcessProvider;

        public Provider<CoroutineDispatcher> provideDefaultDispatcherProvider;

        public Provider<IOfflineReminderRepository> provideOfflineReminderRepositoryProvider;

        public Provider<IDevOfflineReminderUsecase> provideOfflineReminderUsecaseProvider;

        public Provider<CalligraphyConfig> provideCalligraphyConfigProvider;

        public Provider<IPConnector> iPConnectorProvider;

        public Provider<AppDatabase> provideAppDatabaseProvider;

        public Provider<IoTService> provideIoTServiceProvider;

        public Provider<SchedulerProvider> schedulerProvider;

        public Provider<InternetObservingSettings> getInternetObservingSettingsProvider;

        public Provider<AppPreference> appPreferenceProvider;

        public Provider<DataManager> dataManagerProvider;

        public Provider<FlutterEngine> flutterEngineProvider;

        public Provider<Gson> gsonProvider;

        public Provider<ONTMeshManagerProvider> oNTMeshManagerProvider;

        public Provider<RxSocketConnect> rxSocketConnectProvider;

        public Provider<WifiConnectorBuilder.WifiUtilsBuilder> wifiUtilsBuilderProvider;

        public Provider<WiFiVNPTUtils> wiFiVNPTUtilsProvider;

        public Provider<IrBlasterManager> irBlasterManagerProvider;

        /**
         * Passed to every SwitchingProvider and child component builder so they all resolve
         * against this same component instance.
         */
        public final SingletonCImpl singletonCImpl = this;

        public final DispatcherProvider dispatcherProvider;

        public final UsecaseProvider usecaseProvider;

        public final RepositoryProvider repositoryProvider;

        public final ApplicationContextModule applicationContextModule;

        public final NetworkModule networkModule;

        public final ONTMeshProviderModule ontMeshProviderModule;

        public final FlutterModule flutterModule;

        public SingletonCImpl(
                ApplicationContextModule applicationContextModuleParam,
                DispatcherProvider dispatcherProviderParam,
                FlutterModule flutterModuleParam,
                NetworkModule networkModuleParam,
                ONTMeshProviderModule ontMeshProviderModuleParam,
                RepositoryProvider repositoryProviderParam,
                UsecaseProvider usecaseProviderParam) {
            // Module fields are assigned before the providers are created, so the helper methods
            // below that read them (appPreferenceImpl, applicationServices, wifiManager) never see
            // null ones once providers start resolving.
            this.dispatcherProvider = dispatcherProviderParam;
            this.usecaseProvider = usecaseProviderParam;
            this.repositoryProvider = repositoryProviderParam;
            this.applicationContextModule = applicationContextModuleParam;
            this.networkModule = networkModuleParam;
            this.ontMeshProviderModule = ontMeshProviderModuleParam;
            this.flutterModule = flutterModuleParam;
            // initialize must run before initialize2, because initialize2 wraps
            // addCameraDeviceRepositoryImplProvider, which is only assigned at the end of
            // initialize. Swapping them would wrap a null provider.
            initialize(applicationContextModuleParam, dispatcherProviderParam, flutterModuleParam, networkModuleParam, ontMeshProviderModuleParam, repositoryProviderParam, usecaseProviderParam);
            initialize2(applicationContextModuleParam, dispatcherProviderParam, flutterModuleParam, networkModuleParam, ontMeshProviderModuleParam, repositoryProviderParam, usecaseProviderParam);
        }

        /**
         * Static accessors let nested classes read the module fields without going through the
         * instance's public fields.
         */
        public static ApplicationContextModule accessApplicationContextModule(SingletonCImpl impl) {
            return impl.applicationContextModule;
        }

        public static DispatcherProvider accessDispatcherProvider(SingletonCImpl impl) {
            return impl.dispatcherProvider;
        }

        public static FlutterModule accessFlutterModule(SingletonCImpl impl) {
            return impl.flutterModule;
        }

        public static NetworkModule accessNetworkModule(SingletonCImpl impl) {
            return impl.networkModule;
        }

        public static ONTMeshProviderModule accessOntMeshProviderModule(SingletonCImpl impl) {
            return impl.ontMeshProviderModule;
        }

        public static RepositoryProvider accessRepositoryProvider(SingletonCImpl impl) {
            return impl.repositoryProvider;
        }

        public static UsecaseProvider accessUsecaseProvider(SingletonCImpl impl) {
            return impl.usecaseProvider;
        }

        @Override
        public void injectOneHomeApplication(
                OneHomeApplication
                        oneHomeApplication) {
            // Delegates to injectOneHomeApplication2, which resolves every field on the
            // application.
            injectOneHomeApplication2(oneHomeApplication);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // An empty immutable set: this component contributes no value to that multibinding.
            return ImmutableSet.of();
        }

        /**
         * Builds a new AppPreferenceImpl on every call. Shared use goes through
         * appPreferenceProvider instead.
         */
        public AppPreferenceImpl appPreferenceImpl() {
            return new AppPreferenceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        @Override
        public CoroutineDispatcher ioDispatcherPoint() {
            // Each call returns the same dispatcher, because the id 0 provider is wrapped in
            // DoubleCheck.
            return provideDefaultDispatcherProvider.get();
        }

        public ApplicationServices applicationServices() {
            // Not cached in this component. Every call asks the module again, passing the shared
            // Retrofit.Builder from retrofitBuilderProvider.
            return NetworkModule_ProviderManagerMallRetrofitFactory.providerManagerMallRetrofit(networkModule, retrofitBuilderProvider.get());
        }

        public DataManagerImpl dataManagerImpl() {
            // A new DataManagerImpl is created per call, but it always gets the single
            // AppPreference held by appPreferenceProvider.
            return new DataManagerImpl(appPreferenceProvider.get());
        }

        // The numbers select what each SwitchingProvider creates.
        @SuppressWarnings("unchecked")
        public final void initialize(
                final ApplicationContextModule applicationContextModuleParam,
                final DispatcherProvider dispatcherProviderParam,
                final FlutterModule flutterModuleParam,
                final NetworkModule networkModuleParam,
                final ONTMeshProviderModule ontMeshProviderModuleParam,
                final RepositoryProvider repositoryProviderParam,
                final UsecaseProvider usecaseProviderParam) {
            // DoubleCheck makes each binding resolve lazily on its first get() and then return
            // that same instance, even across threads. The ids do not follow assignment order; for
            // example, id 2 is assigned before id 1.
            this.provideDefaultDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 0));
            this.provideOfflineReminderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IOfflineReminderRepository>(singletonCImpl, 2));
            this.provideOfflineReminderUsecaseProvider = DoubleCheck.provider(new SwitchingProvider<IDevOfflineReminderUsecase>(singletonCImpl, 1));
            this.provideCalligraphyConfigProvider = DoubleCheck.provider(new SwitchingProvider<CalligraphyConfig>(singletonCImpl, 3));
            this.iPConnectorProvider = DoubleCheck.provider(new SwitchingProvider<IPConnector>(singletonCImpl, 5));
            this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 6));
            this.provideIoTServiceProvider = DoubleCheck.provider(new SwitchingProvider<IoTService>(singletonCImpl, 4));
            this.schedulerProvider = DoubleCheck.provider(new SwitchingProvider<SchedulerProvider>(singletonCImpl, 7));
            this.getInternetObservingSettingsProvider = DoubleCheck.provider(new SwitchingProvider<InternetObservingSettings>(singletonCImpl, 8));
            this.appPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<AppPreference>(singletonCImpl, 10));
            this.dataManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataManager>(singletonCImpl, 9));
            this.flutterEngineProvider = DoubleCheck.provider(new SwitchingProvider<FlutterEngine>(singletonCImpl, 12));
            this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 13));
            this.oNTMeshManagerProvider = DoubleCheck.provider(new SwitchingProvider<ONTMeshManagerProvider>(singletonCImpl, 11));
            this.rxSocketConnectProvider = DoubleCheck.provider(new SwitchingProvider<RxSocketConnect>(singletonCImpl, 15));
            this.wifiUtilsBuilderProvider = DoubleCheck.provider(new SwitchingProvider<WifiConnectorBuilder.WifiUtilsBuilder>(singletonCImpl, 16));
            this.wiFiVNPTUtilsProvider = DoubleCheck.provider(new SwitchingProvider<WiFiVNPTUtils>(singletonCImpl, 17));
            this.irBlasterManagerProvider = DoubleCheck.provider(new SwitchingProvider<IrBlasterManager>(singletonCImpl, 14));
            this.tuyaBehaviorProvider = DoubleCheck.provider(new SwitchingProvider<TuyaBehavior>(singletonCImpl, 19));
            this.tuyaManagerProvider = DoubleCheck.provider(new SwitchingProvider<TuyaManager>(singletonCImpl, 18));
            this.cacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 23));
            this.ohNetworkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<OHNetworkMonitor>(singletonCImpl, 24));
            this.provideAuthenclicateOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 22));
            this.retrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonCImpl, 21));
            // Left unwrapped, so each get() on this field alone yields a fresh instance.
            // Single-instance behaviour comes only from provideNetworkConnectionProvider, which
            // wraps it in initialize2.
            this.addCameraDeviceRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 20);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public final void initialize2(
                final ApplicationContextModule applicationContextModuleParam,
                final DispatcherProvider dispatcherProviderParam,
                final FlutterModule flutterModuleParam,
                final NetworkModule networkModuleParam,
                final ONTMeshProviderModule ontMeshProviderModuleParam,
                final RepositoryProvider repositoryProviderParam,
                final UsecaseProvider usecaseProviderParam) {
            // The raw Provider cast exposes the implementation provider as the
            // AddCameraDeviceRepository binding. DoubleCheck then makes the interface binding
            // return one shared instance.
            this.provideNetworkConnectionProvider = DoubleCheck.provider((Provider) addCameraDeviceRepositoryImplProvider);
            this.updateFirmwareAssistantProvider = DoubleCheck.provider(new SwitchingProvider<UpdateFirmwareAssistant>(singletonCImpl, 26));
            this.autoUpdateFirmwareManagerProvider = DoubleCheck.provider(new SwitchingProvider<AutoUpdateFirmwareManager>(singletonCImpl, 27));
            this.updateFirmwareManagerProvider = DoubleCheck.provider(new SwitchingProvider<UpdateFirmwareManager>(singletonCImpl, 25));
            this.audioManagerProvider = DoubleCheck.provider(new SwitchingProvider<AudioManager>(singletonCImpl, 28));
            this.networkExtensionsProvider = DoubleCheck.provider(new SwitchingProvider<NetworkExtensions>(singletonCImpl, 29));
            this.rxFileManagerProvider = DoubleCheck.provider(new SwitchingProvider<RxFileManager>(singletonCImpl, 30));
            this.ohCameraSDKProvider = DoubleCheck.provider(new SwitchingProvider<OHCameraSDKProvider>(singletonCImpl, 31));
            this.ohTutorialManagerProvider = DoubleCheck.provider(new SwitchingProvider<OHTutorialManager>(singletonCImpl, 32));
            // Same pattern as the camera repository: the implementation provider stays unwrapped,
            // and the next line caches it behind the OHPINCodeRepository type.
            this.ohPINCodeRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 34);
            this.ohPINCodeRepositoryProvider = DoubleCheck.provider((Provider) ohPINCodeRepositoryImplProvider);
            this.ohPINCodeManagerProvider = DoubleCheck.provider(new SwitchingProvider<OHPINCodeManager>(singletonCImpl, 33));
            this.mqttMessageProvider = DoubleCheck.provider(new SwitchingProvider<MqttMessageProvider>(singletonCImpl, 35));
            this.controlDeviceNetworkProvider = DoubleCheck.provider(new SwitchingProvider<ControlDeviceNetwork>(singletonCImpl, 36));
            this.audioTrackProvider = DoubleCheck.provider(new SwitchingProvider<AudioTrack>(singletonCImpl, 37));
            // Same pattern: commonRepositoryProvider below is the cached form. This line must stay
            // before it, or the wrap would capture null.
            this.commonRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 39);
            this.commonRepositoryProvider = DoubleCheck.provider((Provider) commonRepositoryImplProvider);
            this.commonMultiProcessProvider = DoubleCheck.provider(new SwitchingProvider<CommonMultiProcess>(singletonCImpl, 38));
        }

        @CanIgnoreReturnValue
        public final OneHomeApplication injectOneHomeApplication2(OneHomeApplication instance) {
            OneHomeApplication_MembersInjector.injectCalligraphyConfig(instance, provideCalligraphyConfigProvider.get());
            // Not held in a provider, so each injection gets a newly provided CompositeDisposable.
            OneHomeApplication_MembersInjector.injectCompositeDisposable(instance, AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable());
            OneHomeApplication_MembersInjector.injectIoTService(instance, provideIoTServiceProvider.get());
            OneHomeApplication_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
            OneHomeApplication_MembersInjector.injectInternetObservingSettings(instance, getInternetObservingSettingsProvider.get());
            OneHomeApplication_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            OneHomeApplication_MembersInjector.injectOntMeshManagerProvider(instance, oNTMeshManagerProvider.get());
            OneHomeApplication_MembersInjector.injectIrBlasterManager(instance, irBlasterManagerProvider.get());
            OneHomeApplication_MembersInjector.injectTuyaManager(instance, tuyaManagerProvider.get());
            // Uses the cached interface provider, not addCameraDeviceRepositoryImplProvider, so
            // the application shares the single instance that other users of
            // AddCameraDeviceRepository receive.
            OneHomeApplication_MembersInjector.injectAddCameraDeviceRepository(instance, provideNetworkConnectionProvider.get());
            OneHomeApplication_MembersInjector.injectApiService(instance, applicationServices());
            // Obtained straight from the module on each injection, with no caching in this
            // component.
            OneHomeApplication_MembersInjector.injectCertificateServices(instance, NetworkModule_ProviderOtherServicesRetrofitFactory.providerOtherServicesRetrofit(networkModule));
            OneHomeApplication_MembersInjector.injectUpdateFirmwareManager(instance, updateFirmwareManagerProvider.get());
            OneHomeApplication_MembersInjector.injectAudioManager(instance, audioManagerProvider.get());
            OneHomeApplication_MembersInjector.injectNetworkExtensions(instance, networkExtensionsProvider.get());
            OneHomeApplication_MembersInjector.injectAppDatabase(instance, provideAppDatabaseProvider.get());
            OneHomeApplication_MembersInjector.injectRxFileManager(instance, rxFileManagerProvider.get());
            OneHomeApplication_MembersInjector.injectOhCameraSDKProvider(instance, ohCameraSDKProvider.get());
            return instance;
        }

        public WifiManager wifiManager() {
            // Looked up on every call from the application context, never cached here.
            return NetworkModule_ProvideWifiInForFactory.provideWifiInFor(networkModule,
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        @Override
        public IDevOfflineReminderUsecase offlineReminderEntryPoint() {
            // Returns the same use-case instance on every call, via the DoubleCheck-wrapped id 1
            // provider.
            return provideOfflineReminderUsecaseProvider.get();
        }

        public WifiManagerUtils wifiManagerUtils() {
            // Combines a per-call WifiManager with the single shared builder and WiFiVNPTUtils
            // instances, so only the WifiManager argument differs between calls.
            return NetworkModule_ProvideWifiUtilsFactory.provideWifiUtils(networkModule, wifiManager(), wifiUtilsBuilderProvider.get(), wiFiVNPTUtilsProvider.get());
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // A new builder on each call. Each one is tied to this component, so child components
            // reach the same singletons.
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // As with retainedComponentBuilder, every service builder shares this single
            // component.
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * One instance per binding. The int id, fixed at construction, tells instances apart, so a
         * single class can stand in for every binding in this component.
         */
        public static final class SwitchingProvider<T>
                implements Provider<T> {
            public final SingletonCImpl singletonCImpl;

            public final int id;

            public SwitchingProvider(
                    SingletonCImpl
                            singletonCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }
        }
    }
}
