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
import android.app.Service;
import com.calverex.smart.device.offlinereminder.data.OfflineBusiness;
import com.calverex.smart.device.offlinereminder.data.provider.RepositoryProvider_ProviderOfflineReminderRepositoryFactory;
import com.calverex.smart.device.offlinereminder.usecase.api.di.provider.DispatcherProvider_ProviderIoDispatcherFactory;
import com.calverex.smart.device.offlinereminder.usecase.provider.UsecaseProvider_ProviderOfflineReminderUsecaseFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProviderImpl;
import vn.briveren.ONEHome.di.module.AppModule_ProvideAACEncoderUtilFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideAudioManagerFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideAudioTrackFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideAutoUpdateFirmwareManagerFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideCalligraphyConfigFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideControlDeviceNetworkFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideGsonFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideIPConnectorFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideIoTServiceFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideMqttMessageProviderFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideOHPINCodeManagerFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideOHTutorialManagerFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideRxFileManagerFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideAppPreferenceFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideDataManagerFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideSchedulerProviderFactory;
import vn.briveren.ONEHome.di.module.DataBaseModule_ProvideAppDatabaseFactory;
import vn.briveren.ONEHome.di.module.FlutterModule_ProviderOneLinkEngineFactory;
import vn.briveren.ONEHome.di.module.ManagerModule_ProvideUpdateFirmwareAssistantFactory;
import vn.briveren.ONEHome.di.module.ManagerModule_ProvideCommonMultiProcessFactory;
import vn.briveren.ONEHome.di.module.ManagerModule_ProvideIrBlasterManagerFactory;
import vn.briveren.ONEHome.di.module.ManagerModule_ProvideOHCameraSDKProviderFactory;
import vn.briveren.ONEHome.di.module.ManagerModule_ProvideTuyaBehaviorFactory;
import vn.briveren.ONEHome.di.module.ManagerModule_ProvideTuyaManagerFactory;
import vn.briveren.ONEHome.di.module.ManagerModule_ProvideUpdateFirmwareManagerFactory;
import vn.briveren.ONEHome.di.module.NetworkModule_ProvideCheckInternetFactory;
import vn.briveren.ONEHome.di.module.NetworkModule_ProvideInternetObservingSettingsFactory;
import vn.briveren.ONEHome.di.module.NetworkModule_ProvideRxSocketUdpFactory;
import vn.briveren.ONEHome.di.module.NetworkModule_ProvideWifiConnectorBuilderFactory;
import vn.briveren.ONEHome.di.module.NetworkModule_ProvideWifiManagerFactory;
import vn.briveren.ONEHome.di.module.NetworkModule_ProviderHttpCacheSizeFactory;
import vn.briveren.ONEHome.di.module.NetworkModule_ProviderOHNetworkMonitorFactory;
import vn.briveren.ONEHome.di.module.NetworkModule_ProviderOkHttpClientFactory;
import vn.briveren.ONEHome.di.module.NetworkModule_ProviderRetrofitFactory;
import vn.briveren.ONEHome.di.module.ONTMeshProviderModule_ProvideONTMeshManagerProviderFactory;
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
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.CreateAndUpdateSceneViewModel;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageGcsViewModel;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageViewModel;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.UserInfoViewModel;
import vn.briveren.ONEHome.feature.main.notification.detail.viewmodel.DetailNotificationCameraDetectViewModel;
import vn.briveren.ONEHome.feature.splash.viewmodel.SplashViewModel;
import vn.briveren.ONEHome.utils.OneHomeFirebaseMessageService;
import vn.briveren.ONEHome.utils.OneHomeFirebaseMessageService_MembersInjector;
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerViewModel;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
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
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel.NotificationCameraViewModel;
import vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel.PlaybackCameraViewModel;
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel.PlaybackSdCardViewModel;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.VNPTCameraSettingsViewModel;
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
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel.ListLightsInGroupViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.viewmodel.CameraDetailViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.CameraNotificationViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.AssignSceneViewModel;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.ListSceneViewModel;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel;
import vn.briveren.ONEHome.feature.devices.sensor.viewmodel.SensorViewModel;
import vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel;
import vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel;
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel;
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel.SceneViewModel;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel.HomeDevicesViewModel;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomDashBoardViewModel;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomViewModel;
import vn.briveren.ONEHome.feature.main.homesearch.viewmodel.HomeSearchViewModel;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel.MemberSharingViewModel;
import vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel.SecureCameraPINCodeViewModel;
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.viewmodel.PlaybackCloudManagerViewModel;
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel.LibraryRemoteViewModel;
import vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.ActiveAccountViewModel;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.viewmodel.ServicePaymentNotificationViewModel;
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationActivityViewModel;
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationViewModel;
import vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel;
import vn.briveren.ONEHome.feature.video.viewmodel.VideoManagerViewModel;
import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.mapper.HomeNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.NotificationNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.RuleNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.SpeedTestNetworkMapper;
import vn.briveren.ONEHome.di.module.ViewModelModule_ProvideONTMeshManagerFactory;
import vn.briveren.ONEHome.feature.auth.repository.AuthRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.add.smartlight.repository.AddSmartLightRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.alert.repository.DeviceAlertListRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.repository.NotificationCameraRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.camera.detail.repository.DetailCameraRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.countdown.repository.CountDownRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.repository.AirConditionRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.ir.repository.BrandRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.ir.repository.ManualLearningTVRemoteRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.ir.repository.OfficialLibraryRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.repository.ListLightsInGroupRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.lighting.repository.DetailLightingRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.repository.CameraNotificationRepository;
import vn.briveren.ONEHome.feature.devices.sceneswitch.repository.AssignSceneRepositoryImpl;
import vn.briveren.ONEHome.feature.main.autoscene.automation.repository.AutoManagerRepositoryImpl;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.repository.CreateAndUpdateSceneRepositoryImpl;
import vn.briveren.ONEHome.feature.main.menu.datapackage.repository.DataPackageGcsRepositoryImpl;
import vn.briveren.ONEHome.feature.main.menu.datapackage.repository.DataPackageRepositoryImpl;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.repository.MemberSharingRepositoryImpl;
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.repository.PlaybackCloudManagerRepositoryImpl;
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.repository.LibraryRemoteRepositoryImpl;
import vn.briveren.ONEHome.feature.main.notification.detail.repository.DetailNotificationCameraDetectRepositoryImpl;
import vn.briveren.ONEHome.feature.main.notification.repository.NotificationRepositoryImpl;
import vn.briveren.ONEHome.feature.main.repository.MainRepositoryImpl;
import vn.briveren.ONEHome.feature.ontmesh.domain.repository.ONTMeshRepositoryImpl;
import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshManager;
import vn.briveren.ONEHome.utils.rx.camera.CameraManager;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import vn.briveren.ONEHome.data.network.mapper.AvailableIRControlMapper;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.repository.DeviceTypesRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.repository.PlaybackSdRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.devicespicker.repository.DevicesRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.gateway.repository.GatewayRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.ir.repository.ScanBluetoothRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.sceneswitch.repository.SceneSwitchRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.sensor.repository.SensorRepositoryImpl;
import vn.briveren.ONEHome.feature.gallery.repository.GalleryRepositoryImpl;
import vn.briveren.ONEHome.feature.home.repository.HomeRepositoryImpl;
import vn.briveren.ONEHome.feature.main.autoscene.scene.repository.SceneRepositoryImpl;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepositoryImpl;
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepositoryImpl;
import vn.briveren.ONEHome.feature.main.menu.setting.repository.SettingAppRepositoryImpl;
import androidx.lifecycle.ViewModel;
import dagger.internal.LazyClassKeyMap;
import vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel.DeviceTypesNewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairGatewayViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairIrViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairTuyaDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairVNPTCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairZigbeeDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.AddSmartLightViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.CompleteAddLightingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.AddAlertViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.DeviceAlertListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel.NotificationCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel.DetailCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel.PlaybackCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel.PlaybackSdCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.VNPTCameraSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.countdown.model.CountDownViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.devicespicker.viewmodel.DevicesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel.AirConditionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel.TVTemplateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceQuickMatchingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.BrandPrivateLibViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ChooseCommandIRViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.LibraryProviderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ManualLearningTVRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.MatchingListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SelectCommonRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingControlSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingIRViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.TryRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel.ListLightsInGroupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.lighting.viewmodel.DetailLightingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.viewmodel.CameraDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.CameraNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.DetailCameraNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.AssignSceneViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.ListSceneViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel.TemperatureSensorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.sensor.viewmodel.SensorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SmartCurtainDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.smartplug.viewmodel.SmartPlugViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel.SmartSwitchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.CreateAndUpdateSceneViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel.SceneViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel.HomeDevicesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomDashBoardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.homesearch.viewmodel.HomeSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageGcsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel.MemberSharingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel.SecureCameraPINCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.viewmodel.PlaybackCloudManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel.LibraryRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.ActiveAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.UserInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.viewmodel.ServicePaymentNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.notification.detail.viewmodel.DetailNotificationCameraDetectViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.splash.viewmodel.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.video.viewmodel.VideoManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingVNPTCameraRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.ir.repository.SettingIRDeviceRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.ir.repository.SettingRemoteRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.smartCurtain.repository.SmartCurtainRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.ir.television.repository.TVTemplateRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.repository.SmartDeviceRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.sensor.temperature.repository.TemperatureSensorRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.smartCurtain.repository.SmartCurtainTimerRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.smartplug.repository.SmartPlugRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.smartswitch.repository.SmartSwitchRepositoryImpl;
import vn.briveren.ONEHome.feature.devices.timer.repository.TimerRepositoryImpl;
import vn.briveren.ONEHome.feature.main.menu.userinfo.repository.UserInfoRepositoryImpl;
import vn.briveren.ONEHome.feature.video.repository.VideoManagerRepositoryImpl;
import vn.briveren.ONEHome.utils.rx.camera.VNPTCameraManager;
import vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel.DeviceTypesNewViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.AddSmartLightViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.CompleteAddLightingViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.AddAlertViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.DeviceAlertListViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel.NotificationCameraViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel.DetailCameraViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel.PlaybackCameraViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel.PlaybackSdCardViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.VNPTCameraSettingsViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.countdown.model.CountDownViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.devicespicker.viewmodel.DevicesViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel.AirConditionViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel.TVTemplateViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceQuickMatchingViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.BrandPrivateLibViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ChooseCommandIRViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.LibraryProviderViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ManualLearningTVRemoteViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.MatchingListViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SelectCommonRemoteViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingControlSuccessViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingIRViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingRemoteViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.TryRemoteViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel.ListLightsInGroupViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.lighting.viewmodel.DetailLightingViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.viewmodel.CameraDetailViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.CameraNotificationViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.DetailCameraNotificationViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.AssignSceneViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.ListSceneViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel.TemperatureSensorViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.sensor.viewmodel.SensorViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleDetailViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SmartCurtainDetailViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.smartplug.viewmodel.SmartPlugViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel.SmartSwitchViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel_Factory;
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel_Factory;
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel_Factory;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel_Factory;
import vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel_Factory;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.CreateAndUpdateSceneViewModel_Factory;
import vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel.SceneViewModel_Factory;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel.HomeDevicesViewModel_Factory;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomDashBoardViewModel_Factory;
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomViewModel_Factory;
import vn.briveren.ONEHome.feature.main.homesearch.viewmodel.HomeSearchViewModel_Factory;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageGcsViewModel_Factory;
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageViewModel_Factory;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel.MemberSharingViewModel_Factory;
import vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel.SecureCameraPINCodeViewModel_Factory;
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.viewmodel.PlaybackCloudManagerViewModel_Factory;
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel.LibraryRemoteViewModel_Factory;
import vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel_Factory;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.ActiveAccountViewModel_Factory;
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.UserInfoViewModel_Factory;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.viewmodel.ServicePaymentNotificationViewModel_Factory;
import vn.briveren.ONEHome.feature.main.notification.detail.viewmodel.DetailNotificationCameraDetectViewModel_Factory;
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationActivityViewModel_Factory;
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationViewModel_Factory;
import vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel_Factory;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel_Factory;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel_Factory;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel_Factory;
import vn.briveren.ONEHome.feature.splash.viewmodel.SplashViewModel_Factory;
import vn.briveren.ONEHome.feature.video.viewmodel.VideoManagerViewModel_Factory;
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerViewModel_Factory;
import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import vn.briveren.ONEHome.core.base.BaseActivity_MembersInjector;
import vn.briveren.ONEHome.di.module.AppModule_ProvideAACDecoderUtilFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideMuxingFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideGlVideoDecodecFactory;
import vn.briveren.ONEHome.di.module.CameraDevicesModule;
import vn.briveren.ONEHome.di.module.ViewModule;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideCameraPlaybackCloudAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideChildDevicesAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideCustomStaggeredGridLayoutManagerFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDayPlaybackAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSceneAutoPagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderWifiManagementPagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideAutomationByDeviceAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideStateSensorPagerAdapterFactory;
import vn.briveren.ONEHome.feature.auth.ui.ConfigureAccountActivity;
import vn.briveren.ONEHome.feature.auth.ui.GuidelineActivity;
import vn.briveren.ONEHome.feature.auth.ui.RegisterActivity;
import vn.briveren.ONEHome.feature.auth.ui.RegisterActivity_MembersInjector;
import vn.briveren.ONEHome.feature.auth.ui.SendOTPActivity;
import vn.briveren.ONEHome.feature.devices.add.category.OHUICategoryActivity;
import vn.briveren.ONEHome.feature.devices.add.category.OHUICategoryActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.activity.OHAddDeviceActivity;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.CompleteAddLightingActivity;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.CompleteAddLightingActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.camera.playback.view.PlaybackCameraCloudActivity;
import vn.briveren.ONEHome.feature.devices.camera.playback.view.PlaybackCameraCloudActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.view.PlaybackSdActivity;
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.view.PlaybackSdActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.CameraSettingsActivity;
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.ChildDevicesActivity;
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.ChildDevicesActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.activity.AirConditionTryRemoteActivity;
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanRemoteControlActivity;
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanTryRemoteActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ChooseCommandIRActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ChooseCommandIRActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.QuickMatchingActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.QuickMatchingActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.BrandePrivateLibActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.BrandePrivateLibActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.MatchingRemoteListActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SettingControlSuccessActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingRemoteManualIRActivity;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity;
import vn.briveren.ONEHome.feature.devices.sensor.adapter.StateSensorPagerAdapter;
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.AutomationActivity;
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.AutomationActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ui.activity.AddLightToGroupSettingsActivity;
import vn.briveren.ONEHome.feature.devices.ui.activity.SettingChildDeviceActivity;
import vn.briveren.ONEHome.feature.gallery.component.BaseCompose;
import vn.briveren.ONEHome.feature.gallery.component.BaseCompose_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.adapter.SceneAutoPagerAdapter;
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity;
import vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerActivity;
import vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.RoomDetailsActivity;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.RoomDetailsActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.OrderSurveyActivity;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.ListDevicesFamilyShareActivity;
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.ui.PlaybackCloudManagerActivity;
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.ui.PlaybackCloudManagerActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport.UpdateFwSupportActivity;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapActivity;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.adapter.WifiManagementPagerAdapter;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.ui.IGateWifiDashBoardActivity;
import vn.briveren.ONEHome.feature.video.view.PlayerVideoActivity;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderAddCapAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideAddGatewayPagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderAddLightToGroupSettingsPagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderAddMreAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderAddONTMeshPagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderAddRemoteDeviceAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderAutoManagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideBrandPrivateLibAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideButtonSwitchAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideCommonRemoteAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDataPackageItemAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDeviceInEditRoomAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideModeBrightLightAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideAddSmartLightPagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideCountDownAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderDeviceInputAutomationAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderDeviceOutputAutomationAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideNotificationOutputAutomationAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderSceneOutputAutomationAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviceTimerAutomationAdapterFactory;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.adapter.AddGatewayPagerAdapter;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.AddSmartLightPagerAdapter;
import vn.briveren.ONEHome.feature.devices.camera.detail.view.DetailCameraActivity;
import vn.briveren.ONEHome.feature.devices.camera.detail.view.DetailCameraActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.countdown.ui.activity.CountDownActivity;
import vn.briveren.ONEHome.feature.devices.countdown.ui.activity.CountDownActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.adapter.AddRemoteDeviceAdapter;
import vn.briveren.ONEHome.feature.devices.ir.adapter.BrandPrivateLibAdapter;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.activity.AirConditionRemoteActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SelectCommonRemoteActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SelectCommonRemoteActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SelectSourceRemoteActivity;
import vn.briveren.ONEHome.feature.devices.lighting.view.DetailLightingActivity;
import vn.briveren.ONEHome.feature.devices.lighting.view.DetailLightingActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.activity.SceneSwitchDetailActivity;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.activity.SceneSwitchDetailActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.SensorDetailsActivity;
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.SensorDetailsActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.activity.SmartCurtainDetailActivity;
import vn.briveren.ONEHome.feature.devices.ui.activity.SettingChildDeviceActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ui.adapter.AddLightToGroupSettingsPagerAdapter;
import vn.briveren.ONEHome.feature.main.autoscene.automation.adapter.AutoManagerAdapter;
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddNewRoomActivity;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.RoomEditActivity;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.RoomEditActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageActivity;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageGcsActivity;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageGcsActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.activity.SecureCameraPINCodeActivity;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.SettingAppActivity;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp.AboutAppActivity;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.camera.DetailNotificationCameraVNPTDetectActivity;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.firmware.DetailNotificationFirmwareActivity;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.other.DetailNotificationOtherActivity;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.AddONTMeshPagerAdapter;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.AddCapAdapter;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.AddMreAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideCameraNotificationAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideCompleteAddLightingPagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDashboardPagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDataPackageGcsUnregisterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDataPackagePagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDetailSceneAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDeviceInOneRoomAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDeviceTypesContentAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDeviceTypesTitleAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDevicesPickerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderGridLayoutManagerFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideThemePickerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderHomeDevicesAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDeviceAlertListAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderHomeAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideMemberFamilyShareAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSwitchButtonAdapterFactory;
import vn.briveren.ONEHome.feature.auth.adapter.GuidelinePagerAdapter;
import vn.briveren.ONEHome.feature.auth.ui.ForgetPassActivity;
import vn.briveren.ONEHome.feature.auth.ui.LoginActivity;
import vn.briveren.ONEHome.feature.common.question.OHFAQActivity;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.DevicesTypesNewActivity;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.DevicesTypesNewActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.CompleteAddLightingPagerAdapter;
import vn.briveren.ONEHome.feature.devices.alert.ui.DeviceAlertListActivity;
import vn.briveren.ONEHome.feature.devices.alert.ui.DeviceAlertListActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.devicespicker.ui.DevicesPickerActivity;
import vn.briveren.ONEHome.feature.devices.devicespicker.ui.DevicesPickerActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.GatewayDetailsActivity;
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.SmartDevicesSettingActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.TryRemoteActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.DetailWifiIRActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingIRActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingRemoteIRActivity;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.CameraNotificationAdapter;
import vn.briveren.ONEHome.feature.devices.smartplug.ui.SmartPlugDetailsActivity;
import vn.briveren.ONEHome.feature.devices.smartplug.ui.SmartPlugStatisticActivity;
import vn.briveren.ONEHome.feature.devices.smartswitch.ui.SmartSwitchActivity;
import vn.briveren.ONEHome.feature.devices.smartswitch.ui.SmartSwitchActivity_MembersInjector;
import vn.briveren.ONEHome.feature.home.adapter.HomeAdapter;
import vn.briveren.ONEHome.feature.main.autoscene.scene.detail.ui.DetailSceneActivity;
import vn.briveren.ONEHome.feature.main.autoscene.scene.detail.ui.DetailSceneActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.adapter.DashboardPagerAdapter;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter.HomeDevicesAdapter;
import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.DeviceInOneRoomAdapter;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddDeviceToRoomActivity;
import vn.briveren.ONEHome.feature.main.homesearch.ui.HomeSearchActivity;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.MyDataPackageInfoActivity;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.UnRegisterDataPackageGcsInfoActivity;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DataPackageGcsUnregisterAdapter;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DataPackagePagerAdapter;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.AddMemberFamilyShareActivity;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.FamilyShareMemberActivity;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.FamilyShareMemberActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.smartotp.SmartOtpActivity;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.ui.DetailServicePaymentNotificationActivity;
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity;
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity_MembersInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.SingleCheck;
import vn.briveren.ONEHome.di.module.ViewModule_ProviceTimerAdapterFactory;
import vn.briveren.ONEHome.feature.auth.ui.GuidelineActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.television.view.activity.TVRemoteControlActivity;
import vn.briveren.ONEHome.feature.devices.sensor.temperature.ui.activity.TemperatureSensorActivity;
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.TimerActivity;
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.TimerActivity_MembersInjector;
import vn.briveren.ONEHome.feature.gallery.ui.GalleryComposeActivity;
import vn.briveren.ONEHome.feature.gallery.ui.OHUIGalleryActivity;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.MoveDevicesActivity;
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.ui.LibraryRemoteActivity;
import vn.briveren.ONEHome.feature.main.menu.userinfo.ui.ActiveAccountActivity;
import vn.briveren.ONEHome.feature.splash.ui.SplashActivity;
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
import vn.briveren.ONEHome.di.module.ViewModule_ProviderMultiSelectionDaysAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideUpdateFwSupportAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideVideoManagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideRoomInHomeDetailsAdapterFactory;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.activity.AddGatewayActivity;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.AddSmartLightActivity;
import vn.briveren.ONEHome.feature.devices.alert.ui.AddAlertActivity;
import vn.briveren.ONEHome.feature.devices.alert.ui.AddAlertActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.view.NotificationCameraActivity;
import vn.briveren.ONEHome.feature.devices.countdown.ui.activity.AddCountDownActivity;
import vn.briveren.ONEHome.feature.devices.countdown.ui.activity.AddCountDownActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.ListLightsInGroupActivity;
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.AddTimerActivity;
import vn.briveren.ONEHome.feature.home.ui.AddMultiRoomActivity;
import vn.briveren.ONEHome.feature.home.ui.AddNewHomeActivity;
import vn.briveren.ONEHome.feature.home.ui.HomeActivity;
import vn.briveren.ONEHome.feature.home.ui.HomeActivity_MembersInjector;
import vn.briveren.ONEHome.feature.home.ui.HomeDetailsActivity;
import vn.briveren.ONEHome.feature.home.ui.HomeDetailsActivity_MembersInjector;
import vn.briveren.ONEHome.feature.home.ui.HomeEditActivity;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddDeviceToRoomActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.homesearch.ui.HomeSearchActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.HelpAndFeedbackActivity;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport.UpdateFwSupportActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.userinfo.ui.UserInfoActivity;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapActivity_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.AddMreActivity;
import vn.briveren.ONEHome.feature.video.view.VideoManagerActivity;
import vn.briveren.ONEHome.feature.video.view.VideoManagerActivity_MembersInjector;
import vn.briveren.ONEHome.utils.manager.OHActivityManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;
import vn.briveren.ONEHome.di.module.CameraDevicesModule_ProvideMediaPlayerVLCFactory;
import vn.briveren.ONEHome.di.module.CameraDevicesModule_ProvideOptionVlcFactory;
import vn.briveren.ONEHome.di.module.CameraDevicesModule_ProviderLibVlcFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideAddMultiRoomAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderLanguageSelectAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideListLightInGroupAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideManualLearningRemoteAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideRemoteLibraryFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderLinearLayoutManagerFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderListDeviceFamilyShareAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderLanguageSelectPopupFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSceneFamilyShareAdapterFactory;
import vn.briveren.ONEHome.feature.auth.adapter.LanguageSelectAdapter;
import vn.briveren.ONEHome.feature.auth.popup.LanguageSelectPopup;
import vn.briveren.ONEHome.feature.auth.ui.LoginActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.activity.AddGatewayActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.adapter.LibraryProviderAdapter;
import vn.briveren.ONEHome.feature.devices.ir.adapter.ManualLearningRemoteAdapter;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.AddRemoteDeviceForIrActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.AddRemoteDeviceForIrActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ManualLearningRemoteActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.LibraryProviderActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.LibraryProviderActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.ListLightsInGroupActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ui.activity.AddLightToGroupSettingsActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ui.activity.WarningSettingChildDeviceActivity;
import vn.briveren.ONEHome.feature.home.ui.AddMultiRoomActivity_MembersInjector;
import vn.briveren.ONEHome.feature.home.ui.AddNewHomeActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.ui.AddSceneActivity;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddNewRoomActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.AddMemberFamilyShareActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.ListDevicesFamilyShareActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.ListSceneFamilyShareActivity;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.ListSceneFamilyShareActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.ui.LibraryRemoteActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.language.LanguageAppActivity;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.language.LanguageAppActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.notification.ui.NotificationActivity;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.activity.AddONTMeshActivity;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.activity.AddONTMeshActivity_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.AddMreActivity_MembersInjector;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import vn.briveren.ONEHome.core.base.BaseFragment_MembersInjector;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.resource.ResourcesServiceImpl;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderAddMeshDeviceAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideQuickMatchingAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideChooseOutputDevicesAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDeviceDataPackageAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideMoveDevicesRoomAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderMyPackageGcsRegisterAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideNotificationAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideRequestPermissionActivityFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideResourcesServiceFactory;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.adapter.ListDevicesIRBluetoothAdapter;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectBleDeviceFragment;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectBleDeviceFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectDeviceFailFragment;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.AddSmartLightActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.view.NotificationCameraActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.adapter.QuickMatchingAdapter;
import vn.briveren.ONEHome.feature.devices.ir.adapter.RemoteLibAdapter;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ManualLearningRemoteActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.MatchingRemoteListActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.SelectCategoryFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningFanRemoteFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.ConnectWifiGuide2Fragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraAbnormalSoundFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingEventNotificationFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingOnvifFragment;
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.AddTimerActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.ChooseDevicesInputManagerFragment;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.ui.AddSceneActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.MoveDevicesActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.MyDataPackageInfoActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.MyPackageGcsRegisterAdapter;
import vn.briveren.ONEHome.feature.main.notification.adapter.NotificationAdapter;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.bottomsheet.BottomSheetGuideMeshLedStateFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapInstructionFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapSuccessFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapSuccessFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.ConnectingAddCapFragment;
import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideCameraScheduleTimeAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideLightingRequestDevicesAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideLightsPickerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderMultiSelectionDaysAdapter2Factory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideResetDeviceInstructionAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideRoomNewDevicesAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSetGroupLightingAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSettingONTDeviceAdapterFactory;
import vn.briveren.ONEHome.feature.common.question.OHFAQFragment;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.BottomSheetSelectRoomOfIRFragment;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectWifiDeviceFragment;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectWifiDeviceFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHGenerateQrCodeFragment;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHResetDeviceFragment;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHResetDeviceFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHWaitConnectCameraDeviceFragment;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHWaitConnectSmartDeviceFragment;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.AddLightingToGroupFragment;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.AddLightingToGroupFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.AddLightingToRoomFragment;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.AddLightingToRoomFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.AddLightsFragment;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.AddLightsFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.ConnectionCameraFragment;
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.BottomSheetFanMoreManual;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.BrandListFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.ButtonPressedFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.SelectRemoteDeviceFragment;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.AddLightToGroupAvailableFragment;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.AddLightToGroupAvailableFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingLowBatteryThresholdBottomSheet;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingMemoryCardFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingNotificationScheduleFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingNotificationScheduleFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog.DeleteSceneSwitchDialog;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.CurtainTimerDetailFragment;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.CurtainTimerDetailFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.CurtainTimerListFragment;
import vn.briveren.ONEHome.feature.devices.ui.fragment.AddLightToGroupFragment;
import vn.briveren.ONEHome.feature.devices.ui.fragment.AddLightToGroupFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SettingOutputDeviceAutoManager;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SettingOutputDeviceAutoManager_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.SettingOutputDevicesFragment;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.SettingOutputDevicesFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.ui.DashboardFragment;
import vn.briveren.ONEHome.feature.main.homedashboard.ui.DashboardFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.ListPackageUnregisterFragment;
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment.ForgotPINCodeFragment;
import vn.briveren.ONEHome.feature.main.notification.ui.NotificationFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.dialog.DialogConfirmWebGUI;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.SettingONTDeviceFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.SettingONTDeviceFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.AddMreInstructionFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.ConnectingAddMreFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.troubleshooting.ui.TroubleShootingMeshFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui.RebootWifiMeshFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui.WifiMeshListFragment;
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerBottomSheet;
import vn.briveren.ONEHome.utils.view.pincode.PickTypePINCodeBottomSheet;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideChooseSensorDevicesAutoAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideControllerDeviceAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideGuideMeshLedStateAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderListHomeUpdateAccountAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideMeshDevicesAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvidePrivateLibraryAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSortListAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideStateSensorAdapterFactory;
import vn.briveren.ONEHome.feature.auth.bottomsheet.BottomSheetOtpChannelSelection;
import vn.briveren.ONEHome.feature.auth.fragment.FragmentSlider;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.DynamicPrepareDeviceFragment;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.DynamicPrepareDeviceFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.CameraNameFragment;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.PasswordCameraFragment;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.RecordModeCameraFragment;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.StorageCameraFragment;
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.BackupRestoreFragment;
import vn.briveren.ONEHome.feature.devices.ir.fan.view.dialog.FanListFunctionControlBottomSheetFragment;
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.BottomSheetFanMoreManual_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.television.view.fragment.TVTemplateFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.PrivateLibListFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.PrivateLibListFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.QuickMatchingPowerFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.BottomSheetFilterNotificationType;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetCommonSettingOptions;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetPlayLullaby;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetPlayLullaby_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog.EditWatermarkDialog;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog.EditWatermarkDialog_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog.RenameCameraDialog;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog.RenameCameraDialog_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog.StaticIPOnvifDialog;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog.StaticIPOnvifDialog_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.ConnectWifiGuide1Fragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui.SettingCameraFragment;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog.RenameSceneSwitchDialog;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog.RenameSceneSwitchDialog_MembersInjector;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.ListSceneFragment;
import vn.briveren.ONEHome.feature.devices.sensor.temperature.ui.fragment.TemperatureSensorStatisticFragment;
import vn.briveren.ONEHome.feature.devices.sensor.ui.fragment.StateSensorFragment;
import vn.briveren.ONEHome.feature.devices.sensor.ui.fragment.StateSensorFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog.RenameSmartCurtainDialog;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog.RenameSmartCurtainDialog_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.NotificationOutputFragment;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.TimeConditionAutoManagerFragment;
import vn.briveren.ONEHome.feature.main.autoscene.ui.FlutterScenarioFragment;
import vn.briveren.ONEHome.feature.main.bottomsheet.BottomSheetConfirmUpdateAccount;
import vn.briveren.ONEHome.feature.main.bottomsheet.BottomSheetConfirmUpdateAccount_MembersInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.SortListRoomFragment;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.SortListRoomFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.automation.add.fragment.DevicePropertiesAutoManagerFragment;
import vn.briveren.ONEHome.feature.main.menu.automation.add.fragment.DevicePropertiesAutoManagerFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.fragment.DetailAccountSharingFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetSelectRoomONTFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.FoundMeshConnectedFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.FoundMeshConnectedFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.bottomsheet.BottomSheetGuideMeshLedStateFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.MeshNetworkConfigFragment;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderActiveScenesAutoAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideBottomSheetSelectBrandAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideListFunctionAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideRoomAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSceneAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSelectCategoriesDeviceAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSelectRoomForIRDeviceAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSelectRoomONEDeviceAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideGatewaysPickerAdapterFactory;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.BottomSheetSelectRoomOfIRFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui.GatewaysPickerFragment;
import vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui.GatewaysPickerFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.SetNameCameraSettingFragment;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.WaterMarkCameraFragment;
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.GatewayConnectionGuildFragment;
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.GatewayNameFragment;
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.GatewayNotificationFragment;
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.GatewayWifiConnectionFragment;
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.WaitGatewayWifiChangingFragment;
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.TvListFunctionBottomSheetFragment;
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.TvListFunctionBottomSheetFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.TvListNumberBottomSheetFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.bottomsheet.BottomSheetSelectBrand;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.bottomsheet.BottomSheetSelectBrand_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog.ToastBottomSheetDialogFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningTVAndSettopBoxRemoteFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetSelectAreaDetection;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetSelectAreaDetection_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.BottomSheetRingtoneFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraBatteryManagementFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingSirenScheduleFragment;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.SceneSelectActionFragment;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.SceneSelectFragment;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.SmartCurtainSettingsFragment;
import vn.briveren.ONEHome.feature.devices.ui.fragment.NameChildDeviceFragment;
import vn.briveren.ONEHome.feature.gallery.ui.sort.GallerySortFragment;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.ChooseDevicesOutputManagerFragment;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SceneActiveFragment;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SceneActiveFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.TimeConditionAutoManagerFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseSceneAvatarFragment;
import vn.briveren.ONEHome.feature.main.autoscene.scene.ui.SceneFragment;
import vn.briveren.ONEHome.feature.main.autoscene.scene.ui.SceneFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.RoomFragment;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.RoomFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.homesearch.ui.bottomSheetDialog.BottomSheetSelectTypeDeviceFragment;
import vn.briveren.ONEHome.feature.main.homesearch.ui.bottomSheetDialog.BottomSheetSelectTypeDeviceFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.MyPackageFragment;
import vn.briveren.ONEHome.feature.main.menu.userinfo.fragment.ChangePassFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetSelectRoomONTFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.ScanMeshFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.uicommon.CompleteAddChildMeshFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.ui.IGateWifiListClientConnectedFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.ui.fragment.IGateWifiSpeedTestHistoryFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.troubleshooting.ui.TroubleShootingMeshDetailFragment;
import vn.briveren.ONEHome.utils.view.pincode.VerifyPINCodeBottomSheet;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDeviceTypeListAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderGuestWifiMeshAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderHomeWifiMeshAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSelectTypeNotificationAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSettingCameraRoomAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideWifiMeshAdapterFactory;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.WifiConfigFragment;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.WifiGatewayFragment;
import vn.briveren.ONEHome.feature.devices.ir.adapter.BrandAdapter;
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.BottomSheetTvNumberRemoteManual;
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.BottomSheetTvNumberRemoteManual_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.BrandListFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.IncreaseVolumeFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.SelectCategoryFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.lighting.view.fragment.SelectModeLightingFragment;
import vn.briveren.ONEHome.feature.devices.lighting.view.fragment.SelectModeLightingFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.HomeCameraDetailFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui.CameraPlaybackFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetThresholdHumidity;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetThresholdTemperature;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetUpdateCameraRoom;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetUpdateCameraRoom_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.MyPackageCameraVNTTBottomSheetFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraNotificationFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraPrivateModeFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.VNTTCameraNoConnectionInfoBottomSheetFragment;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.SceneSwitchSettingsFragment;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog.RotateCurtainMotorDirectionDialog;
import vn.briveren.ONEHome.feature.devices.ui.fragment.SelectLightsToAddGroupFragment;
import vn.briveren.ONEHome.feature.devices.ui.fragment.SelectLightsToAddGroupFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SensorDevicesAutoManagerFragment;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseOutputDevicesFragment;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.ui.HomeDevicesFragment;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.ui.HomeDevicesFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment.SecureCameraPINCodeFragment;
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment.SecureCameraServiceFragment;
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment.SecureCameraServiceFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.notification.ui.BottomSheetSelectTypeNotificationFragment;
import vn.briveren.ONEHome.feature.main.notification.ui.BottomSheetSelectTypeNotificationFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetAddRoomONTFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.GuildMeshFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.ui.IGateWifiClientConnectedFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.GuestWifiMeshFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.GuestWifiMeshFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.HostWifiMeshFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.HostWifiMeshFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.WifiMeshManagementFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.WifiMeshManagementFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui.WifiMeshInfoFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui.WifiMeshListFragment_MembersInjector;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderIGateWifiListClientConnectedAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideListSceneAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideIGateWifiSpeedTestHistoryAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideRemoteDeviceListAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSetNameLightingAdapterFactory;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.SmartCurtainNoticeDialog;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.ConnectDeviceFailFragment;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.ConnectGatewayFragment;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.ConnectSuccessFragment;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.PrepareSmartLightFragment;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.SetNameLightingFragment;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.SetNameLightingFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.alert.ui.AlertTimbreFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.SelectRemoteDeviceFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.ChooseNewGroupLightFragment;
import vn.briveren.ONEHome.feature.devices.lighting.view.fragment.BottomSheetBrightLighting;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.CameraLiveViewFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.CameraLiveViewFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.LiveViewPtzControlFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.LiveViewQuickSettingsFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.CameraNotificationFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.CameraNotificationFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui.CameraPlaybackFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.OnvifIPModeFragment;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.AssignSceneFragment;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.ListSceneFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SensorDevicesAutoManagerFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerFragment;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.SortListDevicesInRoomFragment;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.ListPackageUnregisterFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.userinfo.fragment.DeleteAccountFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.dialog.DialogConfirmSerialFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.ui.IGateWifiListClientConnectedFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.ui.fragment.IGateWifiSpeedTestHistoryFragment_MembersInjector;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideChooseSceneAvatarAdapterFactory;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.BottomSheetSelectTuyaPairModeFragment;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.CheckWifiBluetoothDialogFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog.IrChangeNameDialogFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningFanRemoteFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningTVAndSettopBoxRemoteFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.ChooseNewGroupLightFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.MyPackageCameraVNTTBottomSheetFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraBellFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraConnectionNoteFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraImageModeFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraMotionDetectFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraNetworkInfoFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraWifiListFragment;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog.DeleteAssignSceneDialog;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog.DeleteSmartCurtainDialog;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.OutputDeviceAutoManagerFragment;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseOutputDevicesFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseSceneAvatarFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.MyPackageFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.fragment.DetailMemberSharingFragment;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp.LogDayPickerBottomSheet;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.MeshNetworkConfigFragment_MembersInjector;
import vn.briveren.ONEHome.utils.view.datepicker.MonthFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideListWifiAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSettingMeshDeviceAdapterFactory;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConfigureDeviceFragment;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.NotificationCameraFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraRecordFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraRecordScheduleFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraRecordScheduleFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraSoundFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraSpecificationsFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraWifiListFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ui.fragment.NameDeviceFragment;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.NotificationOutputFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.ui.SmartSceneAutoFragment;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.PickCameraFromPackageDataFragment;
import vn.briveren.ONEHome.feature.main.notification.ui.NotificationFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.NotFoundMeshConnectedFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.uicommon.CompleteAddChildMeshFragment_MembersInjector;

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
            OneHomeApplication_MembersInjector.injectMCalligraphyConfig(instance, provideCalligraphyConfigProvider.get());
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
          return (T) AppModule_ProvideCalligraphyConfigFactory.provideCalligraphyConfig();
          case 4:
          // Needs iPConnectorProvider and appDatabaseProvider assigned. A new DeviceNetworkMapper
          // is built per call.
          return (T) AppModule_ProvideIoTServiceFactory.provideIoTService(singletonCImpl.iPConnectorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)), singletonCImpl.appDatabaseProvider.get(), new DeviceNetworkMapper());
          case 5:
          return (T) AppModule_ProvideIPConnectorFactory.provideIPConnector();
          case 6:
          return (T) DataBaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)));
          case 7:
          // A new SchedulerProviderImpl is built on each call before the module method receives
          // it.
          return (T) AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(new SchedulerProviderImpl());
          case 8:
          return (T) NetworkModule_ProvideInternetObservingSettingsFactory.provideInternetObservingSettings(getNetworkModule(singletonCImpl));
          case 9:
          // The data manager is built by createDataManager() and passed through the module method.
          return (T) AppModule_ProvideDataManagerFactory.provideDataManager(singletonCImpl.dataManagerImpl());
          case 10:
          return (T) AppModule_ProvideAppPreferenceFactory.provideAppPreference(singletonCImpl.appPreferenceImpl());
          case 11:
          // Needs flutterEngineProvider and provideGsonProvider assigned before this case runs.
          return (T) ONTMeshProviderModule_ProvideONTMeshManagerProviderFactory.provideONTMeshManagerProvider(getOntMeshProviderModule(singletonCImpl), singletonCImpl.flutterEngineProvider.get(), singletonCImpl.provideGsonProvider.get());
          case 12:
          return (T) FlutterModule_ProviderOneLinkEngineFactory.providerOneLinkEngine(getFlutterModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)));
          case 13:
          return (T) AppModule_ProvideGsonFactory.provideGson();
          case 14:
          // The composite disposable comes from a direct factory call, not a stored provider
          // field, so it is requested again on every get(). The remaining arguments come from
          // fields that must already be assigned.
          return (T) ManagerModule_ProvideIrBlasterManagerFactory.provideIrBlasterManager(singletonCImpl.rxSocketConnect.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.schedulerProvider.get(), singletonCImpl.wifiManagerUtils(), singletonCImpl.appDatabaseProvider.get());
          case 15:
          return (T) NetworkModule_ProvideRxSocketUdpFactory.provideRxSocketUdp(getNetworkModule(singletonCImpl));
          case 16:
          return (T) NetworkModule_ProvideWifiConnectorBuilderFactory.provideWifiConnectorBuilder(getNetworkModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)));
          case 17:
          return (T) NetworkModule_ProvideWifiManagerFactory.provideWifiManager(getNetworkModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)));
          case 18:
          // Needs tuyaBehavior, appDatabaseProvider and dataManagerProvider assigned. A new
          // UserNetworkMapper is built per call.
          return (T) ManagerModule_ProvideTuyaManagerFactory.provideTuyaManager(singletonCImpl.tuyaBehavior.get(), singletonCImpl.appDatabaseProvider.get(), new UserNetworkMapper(), singletonCImpl.dataManagerProvider.get());
          case 19:
          return (T) ManagerModule_ProvideTuyaBehaviorFactory.provideTuyaBehavior();
          case 20:
          return (T) new AddCameraDeviceRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.appDatabaseProvider.get(), singletonCImpl.rxSocketConnect.get());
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
          return (T) ManagerModule_ProvideUpdateFirmwareManagerFactory.provideUpdateFirmwareManager(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.schedulerProvider.get(), singletonCImpl.applicationServices(), singletonCImpl.appDatabaseProvider.get(), singletonCImpl.updateFirmwareAssistant.get(), singletonCImpl.autoUpdateFirmwareManagerProvider.get());
          case 26:
          return (T) ManagerModule_ProvideUpdateFirmwareAssistantFactory.provideUpdateFirmwareAssistant(singletonCImpl.applicationServices(), singletonCImpl.schedulerProvider.get(), singletonCImpl.provideGsonProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable());
          case 27:
          return (T) AppModule_ProvideAutoUpdateFirmwareManagerFactory.provideAutoUpdateFirmwareManager(singletonCImpl.applicationServices(), singletonCImpl.schedulerProvider.get(), AppModule_ProvideAACEncoderUtilFactory.provideAACEncoderUtil(), singletonCImpl.provideGsonProvider.get());
          case 28:
          return (T) AppModule_ProvideAudioManagerFactory.provideAudioManager(ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)));
          case 29:
          return (T) NetworkModule_ProvideCheckInternetFactory.provideCheckInternet(getNetworkModule(singletonCImpl), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable());
          case 30:
          return (T) AppModule_ProvideRxFileManagerFactory.provideRxFileManager(ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)));
          case 31:
          return (T) ManagerModule_ProvideOHCameraSDKProviderFactory.provideOHCameraSDKProvider();
          case 32:
          return (T) AppModule_ProvideOHTutorialManagerFactory.provideOHTutorialManager(singletonCImpl.appDatabaseProvider.get());
          case 33:
          // The data manager here comes from createDataManager() directly, bypassing
          // dataManagerProvider, which the other cases that need a data manager read.
          return (T) AppModule_ProvideOHPINCodeManagerFactory.provideOHPINCodeManager(singletonCImpl.ohPinCodeRepository.get(), singletonCImpl.networkExtensions.get(), singletonCImpl.dataManagerImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)), singletonCImpl.ohTutorialManager.get());
          case 34:
          // Built with its constructor rather than a module method. It needs dataManagerProvider
          // and appDatabaseProvider assigned.
          return (T) new OHPINCodeRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.dataManagerProvider.get(), singletonCImpl.appDatabaseProvider.get(), new UserNetworkMapper());
          case 35:
          return (T) AppModule_ProvideMqttMessageProviderFactory.provideMqttMessageProvider();
          case 36:
          return (T) AppModule_ProvideControlDeviceNetworkFactory.provideControlDeviceNetwork(singletonCImpl.applicationServices(), singletonCImpl.dataManagerProvider.get(), singletonCImpl.schedulerProvider.get());
          case 37:
          return (T) AppModule_ProvideAudioTrackFactory.provideAudioTrack();
          case 38:
          return (T) ManagerModule_ProvideCommonMultiProcessFactory.provideCommonMultiProcess(singletonCImpl.commonRepository.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.schedulerProvider.get());
          case 39:
          return (T) new CommonRepositoryImpl(singletonCImpl.appDatabaseProvider.get(), new RoomNetworkMapper());
          default:
          // An id with no case means the provider was built with a wrong number. The id itself
          // becomes the assertion message, which names the binding that failed.
          throw new AssertionError(id);
        }
      }
        }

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

    public Provider<CommonRepository> commonRepository;

    public Provider<CoroutineDispatcher> coroutineDispatcher;

    public Provider<IOfflineReminderRepository> iOfflineReminderRepositoryProvider;

    public Provider<IDevOfflineReminderUsecase> devOfflineReminderUsecaseProvider;

    public Provider<AppDatabase> appDatabaseProvider;

    public Provider<Gson> provideGsonProvider;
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

    // Each inject method fills the BaseViewModel fields of the given view model.
    @CanIgnoreReturnValue
    public final DataPackageGcsViewModel injectDataPackageGcsViewModel(DataPackageGcsViewModel model) {
      // The model is changed in place. Each of the six calls sets one BaseViewModel field from the
      // parent component or from this class.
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
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    /**
     * The Context comes from ApplicationContextModule, so it is the application Context and not an
     * Activity. The repository can outlive any screen without holding one.
     */
    public AddSmartLightRepositoryImpl addSmartLightRepository() {
      return new AddSmartLightRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.localStorageProvider.get(),
          ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
    }

    @CanIgnoreReturnValue
    public final DataPackageViewModel injectDataPackageViewModel(DataPackageViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    @CanIgnoreReturnValue
    public final TryRemoteViewModel injectTryRemoteViewModel(TryRemoteViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    /**
     * The IR remote storage, the air-condition cache and the database come from the parent. Only
     * the repository object itself is new on each call.
     */
    public AirConditionRepositoryImpl airConditionRepository() {
      return new AirConditionRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.irRemoteStorageProvider.get(),
          singletonCImpl.airConditionCacheProvider.get(), singletonCImpl.provideAppDatabaseProvider.get());
    }

    @CanIgnoreReturnValue
    public final DatePickerViewModel injectDatePickerViewModel(DatePickerViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    @CanIgnoreReturnValue
    public final UserInfoViewModel injectUserInfoViewModel(UserInfoViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    /**
     * This repository needs only the api service, as do the brand, countdown, library, playback
     * and alert repositories below.
     */
    public AssignSceneRepositoryImpl assignSceneRepository() {
      return new AssignSceneRepositoryImpl(singletonCImpl.applicationServices());
    }

    @CanIgnoreReturnValue
    public final DetailCameraNotificationViewModel injectDetailCameraNotificationViewModel(DetailCameraNotificationViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    @CanIgnoreReturnValue
    public final VNPTCameraSettingsViewModel injectVNPTCameraSettingsViewModel(VNPTCameraSettingsViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    /**
     * Two network clients are passed: the main api service and a separate Retrofit that the
     * network module provides for other services. The UserNetworkMapper is created fresh for this
     * repository alone.
     */
    public AuthRepositoryImpl authRepository() {
      return new AuthRepositoryImpl(singletonCImpl.applicationServices(),
          NetworkModule_ProviderOtherServicesRetrofitFactory.providerOtherServicesRetrofit(SingletonCImpl.getNetworkModule(singletonCImpl)),
          singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.localStorageProvider.get(),
          new UserNetworkMapper());
    }

    @CanIgnoreReturnValue
    public final DetailCameraViewModel injectDetailCameraViewModel(DetailCameraViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    @CanIgnoreReturnValue
    public final VideoManagerViewModel injectVideoManagerViewModel(VideoManagerViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    public AutoManagerRepositoryImpl autoManagerRepository() {
      // Each call gets its own RuleNetworkMapper alongside the parent's api service and database.
      return new AutoManagerRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), new RuleNetworkMapper());
    }

    @CanIgnoreReturnValue
    public final DetailLightingViewModel injectDetailLightingViewModel(DetailLightingViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    public LibraryRemoteRepositoryImpl libraryRemoteRepository() {
      return new LibraryRemoteRepositoryImpl(singletonCImpl.applicationServices());
    }

    public BrandRepositoryImpl brandRepository() {
      return new BrandRepositoryImpl(singletonCImpl.applicationServices());
    }

    @CanIgnoreReturnValue
    public final DetailNotificationCameraDetectViewModel injectDetailNotificationCameraDetectViewModel(DetailNotificationCameraDetectViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    public ListLightsInGroupRepositoryImpl listLightsInGroupRepository() {
      return new ListLightsInGroupRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.localStorageProvider.get());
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
      return new MainRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(),
          singletonCImpl.localStorageProvider.get(), new UserNetworkMapper(), new HomeNetworkMapper());
    }

    /**
     * This repository is a concrete class, not an Impl. It is built from the api service alone,
     * the same as the other notification repositories here.
     */
    public CameraNotificationRepository cameraNotificationRepository() {
      return new CameraNotificationRepository(singletonCImpl.applicationServices());
    }

    @CanIgnoreReturnValue
    public final DeviceTypesNewViewModel injectDeviceTypesNewViewModel(DeviceTypesNewViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    public ManualLearningTVRemoteRepositoryImpl manualLearningTVRemoteRepository() {
      return new ManualLearningTVRemoteRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.irRemoteStorageProvider.get());
    }

    public CountDownRepositoryImpl countDownRepository() {
      return new CountDownRepositoryImpl(singletonCImpl.applicationServices());
    }

    @CanIgnoreReturnValue
    public final DevicesViewModel injectDevicesViewModel(DevicesViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    public MemberSharingRepositoryImpl memberSharingRepository() {
      return new MemberSharingRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get());
    }

    public CreateAndUpdateSceneRepositoryImpl createAndUpdateSceneRepository() {
      return new CreateAndUpdateSceneRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get());
    }

    @CanIgnoreReturnValue
    public final GalleryRefactorViewModel injectGalleryRefactorViewModel(GalleryRefactorViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    public NotificationCameraRepositoryImpl notificationCameraRepository() {
      return new NotificationCameraRepositoryImpl(singletonCImpl.applicationServices());
    }

    public DataPackageGcsRepositoryImpl dataPackageGcsRepository() {
      return new DataPackageGcsRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.localStorageProvider.get());
    }

    @CanIgnoreReturnValue
    public final GatewayViewModel injectGatewayViewModel(GatewayViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    public NotificationRepositoryImpl notificationRepository() {
      // A NotificationNetworkMapper is created for each repository, so no mapper instance is
      // shared between calls.
      return new NotificationRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), new NotificationNetworkMapper());
    }

    public DataPackageRepositoryImpl dataPackageRepository() {
      // The third argument comes from nvr2CameraManager() on this component at the moment of the
      // call, not from the parent.
      return new DataPackageRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.localStorageProvider.get(), nvr2CameraManager());
    }

    @CanIgnoreReturnValue
    public final HomeDevicesViewModel injectHomeDevicesViewModel(HomeDevicesViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    /**
     * The manager is not built here. ViewModelModule decides what comes back, given the parent's
     * ontMeshManagerProvider value and the database.
     */
    public ONTMeshManager ontMeshManager() {
      return ViewModelModule_ProvideONTMeshManagerFactory.provideONTMeshManager(viewModelModule,
          singletonCImpl.oNTMeshManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get());
    }

    public DetailCameraRepositoryImpl detailCameraRepository() {
      // The camera cache comes from the parent's cameraCacheProvider, next to the database, so
      // every DetailCameraRepositoryImpl is handed the value that provider returns.
      return new DetailCameraRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.cameraCacheProvider.get());
    }

    @CanIgnoreReturnValue
    public final HomeSearchViewModel injectHomeSearchViewModel(HomeSearchViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    /**
     * Each call gets a new SpeedTestNetworkMapper, while the api service, database and local
     * storage come from the parent.
     */
    public ONTMeshRepositoryImpl ontMeshRepository() {
      return new ONTMeshRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(),
          new SpeedTestNetworkMapper(), singletonCImpl.localStorageProvider.get());
    }

    public DetailLightingRepositoryImpl detailLightingRepository() {
      return new DetailLightingRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.localStorageProvider.get(), singletonCImpl.provideAppDatabaseProvider.get());
    }

    @CanIgnoreReturnValue
    public final HomeViewModel injectHomeViewModel(HomeViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    public OfficialLibraryRepositoryImpl officialLibraryRepository() {
      return new OfficialLibraryRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.irRemoteStorageProvider.get());
    }

    public DetailNotificationCameraDetectRepositoryImpl detailNotificationCameraDetectRepository() {
      return new DetailNotificationCameraDetectRepositoryImpl(singletonCImpl.applicationServices());
    }

    @CanIgnoreReturnValue
    public final IGateWifiDashBoardViewModel injectIGateWifiDashBoardViewModel(IGateWifiDashBoardViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepository());
      return model;
    }

    public PlaybackCloudManagerRepositoryImpl playbackCloudManagerRepository() {
      return new PlaybackCloudManagerRepositoryImpl(singletonCImpl.applicationServices());
    }

    public DeviceAlertListRepositoryImpl deviceAlertListRepository() {
      return new DeviceAlertListRepositoryImpl(singletonCImpl.applicationServices());
    }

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
      return new PlaybackCloudRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.cameraServiceProvider.get(), singletonCImpl.storageProvider.get());
    }

    public DeviceTypesRepositoryImpl deviceTypesRepositoryImpl() {
      // A new UserNetworkMapper is created on every call and is never shared with other
      // repositories.
      return new DeviceTypesRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.databaseProvider.get(), new UserNetworkMapper());
    }

    @CanIgnoreReturnValue
    public final LibraryRemoteViewModel injectLibraryRemoteViewModel(LibraryRemoteViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    public PlaybackSdRepositoryImpl playbackSdRepositoryImpl() {
      // The camera manager comes from this component's own method, while the camera service comes
      // from the singleton component.
      return new PlaybackSdRepositoryImpl(cameraManager(), singletonCImpl.cameraServiceProvider.get());
    }

    public DevicesRepositoryImpl devicesRepositoryImpl() {
      return new DevicesRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.databaseProvider.get());
    }

    @CanIgnoreReturnValue
    public final ListLightsInGroupViewModel injectListLightsInGroupViewModel(ListLightsInGroupViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    public RoomRepositoryImpl roomRepositoryImpl() {
      // Takes both a room mapper and a device mapper, each created fresh for this repository. The
      // argument order must match the RoomRepositoryImpl constructor, because the mapper types
      // differ but nothing else checks the order.
      return new RoomRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.databaseProvider.get(), cameraManager(), new RoomNetworkMapper(), singletonCImpl.storageProvider.get(),
          new DeviceNetworkMapper());
    }

    public GalleryRepositoryImpl galleryRepositoryImpl() {
      return new GalleryRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.storageProvider.get());
    }

    @CanIgnoreReturnValue
    public final ListSceneViewModel injectListSceneViewModel(ListSceneViewModel model) {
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
      return new GatewayRepositoryImpl(singletonCImpl.applicationServices());
    }

    @CanIgnoreReturnValue
    public final LiveViewCameraViewModel injectLiveViewCameraViewModel(LiveViewCameraViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    public SceneRepositoryImpl sceneRepositoryImpl() {
      return new SceneRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.databaseProvider.get(), new RuleNetworkMapper());
    }

    public HomeDevicesRepositoryImpl homeDevicesRepositoryImpl() {
      // Like the other repositories, this one receives its own DeviceNetworkMapper instance.
      // Mapper state is therefore never shared between repositories built here.
      return new HomeDevicesRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.databaseProvider.get(), new DeviceNetworkMapper(), cameraManager(),
          new AvailableIRControlMapper());
    }

    @CanIgnoreReturnValue
    public final MainViewModel injectMainViewModel(MainViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    public SceneSwitchRepositoryImpl sceneSwitchRepositoryImpl() {
      return new SceneSwitchRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.databaseProvider.get());
    }

    public HomeRepositoryImpl homeRepositoryImpl() {
      // Needs three mappers, for home, room and device data, all created fresh per call.
      return new HomeRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.databaseProvider.get(), new HomeNetworkMapper(), new RoomNetworkMapper(),
          new DeviceNetworkMapper());
    }

    @CanIgnoreReturnValue
    public final ManualLearningTVRemoteViewModel injectManualLearningTVRemoteViewModel(ManualLearningTVRemoteViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    public SensorRepositoryImpl sensorRepositoryImpl() {
      // Shares RuleNetworkMapper as a type with SceneRepositoryImpl, but each gets its own
      // instance.
      return new SensorRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.databaseProvider.get(), new RuleNetworkMapper());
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
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    public SettingAppRepositoryImpl settingAppRepositoryImpl() {
      return new SettingAppRepositoryImpl(singletonCImpl.applicationServices());
    }

    /**
     * No view model in this component uses assisted construction, so the map is always empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // The map is immutable, so callers cannot add entries to it.
      return ImmutableMap.of();
    }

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

    // Fills the BaseViewModel members of a freshly built view model.
    @CanIgnoreReturnValue
    public final MemberSharingViewModel injectMemberSharingViewModel(MemberSharingViewModel model) {
      // The six calls fill every BaseViewModel member this class sets. Leaving one out leaves that
      // member unset on this model only, because each inject method repeats the list on its own.
      // mainApiService() is a method call, unlike the other singleton dependencies, which come
      // from provider fields through get().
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
      return new SettingCameraRepositoryImpl(cameraManager(), singletonCImpl.applicationServices(), singletonCImpl.mainPrefsUtilProvider.get());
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
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    /**
     * Each call builds a new SettingIRDeviceRepositoryImpl. All three arguments come from the
     * singleton scope, so only the repository object itself is new.
     */
    public SettingIRDeviceRepositoryImpl settingIRDeviceRepositoryImpl() {
      return new SettingIRDeviceRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.mainPrefsUtilProvider.get(), singletonCImpl.appRepositoryImplProvider.get());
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
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    /**
     * Each call builds a new SettingRemoteRepositoryImpl from the singleton API service and the
     * singleton remote data source.
     */
    public SettingRemoteRepositoryImpl settingRemoteRepositoryImpl() {
      return new SettingRemoteRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.remoteDataSourceProvider.get());
    }

    @CanIgnoreReturnValue
    public final ActiveAccountViewModel injectActiveAccountViewModel(ActiveAccountViewModel model) {
      // No provider field in this class holds ActiveAccountViewModel. This method only fills the
      // BaseViewModel members of an instance passed in.
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    @CanIgnoreReturnValue
    public final NotificationViewModel injectNotificationViewModel(NotificationViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    /**
     * Each call builds a new SettingVNPTCamRepositoryImpl. Its arguments match those of
     * settingIRDeviceRepositoryImpl(): API service, prefs util and app repository.
     */
    public SettingVNPTCamRepositoryImpl settingVNPTCamRepositoryImpl() {
      return new SettingVNPTCamRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.mainPrefsUtilProvider.get(), singletonCImpl.appRepositoryImplProvider.get());
    }

    @CanIgnoreReturnValue
    public final AddAlertViewModel injectAddAlertViewModel(AddAlertViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    @CanIgnoreReturnValue
    public final OHAddDeviceViewModel injectOHAddDeviceViewModel(OHAddDeviceViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    /**
     * Each call builds a new SettingVNPTCameraRepositoryImpl. It also calls vNPTCameraManager() on
     * every call, so each new repository is given whatever that method returns at that moment.
     */
    public SettingVNPTCameraRepositoryImpl settingVNPTCameraRepositoryImpl() {
      return new SettingVNPTCameraRepositoryImpl(vNPTCameraManager(), singletonCImpl.applicationServices(), singletonCImpl.mainPrefsUtilProvider.get(), singletonCImpl.appRepositoryImplProvider.get());
    }

    @CanIgnoreReturnValue
    public final AddAutoViewModel injectAddAutoViewModel(AddAutoViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    @CanIgnoreReturnValue
    public final PlaybackCameraViewModel injectPlaybackCameraViewModel(PlaybackCameraViewModel model) {
      BaseViewModel_MembersInjector.injectMainRepository(model, mainRepositoryImpl());
      return model;
    }

    /**
     * Each call builds a new SmartCurtainRepositoryImpl from the singleton API service and the
     * singleton curtain data source.
     */
    public SmartCurtainRepositoryImpl smartCurtainRepositoryImpl() {
      return new SmartCurtainRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.smartCurtainDataSourceProvider.get());
    }

    /**
     * Fills the six BaseViewModel members of an AddChildMeshViewModel. Every inject method below
     * makes the same six calls in the same order. Any change to what BaseViewModel receives shows
     * up in all of them alike.
     */
    @CanIgnoreReturnValue
    public final AddChildMeshViewModel injectAddChildMeshViewModel(
        AddChildMeshViewModel instance) {
      // Members are injected into an instance that is already constructed. The view model's
      // constructor and initializer blocks therefore run before any of these six fields are set,
      // and must not read them.
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      // createApplicationServices() is called again for every view model injected here. The
      // neighbouring arguments instead come from providers held by singletonCImpl.
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      // mainRepository() belongs to this component, so the repository is resolved in the
      // view-model scope rather than taken from singletonCImpl.
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      // The same object that came in is returned, which allows chaining. @CanIgnoreReturnValue
      // marks that a caller may drop the result, because the work is done on the argument itself.
      return instance;
    }

    /**
     * Same six BaseViewModel members, here for an AddLightToGroupSettingsViewModel that the caller
     * has already built.
     */
    @CanIgnoreReturnValue
    public final AddLightToGroupSettingsViewModel injectAddLightToGroupSettingsViewModel(
        AddLightToGroupSettingsViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Injects an existing AddMeshWifiViewModel with the shared BaseViewModel members. The return
     * value is the argument itself.
     */
    @CanIgnoreReturnValue
    public final AddMeshWifiViewModel injectAddMeshWifiViewModel(AddMeshWifiViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for AddRemoteDeviceQuickMatchingViewModel. The constructor has already run
     * by the time these are set.
     */
    @CanIgnoreReturnValue
    public final AddRemoteDeviceQuickMatchingViewModel injectAddRemoteDeviceQuickMatchingViewModel(
        AddRemoteDeviceQuickMatchingViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Fills the BaseViewModel members of an AddRemoteDeviceViewModel, in the order shared by every
     * inject method here.
     */
    @CanIgnoreReturnValue
    public final AddRemoteDeviceViewModel injectAddRemoteDeviceViewModel(
        AddRemoteDeviceViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six BaseViewModel members for AddSmartDeviceViewModel. createApplicationServices() is
     * called once for this instance.
     */
    @CanIgnoreReturnValue
    public final AddSmartDeviceViewModel injectAddSmartDeviceViewModel(AddSmartDeviceViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Injects an AddSmartLightViewModel after construction with the shared BaseViewModel members.
     */
    @CanIgnoreReturnValue
    public final AddSmartLightViewModel injectAddSmartLightViewModel(AddSmartLightViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for AirConditionViewModel. mainRepository() is resolved last, in this
     * component's scope.
     */
    @CanIgnoreReturnValue
    public final AirConditionViewModel injectAirConditionViewModel(AirConditionViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Fills the BaseViewModel members of an AssignSceneViewModel. The caller's instance is changed
     * and returned.
     */
    @CanIgnoreReturnValue
    public final AssignSceneViewModel injectAssignSceneViewModel(AssignSceneViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for AuthViewModel. Its constructor cannot rely on them, since they are set
     * afterwards.
     */
    @CanIgnoreReturnValue
    public final AuthViewModel injectAuthViewModel(AuthViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Injects the shared BaseViewModel members into an AutoManagerViewModel that already exists.
     */
    @CanIgnoreReturnValue
    public final AutoManagerViewModel injectAutoManagerViewModel(AutoManagerViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for BrandPrivateLibViewModel, in the usual order.
     */
    @CanIgnoreReturnValue
    public final BrandPrivateLibViewModel injectBrandPrivateLibViewModel(BrandPrivateLibViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Fills the BaseViewModel members of a CameraDetailViewModel after it has been constructed.
     */
    @CanIgnoreReturnValue
    public final CameraDetailViewModel injectCameraDetailViewModel(CameraDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for PlaybackCloudManagerViewModel. The argument is returned as is.
     */
    @CanIgnoreReturnValue
    public final PlaybackCloudManagerViewModel injectPlaybackCloudManagerViewModel(
        PlaybackCloudManagerViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Injects PlaybackSdCardViewModel with the members every BaseViewModel here receives.
     */
    @CanIgnoreReturnValue
    public final PlaybackSdCardViewModel injectPlaybackSdCardViewModel(PlaybackSdCardViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for RoomDashBoardViewModel, set after its constructor has run.
     */
    @CanIgnoreReturnValue
    public final RoomDashBoardViewModel injectRoomDashBoardViewModel(RoomDashBoardViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Fills the BaseViewModel members of a RoomViewModel. createApplicationServices() is called
     * once for it.
     */
    @CanIgnoreReturnValue
    public final RoomViewModel injectRoomViewModel(RoomViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for SceneSwitchDetailViewModel, in the shared order.
     */
    @CanIgnoreReturnValue
    public final SceneSwitchDetailViewModel injectSceneSwitchDetailViewModel(
        SceneSwitchDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Injects a SceneViewModel after construction and returns the same instance.
     */
    @CanIgnoreReturnValue
    public final SceneViewModel injectSceneViewModel(SceneViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for SecureCameraPINCodeViewModel. ohPinCodeManager comes from
     * singletonCImpl, as it does for every view model here.
     */
    @CanIgnoreReturnValue
    public final SecureCameraPINCodeViewModel injectSecureCameraPINCodeViewModel(
        SecureCameraPINCodeViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Fills the BaseViewModel members of a SelectCommonRemoteViewModel that has already been
     * built.
     */
    @CanIgnoreReturnValue
    public final SelectCommonRemoteViewModel injectSelectCommonRemoteViewModel(
        SelectCommonRemoteViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for SensorViewModel, with mainRepository() resolved in this scope.
     */
    @CanIgnoreReturnValue
    public final SensorViewModel injectSensorViewModel(SensorViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Injects ServicePaymentNotificationViewModel with the shared BaseViewModel members.
     */
    @CanIgnoreReturnValue
    public final ServicePaymentNotificationViewModel injectServicePaymentNotificationViewModel(
        ServicePaymentNotificationViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for SettingAppViewModel. They are set after construction, in the usual
     * order.
     */
    @CanIgnoreReturnValue
    public final SettingAppViewModel injectSettingAppViewModel(SettingAppViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Fills the BaseViewModel members of a SettingCameraViewModel and returns that same object.
     */
    @CanIgnoreReturnValue
    public final SettingCameraViewModel injectSettingCameraViewModel(SettingCameraViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Same six members for SettingChildDeviceViewModel, last of the inject methods, with an
     * identical sequence.
     */
    @CanIgnoreReturnValue
    public final SettingChildDeviceViewModel injectSettingChildDeviceViewModel(
        SettingChildDeviceViewModel instance) {
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepository());
      return instance;
    }

    /**
     * Builds a new repository on every call; this component keeps no copy. Two callers get
     * separate repositories that share only what singletonCImpl hands out.
     */
    public SmartCurtainTimerRepositoryImpl smartCurtainTimerRepositoryImpl() {
      return new SmartCurtainTimerRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.gsonProvider.get());
    }

    public SmartDeviceRepositoryImpl smartDeviceRepositoryImpl() {
      return new SmartDeviceRepositoryImpl(singletonCImpl.applicationServices());
    }

    public SmartPlugRepositoryImpl smartPlugRepositoryImpl() {
      return new SmartPlugRepositoryImpl(singletonCImpl.applicationServices());
    }

    public SmartSwitchRepositoryImpl smartSwitchRepositoryImpl() {
      return new SmartSwitchRepositoryImpl(singletonCImpl.applicationServices());
    }

    /**
     * All four dependencies come from singletonCImpl. A new TVTemplateRepositoryImpl is still made
     * on each call.
     */
    public TVTemplateRepositoryImpl tVTemplateRepositoryImpl() {
      return new TVTemplateRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.rxSocketConnect.get(), singletonCImpl.gsonProvider.get(), singletonCImpl.provideAppDatabaseProvider.get());
    }

    public TemperatureSensorRepositoryImpl temperatureSensorRepositoryImpl() {
      return new TemperatureSensorRepositoryImpl(singletonCImpl.applicationServices());
    }

    public TimerRepositoryImpl timerRepositoryImpl() {
      return new TimerRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.gsonProvider.get());
    }

    public UserInfoRepositoryImpl userInfoRepositoryImpl() {
      // UserNetworkMapper is created with new here, so each repository gets its own mapper
      // instance.
      return new UserInfoRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.dataManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get(), new UserNetworkMapper());
    }

    /**
     * Not a repository, but it follows the same rule: each call makes a fresh VNPTCameraManager.
     */
    public VNPTCameraManager vNPTCameraManager() {
      return new VNPTCameraManager(singletonCImpl.schedulerProvider.get(), singletonCImpl.gsonProvider.get());
    }

    public VNPTCameraRepositoryImpl vNPTCameraRepositoryImpl() {
      // Shares rxFileManager and appDatabase from singletonCImpl with
      // videoManagerRepositoryImpl(), though each call returns its own repository.
      return new VNPTCameraRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.rxFileManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get());
    }

    public VideoManagerRepositoryImpl videoManagerRepositoryImpl() {
      // DeviceNetworkMapper is built anew per call, just like UserNetworkMapper above.
      return new VideoManagerRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.rxFileManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get(), new DeviceNetworkMapper());
    }

    /**
     * One provider class that can stand for many bindings. The three component references let it
     * reach dependencies from every scope it may need.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction, so a given SwitchingProvider always stands for the same binding.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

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

  /**
   * Activity-level component. It holds the parent singleton and retained components, the
   * per-activity modules and the Activity. It fills the injectable members of each activity type
   * it accepts through inject(...).
   */
  public static final class ActivityCImpl extends OneHomeApplication_HiltComponents.ActivityC {
    /**
     * This field is not final and the constructor body does not set it. getSceneAutoPagerAdapter,
     * getStateSensorPagerAdapter and getWifiManagementPagerAdapter call get() on it, so it must be
     * non-null before any of them runs, or they throw NullPointerException.
     */
    public Provider<FragmentActivity> fragmentActivityProvider;

    /**
     * Self-reference kept as a field; it is always the same object as this.
     */
    public final ActivityCImpl activityCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModule viewModule;

    public final Activity activity;

    public final CameraDevicesModule cameraDevicesModule;

    /**
     * Both modules and the Activity are kept for the life of this component. Every adapter or
     * layout manager built from viewModule below uses the instance passed in here.
     */
    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        CameraDevicesModule cameraDevicesModuleParam, ViewModule viewModuleParam,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.viewModule = viewModuleParam;
      this.activity = activityParam;
      this.cameraDevicesModule = cameraDevicesModuleParam;
      // initialize runs only after every final field is assigned, so it can read singletonCImpl,
      // viewModule and the rest. fragmentActivityProvider is never assigned in this constructor
      // body, so it stays null unless initialize sets it.
      initialize(cameraDevicesModuleParam, viewModuleParam, activityParam);
    }

    /**
     * Static accessor for code that holds only an ActivityCImpl reference. impl must not be null.
     */
    public static Activity getActivity(ActivityCImpl impl) {
      return impl.activity;
    }

    public static ViewModule getViewModule(ActivityCImpl impl) {
      return impl.viewModule;
    }

    @Override
    public void inject(PlayerVideoActivity instance) {
      // Every inject(...) override hands off to a helper that sets the members and drops the
      // helper's return value.
      injectPlayerVideoActivity2(instance);
    }

    @Override
    public void inject(MatchingRemoteListActivity instance) {
      injectMatchingRemoteListActivity(instance);
    }

    /**
     * Returns the instance it was given. The inject(AutoManagerActivity) override drops the
     * result, which this annotation allows.
     */
    @CanIgnoreReturnValue
    public final AutoManagerActivity injectAutoManagerActivity2(AutoManagerActivity instance) {
      // Base-class members go in first, in the same order for every BaseActivity subclass below:
      // scheduler provider, resources service, data manager, RxPermissions, firmware manager.
      // Subclass members follow. A change to BaseActivity's members has to be repeated in each of
      // these methods.
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      // provideLinearLayoutManager is called again on every injection, and nothing in this method
      // keeps the result. Each activity therefore holds the value from its own call.
      return instance;
    }

    @CanIgnoreReturnValue
    public final OHAddDeviceActivity injectOHAddDeviceActivity2(OHAddDeviceActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      return instance;
    }

    public SceneAutoPagerAdapter getSceneAutoPagerAdapter() {
      // Reads the FragmentActivity from fragmentActivityProvider at call time and goes through
      // ViewModule on every call. Nothing here keeps the adapter, so a caller that needs one
      // adapter must hold on to the returned value.
      return ViewModule_ProvideSceneAutoPagerAdapterFactory.provideSceneAutoPagerAdapter(viewModule, fragmentActivityProvider.get());
    }

    @Override
    public void inject(CameraSettingsActivity instance) {
      injectCameraSettingsActivity2(instance);
    }

    @Override
    public void inject(UpdateFwSupportActivity instance) {
      injectUpdateFwSupportMembers(instance);
    }

    @CanIgnoreReturnValue
    public final AutomationActivity injectAutomationActivity2(AutomationActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      // The automation adapter comes straight from ViewModule with no activity argument. Unlike
      // the pager adapters, it does not depend on fragmentActivityProvider.
      AutomationActivity_MembersInjector.injectAutomationByDeviceAdapter(instance, ViewModule_ProvideAutomationByDeviceAdapterFactory.provideAutomationDeviceAdapter(viewModule));
      AutomationActivity_MembersInjector.injectLinearLayoutManager(instance, provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OHUICategoryActivity injectOHUICategoryActivity2(OHUICategoryActivity instance) {
      // This activity gets only three members, through its own injector. RxPermissions and the
      // firmware manager are not set on this path, so OHUICategoryActivity cannot expect them from
      // here.
      OHUICategoryActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      OHUICategoryActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      OHUICategoryActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * Needs fragmentActivityProvider to be set. Each call returns the result of a new ViewModule
     * call rather than a kept adapter.
     */
    public StateSensorPagerAdapter getStateSensorPagerAdapter() {
      return ViewModule_ProvideStateSensorPagerAdapterFactory.provideStateSensorPagerAdapter(viewModule, fragmentActivityProvider.get());
    }

    @Override
    public void inject(ListDevicesFamilyShareActivity instance) {
      injectListDevicesFamilyShareActivity(instance);
    }

    @Override
    public void inject(SendOTPActivity instance) {
      injectSendOTPActivityMembers(instance);
    }

    @CanIgnoreReturnValue
    public final BaseCompose injectBaseCompose2(BaseCompose instance) {
      // Same three members as OHUICategoryActivity and no more. BaseCompose uses its own injector,
      // not BaseActivity_MembersInjector.
      BaseCompose_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseCompose_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseCompose_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OrderSurveyActivity injectOrderSurveyActivity2(OrderSurveyActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      return instance;
    }

    /**
     * Like the other pager-adapter getters, this needs fragmentActivityProvider to be set, and
     * each call goes through ViewModule again.
     */
    public WifiManagementPagerAdapter getWifiManagementPagerAdapter() {
      return ViewModule_ProviderWifiManagementPagerAdapterFactory.providerWifiManagementPagerAdapter(viewModule, fragmentActivityProvider.get());
    }

    @Override
    public void inject(SettingControlSuccessActivity instance) {
      injectSettingControlSuccessActivity(instance);
    }

    @Override
    public void inject(FanRemoteControlActivity instance) {
      injectFanRemoteControlActivity(instance);
    }

    @CanIgnoreReturnValue
    public final BrandePrivateLibActivity injectBrandePrivateLibActivity2(
        BrandePrivateLibActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      // The adapter comes from provideBrandPrivateLibAdapter and is set after the base members,
      // like every subclass member in this component.
      BrandePrivateLibActivity_MembersInjector.injectAdapter(instance, provideBrandPrivateLibAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PlaybackCameraCloudActivity injectPlaybackCameraCloudActivity2(
        PlaybackCameraCloudActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      // The day playback adapter, layout manager, media player and LibVLC each come from a fresh
      // call on every injection. PlaybackSdActivity calls the same day-playback factory
      // separately.
      PlaybackCameraCloudActivity_MembersInjector.injectDayPlaybackAdapter(instance, ViewModule_ProvideDayPlaybackAdapterFactory.provideDayPlaybackAdapter(viewModule));
      PlaybackCameraCloudActivity_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManager());
      PlaybackCameraCloudActivity_MembersInjector.injectMediaPlayer(instance, provideMediaPlayer());
      PlaybackCameraCloudActivity_MembersInjector.injectLibVLC(instance, provideLibVlc());
      return instance;
    }

    @Override
    public void inject(IGateWifiDashBoardActivity instance) {
      injectIGateWifiDashBoardActivity(instance);
    }

    @Override
    public void inject(AddCapActivity instance) {
      injectAddCapMembers(instance);
    }

    @CanIgnoreReturnValue
    public final CameraDetailActivity injectCameraDetailActivity2(CameraDetailActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PlaybackCloudManagerActivity injectPlaybackCloudManagerActivity2(
        PlaybackCloudManagerActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      // Uses the same custom staggered grid layout manager factory as RoomDetailsActivity. Each
      // injection makes its own call to it.
      return instance;
    }

    @Override
    public void inject(OHAddDeviceActivity instance) {
      injectOHAddDeviceActivity2(instance);
    }

    @Override
    public void inject(DetailAutoActivity instance) {
      injectDetailAutoActivityMembers(instance);
    }

    @CanIgnoreReturnValue
    public final CameraSettingsActivity injectCameraSettingsActivity2(CameraSettingsActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PlaybackSdActivity injectPlaybackSdActivity2(PlaybackSdActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      // The decoders and the muxer come from static AppModule factories that take no module
      // instance. They do not depend on any module passed to this component.
      PlaybackSdActivity_MembersInjector.injectGlVideoDecoder(instance, AppModule_ProvideGlVideoDecodecFactory.provideGlVideoDecodec());
      PlaybackSdActivity_MembersInjector.injectAacDecoderUtil(instance, AppModule_ProvideAACDecoderUtilFactory.provideAACDecoderUtil());
      PlaybackSdActivity_MembersInjector.injectMuxing(instance, AppModule_ProvideMuxingFactory.provideMuxing());
      PlaybackSdActivity_MembersInjector.injectAdapter(instance, ViewModule_ProvideDayPlaybackAdapterFactory.provideDayPlaybackAdapter(viewModule));
      PlaybackSdActivity_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManager());
      return instance;
    }

    @Override
    public void inject(AddLightToGroupSettingsActivity instance) {
      injectAddLightToGroupSettingsActivity(instance);
    }

    @Override
    public void inject(GuidelineActivity instance) {
      injectGuidelineActivity(instance);
    }

    @CanIgnoreReturnValue
    public final ChildDevicesActivity injectChildDevicesActivity(ChildDevicesActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      // The child devices adapter comes from ViewModule without an activity argument. The layout
      // manager is a separate provideLinearLayoutManager call, not shared with other screens
      // through this method.
      return instance;
    }

    @CanIgnoreReturnValue
    public final PlayerVideoActivity injectPlayerVideoActivity2(PlayerVideoActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(PlaybackSdActivity instance) {
      injectPlaybackSdActivity2(instance);
    }

    @Override
    public void inject(SettingChildDeviceActivity instance) {
      injectSettingChildDeviceActivityMembers(instance);
    }

    @CanIgnoreReturnValue
    public final ChooseCommandIRActivity injectChooseCommandIRActivity2(ChooseCommandIRActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      // Uses the same provideQuickMatchingAdapter as QuickMatchingActivity, so changing that
      // method affects both screens.
      ChooseCommandIRActivity_MembersInjector.injectAdapter(instance, provideQuickMatchingAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final QuickMatchingActivity injectQuickMatchingActivity2(QuickMatchingActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      QuickMatchingActivity_MembersInjector.injectAdapter(instance, provideQuickMatchingAdapter());
      return instance;
    }

    @Override
    public void inject(AutoManagerActivity instance) {
      injectAutoManagerActivity2(instance);
    }

    @Override
    public void inject(AirConditionTryRemoteActivity instance) {
      injectAirConditionTryRemoteActivity(instance);
    }

    @CanIgnoreReturnValue
    public final CompleteAddLightingActivity injectCompleteAddLightingActivity2(
        CompleteAddLightingActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      // The pager adapter is the only member set beyond the base set, and it comes from its own
      // provide call on each injection.
      CompleteAddLightingActivity_MembersInjector.injectCompleteAddLightingPagerAdapter(instance, provideCompleteAddLightingPagerAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RegisterActivity injectRegisterActivity2(RegisterActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      // The language popup is the only member set beyond the five base members. It comes from
      // provideLanguageSelectPopup on each injection.
      RegisterActivity_MembersInjector.injectLanguageSelectPopup(instance, provideLanguageSelectPopup());
      return instance;
    }

    @Override
    public void inject(FanTryRemoteActivity instance) {
      injectFanTryRemoteActivity(instance);
    }

    @CanIgnoreReturnValue
    public final ConfigureAccountActivity injectConfigureAccountActivity2(
        ConfigureAccountActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RoomDetailsActivity injectRoomDetailsActivity2(RoomDetailsActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      // The home devices adapter and the staggered grid layout manager are set after the base
      // members. The layout manager comes from the same ViewModule instance that
      // PlaybackCloudManagerActivity uses.
      RoomDetailsActivity_MembersInjector.injectHomeDevicesAdapter(instance, getHomeDevicesAdapter());
      RoomDetailsActivity_MembersInjector.injectLayoutManager(instance, ViewModule_ProvideCustomStaggeredGridLayoutManagerFactory.provideCustomStaggeredGridLayoutManager(viewModule));
      return instance;
    }

    @Override
    public void inject(SettingRemoteManualIRActivity instance) {
      injectSettingRemoteManualIRActivity(instance);
    }

        /**
         * The returned object is always the argument itself, so callers such as the interface
         * overrides can drop it. The same holds for every inject*Members method here.
         */
        @CanIgnoreReturnValue
        public final CountDownActivity injectCountDownActivityMembers(CountDownActivity countDownActivity) {
            // These five BaseActivity lines appear in the same order in every inject method. A new
            // BaseActivity field therefore needs one matching line in each method, or activities
            // injected here will be left with that field unset.
            BaseActivity_MembersInjector.injectSchedulerProvider(countDownActivity, singletonCImpl.schedulerProvider.get());
            // Resources service and RxPermissions come from this component's own getters, not from
            // singletonCImpl. They are built in the activity's scope rather than once for the
            // application.
            BaseActivity_MembersInjector.injectResourcesService(countDownActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(countDownActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(countDownActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(countDownActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            // Adapter built from viewModule alone; no activity or context is passed in.
            CountDownActivity_MembersInjector.injectCountDownAdapter(countDownActivity, ViewModule_ProvideCountDownAdapterFactory.provideCountDownAdapter(viewModule));
            // The grid layout manager for this screen comes straight from ViewModule with no
            // component getter in between.
            CountDownActivity_MembersInjector.injectStaggeredGridLayoutManager(countDownActivity, ViewModule_ProvideCustomStaggeredGridLayoutManagerFactory.provideCustomStaggeredGridLayoutManager(viewModule));
            return countDownActivity;
        }

        @CanIgnoreReturnValue
        public final RoomEditActivity injectRoomEditActivityMembers(RoomEditActivity roomEditActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(roomEditActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(roomEditActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(roomEditActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(roomEditActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(roomEditActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            // The layout manager is set before the adapter. Both are plain field assignments, and
            // the activity only uses them once it runs, so the order carries no effect.
            RoomEditActivity_MembersInjector.injectLinearLayoutManager(roomEditActivity, getLinearLayoutManager());
            return roomEditActivity;
        }

        /**
         * Entry point called for the activity. It only delegates; the Members method does all the
         * work and returns the same instance.
         */
        @Override
        public void injectSceneSwitchDetailActivity(SceneSwitchDetailActivity sceneSwitchDetailActivity) {
            injectSceneSwitchDetailActivityMembers(sceneSwitchDetailActivity);
        }

        /**
         * Nothing here caches the result. Each call goes back to the ViewModule provide method
         * with the current activity, so two calls may give two separate adapters. A caller that
         * needs one adapter should keep its own reference.
         */
        public AddCapAdapter getAddCapAdapter() {
            return ViewModule_ProviderAddCapAdapterFactory.providerAddCapAdapter(viewModule, fragmentActivityProvider.get());
        }

        @CanIgnoreReturnValue
        public final DataPackageActivity injectDataPackageActivityMembers(DataPackageActivity dataPackageActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(dataPackageActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(dataPackageActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(dataPackageActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(dataPackageActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(dataPackageActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            DataPackageActivity_MembersInjector.injectDataPackageItemAdapter(dataPackageActivity, ViewModule_ProvideDataPackageItemAdapterFactory.provideDataPackageItemAdapter(viewModule));
            // Same two kinds of field as RoomEditActivity, set in the opposite order. Field
            // injection order has no effect here.
            DataPackageActivity_MembersInjector.injectLinearLayoutManager(dataPackageActivity, getLinearLayoutManager());
            return dataPackageActivity;
        }

        @CanIgnoreReturnValue
        public final SceneSwitchDetailActivity injectSceneSwitchDetailActivityMembers(SceneSwitchDetailActivity sceneSwitchDetailActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(sceneSwitchDetailActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(sceneSwitchDetailActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(sceneSwitchDetailActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(sceneSwitchDetailActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(sceneSwitchDetailActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            // Only the button adapter is specific to this activity; everything else comes from
            // BaseActivity.
            SceneSwitchDetailActivity_MembersInjector.injectButtonSwitchAdapter(sceneSwitchDetailActivity, ViewModule_ProvideButtonSwitchAdapterFactory.provideButtonSwitchAdapter(viewModule));
            return sceneSwitchDetailActivity;
        }

        @Override
        public void injectSelectSourceRemoteActivity(SelectSourceRemoteActivity selectSourceRemoteActivity) {
            injectSelectSourceRemoteActivityMembers(selectSourceRemoteActivity);
        }

        public AddGatewayPagerAdapter getAddGatewayPagerAdapter() {
            // Built from the current activity on every call; no instance is kept between calls.
            return ViewModule_ProvideAddGatewayPagerAdapterFactory.provideAddGatewayPagerAdapter(viewModule, fragmentActivityProvider.get());
        }

        @CanIgnoreReturnValue
        public final DataPackageGcsActivity injectDataPackageGcsActivityMembers(DataPackageGcsActivity dataPackageGcsActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(dataPackageGcsActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(dataPackageGcsActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(dataPackageGcsActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(dataPackageGcsActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(dataPackageGcsActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            // The pager adapter comes from this component's getter, so it is built within the
            // activity's scope. Every other DataPackageGcsActivity field is inherited.
            DataPackageGcsActivity_MembersInjector.injectDataPackagePagerAdapter(dataPackageGcsActivity, getDataPackagePagerAdapter());
            return dataPackageGcsActivity;
        }

        @CanIgnoreReturnValue
        public final SecureCameraPINCodeActivity injectSecureCameraPINCodeActivityMembers(SecureCameraPINCodeActivity secureCameraPINCodeActivity) {
            // Only the five BaseActivity fields are injected. Adding a field to this activity's
            // injector also needs a line here.
            BaseActivity_MembersInjector.injectSchedulerProvider(secureCameraPINCodeActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(secureCameraPINCodeActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(secureCameraPINCodeActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(secureCameraPINCodeActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(secureCameraPINCodeActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            return secureCameraPINCodeActivity;
        }

        @Override
        public void injectAirConditionRemoteActivity(AirConditionRemoteActivity airConditionRemoteActivity) {
            injectAirConditionRemoteActivityMembers(airConditionRemoteActivity);
        }

        public AddLightToGroupSettingsPagerAdapter getAddLightToGroupSettingsPagerAdapter() {
            // Like the other activity-bound getters, this depends on fragmentActivityProvider
            // already being assigned.
            return ViewModule_ProviderAddLightToGroupSettingsPagerAdapterFactory.providerAddLightToGroupSettingsPagerAdapter(viewModule, fragmentActivityProvider.get());
        }

        @CanIgnoreReturnValue
        public final DetailAutoActivity injectDetailAutoActivityMembers(DetailAutoActivity detailAutoActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(detailAutoActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(detailAutoActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(detailAutoActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(detailAutoActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(detailAutoActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            // Each of the five lists gets its own getLinearLayoutManager() call rather than
            // sharing one result. A RecyclerView layout manager can be attached to only one list
            // at a time, so if that method ever returned a shared instance, these lists would
            // clash.
            // The five automation adapters are each built by a separate ViewModule call and share
            // nothing through this component. Clearing one does not touch the others.
            DetailAutoActivity_MembersInjector.injectTimerAutomationAdapter(detailAutoActivity, ViewModule_ProviceTimerAutomationAdapterFactory.providerTimerAutomationAdapter(viewModule));
            DetailAutoActivity_MembersInjector.injectSceneOutputAutomationAdapter(detailAutoActivity, ViewModule_ProviderSceneOutputAutomationAdapterFactory.providerSceneOutputAutomationAdapter(viewModule));
            DetailAutoActivity_MembersInjector.injectDeviceInputAutomationAdapter(detailAutoActivity, ViewModule_ProviderDeviceInputAutomationAdapterFactory.providerDeviceInputAutomationAdapter(viewModule));
            DetailAutoActivity_MembersInjector.injectDeviceOutputAutomationAdapter(detailAutoActivity, ViewModule_ProviderDeviceOutputAutomationAdapterFactory.providerDeviceOutputAutomationAdapter(viewModule));
            return detailAutoActivity;
        }

        @CanIgnoreReturnValue
        public final SelectCommonRemoteActivity injectSelectCommonRemoteActivityMembers(SelectCommonRemoteActivity selectCommonRemoteActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(selectCommonRemoteActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(selectCommonRemoteActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(selectCommonRemoteActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(selectCommonRemoteActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(selectCommonRemoteActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            SelectCommonRemoteActivity_MembersInjector.injectCommonRemoteAdapter(selectCommonRemoteActivity, ViewModule_ProvideCommonRemoteAdapterFactory.provideCommonRemoteAdapter(viewModule));
            // The grid layout manager comes from a component getter called once per injection.
            // This activity and DetailLightingActivity each make their own call.
            SelectCommonRemoteActivity_MembersInjector.injectGridLayoutManager(selectCommonRemoteActivity, getGridLayoutManager());
            return selectCommonRemoteActivity;
        }

        @Override
        public void injectSelectCommonRemoteActivity(SelectCommonRemoteActivity selectCommonRemoteActivity) {
            injectSelectCommonRemoteActivityMembers(selectCommonRemoteActivity);
        }

        public AddMreAdapter getAddMreAdapter() {
            return ViewModule_ProviderAddMreAdapterFactory.providerAddMreAdapter(viewModule, fragmentActivityProvider.get());
        }

        @CanIgnoreReturnValue
        public final DetailCameraActivity injectDetailCameraActivityMembers(DetailCameraActivity detailCameraActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(detailCameraActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(detailCameraActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(detailCameraActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(detailCameraActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(detailCameraActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            // The decoders and the CompositeDisposable come from static AppModule methods, with no
            // module instance and no Provider. Each call to this method asks those factories
            // afresh, and nothing here carries one activity's decoder or disposable over to the
            // next.
            // The activity is handed its own CompositeDisposable through injection. Disposing it
            // affects only what this activity added to it, as far as this component is concerned.
            DetailCameraActivity_MembersInjector.injectCompositeDisposable(detailCameraActivity, AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable());
            return detailCameraActivity;
        }

        @CanIgnoreReturnValue
        public final SelectSourceRemoteActivity injectSelectSourceRemoteActivityMembers(SelectSourceRemoteActivity selectSourceRemoteActivity) {
            // Only inherited fields are injected. Its interface override delegates here, the same
            // as the other overrides.
            BaseActivity_MembersInjector.injectSchedulerProvider(selectSourceRemoteActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(selectSourceRemoteActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(selectSourceRemoteActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(selectSourceRemoteActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(selectSourceRemoteActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            return selectSourceRemoteActivity;
        }

        @Override
        public void injectAboutAppActivity(AboutAppActivity aboutAppActivity) {
            injectAboutAppActivityMembers(aboutAppActivity);
        }

        public AddONTMeshPagerAdapter getAddONTMeshPagerAdapter() {
            // A new call to the ViewModule provide method each time, bound to the activity this
            // component serves.
            return ViewModule_ProviderAddONTMeshPagerAdapterFactory.providerAddONTMeshPagerAdapter(viewModule, fragmentActivityProvider.get());
        }

        @CanIgnoreReturnValue
        public final DetailLightingActivity injectDetailLightingActivityMembers(DetailLightingActivity detailLightingActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(detailLightingActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(detailLightingActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(detailLightingActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(detailLightingActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(detailLightingActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            DetailLightingActivity_MembersInjector.injectModeBrightLightAdapter(detailLightingActivity, ViewModule_ProvideModeBrightLightAdapterFactory.provideModeBrightLightAdapter(viewModule));
            // Called separately from SelectCommonRemoteActivity's injection, so the two screens do
            // not share a manager through this method.
            DetailLightingActivity_MembersInjector.injectGridLayoutManager(detailLightingActivity, getGridLayoutManager());
            return detailLightingActivity;
        }

        @CanIgnoreReturnValue
        public final SendOTPActivity injectSendOTPActivityMembers(SendOTPActivity sendOTPActivity) {
            // Only the five BaseActivity fields are injected; this activity takes nothing else
            // from this component.
            BaseActivity_MembersInjector.injectSchedulerProvider(sendOTPActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(sendOTPActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(sendOTPActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(sendOTPActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(sendOTPActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            return sendOTPActivity;
        }

        /**
         * Two separate layout manager calls feed the secondary and primary lists, because a layout
         * manager can back only one RecyclerView. The multi-room adapter and the device edit
         * adapter come from different module factories.
         */
        @CanIgnoreReturnValue
        public final AddNewRoomActivity injectAddNewRoomActivity(AddNewRoomActivity instance) {
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            return instance;
        }

        public AddRemoteDeviceAdapter getAddRemoteDeviceAdapter() {
            // Needs the activity from fragmentActivityProvider; calling before it is assigned
            // throws NullPointerException.
            return ViewModule_ProviderAddRemoteDeviceAdapterFactory.providerAddRemoteDeviceAdapter(viewModule, fragmentActivityProvider.get());
        }

        @CanIgnoreReturnValue
        public final DetailNotificationCameraVNPTDetectActivity injectDetailNotificationCameraVNPTDetectActivityMembers(DetailNotificationCameraVNPTDetectActivity detailNotificationCameraVNPTDetectActivity) {
            // Inherited fields only, the same as the other notification detail activities below.
            BaseActivity_MembersInjector.injectSchedulerProvider(detailNotificationCameraVNPTDetectActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(detailNotificationCameraVNPTDetectActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(detailNotificationCameraVNPTDetectActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(detailNotificationCameraVNPTDetectActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(detailNotificationCameraVNPTDetectActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            return detailNotificationCameraVNPTDetectActivity;
        }

        @CanIgnoreReturnValue
        public final SensorDetailsActivity injectSensorDetailsActivityMembers(SensorDetailsActivity sensorDetailsActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(sensorDetailsActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(sensorDetailsActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(sensorDetailsActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(sensorDetailsActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(sensorDetailsActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            // The pager adapter is fetched through a component getter rather than straight from
            // ViewModule. Whatever it needs is resolved inside this activity's scope.
            SensorDetailsActivity_MembersInjector.injectStateSensorPagerAdapter(sensorDetailsActivity, getStateSensorPagerAdapter());
            return sensorDetailsActivity;
        }

        @Override
        public void injectRoomEditActivity(RoomEditActivity roomEditActivity) {
            injectRoomEditActivityMembers(roomEditActivity);
        }

        public AddSmartLightPagerAdapter getAddSmartLightPagerAdapter() {
            // The getter and the provide method have different names, but both return the
            // AddSmartLightPagerAdapter built for this activity.
            return ViewModule_ProvideAddSmartLightPagerAdapterFactory.provideAddSmartLightPagerAdapter(viewModule, fragmentActivityProvider.get());
        }

        @CanIgnoreReturnValue
        public final DetailNotificationFirmwareActivity injectDetailNotificationFirmwareActivityMembers(DetailNotificationFirmwareActivity detailNotificationFirmwareActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(detailNotificationFirmwareActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(detailNotificationFirmwareActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(detailNotificationFirmwareActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(detailNotificationFirmwareActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(detailNotificationFirmwareActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            return detailNotificationFirmwareActivity;
        }

        @CanIgnoreReturnValue
        public final SettingAppActivity injectSettingAppActivityMembers(SettingAppActivity settingAppActivity) {
            // Inherited fields only.
            BaseActivity_MembersInjector.injectSchedulerProvider(settingAppActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(settingAppActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(settingAppActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(settingAppActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(settingAppActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            return settingAppActivity;
        }

        @Override
        public void injectRoomDetailsActivity(RoomDetailsActivity roomDetailsActivity) {
            injectRoomDetailsActivityMembers(roomDetailsActivity);
        }

        public AutoManagerAdapter getAutoManagerAdapter() {
            // Unlike the other adapter getters, this one is built from the data manager, not from
            // the activity. It does not depend on fragmentActivityProvider being set.
            return ViewModule_ProviderAutoManagerAdapterFactory.providerAutoManagerAdapter(viewModule, singletonCImpl.dataManagerProvider.get());
        }

        @CanIgnoreReturnValue
        public final DetailNotificationOtherActivity injectDetailNotificationOtherActivityMembers(DetailNotificationOtherActivity detailNotificationOtherActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(detailNotificationOtherActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(detailNotificationOtherActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(detailNotificationOtherActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(detailNotificationOtherActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(detailNotificationOtherActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            return detailNotificationOtherActivity;
        }

        @CanIgnoreReturnValue
        public final SettingChildDeviceActivity injectSettingChildDeviceActivityMembers(SettingChildDeviceActivity settingChildDeviceActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(settingChildDeviceActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(settingChildDeviceActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(settingChildDeviceActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(settingChildDeviceActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(settingChildDeviceActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            // The only activity-specific field here that comes from the singleton component. Its
            // lifetime follows settingChildDeviceDependencyProvider, not this activity.
            return settingChildDeviceActivity;
        }

        @Override
        public void injectSmartCurtainDetailActivity(SmartCurtainDetailActivity smartCurtainDetailActivity) {
            injectSmartCurtainDetailActivityMembers(smartCurtainDetailActivity);
        }

        public BrandPrivateLibAdapter getBrandPrivateLibAdapter() {
            // Bound to the current activity like the other pager and list adapters, and rebuilt on
            // every call.
            return ViewModule_ProvideBrandPrivateLibAdapterFactory.provideBrandPrivateLibAdapter(viewModule, fragmentActivityProvider.get());
        }

    /**
     * Base-class members go in first and DetailSceneActivity's own members after, following the
     * usual supertype-before-subtype order. Keep any new subclass member after the five base ones.
     * The method returns the same instance it was given, which is why callers may ignore the
     * result.
     */
    @CanIgnoreReturnValue
    public final DetailSceneActivity injectDetailSceneActivity2(DetailSceneActivity instance) {
      // These five base members are set in the same order by every BaseActivity injector in this
      // class. A new base member has to be added to each of them.
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      // Layout manager and adapter are separate calls, so this activity gets its own pair on every
      // injection.
      DetailSceneActivity_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManager());
      DetailSceneActivity_MembersInjector.injectAdapter(instance, ViewModule_ProvideDetailSceneAdapterFactory.provideDetailSceneAdapter(viewModule));
      return instance;
    }

    /**
     * Injects only the five base members and nothing specific to this activity.
     */
    @CanIgnoreReturnValue
    public final SettingControlSuccessActivity injectSettingControlSuccessActivity2(
        SettingControlSuccessActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      return instance;
    }

    /**
     * The component interface requires this entry point, but this method sets no fields on
     * OHFAQActivity.
     */
    @Override
    public void injectOHFAQActivity(OHFAQActivity ohfaqActivity) {
    }

    /**
     * The file manager comes from the singleton side. Nothing is cached here, so a caller that
     * needs one adapter must keep the returned value.
     */
    public CameraNotificationAdapter getCameraNotificationAdapter() {
      return ViewModule_ProvideCameraNotificationAdapterFactory.provideCameraNotificationAdapter(viewModule, singletonCImpl.rxFileManagerProvider.get());
    }

    @CanIgnoreReturnValue
    public final DetailServicePaymentNotificationActivity injectDetailServicePaymentNotificationActivity2(
        DetailServicePaymentNotificationActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingIRActivity injectSettingIRActivity2(SettingIRActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      return instance;
    }

    /**
     * Interface entry points like this one only forward to an injector method. They return void
     * because the activity is filled in place.
     */
    @Override
    public void injectAddDeviceToRoomActivity(AddDeviceToRoomActivity addDeviceToRoomActivity) {
      injectAddDeviceToRoomMembers(addDeviceToRoomActivity);
    }

    /**
     * Reads fragmentActivityProvider, so that provider must be set before this is called.
     */
    public CompleteAddLightingPagerAdapter getCompleteAddLightingPagerAdapter() {
      return ViewModule_ProvideCompleteAddLightingPagerAdapterFactory.provideCompleteAddLightingPagerAdapter(viewModule, fragmentActivityProvider.get());
    }

    @CanIgnoreReturnValue
    public final DetailWifiIRActivity injectDetailWifiIRActivity2(DetailWifiIRActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingRemoteIRActivity injectSettingRemoteIRActivity2(SettingRemoteIRActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      return instance;
    }

    @Override
    public void injectConfigureAccountActivity(
        ConfigureAccountActivity configureAccountActivity) {
      injectConfigureAccountActivity2(configureAccountActivity);
    }

    /**
     * Reads fragmentActivityProvider. Each call builds through the module again rather than
     * reusing an earlier adapter.
     */
    public DashboardPagerAdapter getDashboardPagerAdapter() {
      return ViewModule_ProvideDashboardPagerAdapterFactory.provideDashboardPagerAdapter(viewModule, fragmentActivityProvider.get());
    }

    /**
     * Base members first, then this activity's linear layout manager and alert list adapter.
     */
    @CanIgnoreReturnValue
    public final DeviceAlertListActivity injectDeviceAlertListActivity2(
        DeviceAlertListActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      DeviceAlertListActivity_MembersInjector.injectLinearLayoutManager(instance, provideLinearLayoutManager());
      DeviceAlertListActivity_MembersInjector.injectDeviceAlertListAdapter(instance, ViewModule_ProvideDeviceAlertListAdapterFactory.provideDeviceAlertListAdapter(viewModule));
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingRemoteManualIRActivity injectSettingRemoteManualIRActivity2(
        SettingRemoteManualIRActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      return instance;
    }

    @Override
    public void injectGatewayDetailsActivity(GatewayDetailsActivity gatewayDetailsActivity) {
      injectGatewayDetailsActivity2(gatewayDetailsActivity);
    }

    /**
     * Depends on fragmentActivityProvider being set; nothing is cached between calls.
     */
    public DataPackageGcsUnregisterAdapter getDataPackageGcsUnregisterAdapter() {
      return ViewModule_ProvideDataPackageGcsUnregisterFactory.provideDataPackageGcsUnregisterAdapter(viewModule, fragmentActivityProvider.get());
    }

    /**
     * The grid layout manager reads fragmentActivityProvider. That provider must already be set
     * when this activity is injected, or injection fails partway with the base members already
     * assigned.
     */
    @CanIgnoreReturnValue
    public final DevicesPickerActivity injectDevicesPickerActivity2(DevicesPickerActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      DevicesPickerActivity_MembersInjector.injectAdapter(instance, ViewModule_ProvideDevicesPickerAdapterFactory.provideDevicesPickerAdapter(viewModule));
      DevicesPickerActivity_MembersInjector.injectLayoutManager(instance, provideGridLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SmartCurtainDetailActivity injectSmartCurtainDetailActivity2(
        SmartCurtainDetailActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      return instance;
    }

    @Override
    public void injectHomeSearchActivity(HomeSearchActivity homeSearchActivity) {
      injectHomeSearchMembers(homeSearchActivity);
    }

    /**
     * Reads fragmentActivityProvider; each call goes through the module again.
     */
    public DataPackagePagerAdapter getDataPackagePagerAdapter() {
      return ViewModule_ProvideDataPackagePagerAdapterFactory.provideDataPackagePagerAdapter(viewModule, fragmentActivityProvider.get());
    }

    /**
     * Besides the base members this sets two adapters, two linear layout managers and the shared
     * tutorial manager.
     */
    @CanIgnoreReturnValue
    public final DevicesTypesNewActivity injectDevicesTypesNewActivity2(DevicesTypesNewActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      DevicesTypesNewActivity_MembersInjector.injectDeviceTypesTitleAdapter(instance, ViewModule_ProvideDeviceTypesTitleAdapterFactory.provideDeviceTypesTitleAdapter(viewModule));
      DevicesTypesNewActivity_MembersInjector.injectDeviceTypesContentAdapter(instance, ViewModule_ProvideDeviceTypesContentAdapterFactory.provideDeviceTypesContentAdapter(viewModule));
      // Two separate calls, one per field. A RecyclerView LayoutManager can be attached to only
      // one RecyclerView at a time, so if both fields end up on RecyclerViews they must not share
      // one value.
      DevicesTypesNewActivity_MembersInjector.injectLinearLayoutManager1(instance, provideLinearLayoutManager());
      DevicesTypesNewActivity_MembersInjector.injectLinearLayoutManager2(instance, provideLinearLayoutManager());
      // The tutorial manager comes from the singleton side, unlike the adapters and layout
      // managers built just above.
      DevicesTypesNewActivity_MembersInjector.injectTutorialManager(instance, singletonCImpl.ohTutorialManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SmartDevicesSettingActivity injectSmartDevicesSettingActivity2(
        SmartDevicesSettingActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      return instance;
    }

    @Override
    public void injectFamilyShareMemberActivity(
        FamilyShareMemberActivity familyShareMemberActivity) {
      injectFamilyShareMemberActivity2(familyShareMemberActivity);
    }

    /**
     * Takes the device manager from the singleton side; only the adapter itself is built per call.
     */
    public DeviceInOneRoomAdapter getDeviceInOneRoomAdapter() {
      return ViewModule_ProvideDeviceInOneRoomAdapterFactory.provideDeviceInOneRoomAdapter(viewModule, singletonCImpl.tuyaManagerProvider.get());
    }

    /**
     * Base members first, then the linear layout manager and the member adapter for this activity.
     */
    @CanIgnoreReturnValue
    public final FamilyShareMemberActivity injectFamilyShareMemberActivity2(
        FamilyShareMemberActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      FamilyShareMemberActivity_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManager());
      FamilyShareMemberActivity_MembersInjector.injectAdapter(instance, ViewModule_ProvideMemberFamilyShareAdapterFactory.provideMemberFamilyShareAdapter(viewModule));
      return instance;
    }

    @CanIgnoreReturnValue
    public final SmartOtpActivity injectSmartOtpActivity2(SmartOtpActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      return instance;
    }

    @Override
    public void injectUnRegisterDataPackageGcsInfoActivity(
        UnRegisterDataPackageGcsInfoActivity unRegisterDataPackageGcsInfoActivity) {
      injectUnRegisterGcsMembers(unRegisterDataPackageGcsInfoActivity);
    }

    @Override
    public void injectMyDataPackageInfoActivity(MyDataPackageInfoActivity myDataPackageInfoActivity) {
      injectMyDataPackageInfoActivity2(myDataPackageInfoActivity);
    }

    /**
     * No caching: every call runs the module again with the current FragmentActivity.
     * DevicesPickerActivity and SmartSwitchActivity therefore each receive the result of their own
     * call. Throws NullPointerException if fragmentActivityProvider is still unset.
     */
    public GridLayoutManager provideGridLayoutManager() {
      return ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(viewModule, fragmentActivityProvider.get());
    }

    @CanIgnoreReturnValue
    public final FanRemoteControlActivity injectFanRemoteControlActivity2(
        FanRemoteControlActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SmartPlugDetailsActivity injectSmartPlugDetailsActivity2(
        SmartPlugDetailsActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      return instance;
    }

        /**
         * Two provideLinearLayoutManager() calls are made, one per list. A RecyclerView layout
         * manager can only be attached to one RecyclerView at a time, so the scene list and the
         * device list must not share one.
         */
        @CanIgnoreReturnValue
        public final AddMemberFamilyShareActivity injectAddMemberFamilyShareActivity(
                AddMemberFamilyShareActivity instance) {
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            // The adapter factories here take only the module and no activity or context.
            AddMemberFamilyShareActivity_MembersInjector.injectSceneAdapter(instance, ViewModule_ProvideSceneFamilyShareAdapterFactory.provideSceneFamilyShareAdapter(viewModule));
            AddMemberFamilyShareActivity_MembersInjector.injectDeviceAdapter(instance, ViewModule_ProviderListDeviceFamilyShareAdapterFactory.providerListDeviceFamilyShareAdapter(viewModule));
            AddMemberFamilyShareActivity_MembersInjector.injectSceneLayoutManager(instance, provideLinearLayoutManager());
            AddMemberFamilyShareActivity_MembersInjector.injectDeviceLayoutManager(instance, provideLinearLayoutManager());
            return instance;
        }

    @Override
    public void injectRegisterActivity(RegisterActivity registerActivity) {
      injectRegisterActivity2(registerActivity);
    }

    /**
     * Reads fragmentActivityProvider, so it must not be called before that provider is assigned.
     */
    public GuidelinePagerAdapter getGuidelinePagerAdapter() {
      return ViewModule_ProvideThemePickerAdapterFactory.provideThemePickerAdapter(viewModule, fragmentActivityProvider.get());
    }

    @CanIgnoreReturnValue
    public final FanTryRemoteActivity injectFanTryRemoteActivity2(FanTryRemoteActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SmartPlugStatisticActivity injectSmartPlugStatisticActivity2(
        SmartPlugStatisticActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      return instance;
    }

    @Override
    public void injectDetailSceneActivity(DetailSceneActivity detailSceneActivity) {
      injectDetailSceneActivity2(detailSceneActivity);
    }

    @Override
    public void injectOHUICategoryActivity(OHUICategoryActivity ohuiCategoryActivity) {
      injectOHUICategoryActivity2(ohuiCategoryActivity);
    }

    /**
     * Only the data manager is passed in from the singleton side; the adapter itself is built per
     * call.
     */
    public HomeAdapter getHomeAdapter() {
      return ViewModule_ProviderHomeAdapterFactory.providerHomeAdapter(viewModule, singletonCImpl.dataManagerProvider.get());
    }

    /**
     * Unlike the other activities, FlutterMainActivity has its own injector and receives only the
     * data manager, scheduler and resources service. It gets no RxPermissions and no firmware
     * upgrader. Here the data manager is set first, not the scheduler.
     */
    @CanIgnoreReturnValue
    public final FlutterMainActivity injectFlutterMainActivity2(FlutterMainActivity instance) {
      FlutterMainActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      FlutterMainActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      FlutterMainActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      return instance;
    }

    /**
     * Base members first, then the switch button adapter and a grid layout manager. The grid
     * layout manager needs fragmentActivityProvider set before this runs.
     */
    @CanIgnoreReturnValue
    public final SmartSwitchActivity injectSmartSwitchActivity2(SmartSwitchActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      SmartSwitchActivity_MembersInjector.injectSwitchButtonAdapter(instance, ViewModule_ProvideSwitchButtonAdapterFactory.provideSwitchButtonAdapter(viewModule));
      SmartSwitchActivity_MembersInjector.injectGridLayoutManager(instance, provideGridLayoutManager());
      return instance;
    }

        /**
         * The language popup is fully assembled during injection. This needs
         * fragmentActivityProvider and the singleton data manager to be available before the
         * activity is injected.
         */
        @CanIgnoreReturnValue
        public final LoginActivity injectLoginActivity(LoginActivity instance) {
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            LoginActivity_MembersInjector.injectLanguageSelectPopup(instance, provideLanguageSelectPopup());
            return instance;
        }

    @Override
    public void injectTryRemoteActivity(TryRemoteActivity tryRemoteActivity) {
      injectTryRemoteMembers(tryRemoteActivity);
    }

    public HomeDevicesAdapter getHomeDevicesAdapter() {
      // Arguments must stay in the factory's parameter order: IR blaster manager, data manager,
      // then the device manager. All three come from the singleton side; only the adapter is built
      // per call.
      return ViewModule_ProviderHomeDevicesAdapterFactory.providerHomeDevicesAdapter(viewModule, singletonCImpl.irBlasterManagerProvider.get(), singletonCImpl.dataManagerProvider.get(), singletonCImpl.tuyaManagerProvider.get());
    }

    /**
     * Injects only the five base members, in the same order as every other BaseActivity injector
     * here.
     */
    @CanIgnoreReturnValue
    public final ForgetPassActivity injectForgetPassActivity2(ForgetPassActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      return instance;
    }

    /**
     * Not final: assigned in initialize(), so it is null until initialize() has run.
     */
    public Provider<FragmentActivity> provideFragmentActivityProvider;

    /**
     * Base fields are set in a fixed order. DataManager, EventBus and AnalyticsTracker come from
     * the singleton component's providers, while getResourcesService() and getRequestPermission() are asked
     * of this component on each call. Returns the same instance it was given, so callers may
     * ignore the result.
     */
    @CanIgnoreReturnValue
    public final SplashActivity injectSplashActivity2(SplashActivity activity) {
      BaseActivity_MembersInjector.injectDataManager(activity, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(activity, getResourcesService());
      BaseActivity_MembersInjector.injectRxPermissions(activity, getRequestPermission());
      return activity;
    }

    /**
     * Interface entry points are void and only forward to the returning inject*2 methods.
     */
    @Override
    public void injectChooseCommandIRActivity(ChooseCommandIRActivity activity) {
      injectChooseCommandIRActivity2(activity);
    }

        /**
         * Adapter from the module with no context argument; layout manager from this component.
         */
        @CanIgnoreReturnValue
        public final LibraryRemoteActivity injectLibraryRemoteActivity(LibraryRemoteActivity instance) {
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            LibraryRemoteActivity_MembersInjector.injectAdapter(instance, ViewModule_ProvideRemoteLibraryFactory.provideRemoteLibraryAdapter(viewModule));
            LibraryRemoteActivity_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManager());
            return instance;
        }

    // Sets up the activity-scoped providers.
    public final void initialize(CameraDevicesModule cameraDevicesModule, ViewModule viewModuleParam,
        Activity activity) {
      // The index 0 selects which binding SwitchingProvider builds and must match its case for
      // FragmentActivity. SingleCheck caches the first value, so each activity component hands out
      // one FragmentActivity.
      provideFragmentActivityProvider = SingleCheck.provider(
          new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
    }

    @CanIgnoreReturnValue
    public final GalleryComposeActivity injectGalleryComposeActivity2(GalleryComposeActivity activity) {
      // BaseCompose gets only these three fields, with no RxPermissions or AnalyticsTracker,
      // unlike BaseActivity subclasses.
      BaseCompose_MembersInjector.injectDataManager(activity, singletonCImpl.dataManagerProvider.get());
      BaseCompose_MembersInjector.injectResourcesService(activity, getResourcesService());
      return activity;
    }

    @CanIgnoreReturnValue
    public final TVRemoteControlActivity injectTVRemoteControlActivity2(TVRemoteControlActivity activity) {
      BaseActivity_MembersInjector.injectDataManager(activity, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(activity, getResourcesService());
      BaseActivity_MembersInjector.injectRxPermissions(activity, getRequestPermission());
      return activity;
    }

    @Override
    public void injectBaseCompose(BaseCompose compose) {
      injectBaseCompose2(compose);
    }

    @Override
    public void injectSettingRemoteIRActivity(SettingRemoteIRActivity activity) {
      injectSettingRemoteIRActivity2(activity);
    }

    @CanIgnoreReturnValue
    public final AboutAppActivity injectAboutAppActivity2(AboutAppActivity activity) {
      BaseActivity_MembersInjector.injectDataManager(activity, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(activity, getResourcesService());
      BaseActivity_MembersInjector.injectRxPermissions(activity, getRequestPermission());
      return activity;
    }

    @CanIgnoreReturnValue
    public final GatewayDetailsActivity injectGatewayDetailsActivity2(GatewayDetailsActivity activity) {
      BaseActivity_MembersInjector.injectDataManager(activity, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(activity, getResourcesService());
      BaseActivity_MembersInjector.injectRxPermissions(activity, getRequestPermission());
      return activity;
    }

    @CanIgnoreReturnValue
    public final TemperatureSensorActivity injectTemperatureSensorActivity2(TemperatureSensorActivity activity) {
      BaseActivity_MembersInjector.injectDataManager(activity, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(activity, getResourcesService());
      BaseActivity_MembersInjector.injectRxPermissions(activity, getRequestPermission());
      return activity;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder on each call; every fragment component it builds shares this activity
      // component as its parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMoveDevicesActivity(MoveDevicesActivity activity) {
      injectMoveDevicesActivity2(activity);
    }

    /**
     * OHUIGalleryActivity receives no fields from this component.
     */
    @Override
    public void injectOHUIGalleryActivity(OHUIGalleryActivity activity) {
    }

    @CanIgnoreReturnValue
    public final ActiveAccountActivity injectActiveAccountActivity2(ActiveAccountActivity activity) {
      BaseActivity_MembersInjector.injectDataManager(activity, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(activity, getResourcesService());
      BaseActivity_MembersInjector.injectRxPermissions(activity, getRequestPermission());
      return activity;
    }

    @CanIgnoreReturnValue
    public final GuidelineActivity injectGuidelineActivity2(GuidelineActivity activity) {
      BaseActivity_MembersInjector.injectDataManager(activity, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(activity, getResourcesService());
      BaseActivity_MembersInjector.injectRxPermissions(activity, getRequestPermission());
      // Subclass field is set after every BaseActivity field, so the adapter is injected into an
      // already populated base.
      GuidelineActivity_MembersInjector.injectGuidelinePagerAdapter(activity, guidelinePagerAdapter());
      return activity;
    }

    @CanIgnoreReturnValue
    public final TimerActivity injectTimerActivity2(TimerActivity activity) {
      BaseActivity_MembersInjector.injectDataManager(activity, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(activity, getResourcesService());
      BaseActivity_MembersInjector.injectRxPermissions(activity, getRequestPermission());
      // Both values are requested from viewModule on every injection and are not cached by this
      // component.
      TimerActivity_MembersInjector.injectTimerAdapter(activity,
          ViewModule_ProviceTimerAdapterFactory.proviceTimerAdapter(viewModule));
      TimerActivity_MembersInjector.injectStaggeredGridLayoutManager(activity,
          ViewModule_ProvideCustomStaggeredGridLayoutManagerFactory.provideCustomStaggeredGridLayoutManager(viewModule));
      return activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // ViewModels are built from the activity-retained component, not this one, so they cannot
      // depend on activity-scoped bindings such as provideFragmentActivityProvider.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A fresh builder per call, again parented to the activity-retained component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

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

        /**
         * Each override below fulfils the ActivityC contract for one activity type and forwards to
         * a helper of this class. The override name and parameter type must stay as the parent
         * declares them, or the activity can no longer be injected through ActivityC.
         */
        @Override
        public void injectSplashActivity(SplashActivity arg0) {
            injectSplashActivity2(arg0);
        }

        @Override
        public void injectAutomationActivity(AutomationActivity arg0) {
            injectAutomationActivity2(arg0);
        }

        @Override
        public void injectSensorDetailsActivity(SensorDetailsActivity arg0) {
            injectSensorDetailsActivityMembers(arg0);
        }

        /**
         * Every injector sets the five BaseActivity members first, then the members declared by
         * the subclass. A subclass member whose provider reads base state can rely on that order.
         * Keep new subclass injections after the base block.
         */
        @CanIgnoreReturnValue
        public final AddGatewayActivity injectAddGatewayActivity(AddGatewayActivity instance) {
            // appHelper, dataManager and baseUtils come from singletonCImpl providers.
            // resourcesService and rxPermissions come from this component's own provide methods.
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            // The pager adapter is requested at injection time, once per activity instance.
            AddGatewayActivity_MembersInjector.injectPagerAdapter(instance, provideAddGatewayPagerAdapter());
            return instance;
        }

        @Override
        public void injectCompleteAddLightingActivity(CompleteAddLightingActivity arg0) {
            injectCompleteAddLightingActivity2(arg0);
        }

        /**
         * HomeDetailsActivity fills the five BaseActivity fields, then its room adapter and linear
         * layout manager; see injectHomeDetailsMembers.
         */
        @Override
        public void injectHomeDetailsActivity(HomeDetailsActivity arg0) {
            injectHomeDetailsMembers(arg0);
        }

        /**
         * The multi-room adapter and a linear layout manager are injected after the base members.
         */
        @CanIgnoreReturnValue
        public final AddMultiRoomActivity injectAddMultiRoomActivity(AddMultiRoomActivity instance) {
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            AddMultiRoomActivity_MembersInjector.injectMultiRoomAdapter(instance, ViewModule_ProvideAddMultiRoomAdapterFactory.provideAddMultiRoomAdapter(viewModule));
            AddMultiRoomActivity_MembersInjector.injectLinearLayoutManager(instance, provideLinearLayoutManager());
            return instance;
        }

        /**
         * The room adapter comes from the module; the layout manager depends on
         * fragmentActivityProvider.
         */
        @CanIgnoreReturnValue
        public final AddNewHomeActivity injectAddNewHomeActivity(AddNewHomeActivity instance) {
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            AddNewHomeActivity_MembersInjector.injectRoomInHomeDetailsAdapter(instance, ViewModule_ProvideRoomInHomeDetailsAdapterFactory.provideRoomInHomeDetailsAdapter(viewModule));
            AddNewHomeActivity_MembersInjector.injectLinearLayoutManager(instance, provideLinearLayoutManager());
            return instance;
        }

        @Override
        public void injectDeviceAlertListActivity(DeviceAlertListActivity arg0) {
            injectDeviceAlertListActivity2(arg0);
        }

        /**
         * Here the layout manager is injected before the adapter, the reverse of the other
         * screens. Each is a separate call, so the order only changes which provider runs first.
         */
        @CanIgnoreReturnValue
        public final ListLightsInGroupActivity injectListLightsInGroupActivity(
                ListLightsInGroupActivity instance) {
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            ListLightsInGroupActivity_MembersInjector.injectLinearLayoutManager(instance, provideLinearLayoutManager());
            ListLightsInGroupActivity_MembersInjector.injectListLightInGroupAdapter(instance, ViewModule_ProvideListLightInGroupAdapterFactory.provideListLightInGroupAdapter(viewModule));
            return instance;
        }

        @Override
        public void injectTemperatureSensorActivity(TemperatureSensorActivity arg0) {
            injectTemperatureSensorActivity2(arg0);
        }

        @Override
        public void injectDetailServicePaymentNotificationActivity(
                DetailServicePaymentNotificationActivity arg0) {
            injectDetailServicePaymentNotificationActivity2(arg0);
        }

        @Override
        public void injectDevicesTypesNewActivity(DevicesTypesNewActivity arg0) {
            injectDevicesTypesNewActivity2(arg0);
        }

        @Override
        public void injectCountDownActivity(CountDownActivity arg0) {
            injectCountDownActivityMembers(arg0);
        }

        @Override
        public void injectTimerActivity(TimerActivity arg0) {
            injectTimerActivity2(arg0);
        }

        /**
         * HomeActivity takes a home adapter plus both a linear and a grid layout manager, on top
         * of the base fields; see injectHomeMembers.
         */
        @Override
        public void injectHomeActivity(HomeActivity arg0) {
            injectHomeMembers(arg0);
        }

        @Override
        public void injectHomeEditActivity(HomeEditActivity arg0) {
            injectHomeEditMembers(arg0);
        }

        @Override
        public void injectAddSmartLightActivity(AddSmartLightActivity arg0) {
            injectAddSmartLightActivity2(arg0);
        }

        @Override
        public void injectAddTimerActivity(AddTimerActivity arg0) {
            injectAddTimerActivity2(arg0);
        }

        @Override
        public void injectSmartPlugStatisticActivity(SmartPlugStatisticActivity arg0) {
            injectSmartPlugStatisticActivity2(arg0);
        }

        @Override
        public void injectSmartSwitchActivity(SmartSwitchActivity arg0) {
            injectSmartSwitchActivity2(arg0);
        }

        @Override
        public void injectDetailLightingActivity(DetailLightingActivity arg0) {
            injectDetailLightingActivityMembers(arg0);
        }

        @Override
        public void injectDetailNotificationCameraVNPTDetectActivity(
                DetailNotificationCameraVNPTDetectActivity arg0) {
            injectDetailNotificationCameraVNPTDetectActivityMembers(arg0);
        }

        @Override
        public void injectSmartPlugDetailsActivity(SmartPlugDetailsActivity arg0) {
            injectSmartPlugDetailsActivity2(arg0);
        }

        @Override
        public void injectAddCountDownActivity(AddCountDownActivity arg0) {
            injectAddCountDownMembers(arg0);
        }

        @Override
        public void injectDetailNotificationFirmwareActivity(
                DetailNotificationFirmwareActivity arg0) {
            injectDetailNotificationFirmwareActivityMembers(arg0);
        }

        @Override
        public void injectDetailNotificationOtherActivity(
                DetailNotificationOtherActivity arg0) {
            injectDetailNotificationOtherActivityMembers(arg0);
        }

        @Override
        public void injectAddAlertActivity(AddAlertActivity arg0) {
            injectAddAlertMembers(arg0);
        }

        @Override
        public void injectPlaybackCameraCloudActivity(PlaybackCameraCloudActivity arg0) {
            injectPlaybackCameraCloudActivity2(arg0);
        }

        @Override
        public void injectCameraDetailActivity(CameraDetailActivity arg0) {
            injectCameraDetailActivity2(arg0);
        }

        @Override
        public void injectOrderSurveyActivity(OrderSurveyActivity arg0) {
            injectOrderSurveyActivity2(arg0);
        }

        @Override
        public void injectDevicesPickerActivity(DevicesPickerActivity arg0) {
            injectDevicesPickerActivity2(arg0);
        }

        @Override
        public void injectNotificationCameraActivity(NotificationCameraActivity arg0) {
            injectNotificationCameraActivity2(arg0);
        }

        @Override
        public void injectSecureCameraPINCodeActivity(SecureCameraPINCodeActivity arg0) {
            injectSecureCameraPINCodeActivityMembers(arg0);
        }

        @Override
        public void injectBrandePrivateLibActivity(BrandePrivateLibActivity arg0) {
            injectBrandePrivateLibActivity2(arg0);
        }

        @Override
        public void injectSettingAppActivity(SettingAppActivity arg0) {
            injectSettingAppActivityMembers(arg0);
        }

        @Override
        public void injectGalleryComposeActivity(GalleryComposeActivity arg0) {
            injectGalleryComposeActivity2(arg0);
        }

        /**
         * Only the adapter is injected beyond the base members.
         */
        @CanIgnoreReturnValue
        public final AddMreActivity injectAddMreActivity(AddMreActivity instance) {
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            AddMreActivity_MembersInjector.injectAdapter(instance, provideAddMreAdapter());
            return instance;
        }

        @Override
        public void injectForgetPassActivity(ForgetPassActivity arg0) {
            injectForgetPassActivity2(arg0);
        }

        /**
         * Fills AddAlertActivity in two stages: first the five fields declared on BaseActivity,
         * then the ones declared on AddAlertActivity itself. Returns the same instance it was
         * given, so callers may chain or drop the result.
         */
        @CanIgnoreReturnValue
        public final AddAlertActivity injectAddAlertMembers(AddAlertActivity instance) {
            // Base fields go first in every helper here, so subclass fields are filled only after
            // the base class is complete. Keep this order when adding a field to either level.
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            // Unlike the singleton-backed fields, the resources service and RxPermissions come
            // from a call made on each injection, not from singletonCImpl.
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            // The adapter is requested from the module at injection time. Two AddAlertActivity
            // instances each trigger their own factory call.
            AddAlertActivity_MembersInjector.injectMultiSelectionDaysAdapter(instance, ViewModule_ProviderMultiSelectionDaysAdapterFactory.providerMultiSelectionDaysAdapter(viewModule));
            // A RecyclerView LayoutManager can be attached to only one RecyclerView at a time.
            // This field gets its own provideLinearLayoutManager() call rather than a value shared
            // with another field.
            AddAlertActivity_MembersInjector.injectLinearLayoutManager(instance, provideLinearLayoutManager());
            return instance;
        }

        /**
         * Fills AddAutoActivity: the base fields, five separate linear layout managers, then five
         * adapters for timer, scene, notification, device-input and device-output lists.
         */
        @CanIgnoreReturnValue
        public final AddAutoActivity injectAddAutoMembers(AddAutoActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            // Each of the five layout-manager fields gets a separate provideLinearLayoutManager()
            // call. Collapsing them into one shared value would hand a single manager to several
            // lists, and a LayoutManager cannot be attached to two RecyclerViews at once. The
            // First, Fifth, Third, Second, Fourth order only sets the order of the calls; no field
            // here reads another.
            AddAutoActivity_MembersInjector.injectFirstLayoutManager(instance, provideLinearLayoutManager());
            AddAutoActivity_MembersInjector.injectFifthLayoutManager(instance, provideLinearLayoutManager());
            AddAutoActivity_MembersInjector.injectThirdLayoutManager(instance, provideLinearLayoutManager());
            AddAutoActivity_MembersInjector.injectSecondLayoutManager(instance, provideLinearLayoutManager());
            AddAutoActivity_MembersInjector.injectFourthLayoutManager(instance, provideLinearLayoutManager());
            // Each automation adapter comes from its own factory on the same viewModule. They are
            // independent assignments, so adding or removing one does not affect the others.
            AddAutoActivity_MembersInjector.injectTimerAdapter(instance, ViewModule_ProviceTimerAutomationAdapterFactory.proviceTimerAutomationAdapter(viewModule));
            AddAutoActivity_MembersInjector.injectSceneAdapter(instance, ViewModule_ProviderSceneOutputAutomationAdapterFactory.providerSceneOutputAutomationAdapter(viewModule));
            AddAutoActivity_MembersInjector.injectNotificationAdapter(instance, ViewModule_ProvideNotificationOutputAutomationAdapterFactory.provideNotificationOutputAutomationAdapter(viewModule));
            AddAutoActivity_MembersInjector.injectDeviceInputAdapter(instance, ViewModule_ProviderDeviceInputAutomationAdapterFactory.providerDeviceInputAutomationAdapter(viewModule));
            AddAutoActivity_MembersInjector.injectDeviceOutputAdapter(instance, ViewModule_ProviderDeviceOutputAutomationAdapterFactory.providerDeviceOutputAutomationAdapter(viewModule));
            return instance;
        }

        /**
         * AddCapActivity takes only its adapter beyond the base fields. That adapter comes from a
         * local provideAddCapAdapter() call, not from ViewModule.
         */
        @CanIgnoreReturnValue
        public final AddCapActivity injectAddCapMembers(AddCapActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            AddCapActivity_MembersInjector.injectAddCapAdapter(instance, provideAddCapAdapter());
            return instance;
        }

        @CanIgnoreReturnValue
        public final AddCountDownActivity injectAddCountDownMembers(AddCountDownActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            AddCountDownActivity_MembersInjector.injectModeBrightLightAdapter(instance, ViewModule_ProvideModeBrightLightAdapterFactory.provideModeBrightLightAdapter(viewModule));
            AddCountDownActivity_MembersInjector.injectGridLayoutManager(instance, provideGridLayoutManager());
            return instance;
        }

        /**
         * AddDeviceToRoomActivity receives both a linear and a staggered grid layout manager. The
         * two are separate objects, so each can back a different list.
         */
        @CanIgnoreReturnValue
        public final AddDeviceToRoomActivity injectAddDeviceToRoomMembers(AddDeviceToRoomActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            AddDeviceToRoomActivity_MembersInjector.injectLinearLayoutManager(instance, provideLinearLayoutManager());
            // The staggered layout manager comes through ViewModule's factory, while the linear
            // one comes from the local helper. A change to one source does not affect the other.
            AddDeviceToRoomActivity_MembersInjector.injectStaggeredGridLayoutManager(instance, ViewModule_ProvideCustomStaggeredGridLayoutManagerFactory.provideCustomStaggeredGridLayoutManager(viewModule));
            return instance;
        }

        /**
         * HelpAndFeedbackActivity declares no injected fields of its own; only the five
         * BaseActivity fields are set. The same holds for HomeEdit, TryRemote,
         * UnRegisterDataPackageGcsInfo and UserInfo below.
         */
        @CanIgnoreReturnValue
        public final HelpAndFeedbackActivity injectHelpFeedbackMembers(HelpAndFeedbackActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            return instance;
        }

        /**
         * Each call to this helper requests a new home adapter and layout managers for the given
         * HomeActivity. Nothing is carried over from an earlier HomeActivity.
         */
        @CanIgnoreReturnValue
        public final HomeActivity injectHomeMembers(HomeActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            HomeActivity_MembersInjector.injectHomeAdapter(instance, provideHomeAdapter());
            HomeActivity_MembersInjector.injectLinearLayoutManager(instance, provideLinearLayoutManager());
            // A grid and a linear layout manager are both injected, each from its own provider
            // call. The activity can attach them to different lists.
            HomeActivity_MembersInjector.injectGridLayoutManager(instance, provideGridLayoutManager());
            return instance;
        }

        @CanIgnoreReturnValue
        public final HomeDetailsActivity injectHomeDetailsMembers(HomeDetailsActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            // The room adapter for HomeDetailsActivity is built by ViewModule; the linear layout
            // manager comes from the local helper.
            HomeDetailsActivity_MembersInjector.injectRoomAdapter(instance, ViewModule_ProvideRoomInHomeDetailsAdapterFactory.provideRoomInHomeDetailsAdapter(viewModule));
            HomeDetailsActivity_MembersInjector.injectLinearLayoutManager(instance, provideLinearLayoutManager());
            return instance;
        }

        @CanIgnoreReturnValue
        public final HomeEditActivity injectHomeEditMembers(HomeEditActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            return instance;
        }

        /**
         * HomeSearchActivity gets its layout manager before its devices adapter. The two
         * assignments are independent fields, so swapping the order changes nothing in this
         * helper.
         */
        @CanIgnoreReturnValue
        public final HomeSearchActivity injectHomeSearchMembers(HomeSearchActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            HomeSearchActivity_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManager());
            HomeSearchActivity_MembersInjector.injectDevicesAdapter(instance, getHomeDevicesAdapter());
            return instance;
        }

        @CanIgnoreReturnValue
        public final TryRemoteActivity injectTryRemoteMembers(TryRemoteActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final UnRegisterDataPackageGcsInfoActivity injectUnRegisterGcsMembers(UnRegisterDataPackageGcsInfoActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            return instance;
        }

        /**
         * UpdateFwSupportActivity takes its adapter from ViewModule and a linear layout manager
         * from the local helper, after the base fields.
         */
        @CanIgnoreReturnValue
        public final UpdateFwSupportActivity injectUpdateFwSupportMembers(UpdateFwSupportActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            UpdateFwSupportActivity_MembersInjector.injectAdapter(instance, ViewModule_ProvideUpdateFwSupportAdapterFactory.provideUpdateFwSupportAdapter(viewModule));
            UpdateFwSupportActivity_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManager());
            return instance;
        }

        @CanIgnoreReturnValue
        public final UserInfoActivity injectUserInfoMembers(UserInfoActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            return instance;
        }

        /**
         * VideoManagerActivity takes a ViewModule adapter plus separate linear and grid layout
         * managers. This is the same pairing HomeActivity uses, with a different adapter source.
         */
        @CanIgnoreReturnValue
        public final VideoManagerActivity injectVideoManagerMembers(VideoManagerActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            VideoManagerActivity_MembersInjector.injectVideoManagerAdapter(instance, ViewModule_ProvideVideoManagerAdapterFactory.provideVideoManagerAdapter(viewModule));
            VideoManagerActivity_MembersInjector.injectLinearLayoutManager(instance, provideLinearLayoutManager());
            VideoManagerActivity_MembersInjector.injectGridLayoutManager(instance, provideGridLayoutManager());
            return instance;
        }

        /**
         * OHActivityManager receives nothing from this component: the body is empty, so the call
         * leaves ohActivityManager exactly as it was passed in.
         */
        @Override
        public void injectOHActivityManager(OHActivityManager ohActivityManager) {
        }

        /**
         * This activity declares no members of its own beyond BaseActivity, so only the base block
         * runs.
         */
        @CanIgnoreReturnValue
        public final IGateWifiDashBoardActivity injectIGateWifiDashBoardActivity(
                IGateWifiDashBoardActivity instance) {
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            return instance;
        }

        /**
         * Only base members are injected; the dispatch override below routes this type here.
         */
        @CanIgnoreReturnValue
        public final WarningSettingChildDeviceActivity injectWarningSettingChildDeviceActivity(
                WarningSettingChildDeviceActivity instance) {
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            return instance;
        }

        @Override
        public void dispatchListSceneFamilyShareActivity(ListSceneFamilyShareActivity arg0) {
            injectListSceneFamilyShareActivity(arg0);
        }

        @Override
        public void dispatchDetailCameraActivity(DetailCameraActivity arg0) {
            injectDetailCameraActivity(arg0);
        }

        /**
         * Same base block as the other injectors, plus a pager adapter specific to this screen.
         */
        @CanIgnoreReturnValue
        public final AddLightToGroupSettingsActivity injectAddLightToGroupSettingsActivity(
                AddLightToGroupSettingsActivity instance) {
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            AddLightToGroupSettingsActivity_MembersInjector.injectPagerAdapter(instance, provideAddLightToGroupSettingsPagerAdapter());
            return instance;
        }

        /**
         * The adapter and the layout manager each come from a separate provide call. Neither is
         * shared with the popup built for LoginActivity.
         */
        @CanIgnoreReturnValue
        public final LanguageAppActivity injectLanguageAppActivity(LanguageAppActivity instance) {
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            LanguageAppActivity_MembersInjector.injectLanguageSelectAdapter(instance, provideLanguageSelectAdapter());
            return instance;
        }

        /**
         * Built from the current FragmentActivity, so fragmentActivityProvider must already be
         * set.
         */
        public LanguageSelectAdapter provideLanguageSelectAdapter() {
            return ViewModule_ProviderLanguageSelectAdapterFactory.providerLanguageSelectAdapter(viewModule, fragmentActivityProvider.get());
        }

        @Override
        public void dispatchUserInfoActivity(UserInfoActivity arg0) {
            injectUserInfoActivity(arg0);
        }

        @Override
        public void dispatchAddSceneActivity(AddSceneActivity arg0) {
            injectAddSceneActivity(arg0);
        }

        /**
         * The adapter comes from provideLibraryProviderAdapter(), which uses the application
         * context rather than the activity.
         */
        @CanIgnoreReturnValue
        public final LibraryProviderActivity injectLibraryProviderActivity(LibraryProviderActivity instance) {
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            LibraryProviderActivity_MembersInjector.injectAdapter(instance, provideLibraryProviderAdapter());
            LibraryProviderActivity_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManager());
            return instance;
        }

        /**
         * Each call builds its own layout manager and its own language adapter through fresh
         * provide calls. These are passed into the popup together with the singleton data manager.
         * fragmentActivityProvider is read more than once here, once directly and again through
         * each nested provide call.
         */
        public LanguageSelectPopup provideLanguageSelectPopup() {
            return ViewModule_ProviderLanguageSelectPopupFactory.providerLanguageSelectPopup(viewModule, fragmentActivityProvider.get(), provideLinearLayoutManager(), provideLanguageSelectAdapter(), singletonCImpl.dataManagerProvider.get());
        }

        @Override
        public void dispatchManualLearningRemoteActivity(ManualLearningRemoteActivity arg0) {
            injectManualLearningRemoteActivity(arg0);
        }

        @Override
        public void dispatchNotificationActivity(NotificationActivity arg0) {
            injectNotificationActivity(arg0);
        }

        /**
         * The VLC options are requested anew on every call and passed together with the current
         * FragmentActivity. Nothing here caches the LibVLC result.
         */
        public LibVLC provideLibVlc() {
            return CameraDevicesModule_ProviderLibVlcFactory.provideLibVlc(cameraDevicesModule, fragmentActivityProvider.get(),
                    CameraDevicesModule_ProvideOptionVlcFactory.provideOptionVlc(cameraDevicesModule));
        }

        @Override
        public void dispatchSmartDevicesSettingActivity(SmartDevicesSettingActivity arg0) {
            injectSmartDevicesSettingActivity(arg0);
        }

        @Override
        public void dispatchAddRemoteDeviceForIrActivity(AddRemoteDeviceForIrActivity arg0) {
            injectAddRemoteDeviceForIrActivity(arg0);
        }

        /**
         * This screen is the only one in this class that takes a grid layout manager. Every other
         * list screen gets provideLinearLayoutManager().
         */
        @CanIgnoreReturnValue
        public final ListDevicesFamilyShareActivity injectListDevicesFamilyShareActivity(
                ListDevicesFamilyShareActivity instance) {
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            // The same device adapter factory is used by AddMemberFamilyShareActivity. Each
            // injection makes its own call.
            ListDevicesFamilyShareActivity_MembersInjector.injectAdapter(instance, ViewModule_ProviderListDeviceFamilyShareAdapterFactory.providerListDeviceFamilyShareAdapter(viewModule));
            ListDevicesFamilyShareActivity_MembersInjector.injectLayoutManager(instance, provideGridLayoutManager());
            return instance;
        }

        /**
         * The adapter gets the application context from the singleton's ApplicationContextModule,
         * not the FragmentActivity. This is the only provider shown that does not need
         * fragmentActivityProvider.
         */
        public LibraryProviderAdapter provideLibraryProviderAdapter() {
            return new LibraryProviderAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
        }

        @Override
        public void dispatchDetailWifiIRActivity(DetailWifiIRActivity arg0) {
            injectDetailWifiIRActivity(arg0);
        }

        @Override
        public void dispatchActiveAccountActivity(ActiveAccountActivity arg0) {
            injectActiveAccountActivity(arg0);
        }

        /**
         * Used by most list screens. Each call reaches the module factory again, so two fields on
         * one activity receive the results of two distinct calls.
         */
        public LinearLayoutManager provideLinearLayoutManager() {
            return ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, fragmentActivityProvider.get());
        }

        @Override
        public void dispatchQuickMatchingActivity(QuickMatchingActivity arg0) {
            injectQuickMatchingActivity(arg0);
        }

        @Override
        public void dispatchSmartOtpActivity(SmartOtpActivity arg0) {
            injectSmartOtpActivity(arg0);
        }

        /**
         * The scene adapter factory is shared with AddMemberFamilyShareActivity; a new call is
         * made per injection.
         */
        @CanIgnoreReturnValue
        public final ListSceneFamilyShareActivity injectListSceneFamilyShareActivity(
                ListSceneFamilyShareActivity instance) {
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            ListSceneFamilyShareActivity_MembersInjector.injectAdapter(instance, ViewModule_ProvideSceneFamilyShareAdapterFactory.provideSceneFamilyShareAdapter(viewModule));
            ListSceneFamilyShareActivity_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManager());
            return instance;
        }

        /**
         * Built from the current FragmentActivity, so fragmentActivityProvider must be assigned
         * before this runs.
         */
        public ManualLearningRemoteAdapter provideManualLearningRemoteAdapter() {
            return ViewModule_ProvideManualLearningRemoteAdapterFactory.provideManualLearningRemoteAdapter(viewModule, fragmentActivityProvider.get());
        }

        @Override
        public void dispatchFlutterMainActivity(FlutterMainActivity arg0) {
            injectFlutterMainActivity(arg0);
        }

        @Override
        public void dispatchVideoManagerActivity(VideoManagerActivity arg0) {
            injectVideoManagerActivity(arg0);
        }

        /**
         * The pager adapter is requested at injection time for this instance only.
         */
        @CanIgnoreReturnValue
        public final AddONTMeshActivity injectAddONTMeshActivity(AddONTMeshActivity instance) {
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            AddONTMeshActivity_MembersInjector.injectPagerAdapter(instance, provideAddONTMeshPagerAdapter());
            return instance;
        }

        /**
         * Calls provideLibVlc() each time, so every MediaPlayer returned here is built on the
         * LibVLC value from its own call.
         */
        public MediaPlayer provideMediaPlayer() {
            return CameraDevicesModule_ProvideMediaPlayerVLCFactory.provideMediaPlayerVLC(cameraDevicesModule, provideLibVlc());
        }

        @Override
        public void dispatchAddAutoActivity(AddAutoActivity arg0) {
            injectAddAutoActivity(arg0);
        }

        @Override
        public void dispatchWarningSettingChildDeviceActivity(WarningSettingChildDeviceActivity arg0) {
            injectWarningSettingChildDeviceActivity(arg0);
        }

        /**
         * Only the adapter is injected beyond the base members; it is requested per injected
         * instance.
         */
        @CanIgnoreReturnValue
        public final AddRemoteDeviceForIrActivity injectAddRemoteDeviceForIrActivity(
                AddRemoteDeviceForIrActivity instance) {
            BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
            AddRemoteDeviceForIrActivity_MembersInjector.injectAdapter(instance, provideAddRemoteDeviceAdapter());
            return instance;
        }

        /**
         * Sets every injectable field of the activity and returns the same instance, so callers
         * may ignore the return value.
         */
        @CanIgnoreReturnValue
        public final ManualLearningRemoteActivity injectManualLearningRemoteActivity2(
                ManualLearningRemoteActivity manualLearningRemoteActivity) {
            // Base-class members are filled before the subclass's own, which is Dagger's
            // supertype-first order. Every activity injector below follows the same five base
            // steps.
            BaseActivity_MembersInjector.injectSchedulerProvider(manualLearningRemoteActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(manualLearningRemoteActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(manualLearningRemoteActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(manualLearningRemoteActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(manualLearningRemoteActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            // The subclass field is set last, after all base members are in place.
            ManualLearningRemoteActivity_MembersInjector.injectAdapter(manualLearningRemoteActivity, provideManualLearningRemoteAdapter());
            return manualLearningRemoteActivity;
        }

        /**
         * Needs the host FragmentActivity, so it can be built only through this activity
         * component.
         */
        public MyPackageGcsRegisterAdapter getMyPackageGcsRegisterAdapter() {
            return ViewModule_ProviderMyPackageGcsRegisterAdapterFactory.providerMyPackageGcsRegisterAdapter(viewModule, fragmentActivityProvider.get());
        }

        @Override
        public void injectPlaybackCloudManagerActivity(PlaybackCloudManagerActivity arg0) {
            injectPlaybackCloudManagerActivity2(arg0);
        }

        @CanIgnoreReturnValue
        public final AddSceneActivity injectAddSceneActivity2(AddSceneActivity addSceneActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(addSceneActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(addSceneActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(addSceneActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(addSceneActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(addSceneActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            AddSceneActivity_MembersInjector.injectLayoutManager(addSceneActivity, provideLinearLayoutManager());
            AddSceneActivity_MembersInjector.injectAdapter(addSceneActivity, ViewModule_ProvideChooseOutputDevicesAdapterFactory.provideChooseOutputDevicesAdapter(viewModule));
            return addSceneActivity;
        }

        @CanIgnoreReturnValue
        public final MatchingRemoteListActivity injectMatchingRemoteListActivity2(
                MatchingRemoteListActivity matchingRemoteListActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(matchingRemoteListActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(matchingRemoteListActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(matchingRemoteListActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(matchingRemoteListActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(matchingRemoteListActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            // A new RemoteLibAdapter is made for each injection. It takes no arguments, so it has
            // no link to the activity.
            MatchingRemoteListActivity_MembersInjector.injectAdapter(matchingRemoteListActivity, new RemoteLibAdapter());
            MatchingRemoteListActivity_MembersInjector.injectLayoutManager(matchingRemoteListActivity, provideLinearLayoutManager());
            return matchingRemoteListActivity;
        }

        /**
         * Needs the singleton-level file manager, which is fetched from its provider on every
         * call.
         */
        public NotificationAdapter getNotificationAdapter() {
            return ViewModule_ProvideNotificationAdapterFactory.provideNotificationAdapter(viewModule, singletonCImpl.rxFileManagerProvider.get());
        }

        /**
         * Each view component receives all three parent components, so view bindings can reach
         * singleton, retained and activity-level values.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @CanIgnoreReturnValue
        public final AddSmartLightActivity injectAddSmartLightActivity2(AddSmartLightActivity addSmartLightActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(addSmartLightActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(addSmartLightActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(addSmartLightActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(addSmartLightActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(addSmartLightActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            AddSmartLightActivity_MembersInjector.injectPagerAdapter(addSmartLightActivity, provideAddSmartLightPagerAdapter());
            return addSmartLightActivity;
        }

        @CanIgnoreReturnValue
        public final MoveDevicesActivity injectMoveDevicesActivity2(MoveDevicesActivity moveDevicesActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(moveDevicesActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(moveDevicesActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(moveDevicesActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(moveDevicesActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(moveDevicesActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            MoveDevicesActivity_MembersInjector.injectRoomAdapter(moveDevicesActivity, ViewModule_ProvideMoveDevicesRoomAdapterFactory.provideMoveDevicesRoomAdapter(viewModule));
            return moveDevicesActivity;
        }

        /**
         * Needs the host FragmentActivity, so it can be built only through this activity
         * component.
         */
        public QuickMatchingAdapter getQuickMatchingAdapter() {
            return ViewModule_ProvideQuickMatchingAdapterFactory.provideQuickMatchingAdapter(viewModule, fragmentActivityProvider.get());
        }

        @CanIgnoreReturnValue
        public final AddTimerActivity injectAddTimerActivity2(AddTimerActivity addTimerActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(addTimerActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(addTimerActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(addTimerActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(addTimerActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(addTimerActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            // This activity takes two adapters. The day selector is paired with a linear layout
            // manager and the brightness modes with a grid one, and each manager comes from its
            // own call.
            AddTimerActivity_MembersInjector.injectMultiSelectionDaysAdapter(addTimerActivity, ViewModule_ProviderMultiSelectionDaysAdapterFactory.providerMultiSelectionDaysAdapter(viewModule));
            AddTimerActivity_MembersInjector.injectLinearLayoutManager(addTimerActivity, provideLinearLayoutManager());
            AddTimerActivity_MembersInjector.injectModeBrightLightAdapter(addTimerActivity, ViewModule_ProvideModeBrightLightAdapterFactory.provideModeBrightLightAdapter(viewModule));
            AddTimerActivity_MembersInjector.injectGridLayoutManager(addTimerActivity, provideGridLayoutManager());
            return addTimerActivity;
        }

        @CanIgnoreReturnValue
        public final MyDataPackageInfoActivity injectMyDataPackageInfoActivity2(
                MyDataPackageInfoActivity myDataPackageInfoActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(myDataPackageInfoActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(myDataPackageInfoActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(myDataPackageInfoActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(myDataPackageInfoActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(myDataPackageInfoActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            // The data package adapter is paired with a grid layout manager, not the linear one
            // most screens here use.
            MyDataPackageInfoActivity_MembersInjector.injectAdapter(myDataPackageInfoActivity, ViewModule_ProvideDeviceDataPackageAdapterFactory.provideDeviceDataPackageAdapter(viewModule));
            MyDataPackageInfoActivity_MembersInjector.injectLayoutManager(myDataPackageInfoActivity, provideGridLayoutManager());
            return myDataPackageInfoActivity;
        }

        /**
         * Passes a fresh ResourcesServiceImpl through the ViewModule binding. Fragments also call
         * this on their activity component, so a fragment's resources service is built over the
         * host activity, not over the fragment.
         */
        public ResourcesService getResourcesService() {
            return ViewModule_ProvideResourcesServiceFactory.provideResourceServices(viewModule, getResourcesServiceImpl());
        }

        @Override
        public void injectSettingIRActivity(SettingIRActivity arg0) {
            injectSettingIRActivity2(arg0);
        }

        @Override
        public void injectTVRemoteControlActivity(TVRemoteControlActivity arg0) {
            injectTVRemoteControlActivity2(arg0);
        }

        @CanIgnoreReturnValue
        public final AirConditionRemoteActivity injectAirConditionRemoteActivity2(
                AirConditionRemoteActivity airConditionRemoteActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(airConditionRemoteActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(airConditionRemoteActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(airConditionRemoteActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(airConditionRemoteActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(airConditionRemoteActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            // Only the base-activity members are injected here.
            return airConditionRemoteActivity;
        }

        @CanIgnoreReturnValue
        public final NotificationActivity injectNotificationActivity2(NotificationActivity notificationActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(notificationActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(notificationActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(notificationActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(notificationActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(notificationActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            // Only the base members are injected. The NotificationAdapter from
            // getNotificationAdapter goes to NotificationCameraActivity instead.
            return notificationActivity;
        }

        /**
         * Builds a new ResourcesServiceImpl over the host activity on every call. Nothing here
         * caches it, so each injected activity or fragment gets its own instance.
         */
        public ResourcesServiceImpl getResourcesServiceImpl() {
            return new ResourcesServiceImpl(activity);
        }

        @CanIgnoreReturnValue
        public final AirConditionTryRemoteActivity injectAirConditionTryRemoteActivity2(
                AirConditionTryRemoteActivity airConditionTryRemoteActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(airConditionTryRemoteActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(airConditionTryRemoteActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(airConditionTryRemoteActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(airConditionTryRemoteActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(airConditionTryRemoteActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            // Only the base-activity members are injected here.
            return airConditionTryRemoteActivity;
        }

        @CanIgnoreReturnValue
        public final NotificationCameraActivity injectNotificationCameraActivity2(NotificationCameraActivity notificationCameraActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(notificationCameraActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(notificationCameraActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(notificationCameraActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(notificationCameraActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(notificationCameraActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            NotificationCameraActivity_MembersInjector.injectLayoutManager(notificationCameraActivity, provideLinearLayoutManager());
            // This adapter comes from getNotificationAdapter, which builds it with the
            // singleton-level file manager.
            NotificationCameraActivity_MembersInjector.injectAdapter(notificationCameraActivity, getNotificationAdapter());
            return notificationCameraActivity;
        }

        /**
         * Reads the host FragmentActivity through the provider on each call. The activity held by
         * this component must therefore be a FragmentActivity, as in SwitchingProvider case 0.
         */
        public RxPermissions getRequestPermission() {
            return ViewModule_ProvideRequestPermissionActivityFactory.provideRequestPermission(viewModule, fragmentActivityProvider.get());
        }

        /**
         * A single Provider class serves several bindings, chosen by an int id, so each binding
         * does not need its own Provider class.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;

            public final ActivityRetainedCImpl activityRetainedCImpl;

            public final ActivityCImpl activityCImpl;

            public final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                    ActivityCImpl activityCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.id = id;
            }

            /**
             * Picks the binding by the id fixed at construction. Only id 0 exists here, and it
             * returns the host activity as a FragmentActivity. Any other id throws AssertionError,
             * so every id handed to the constructor needs a matching case.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory
                    return (T) ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(ActivityCImpl.getActivity(activityCImpl));
                    default: throw new AssertionError(id);
                }
            }
        }
  }

    /**
     * View-level component. It keeps only its parent components and resolves everything through
     * them.
     */
    public static final class ViewCImpl extends OneHomeApplication_HiltComponents.ViewC {
        public final ViewCImpl viewCImpl = this;

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Fragment-level component. It keeps only its parent components and resolves activity-level
     * values through activityCImpl.
     */
    public static final class FragmentCImpl extends OneHomeApplication_HiltComponents.FragmentC {
        public final FragmentCImpl fragmentCImpl = this;

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

    @CanIgnoreReturnValue
    public final SettingOnvifFragment injectSettingOnvifFragment(SettingOnvifFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

        @Override
        public void injectBottomSheetGuideMeshLedStateFragment(BottomSheetGuideMeshLedStateFragment arg0) {
            injectBottomSheetGuideMeshLedStateFragment2(arg0);
        }

        @Override
        public void injectChooseDevicesInputManagerFragment(ChooseDevicesInputManagerFragment arg0) {
            injectChooseDevicesInputManagerFragment2(arg0);
        }

        @CanIgnoreReturnValue
        public final AddCapInstructionFragment injectAddCapInstructionFragment2(
                AddCapInstructionFragment addCapInstructionFragment) {
            // Fragments get only three base members: scheduler, resources service and data
            // manager. Unlike activities, they get no RxPermissions and no firmware upgrader.
            BaseFragment_MembersInjector.injectSchedulerProvider(addCapInstructionFragment, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(addCapInstructionFragment, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(addCapInstructionFragment, singletonCImpl.dataManagerProvider.get());
            return addCapInstructionFragment;
        }

        @CanIgnoreReturnValue
        public final ConnectWifiGuide2Fragment injectConnectWifiGuide2Fragment2(
                ConnectWifiGuide2Fragment connectWifiGuide2Fragment) {
            BaseFragment_MembersInjector.injectSchedulerProvider(connectWifiGuide2Fragment, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(connectWifiGuide2Fragment, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(connectWifiGuide2Fragment, singletonCImpl.dataManagerProvider.get());
            return connectWifiGuide2Fragment;
        }

        @CanIgnoreReturnValue
        public final OHConnectBleDeviceFragment injectOHConnectBleDeviceFragment2(
                OHConnectBleDeviceFragment oHConnectBleDeviceFragment) {
            BaseFragment_MembersInjector.injectSchedulerProvider(oHConnectBleDeviceFragment, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(oHConnectBleDeviceFragment, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(oHConnectBleDeviceFragment, singletonCImpl.dataManagerProvider.get());
            // A new ListDevicesIRBluetoothAdapter is made for each injection. It is not shared
            // with other fragments.
            OHConnectBleDeviceFragment_MembersInjector.injectAdapter(oHConnectBleDeviceFragment, new ListDevicesIRBluetoothAdapter());
            return oHConnectBleDeviceFragment;
        }

        @CanIgnoreReturnValue
        public final SettingEventNotificationFragment injectSettingEventNotificationFragment2(
                SettingEventNotificationFragment settingEventNotificationFragment) {
            BaseFragment_MembersInjector.injectSchedulerProvider(settingEventNotificationFragment, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(settingEventNotificationFragment, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(settingEventNotificationFragment, singletonCImpl.dataManagerProvider.get());
            return settingEventNotificationFragment;
        }

        @Override
        public void injectSettingCameraAbnormalSoundFragment(SettingCameraAbnormalSoundFragment arg0) {
            injectSettingCameraAbnormalSoundFragment2(arg0);
        }

    @CanIgnoreReturnValue
    public final SelectCategoryFragment injectSelectCategoryFragment(SelectCategoryFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      SelectCategoryFragment_MembersInjector.injectAdapter(fragment, ViewModule_ProvideDeviceTypeListAdapterFactory.provideDeviceTypeListAdapter(ActivityCImpl.getViewModule(activityC)));
      // This screen gets a grid layout manager from the activity component, as BrandListFragment
      // does. The other list screens here take the linear one.
      SelectCategoryFragment_MembersInjector.injectLayoutManager(fragment, activityCImpl.provideGridLayoutManager());
      return fragment;
    }

        @Override
        public void injectCommandLearningFanRemoteFragment(CommandLearningFanRemoteFragment arg0) {
            injectCommandLearningFanRemoteFragment2(arg0);
        }

        @CanIgnoreReturnValue
        public final AddCapSuccessFragment injectAddCapSuccessFragment2(
                AddCapSuccessFragment addCapSuccessFragment) {
            BaseFragment_MembersInjector.injectSchedulerProvider(addCapSuccessFragment, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(addCapSuccessFragment, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(addCapSuccessFragment, singletonCImpl.dataManagerProvider.get());
            // Fragment bindings reuse the enclosing activity component's ViewModule and layout
            // manager provider, so these values come from the host activity's module, not from a
            // fragment-level one.
            AddCapSuccessFragment_MembersInjector.injectMeshDeviceAdapter(addCapSuccessFragment, ViewModule_ProviderAddMeshDeviceAdapterFactory.providerAddMeshDeviceAdapter(ActivityCImpl.getViewModule(activityCImpl)));
            AddCapSuccessFragment_MembersInjector.injectLinearLayoutManager(addCapSuccessFragment, activityCImpl.provideLinearLayoutManager());
            return addCapSuccessFragment;
        }

        @CanIgnoreReturnValue
        public final ConnectingAddCapFragment injectConnectingAddCapFragment2(
                ConnectingAddCapFragment connectingAddCapFragment) {
            BaseFragment_MembersInjector.injectSchedulerProvider(connectingAddCapFragment, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(connectingAddCapFragment, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(connectingAddCapFragment, singletonCImpl.dataManagerProvider.get());
            return connectingAddCapFragment;
        }

        @CanIgnoreReturnValue
        public final OHConnectDeviceFailFragment injectOHConnectDeviceFailFragment2(
                OHConnectDeviceFailFragment oHConnectDeviceFailFragment) {
            BaseFragment_MembersInjector.injectSchedulerProvider(oHConnectDeviceFailFragment, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(oHConnectDeviceFailFragment, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(oHConnectDeviceFailFragment, singletonCImpl.dataManagerProvider.get());
            return oHConnectDeviceFailFragment;
        }

    /**
     * Each interface method from here down forwards to a helper that performs the actual field
     * writes for that fragment type.
     */
    @Override
    public void injectTroubleShootingMeshFragment(TroubleShootingMeshFragment arg0) {
      injectTroubleShootingMeshFragment2(arg0);
    }

    @Override
    public void injectSelectRemoteDeviceFragment(SelectRemoteDeviceFragment fragment) {
      injectSelectRemoteDeviceFragment2(fragment);
    }

    @Override
    public void injectForgotPINCodeFragment(ForgotPINCodeFragment fragment) {
      injectForgotPINCodeFragment2(fragment);
    }

    @Override
    public void injectRebootWifiMeshFragment(RebootWifiMeshFragment fragment) {
      injectRebootWifiMeshFragment2(fragment);
    }

    @Override
    public void injectNotificationFragment(NotificationFragment arg0) {
      injectNotificationFragmentMembers(arg0);
    }

    @Override
    public void injectListPackageUnregisterFragment(ListPackageUnregisterFragment fragment) {
      injectListPackageUnregisterFragment2(fragment);
    }

    @Override
    public void injectButtonPressedFragment(ButtonPressedFragment fragment) {
      injectButtonPressedFragment2(fragment);
    }

    /**
     * The name carries the Override suffix because the helper it calls has the same name and
     * parameter type. Java does not allow two methods that differ only in return type, and the
     * helper returns the instance while this interface method returns void.
     */
    @Override
    public void injectSettingLowBatteryThresholdBottomSheetOverride(
        SettingLowBatteryThresholdBottomSheet arg0) {
      injectSettingLowBatteryThresholdBottomSheet(arg0);
    }

    @Override
    public void injectDeleteSceneSwitchDialog(DeleteSceneSwitchDialog arg0) {
      injectDeleteSceneSwitchDialog2(arg0);
    }

    @Override
    public void injectSettingEventNotificationFragment(SettingEventNotificationFragment fragment) {
      injectSettingEventNotificationFragment2(fragment);
    }

    @Override
    public void injectPickTypePINCodeBottomSheet(PickTypePINCodeBottomSheet bottomSheet) {
      injectPickTypePINCodeBottomSheet2(bottomSheet);
    }

    @CanIgnoreReturnValue
    public final WifiMeshListFragment injectWifiMeshListFragment(WifiMeshListFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      // The adapter is set before the layout manager. Both come from the activity scope, the
      // adapter through the ViewModule.
      WifiMeshListFragment_MembersInjector.injectAdapter(fragment, ViewModule_ProvideWifiMeshAdapterFactory.provideWifiMeshAdapter(ActivityCImpl.getViewModule(activityC)));
      WifiMeshListFragment_MembersInjector.injectLayoutManager(fragment, activityCImpl.provideLinearLayoutManager());
      return fragment;
    }

    @Override
    public void injectBottomSheetFanMoreManual(BottomSheetFanMoreManual bottomSheetFanMoreManual) {
      injectBottomSheetFanMoreManual2(bottomSheetFanMoreManual);
    }

    @Override
    public void injectBottomSheetSelectRoomOfIRFragment(
        BottomSheetSelectRoomOfIRFragment fragment) {
      injectBottomSheetSelectRoomOfIRFragment2(fragment);
    }

    @CanIgnoreReturnValue
    public final BrandListFragment injectBrandListFragment(BrandListFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      // The adapter is built with new on every call, so each BrandListFragment receives its own
      // BrandAdapter and no two fragments share one.
      BrandListFragment_MembersInjector.injectAdapter(fragment, new BrandAdapter());
      BrandListFragment_MembersInjector.injectLayoutManager(fragment, activityCImpl.provideGridLayoutManager());
      return fragment;
    }

    /**
     * The Override suffix keeps this name apart from injectOHFAQFragment(OHFAQFragment), which
     * takes the same parameter but returns the instance.
     */
    @Override
    public void injectOHFAQFragmentOverride(OHFAQFragment arg0) {
      injectOHFAQFragment(arg0);
    }

    /**
     * The body is empty on purpose, so nothing is set on this dialog. Any field it expects to
     * receive by injection stays at its default until something else assigns it.
     */
    @Override
    public void injectDialogConfirmWebGUI(DialogConfirmWebGUI arg0) {
      // No injections.
    }

    /**
     * The suffix is needed for the same reason as the other Override methods:
     * injectSettingOutputDeviceAutoManager already takes this parameter type and returns a value.
     */
    @Override
    public void injectSettingOutputDeviceAutoManagerOverride(
        SettingOutputDeviceAutoManager arg0) {
      injectSettingOutputDeviceAutoManager(arg0);
    }

    /**
     * Bottom sheets use the BaseBottomSheetDialogFragment injector instead of the BaseFragment
     * one, but receive the same three base members: scheduler provider, resources service and data
     * manager. The instance is changed in place and returned only so the call can be chained,
     * which is why callers may ignore the result.
     */
    @CanIgnoreReturnValue
    public final SettingLowBatteryThresholdBottomSheet injectSettingLowBatteryThresholdBottomSheet(
        SettingLowBatteryThresholdBottomSheet instance) {
      // Base-class members are always set before a subclass's own fields. Every method here keeps
      // this order, so any subclass setter that reads a base member finds it already set.
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      // The resources service comes from the activity component, not the singleton. A fragment
      // injected under a different activity gets that activity's service.
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingMemoryCardFragment injectSettingMemoryCardFragment(
        SettingMemoryCardFragment instance) {
      // Only the base members are set here. A new injected field on this fragment needs its own
      // line after these three.
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingONTDeviceFragment injectSettingONTDeviceFragment(
        SettingONTDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // A RecyclerView LayoutManager can be attached to only one RecyclerView at a time. Every
      // fragment that takes one here should get its own, and it should not be shared across lists.
      SettingONTDeviceFragment_MembersInjector.injectLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
      // The view module is fetched through ActivityCImpl.getViewModule on each call. The adapter
      // provider is therefore invoked once per injection, and this fragment keeps whatever that
      // call returns.
      SettingONTDeviceFragment_MembersInjector.injectAdapter(instance, ViewModule_ProvideSettingONTDeviceAdapterFactory.provideSettingONTDeviceAdapter(ActivityCImpl.getViewModule(activityC)));
      return instance;
    }

    @CanIgnoreReturnValue
    public final DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The pager adapter comes from the activity component through provideDashboardPagerAdapter,
      // so it is tied to the hosting activity rather than the singleton.
      DashboardFragment_MembersInjector.injectPagerAdapter(instance, activityCImpl.getDashboardPagerAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddLightingToGroupFragment injectAddLightingToGroupFragment2(
        AddLightingToGroupFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // This is the same adapter provider that AddLightToGroupFragment uses for its adapter field.
      // Changing provideSetGroupLightingAdapter affects both screens.
      AddLightingToGroupFragment_MembersInjector.injectSetGroupLightingAdapter(instance, ViewModule_ProvideSetGroupLightingAdapterFactory.provideSetGroupLightingAdapter(ActivityCImpl.getViewModule(activityC)));
      // The layout manager is set after the adapter here. In AddLightingToRoomFragment it is set
      // before. Both are independent field writes, so the order between them does not matter.
      AddLightingToGroupFragment_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddLightingToRoomFragment injectAddLightingToRoomFragment2(
        AddLightingToRoomFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      AddLightingToRoomFragment_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
      // The room adapter is obtained through the view module, so it follows the activity's view
      // module and not the singleton.
      AddLightingToRoomFragment_MembersInjector.injectRoomForNewDevicesAdapter(instance, ViewModule_ProvideRoomNewDevicesAdapterFactory.provideRoomNewDevicesAdapter(ActivityCImpl.getViewModule(activityC)));
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddLightsFragment injectAddLightsFragment2(AddLightsFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      AddLightsFragment_MembersInjector.injectLightingRequestDevicesAdapter(instance, ViewModule_ProvideLightingRequestDevicesAdapterFactory.provideLightingRequestDevicesAdapter(ActivityCImpl.getViewModule(activityC)));
      AddLightsFragment_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddLightToGroupAvailableFragment injectAddLightToGroupAvailableFragment2(
        AddLightToGroupAvailableFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The lights picker adapter has its own provider. It is not shared with the group-lighting
      // screens above.
      AddLightToGroupAvailableFragment_MembersInjector.injectLightsPickerAdapter(instance, ViewModule_ProvideLightsPickerAdapterFactory.provideLightsPickerAdapter(ActivityCImpl.getViewModule(activityC)));
      AddLightToGroupAvailableFragment_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddLightToGroupFragment injectAddLightToGroupFragment(AddLightToGroupFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // This shares the adapter provider with AddLightingToGroupFragment. Only the field names
      // differ: adapter and layoutManager here, setGroupLightingAdapter and linearLayoutManager
      // there.
      AddLightToGroupFragment_MembersInjector.injectAdapter(instance, ViewModule_ProvideSetGroupLightingAdapterFactory.provideSetGroupLightingAdapter(ActivityCImpl.getViewModule(activityC)));
      AddLightToGroupFragment_MembersInjector.injectLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingOutputDeviceAutoManager injectSettingOutputDeviceAutoManager(
        SettingOutputDeviceAutoManager instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The mode-brightness adapter is also used by SettingOutputDevicesFragment. Both screens
      // pair it with a grid layout manager, not a linear one.
      SettingOutputDeviceAutoManager_MembersInjector.injectAdapter(instance, ViewModule_ProvideModeBrightLightAdapterFactory.provideModeBrightLightAdapter(ActivityCImpl.getViewModule(activityC)));
      // A grid layout manager is used here, unlike the linear one most list screens in this class
      // receive. Swapping it changes how the items are laid out.
      SettingOutputDeviceAutoManager_MembersInjector.injectLayoutManager(instance, activityCImpl.provideGridLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingOutputDevicesFragment injectSettingOutputDevicesFragment(
        SettingOutputDevicesFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      SettingOutputDevicesFragment_MembersInjector.injectAdapter(instance, ViewModule_ProvideModeBrightLightAdapterFactory.provideModeBrightLightAdapter(ActivityCImpl.getViewModule(activityC)));
      // The same adapter and grid pairing as SettingOutputDeviceAutoManager. Only the target field
      // is named gridLayoutManager here.
      SettingOutputDevicesFragment_MembersInjector.injectGridLayoutManager(instance, activityCImpl.provideGridLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CurtainTimerDetailFragment injectCurtainTimerDetailFragment(
        CurtainTimerDetailFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The multi-selection days adapter is also injected into
      // SettingNotificationScheduleFragment. A change to provideMultiSelectionDaysAdapter2 reaches
      // both the curtain timer and the camera schedule screens.
      CurtainTimerDetailFragment_MembersInjector.injectDaysAdapter(instance, ViewModule_ProviderMultiSelectionDaysAdapter2Factory.providerMultiSelectionDaysAdapter2(ActivityCImpl.getViewModule(activityC)));
      CurtainTimerDetailFragment_MembersInjector.injectLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
      return instance;
    }

    /**
     * Only the base members are set for this list fragment. Unlike CurtainTimerDetailFragment, no
     * days adapter or layout manager is injected.
     */
    @CanIgnoreReturnValue
    public final CurtainTimerListFragment injectCurtainTimerListFragment(
        CurtainTimerListFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingNotificationScheduleFragment injectSettingNotificationScheduleFragment(
        SettingNotificationScheduleFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Two adapters are injected but no layout manager. Whatever lays out the time and day lists
      // in this fragment is not supplied here.
      // Each call goes back to the view module, so this provider is invoked separately for the
      // days adapter and for the time adapter above.
      return instance;
    }

    @CanIgnoreReturnValue
    public final ConnectionCameraFragment injectConnectionCameraFragment(
        ConnectionCameraFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OHFAQFragment injectOHFAQFragment(OHFAQFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OHGenerateQrCodeFragment injectOHGenerateQrCodeFragment(
        OHGenerateQrCodeFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final DatePickerBottomSheet injectDatePickerBottomSheet(DatePickerBottomSheet instance) {
      // Like the other bottom sheets, this goes through the BaseBottomSheetDialogFragment
      // injector. Using the BaseFragment injector here would not match its base class.
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OHWaitConnectCameraDeviceFragment injectOHWaitConnectCameraDeviceFragment(
        OHWaitConnectCameraDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OHWaitConnectSmartDeviceFragment injectOHWaitConnectSmartDeviceFragment(
        OHWaitConnectSmartDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OHResetDeviceFragment injectOHResetDeviceFragment(OHResetDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The instruction adapter and layout manager belong to this fragment only. The Tuya manager
      // comes last and is the only member here taken from the singleton beyond the base three.
      OHResetDeviceFragment_MembersInjector.injectInstructionAdapter(instance, ViewModule_ProvideResetDeviceInstructionAdapterFactory.provideResetDeviceInstructionAdapter(ActivityCImpl.getViewModule(activityC)));
      OHResetDeviceFragment_MembersInjector.injectLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
      // The Tuya manager is read from the singleton component through get(), as it is for
      // OHConnectWifiDeviceFragment. Both device-setup screens draw it from the same source, not
      // from the activity.
      OHResetDeviceFragment_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OHConnectWifiDeviceFragment injectOHConnectWifiDeviceFragment(
        OHConnectWifiDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // This is the only extra field set on this fragment besides the base members. No adapter or
      // layout manager is injected.
      OHConnectWifiDeviceFragment_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddMreInstructionFragment injectAddMreInstructionFragment(
        AddMreInstructionFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ConnectingAddMreFragment injectConnectingAddMreFragment(
        ConnectingAddMreFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * Each injectX2 method sets members directly on the instance it is given and returns that same
     * instance, so a call can be chained. The void entry points further down discard the result.
     * This bottom sheet goes through the BaseBottomSheetDialogFragment injector only and receives
     * just the three base members.
     */
    @CanIgnoreReturnValue
    public final BottomSheetCommonSettingOptions injectBottomSheetCommonSettingOptions2(
        BottomSheetCommonSettingOptions instance) {
      // Base-class members are always set first and the subclass's own members after them, in
      // every method here. This matches Dagger's rule of injecting supertype members before
      // subtype members. New members should keep that order so a subclass setter never runs on a
      // half-filled base.
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      // provideBaseDependency is called again on every injection. Whether fragments end up sharing
      // one value depends on the activity component, not on this class.
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * Base members first, then an adapter and a linear layout manager for the fragment's list.
     */
    @CanIgnoreReturnValue
    public final DevicePropertiesAutoManagerFragment injectDevicePropertiesAutoManagerFragment2(
        DevicePropertiesAutoManagerFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The adapter comes from a direct call to the view module method on each injection, with no
      // provider caching the result here. The module itself is fetched from the activity component
      // through the static accessor.
      DevicePropertiesAutoManagerFragment_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PrivateLibListFragment injectPrivateLibListFragment2(PrivateLibListFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Same adapter pattern as above. This fragment gets a grid layout manager from the activity
      // component instead of a linear one.
      PrivateLibListFragment_MembersInjector.injectPrivateLibraryAdapter(instance, ViewModule_ProvidePrivateLibraryAdapterFactory.providePrivateLibraryAdapter(ActivityCImpl.getViewModule(activityC)));
      return instance;
    }

    @CanIgnoreReturnValue
    public final SortListRoomFragment injectSortListRoomFragment2(SortListRoomFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Here the layout manager is set before the adapter, the reverse of the neighbouring
      // fragments. Both come from the activity component, so neither depends on the other being
      // set first.
      return instance;
    }

    @CanIgnoreReturnValue
    public final BottomSheetConfirmUpdateAccount injectBottomSheetConfirmUpdateAccount2(
        BottomSheetConfirmUpdateAccount instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BottomSheetConfirmUpdateAccount_MembersInjector.injectListHomeUpdateAccountAdapter(instance, ViewModule_ProviderListHomeUpdateAccountAdapterFactory.providerListHomeUpdateAccountAdapter(ActivityCImpl.getViewModule(activityC)));
      BottomSheetConfirmUpdateAccount_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final DynamicPrepareDeviceFragment injectDynamicPrepareDeviceFragment2(
        DynamicPrepareDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      DynamicPrepareDeviceFragment_MembersInjector.injectResetDeviceInstructionAdapter(instance, ViewModule_ProvideResetDeviceInstructionAdapterFactory.provideResetDeviceInstructionAdapter(ActivityCImpl.getViewModule(activityC)));
      DynamicPrepareDeviceFragment_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
      return instance;
    }

    /**
     * Only the three base members are set. RebootWifiMesh, ForgotPINCode,
     * TemperatureSensorStatistic, FragmentSlider, TVTemplate, FlutterScenario, RecordModeCamera
     * and StorageCamera follow the same shape.
     */
    @CanIgnoreReturnValue
    public final QuickMatchingPowerFragment injectQuickMatchingPowerFragment2(
        QuickMatchingPowerFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final StateSensorFragment injectStateSensorFragment2(StateSensorFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      StateSensorFragment_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
      // The state sensor adapter uses the module method spelled "provider" rather than "provide";
      // it is still a plain view module call.
      StateSensorFragment_MembersInjector.injectStateSensorAdapter(instance, ViewModule_ProvideStateSensorAdapterFactory.provideStateSensorAdapter(ActivityCImpl.getViewModule(activityC)));
      return instance;
    }

    /**
     * This bottom sheet receives only its own layout manager. No scheduler, base dependency or
     * data manager is passed to it by this method, and nothing of the
     * BaseBottomSheetDialogFragment injector is called.
     */
    @CanIgnoreReturnValue
    public final BottomSheetFanMoreManual injectBottomSheetFanMoreManual2(
        BottomSheetFanMoreManual instance) {
      return instance;
    }

    /**
     * The dialog gets only the data manager from the singleton component, through its own injector
     * rather than a base-class one. The rename and static-IP dialogs below follow the same
     * single-member shape.
     */
    @CanIgnoreReturnValue
    public final EditWatermarkDialog injectEditWatermarkDialog2(EditWatermarkDialog instance) {
      EditWatermarkDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RebootWifiMeshFragment injectRebootWifiMeshFragment2(RebootWifiMeshFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final StaticIPOnvifDialog injectStaticIPOnvifDialog2(StaticIPOnvifDialog instance) {
      StaticIPOnvifDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * Only the three base bottom-sheet members; the filter sheet declares no injected members of
     * its own here.
     */
    @CanIgnoreReturnValue
    public final BottomSheetFilterNotificationType injectBottomSheetFilterNotificationType2(
        BottomSheetFilterNotificationType instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RenameSceneSwitchDialog injectRenameSceneSwitchDialog2(
        RenameSceneSwitchDialog instance) {
      RenameSceneSwitchDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ForgotPINCodeFragment injectForgotPINCodeFragment2(ForgotPINCodeFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final BottomSheetOtpChannelSelection injectBottomSheetOtpChannelSelection2(
        BottomSheetOtpChannelSelection instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RenameSmartCurtainDialog injectRenameSmartCurtainDialog2(
        RenameSmartCurtainDialog instance) {
      RenameSmartCurtainDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final TemperatureSensorStatisticFragment injectTemperatureSensorStatisticFragment2(
        TemperatureSensorStatisticFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final FragmentSlider injectFragmentSlider2(FragmentSlider instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final TVTemplateFragment injectTVTemplateFragment2(TVTemplateFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * Base bottom-sheet members first, then the sheet's own layout manager. It receives no view
     * module adapter.
     */
    @CanIgnoreReturnValue
    public final BottomSheetPlayLullaby injectBottomSheetPlayLullaby2(BottomSheetPlayLullaby instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BottomSheetPlayLullaby_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
      return instance;
    }

    /**
     * No base members at all. The adapter comes from the view module and the layout manager from
     * the activity component, adapter first.
     */
    @CanIgnoreReturnValue
    public final BottomSheetGuideMeshLedStateFragment injectBottomSheetGuideMeshLedStateFragment2(
        BottomSheetGuideMeshLedStateFragment instance) {
      BottomSheetGuideMeshLedStateFragment_MembersInjector.injectGuideMeshLedStateAdapter(instance, ViewModule_ProvideGuideMeshLedStateAdapterFactory.provideGuideMeshLedStateAdapter(ActivityCImpl.getViewModule(activityC)));
      BottomSheetGuideMeshLedStateFragment_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
      return instance;
    }

    /**
     * Base members, then a layout manager and two adapters. Each adapter is obtained by its own
     * call to the view module, so changing one module method does not affect the other.
     */
    @CanIgnoreReturnValue
    public final FoundMeshConnectedFragment injectFoundMeshConnectedFragment2(
        FoundMeshConnectedFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      FoundMeshConnectedFragment_MembersInjector.injectControllerDeviceAdapter(instance, ViewModule_ProvideControllerDeviceAdapterFactory.provideControllerDeviceAdapter(ActivityCImpl.getViewModule(activityC)));
      FoundMeshConnectedFragment_MembersInjector.injectMeshDevicesAdapter(instance, ViewModule_ProvideMeshDevicesAdapterFactory.provideMeshDevicesAdapter(ActivityCImpl.getViewModule(activityC)));
      return instance;
    }

    @CanIgnoreReturnValue
    public final FlutterScenarioFragment injectFlutterScenarioFragment2(FlutterScenarioFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RecordModeCameraFragment injectRecordModeCameraFragment2(
        RecordModeCameraFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final StorageCameraFragment injectStorageCameraFragment2(StorageCameraFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RenameCameraDialog injectRenameCameraDialog2(RenameCameraDialog instance) {
      RenameCameraDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * The interface entry points return void. Each one forwards to the matching "2" method, which
     * does the work and returns the instance, and drops that return value. Keeping the work in the
     * "2" methods lets them be called wherever the injected instance itself is needed.
     */
    @Override
    public void injectSettingCameraFragment(SettingCameraFragment settingCameraFragment) {
      injectSettingCameraFragment2(settingCameraFragment);
    }

    @Override
    public void injectMeshNetworkConfigFragment(MeshNetworkConfigFragment meshNetworkConfigFragment) {
      injectMeshNetworkConfigFragment2(meshNetworkConfigFragment);
    }

    @Override
    public void injectOHConnectDeviceFailFragment(
        OHConnectDeviceFailFragment ohConnectDeviceFailFragment) {
      injectOHConnectDeviceFailFragment2(ohConnectDeviceFailFragment);
    }

    @Override
    public void injectPasswordCameraFragment(PasswordCameraFragment passwordCameraFragment) {
      injectPasswordCameraFragment2(passwordCameraFragment);
    }

    @Override
    public void injectCameraNameFragment(CameraNameFragment cameraNameFragment) {
      injectCameraNameFragment2(cameraNameFragment);
    }

    @Override
    public void injectConnectWifiGuide1Fragment(ConnectWifiGuide1Fragment connectWifiGuide1Fragment) {
      injectConnectWifiGuide1Fragment2(connectWifiGuide1Fragment);
    }

    @Override
    public void injectConnectWifiGuide2Fragment(ConnectWifiGuide2Fragment connectWifiGuide2Fragment) {
      injectConnectWifiGuide2Fragment2(connectWifiGuide2Fragment);
    }

    /**
     * This entry point and injectBottomSheetConfirmUpdateAccount2 above form one pair: the
     * update-account sheet gets base members, a list adapter and a linear layout manager.
     */
    @Override
    public void injectBottomSheetConfirmUpdateAccount(
        BottomSheetConfirmUpdateAccount bottomSheetConfirmUpdateAccount) {
      injectBottomSheetConfirmUpdateAccount2(bottomSheetConfirmUpdateAccount);
    }

    /**
     * The body is empty, so this call sets no members on the bottom sheet and leaves the instance
     * exactly as passed in.
     */
    @Override
    public void injectFanListFunctionControlBottomSheetFragment(
        FanListFunctionControlBottomSheetFragment fanListFunctionControlBottomSheetFragment) {
    }

    /**
     * Forwards to the method that fills base members, the sensor-choice adapter and the linear
     * layout manager.
     */
    @Override
    public void injectDevicePropertiesAutoManagerFragment(
        DevicePropertiesAutoManagerFragment devicePropertiesAutoManagerFragment) {
      injectDevicePropertiesAutoManagerFragment2(devicePropertiesAutoManagerFragment);
    }

        /**
         * Base fields first, then the multi-selection days adapter and a linear layout manager.
         */
        @CanIgnoreReturnValue
        public final TimeConditionAutoManagerFragment injectTimeConditionAutoManagerFragment(
                TimeConditionAutoManagerFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            TimeConditionAutoManagerFragment_MembersInjector.injectMultiSelectionDaysAdapter(instance, ViewModule_ProviderMultiSelectionDaysAdapterFactory.providerMultiSelectionDaysAdapter(ActivityCImpl.getViewModule(activityC)));
            TimeConditionAutoManagerFragment_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
            return instance;
        }

    @Override
    public void injectNotificationOutputFragment(
        NotificationOutputFragment notificationOutputFragment) {
      injectNotificationOutputFragment2(notificationOutputFragment);
    }

        /**
         * The scheduler provider, resources service and data manager are set through this class's
         * own injector. The other bottom sheets here use
         * BaseBottomSheetDialogFragment_MembersInjector for those three fields.
         */
        @CanIgnoreReturnValue
        public final BottomSheetSelectRoomONTFragment injectBottomSheetSelectRoomONTFragment(
                BottomSheetSelectRoomONTFragment instance) {
            BottomSheetSelectRoomONTFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BottomSheetSelectRoomONTFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BottomSheetSelectRoomONTFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BottomSheetSelectRoomONTFragment_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
            return instance;
        }

    @Override
    public void injectBackupRestoreFragment(BackupRestoreFragment backupRestoreFragment) {
      injectBackupRestoreFragment2(backupRestoreFragment);
    }

    @Override
    public void injectDetailAccountSharingFragment(
        DetailAccountSharingFragment detailAccountSharingFragment) {
      injectDetailAccountSharingFragment2(detailAccountSharingFragment);
    }

    @Override
    public void injectListSceneFragment(ListSceneFragment listSceneFragment) {
      injectListSceneFragment2(listSceneFragment);
    }

        /**
         * ToastBottomSheetDialogFragment has no fields to fill. The override still has to exist
         * because FragmentC declares it, and removing it stops the class from compiling.
         */
        @Override
        public void injectFragment(ToastBottomSheetDialogFragment fragment) {
            // No injection members
        }

        /**
         * Each overload only delegates to the matching inject method. Those methods return the
         * instance for chaining, and CanIgnoreReturnValue lets callers drop the result, as these
         * overloads do.
         */
        @Override
        public void injectFragment(ChangePassFragment fragment) {
            injectChangePassFragment(fragment);
        }

        @Override
        public void injectFragment(RenameSmartCurtainDialog dialog) {
            injectRenameSmartCurtainDialog(dialog);
        }

        @Override
        public void injectFragment(SetNameCameraSettingFragment fragment) {
            injectSetNameCameraSettingFragment(fragment);
        }

        @Override
        public void injectFragment(MyPackageFragment fragment) {
            injectMyPackageFragment(fragment);
        }

        @Override
        public void injectFragment(ChooseSceneAvatarFragment fragment) {
            injectChooseSceneAvatarFragment(fragment);
        }

        @Override
        public void injectFragment(SettingCameraBatteryManagementFragment fragment) {
            injectSettingCameraBatteryManagementFragment(fragment);
        }

        @Override
        public void injectFragment(ChooseDevicesOutputManagerFragment fragment) {
            injectChooseDevicesOutputManagerFragment(fragment);
        }

        @Override
        public void injectFragment(SceneFragment fragment) {
            injectSceneFragment(fragment);
        }

        @Override
        public void injectFragment(IGateWifiSpeedTestHistoryFragment fragment) {
            injectIGateWifiSpeedTestHistoryFragment(fragment);
        }

        @Override
        public void injectFragment(CompleteAddChildMeshFragment fragment) {
            injectCompleteAddChildMeshFragmentMembers(fragment);
        }

        @Override
        public void injectFragment(SettingSirenScheduleFragment fragment) {
            injectSettingSirenScheduleFragment(fragment);
        }

        @Override
        public void injectFragment(CommandLearningTVAndSettopBoxRemoteFragment fragment) {
            injectCommandLearningTVAndSettopBoxRemoteFragment(fragment);
        }

        @Override
        public void injectFragment(DashboardFragment fragment) {
            injectDashboardFragment(fragment);
        }

        @Override
        public void injectFragment(NameChildDeviceFragment fragment) {
            injectNameChildDeviceFragment(fragment);
        }

        @Override
        public void injectFragment(IGateWifiListClientConnectedFragment fragment) {
            injectIGateWifiListClientConnectedFragment(fragment);
        }

        @Override
        public void injectFragment(PrivateLibListFragment fragment) {
            injectPrivateLibListFragment(fragment);
        }

        @Override
        public void injectFragment(BottomSheetPlayLullaby lullaby) {
            injectBottomSheetPlayLullaby(lullaby);
        }

        @Override
        public void injectFragment(WaterMarkCameraFragment fragment) {
            injectWaterMarkCameraFragment(fragment);
        }

        @Override
        public void injectFragment(SmartCurtainSettingsFragment fragment) {
            injectSmartCurtainSettingsFragment(fragment);
        }

        @Override
        public void injectFragment(ScanMeshFragment fragment) {
            injectScanMeshFragment(fragment);
        }

        /**
         * Points at this component itself. Code that reaches components through fields can then
         * use fragmentC the same way as singletonC, activityC and activityRetainedCImpl.
         */
        public final FragmentCImpl fragmentC = this;

        /**
         * Sets the three base bottom sheet fields first, then the file manager that belongs to
         * this class. The order follows the class hierarchy: superclass fields before subclass
         * fields.
         */
        @CanIgnoreReturnValue
        public final BottomSheetSelectAreaDetection injectBottomSheetSelectAreaDetection(
                BottomSheetSelectAreaDetection instance) {
            BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BottomSheetSelectAreaDetection_MembersInjector.injectRxFileManager(instance, singletonCImpl.rxFileManagerProvider.get());
            return instance;
        }

        /**
         * Sets only a linear layout manager and the brand adapter. This method supplies no
         * scheduler provider, resources service or data manager.
         */
        @CanIgnoreReturnValue
        public final BottomSheetSelectBrand injectBottomSheetSelectBrand(BottomSheetSelectBrand instance) {
            BottomSheetSelectBrand_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
            // The factory runs again on every injection, using the activity's view module. What
            // that adapter is, and whether it is new each time, is decided by the module, not by
            // this method.
            return instance;
        }

        /**
         * Sets only the room adapter and a linear layout manager. This method sets no base fields.
         */
        @CanIgnoreReturnValue
        public final BottomSheetSelectRoomOfIRFragment injectBottomSheetSelectRoomOfIRFragment2(
                BottomSheetSelectRoomOfIRFragment instance) {
            BottomSheetSelectRoomOfIRFragment_MembersInjector.injectSelectRoomForIRDeviceAdapter(instance, ViewModule_ProvideSelectRoomForIRDeviceAdapterFactory.provideSelectRoomForIRDeviceAdapter(ActivityCImpl.getViewModule(activityC)));
            BottomSheetSelectRoomOfIRFragment_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
            return instance;
        }

        /**
         * Like the brand and IR room sheets, this gets only its adapter and a linear layout
         * manager, with no scheduler provider, resources service or data manager.
         */
        @CanIgnoreReturnValue
        public final BottomSheetSelectTypeDeviceFragment injectBottomSheetSelectTypeDeviceFragment(
                BottomSheetSelectTypeDeviceFragment instance) {
            BottomSheetSelectTypeDeviceFragment_MembersInjector.injectSelectCategoriesDeviceAdapter(instance, ViewModule_ProvideSelectCategoriesDeviceAdapterFactory.provideSelectCategoriesDeviceAdapter(ActivityCImpl.getViewModule(activityC)));
            BottomSheetSelectTypeDeviceFragment_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
            return instance;
        }

        /**
         * Sets only the three base bottom sheet fields; this class adds none of its own.
         */
        @CanIgnoreReturnValue
        public final BottomSheetRingtoneFragment injectBottomSheetRingtoneFragment(
                BottomSheetRingtoneFragment instance) {
            BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            return instance;
        }

        /**
         * Plain fragments go through BaseFragment_MembersInjector, while bottom sheets use
         * BaseBottomSheetDialogFragment_MembersInjector. Both set scheduler provider, resources
         * service and data manager, but on different base classes. A fragment that moves to the
         * other base class needs the other injector here too.
         */
        @CanIgnoreReturnValue
        public final GallerySortFragment injectGallerySortFragment(GallerySortFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final GatewayConnectionGuildFragment injectGatewayConnectionGuildFragment(
                GatewayConnectionGuildFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final GatewayNameFragment injectGatewayNameFragment(GatewayNameFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final GatewayNotificationFragment injectGatewayNotificationFragment(
                GatewayNotificationFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final GatewayWifiConnectionFragment injectGatewayWifiConnectionFragment(
                GatewayWifiConnectionFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            return instance;
        }

        /**
         * Base fields first, then the adapter and a grid layout manager. This is one of two
         * screens in this component that take a grid layout manager; the other list screens take a
         * linear one.
         */
        @CanIgnoreReturnValue
        public final GatewaysPickerFragment injectGatewaysPickerFragment(GatewaysPickerFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            // The factory method is named "Provider..." rather than "Provide..." like the others;
            // it is called as it stands.
            GatewaysPickerFragment_MembersInjector.injectGridLayoutManager(instance, activityCImpl.provideGridLayoutManager());
            return instance;
        }

        /**
         * Base fields first. Here the layout manager is set before the room adapter, the reverse
         * of the scene-active and time-condition screens.
         */
        @CanIgnoreReturnValue
        public final RoomFragment injectRoomFragment(RoomFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            RoomFragment_MembersInjector.injectRoomAdapter(instance, ViewModule_ProvideRoomAdapterFactory.provideRoomAdapter(ActivityCImpl.getViewModule(activityC)));
            return instance;
        }

        /**
         * Base fields first, then the active-scenes adapter and a linear layout manager, both
         * taken from the activity component on this call.
         */
        @CanIgnoreReturnValue
        public final SceneActiveFragment injectSceneActiveFragment(SceneActiveFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            SceneActiveFragment_MembersInjector.injectActiveScenesAutoAdapter(instance, ViewModule_ProviderActiveScenesAutoAdapterFactory.providerActiveScenesAutoAdapter(ActivityCImpl.getViewModule(activityC)));
            SceneActiveFragment_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
            return instance;
        }

        /**
         * Base fields first, then a linear layout manager and the scene adapter, both taken from
         * the activity component on this call.
         */
        @CanIgnoreReturnValue
        public final SceneFragment injectSceneFragment(SceneFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final SceneSelectActionFragment injectSceneSelectActionFragment(
                SceneSelectActionFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final SceneSelectFragment injectSceneSelectFragment(SceneSelectFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ScanMeshFragment injectScanMeshFragment(ScanMeshFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final TroubleShootingMeshDetailFragment injectTroubleShootingMeshDetailFragment(
                TroubleShootingMeshDetailFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            return instance;
        }

        /**
         * Sets only the three base fragment fields; this method adds nothing specific to the
         * class.
         */
        @CanIgnoreReturnValue
        public final TroubleShootingMeshFragment injectTroubleShootingMeshFragment2(
                TroubleShootingMeshFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            return instance;
        }

        /**
         * Base bottom sheet fields first, then the function adapter and a grid layout manager. It
         * shares the grid layout with GatewaysPickerFragment.
         */
        @CanIgnoreReturnValue
        public final TvListFunctionBottomSheetFragment injectTvListFunctionBottomSheetFragment(
                TvListFunctionBottomSheetFragment instance) {
            BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            TvListFunctionBottomSheetFragment_MembersInjector.injectListFunctionAdapter(instance, ViewModule_ProvideListFunctionAdapterFactory.provideListFunctionAdapter(ActivityCImpl.getViewModule(activityC)));
            TvListFunctionBottomSheetFragment_MembersInjector.injectGridLayoutManager(instance, activityCImpl.provideGridLayoutManager());
            return instance;
        }

        /**
         * Sets only the three base bottom sheet fields; this class adds no fields of its own.
         */
        @CanIgnoreReturnValue
        public final TvListNumberBottomSheetFragment injectTvListNumberBottomSheetFragment(
                TvListNumberBottomSheetFragment instance) {
            BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            return instance;
        }

        /**
         * Sets only the three base bottom sheet fields, taken from the application and activity
         * components on this call.
         */
        @CanIgnoreReturnValue
        public final VerifyPINCodeBottomSheet injectVerifyPINCodeBottomSheet(
                VerifyPINCodeBottomSheet instance) {
            BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final WaitGatewayWifiChangingFragment injectWaitGatewayWifiChangingFragment(
                WaitGatewayWifiChangingFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            return instance;
        }

    /**
     * Each inject overload is picked by the argument's static type when the call is compiled, so a
     * caller holding the fragment through a base-typed reference cannot select this overload. Pass
     * the concrete type.
     */
    @Override
    public void inject(StaticIPOnvifDialog dialog) {
      injectStaticIPOnvifDialog(dialog);
    }

    @Override
    public void inject(AddCapSuccessFragment fragment) {
      injectAddCapSuccessFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final BottomSheetSelectTypeNotificationFragment injectBottomSheetSelectTypeNotification(
        BottomSheetSelectTypeNotificationFragment fragment) {
      // The adapter is produced by the ViewModule held by the activity component, reached through
      // the static getViewModule accessor on ActivityCImpl.
      return fragment;
    }

    @CanIgnoreReturnValue
    public final GuestWifiMeshFragment injectGuestWifiMeshFragment(GuestWifiMeshFragment fragment) {
      // Base-class fields are set before the subclass's own, following Dagger's rule that
      // supertype members are injected first. Keep that order if lines are moved. Each get() is a
      // fresh lookup on the singleton provider. Whether it returns a shared object depends on that
      // binding's scope, not on this call.
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      // The resources service is taken from the activity component, not from the singleton one.
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      // The layout manager is set before the adapter here. In the notification sheet above, the
      // order is reversed. These are separate field writes, so either order leaves both fields set
      // when the method returns.
      return fragment;
    }

    @CanIgnoreReturnValue
    public final SceneSwitchSettingsFragment injectSceneSwitchSettingsFragment(
        SceneSwitchSettingsFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      return fragment;
    }

    @CanIgnoreReturnValue
    public final WaterMarkCameraFragment injectWaterMarkCameraFragment(WaterMarkCameraFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      return fragment;
    }

    @Override
    public void inject(GatewayWifiConnectionFragment fragment) {
      injectGatewayWifiConnectionFragment(fragment);
    }

    @Override
    public void inject(CameraPlaybackFragment fragment) {
      injectCameraPlaybackFragment(fragment);
    }

    @Override
    public void inject(SceneSwitchSettingsFragment fragment) {
      injectSceneSwitchSettingsFragment(fragment);
    }

    /**
     * The override has to exist because the supertype declares this overload. Calling it leaves
     * the dialog unchanged.
     */
    @Override
    public void inject(RotateCurtainMotorDirectionDialog dialog) {
      // No members to inject.
    }

    @CanIgnoreReturnValue
    public final BottomSheetThresholdHumidity injectBottomSheetThresholdHumidity(
        BottomSheetThresholdHumidity humidity) {
      // Bottom sheets take their base fields through the BaseBottomSheetDialogFragment injector.
      // These three fields live on that base, not on BaseFragment, so the two base injectors
      // cannot be swapped.
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(humidity, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(humidity, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(humidity, singletonCImpl.dataManagerProvider.get());
      return humidity;
    }

    @CanIgnoreReturnValue
    public final GuildMeshFragment injectGuildMeshFragment(GuildMeshFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      return fragment;
    }

    @CanIgnoreReturnValue
    public final SecureCameraPINCodeFragment injectSecureCameraPINCodeFragment(
        SecureCameraPINCodeFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      return fragment;
    }

    @CanIgnoreReturnValue
    public final WifiConfigFragment injectWifiConfigFragment(WifiConfigFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      return fragment;
    }

    @Override
    public void inject(VNTTCameraNoConnectionInfoBottomSheetFragment fragment) {
      // No members to inject.
    }

    @Override
    public void inject(RenameCameraDialog dialog) {
      injectRenameCameraDialog(dialog);
    }

    @Override
    public void inject(SensorDevicesAutoManagerFragment fragment) {
      injectSensorDevicesAutoManagerFragment(fragment);
    }

    @Override
    public void inject(SettingCameraNotificationFragment fragment) {
      injectSettingCameraNotificationFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final BottomSheetThresholdTemperature injectBottomSheetThresholdTemperature(
        BottomSheetThresholdTemperature temperature) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(temperature, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(temperature, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(temperature, singletonCImpl.dataManagerProvider.get());
      return temperature;
    }

    @CanIgnoreReturnValue
    public final HomeCameraDetailFragment injectHomeCameraDetailFragment(HomeCameraDetailFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      return fragment;
    }

    @CanIgnoreReturnValue
    public final SecureCameraServiceFragment injectSecureCameraServiceFragment(
        SecureCameraServiceFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      // After the base fields, this screen also takes the PIN code manager. It is read from the
      // singleton component, not the activity component, like the scheduler provider and data
      // manager.
      return fragment;
    }

    @CanIgnoreReturnValue
    public final WifiGatewayFragment injectWifiGatewayFragment(WifiGatewayFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      return fragment;
    }

    @Override
    public void inject(MyPackageCameraVNTTBottomSheetFragment fragment) {
      injectMyPackageCameraVNTTBottomSheetFragment(fragment);
    }

    @Override
    public void inject(SettingMemoryCardFragment fragment) {
      injectSettingMemoryCardFragment(fragment);
    }

    @Override
    public void inject(SelectLightsToAddGroupFragment fragment) {
      injectSelectLightsToAddGroupFragment(fragment);
    }

    @Override
    public void inject(ChooseOutputDevicesFragment fragment) {
      injectChooseOutputDevicesFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final BottomSheetTvNumberRemoteManual injectBottomSheetTvNumberRemoteManual(
        BottomSheetTvNumberRemoteManual manual) {
      // The layout manager is the only member set here. No scheduler provider, resources service
      // or data manager is injected into this sheet.
      BottomSheetTvNumberRemoteManual_MembersInjector.injectBottomSheetTvNumberRemoteManualLayoutManager(manual, activityCImpl.provideLinearLayoutManager());
      return manual;
    }

    @CanIgnoreReturnValue
    public final HomeDevicesFragment injectHomeDevicesFragment(HomeDevicesFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      // The layout manager comes from the activity's ViewModule, while the adapter comes from the
      // activity component's own provideHomeDevicesAdapter. If either one is changed, check that
      // the other still fits it.
      HomeDevicesFragment_MembersInjector.injectLayoutManager(fragment, ViewModule_ProvideCustomStaggeredGridLayoutManagerFactory.provideCustomStaggeredGridLayoutManager(ActivityCImpl.getViewModule(activityC)));
      HomeDevicesFragment_MembersInjector.injectAdapter(fragment, activityCImpl.getHomeDevicesAdapter());
      return fragment;
    }

    @CanIgnoreReturnValue
    public final WifiMeshInfoFragment injectWifiMeshInfoFragment(WifiMeshInfoFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      return fragment;
    }

    @Override
    public void inject(GatewaysPickerFragment fragment) {
      injectGatewaysPickerFragment(fragment);
    }

    @Override
    public void inject(IncreaseVolumeFragment fragment) {
      injectIncreaseVolumeFragment(fragment);
    }

    @Override
    public void inject(BottomSheetAddRoomONTFragment fragment) {
      injectBottomSheetAddRoomONTFragment(fragment);
    }

    @Override
    public void inject(SettingCameraPrivateModeFragment fragment) {
      injectSettingCameraPrivateModeFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final BottomSheetUpdateCameraRoom injectBottomSheetUpdateCameraRoom(
        BottomSheetUpdateCameraRoom room) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(room, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(room, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(room, singletonCImpl.dataManagerProvider.get());
      // After the three base fields, the room sheet also gets its adapter from the ViewModule and
      // a linear layout manager from the activity component.
      return room;
    }

    @CanIgnoreReturnValue
    public final HostWifiMeshFragment injectHostWifiMeshFragment(HostWifiMeshFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      // The host wifi screen takes its adapter from the ViewModule's home wifi factory. The guest
      // screen above uses the guest wifi factory.
      return fragment;
    }

    @CanIgnoreReturnValue
    public final SelectLightsToAddGroupFragment injectSelectLightsToAddGroupFragment(
        SelectLightsToAddGroupFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      // The lights picker adapter comes from the ViewModule, and the linear layout manager comes
      // from the activity component.
      SelectLightsToAddGroupFragment_MembersInjector.injectLightsPickerAdapter(fragment, ViewModule_ProvideLightsPickerAdapterFactory.provideLightsPickerAdapter(ActivityCImpl.getViewModule(activityC)));
      SelectLightsToAddGroupFragment_MembersInjector.injectLayoutManager(fragment, activityCImpl.provideLinearLayoutManager());
      return fragment;
    }

    @Override
    public void inject(WifiMeshInfoFragment fragment) {
      injectWifiMeshInfoFragment(fragment);
    }

    @Override
    public void inject(OHWaitConnectCameraDeviceFragment fragment) {
      injectOHWaitConnectCameraDeviceFragment(fragment);
    }

    @Override
    public void inject(GallerySortFragment fragment) {
      injectGallerySortFragment(fragment);
    }

    @Override
    public void inject(AddMreInstructionFragment fragment) {
      injectAddMreInstructionFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final IGateWifiClientConnectedFragment injectIGateWifiClientConnectedFragment(
        IGateWifiClientConnectedFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      return fragment;
    }

    @CanIgnoreReturnValue
    public final SelectModeLightingFragment injectSelectModeLightingFragment(
        SelectModeLightingFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      // The field names differ from the other screens, modeBrightLightAdapter and
      // linearLayoutManager, but the sources are the same: the ViewModule for the adapter and the
      // activity component for the layout manager.
      SelectModeLightingFragment_MembersInjector.injectModeBrightLightAdapter(fragment, ViewModule_ProvideModeBrightLightAdapterFactory.provideModeBrightLightAdapter(ActivityCImpl.getViewModule(activityC)));
      SelectModeLightingFragment_MembersInjector.injectLinearLayoutManager(fragment, activityCImpl.provideLinearLayoutManager());
      return fragment;
    }

    @CanIgnoreReturnValue
    public final WifiMeshManagementFragment injectWifiMeshManagementFragment(
        WifiMeshManagementFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      // The pager adapter is the only extra member and comes from the activity component. No
      // layout manager is injected for this screen.
      WifiMeshManagementFragment_MembersInjector.injectPagerAdapter(fragment, activityCImpl.getWifiManagementPagerAdapter());
      return fragment;
    }

    /**
     * Delegates to the activity, so fragments use the same Hilt ViewModel factory setup as their
     * host activity instead of building their own.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * The body is empty, so this dialog gets no scheduler provider, resources service or data
     * manager from the graph, unlike the BaseFragment screens in this class.
     */
    @Override
    public void injectDialogConfirmSerialFragment(DialogConfirmSerialFragment fragment) {
    }

    /**
     * Base-only injection: just the three BaseFragment fields. The returned fragment may be
     * ignored, as the void overrides do.
     */
    @CanIgnoreReturnValue
    public final ButtonPressedFragment injectButtonPressedFragment2(ButtonPressedFragment fragment) {
      // The scheduler provider and data manager are read from singleton providers on every
      // injection. The resources service comes from the activity component, so it is tied to the
      // host activity.
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      return fragment;
    }

    /**
     * List screen: the base fields, then a linear layout manager and the guest-device-management
     * adapter.
     */
    @CanIgnoreReturnValue
    public final IGateWifiListClientConnectedFragment injectIGateWifiListClientConnectedFragment2(
        IGateWifiListClientConnectedFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      // The layout manager is requested from the activity on each injection. A RecyclerView
      // LayoutManager can be attached to only one RecyclerView at a time.
      // The adapter comes straight from the activity's ViewModule provider method, not from a
      // cached provider field.
      return fragment;
    }

    /**
     * Same shape as the other list screens, but with a grid layout manager and the
     * remote-device-list adapter.
     */
    @CanIgnoreReturnValue
    public final SelectRemoteDeviceFragment injectSelectRemoteDeviceFragment2(SelectRemoteDeviceFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      // This screen uses a grid layout manager, not the linear one used by most list screens here.
      return fragment;
    }

    @Override
    public void injectLiveViewQuickSettingsFragment(LiveViewQuickSettingsFragment fragment) {
      injectLiveViewQuickSettingsFragment2(fragment);
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment fragment) {
      injectDeleteAccountFragment2(fragment);
    }

    @Override
    public void injectConnectingAddCapFragment(ConnectingAddCapFragment fragment) {
      injectConnectingAddCapFragment2(fragment);
    }

    /**
     * The base fields plus a tutorial manager.
     */
    @CanIgnoreReturnValue
    public final CameraLiveViewFragment injectCameraLiveViewFragment2(CameraLiveViewFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      // The tutorial manager comes from the singleton component's provider, not from the activity
      // component.
      CameraLiveViewFragment_MembersInjector.injectTutorialManager(fragment, singletonCImpl.ohTutorialManager.get());
      return fragment;
    }

    /**
     * The base fields, a linear layout manager and the mesh speed-test adapter from ViewModule.
     */
    @CanIgnoreReturnValue
    public final IGateWifiSpeedTestHistoryFragment injectIGateWifiSpeedTestHistoryFragment2(
        IGateWifiSpeedTestHistoryFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      IGateWifiSpeedTestHistoryFragment_MembersInjector.injectLayoutManager(fragment, activityCImpl.provideLinearLayoutManager());
      return fragment;
    }

    /**
     * The adapter is injected before the layout manager here, the reverse of the order used in the
     * other list screens.
     */
    @CanIgnoreReturnValue
    public final SensorDevicesAutoManagerFragment injectSensorDevicesAutoManagerFragment2(
        SensorDevicesAutoManagerFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      // Adapter from the activity's ViewModule, obtained at injection time.
      SensorDevicesAutoManagerFragment_MembersInjector.injectAdapter(fragment,
          ViewModule_ProvideChooseSensorDevicesAutoAdapterFactory.provideChooseSensorDevicesAutoAdapter(ActivityCImpl.getViewModule(activityCImpl)));
      SensorDevicesAutoManagerFragment_MembersInjector.injectLayoutManager(fragment, activityCImpl.provideLinearLayoutManager());
      return fragment;
    }

    @Override
    public void injectAddLightToGroupAvailableFragment(AddLightToGroupAvailableFragment fragment) {
      injectAddLightToGroupAvailableFragment2(fragment);
    }

    @Override
    public void injectAddLightingToGroupFragment(AddLightingToGroupFragment fragment) {
      injectAddLightingToGroupFragment2(fragment);
    }

    @Override
    public void injectAddLightingToRoomFragment(AddLightingToRoomFragment fragment) {
      injectAddLightingToRoomFragment2(fragment);
    }

    @Override
    public void injectAddLightsFragment(AddLightsFragment fragment) {
      injectAddLightsFragment2(fragment);
    }

    @Override
    public void injectAlertTimbreFragment(AlertTimbreFragment fragment) {
      injectAlertTimbreFragment2(fragment);
    }

    @Override
    public void injectBottomSheetBrightLighting(BottomSheetBrightLighting lighting) {
      injectBottomSheetBrightLighting2(lighting);
    }

    @Override
    public void injectChooseNewGroupLightFragment(ChooseNewGroupLightFragment fragment) {
      injectChooseNewGroupLightFragment2(fragment);
    }

    @Override
    public void injectConnectDeviceFailFragment(ConnectDeviceFailFragment fragment) {
      injectConnectDeviceFailFragment2(fragment);
    }

    @Override
    public void injectConnectGatewayFragment(ConnectGatewayFragment fragment) {
      injectConnectGatewayFragment2(fragment);
    }

    @Override
    public void injectConnectSuccessFragment(ConnectSuccessFragment fragment) {
      injectConnectSuccessFragment2(fragment);
    }

    @Override
    public void injectDynamicPrepareDeviceFragment(DynamicPrepareDeviceFragment fragment) {
      injectDynamicPrepareDeviceFragment2(fragment);
    }

    @Override
    public void injectPrepareSmartLightFragment(PrepareSmartLightFragment fragment) {
      injectPrepareSmartLightFragment2(fragment);
    }

    @Override
    public void injectSetNameLightingFragment(SetNameLightingFragment fragment) {
      injectSetNameLightingFragment2(fragment);
    }

    @Override
    public void injectStateSensorFragment(StateSensorFragment fragment) {
      injectStateSensorFragment2(fragment);
    }

    @Override
    public void injectTemperatureSensorStatisticFragment(TemperatureSensorStatisticFragment fragment) {
      injectTemperatureSensorStatisticFragment2(fragment);
    }

    @Override
    public void injectAutoManagerFragment(AutoManagerFragment fragment) {
      injectAutoManagerFragment2(fragment);
    }

    /**
     * Base-only injection. This camera settings screen has no fields of its own in the graph.
     */
    @CanIgnoreReturnValue
    public final CameraNameFragment injectCameraNameFragment2(CameraNameFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      return fragment;
    }

    /**
     * Base-only injection, same as ButtonPressedFragment.
     */
    @CanIgnoreReturnValue
    public final IncreaseVolumeFragment injectIncreaseVolumeFragment2(IncreaseVolumeFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      return fragment;
    }

    /**
     * Base-only injection, same as CameraNameFragment.
     */
    @CanIgnoreReturnValue
    public final SetNameCameraSettingFragment injectSetNameCameraSettingFragment2(SetNameCameraSettingFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      return fragment;
    }

    @Override
    public void injectAssignSceneFragment(AssignSceneFragment fragment) {
      injectAssignSceneFragment2(fragment);
    }

    @Override
    public void injectOnvifIPModeFragment(OnvifIPModeFragment fragment) {
      injectOnvifIPModeFragment2(fragment);
    }

    @Override
    public void injectBottomSheetOtpChannelSelection(BottomSheetOtpChannelSelection selection) {
      injectBottomSheetOtpChannelSelection2(selection);
    }

    @Override
    public void injectTVTemplateFragment(TVTemplateFragment fragment) {
      injectTVTemplateFragment2(fragment);
    }

    /**
     * The base fields plus the camera notification adapter.
     */
    @CanIgnoreReturnValue
    public final CameraNotificationFragment injectCameraNotificationFragment2(CameraNotificationFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      // The same activity binding also supplies the adapter for CameraPlaybackFragment. Changing
      // provideCameraNotificationAdapter affects both screens.
      CameraNotificationFragment_MembersInjector.injectAdapter(fragment, activityCImpl.getCameraNotificationAdapter());
      return fragment;
    }

    /**
     * The only screen here that receives both a linear and a grid layout manager alongside its
     * adapter.
     */
    @CanIgnoreReturnValue
    public final ListPackageUnregisterFragment injectListPackageUnregisterFragment2(ListPackageUnregisterFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      // Adapter from the activity component, not from ViewModule.
      // The linear and grid managers come from separate activity calls, one per field.
      ListPackageUnregisterFragment_MembersInjector.injectLinearLayoutManager(fragment, activityCImpl.provideLinearLayoutManager());
      ListPackageUnregisterFragment_MembersInjector.injectGridLayoutManager(fragment, activityCImpl.provideGridLayoutManager());
      return fragment;
    }

    /**
     * The base fields, the set-name-lighting adapter from ViewModule, and a linear layout manager.
     */
    @CanIgnoreReturnValue
    public final SetNameLightingFragment injectSetNameLightingFragment2(SetNameLightingFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      // Adapter from the activity's ViewModule, obtained at injection time.
      SetNameLightingFragment_MembersInjector.injectSetNameLightingAdapter(fragment,
          ViewModule_ProvideSetNameLightingAdapterFactory.provideSetNameLightingAdapter(ActivityCImpl.getViewModule(activityCImpl)));
      SetNameLightingFragment_MembersInjector.injectLinearLayoutManager(fragment, activityCImpl.provideLinearLayoutManager());
      return fragment;
    }

    /**
     * The body is empty, so this dialog gets no base fields from the graph.
     */
    @Override
    public void injectSmartCurtainNoticeDialog(SmartCurtainNoticeDialog dialog) {
    }

    @Override
    public void injectEditWatermarkDialog(EditWatermarkDialog dialog) {
      injectEditWatermarkDialog2(dialog);
    }

    /**
     * The base fields, a singleton audio manager, and the camera notification adapter shared with
     * CameraNotificationFragment.
     */
    @CanIgnoreReturnValue
    public final CameraPlaybackFragment injectCameraPlaybackFragment2(CameraPlaybackFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      // The audio manager comes from the singleton component's provider, not the activity.
      CameraPlaybackFragment_MembersInjector.injectAudioManager(fragment, singletonCImpl.audioManagerProvider.get());
      // Same adapter binding as CameraNotificationFragment. A change to that binding affects both
      // screens.
      return fragment;
    }

    /**
     * The base fields plus the list-scene adapter. No layout manager is injected for this list.
     */
    @CanIgnoreReturnValue
    public final ListSceneFragment injectListSceneFragment2(ListSceneFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      return fragment;
    }

    /**
     * Base-only injection for the abnormal-sound settings screen.
     */
    @CanIgnoreReturnValue
    public final SettingCameraAbnormalSoundFragment injectSettingCameraAbnormalSoundFragment2(
        SettingCameraAbnormalSoundFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      return fragment;
    }

    @Override
    public void injectLiveViewPtzControlFragment(LiveViewPtzControlFragment fragment) {
      injectLiveViewPtzControlFragment2(fragment);
    }

    @Override
    public void injectRecordModeCameraFragment(RecordModeCameraFragment fragment) {
      injectRecordModeCameraFragment2(fragment);
    }

    @Override
    public void injectSortListDevicesInRoomFragment(SortListDevicesInRoomFragment fragment) {
      injectSortListDevicesInRoomFragment2(fragment);
    }

    /**
     * Base-only injection for the change-password screen.
     */
    @CanIgnoreReturnValue
    public final ChangePassFragment injectChangePassFragment2(ChangePassFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManagerProvider.get());
      return fragment;
    }

    @CanIgnoreReturnValue
    public final LiveViewPtzControlFragment injectLiveViewPtzControlFragment2(
        LiveViewPtzControlFragment instance) {
      // Base-class members are always set first, in the order scheduler, base dependency, data
      // manager. Any type-specific members follow, so every fragment here is filled in the same
      // order.
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraBatteryManagementFragment injectSettingCameraBatteryManagementFragment2(
        SettingCameraBatteryManagementFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * The body is empty, so this dialog receives no members from the component and the call
     * changes nothing.
     */
    @Override
    public void injectIrChangeNameDialogFragment(IrChangeNameDialogFragment irChangeNameDialogFragment) {
    }

    @CanIgnoreReturnValue
    public final CheckWifiBluetoothDialogFragment injectCheckWifiBluetoothDialogFragment2(
        CheckWifiBluetoothDialogFragment instance) {
      // Bottom sheet dialogs use the BaseBottomSheetDialogFragment injector instead of the
      // BaseFragment one. They get the same three members. A type that moves from one of these
      // base classes to the other must switch injector as well.
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final LiveViewQuickSettingsFragment injectLiveViewQuickSettingsFragment2(
        LiveViewQuickSettingsFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraBellFragment injectSettingCameraBellFragment2(
        SettingCameraBellFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectSettingCameraBellFragment(SettingCameraBellFragment settingCameraBellFragment) {
      injectSettingCameraBellFragment2(settingCameraBellFragment);
    }

    @Override
    public void injectSettingCameraImageModeFragment(SettingCameraImageModeFragment settingCameraImageModeFragment) {
      injectSettingCameraImageModeFragment2(settingCameraImageModeFragment);
    }

    @CanIgnoreReturnValue
    public final ChooseDevicesInputManagerFragment injectChooseDevicesInputManagerFragment2(
        ChooseDevicesInputManagerFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * Same three base members as the other bottom sheets, in the same order.
     */
    @CanIgnoreReturnValue
    public final LogDayPickerBottomSheet injectLogDayPickerBottomSheet2(LogDayPickerBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraConnectionNoteFragment injectSettingCameraConnectionNoteFragment2(
        SettingCameraConnectionNoteFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectCheckWifiBluetoothDialogFragment(CheckWifiBluetoothDialogFragment checkWifiBluetoothDialogFragment) {
      injectCheckWifiBluetoothDialogFragment2(checkWifiBluetoothDialogFragment);
    }

    @Override
    public void injectSettingCameraWifiListFragment(SettingCameraWifiListFragment settingCameraWifiListFragment) {
      injectSettingCameraWifiListFragment2(settingCameraWifiListFragment);
    }

    @Override
    public void injectBottomSheetFilterNotificationType(BottomSheetFilterNotificationType bottomSheetFilterNotificationType) {
      injectBottomSheetFilterNotificationType2(bottomSheetFilterNotificationType);
    }

    /**
     * The body is empty. Nothing is set on this sheet when it asks to be injected.
     */
    @Override
    public void injectBottomSheetSelectTuyaPairModeFragment(BottomSheetSelectTuyaPairModeFragment bottomSheetSelectTuyaPairModeFragment) {
    }

    @CanIgnoreReturnValue
    public final ChooseDevicesOutputManagerFragment injectChooseDevicesOutputManagerFragment2(
        ChooseDevicesOutputManagerFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * The base members come first. After them come the mesh adapter and the layout manager, which
     * only this fragment receives.
     */
    @CanIgnoreReturnValue
    public final MeshNetworkConfigFragment injectMeshNetworkConfigFragment2(
        MeshNetworkConfigFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The adapter comes straight from the view module method on every call, with no provider or
      // cache in between. Each injected fragment therefore triggers its own call to that method.
      // The layout manager is fetched by a method call each time. A RecyclerView layout manager
      // can be attached to only one RecyclerView, so this method has to hand each fragment its own
      // instance.
      MeshNetworkConfigFragment_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraFragment injectSettingCameraFragment2(SettingCameraFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * The body is empty, so this dialog is left untouched.
     */
    @Override
    public void injectDeleteAssignSceneDialog(DeleteAssignSceneDialog deleteAssignSceneDialog) {
    }

    @Override
    public void injectDeleteSmartCurtainDialog(DeleteSmartCurtainDialog deleteSmartCurtainDialog) {
      injectDeleteSmartCurtainDialog2(deleteSmartCurtainDialog);
    }

    /**
     * Same shape as the mesh config injection: base members first, then an adapter from the view
     * module, then a layout manager.
     */
    @CanIgnoreReturnValue
    public final ChooseNewGroupLightFragment injectChooseNewGroupLightFragment2(
        ChooseNewGroupLightFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // As with the mesh adapter, the view module method runs once per injection here.
      ChooseNewGroupLightFragment_MembersInjector.injectSetGroupLightingAdapter(instance, ViewModule_ProvideSetGroupLightingAdapterFactory.provideSetGroupLightingAdapter(ActivityCImpl.getViewModule(activityC)));
      ChooseNewGroupLightFragment_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final MonthFragment injectMonthFragment2(MonthFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraImageModeFragment injectSettingCameraImageModeFragment2(
        SettingCameraImageModeFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectSettingCameraMotionDetectFragment(SettingCameraMotionDetectFragment settingCameraMotionDetectFragment) {
      injectSettingCameraMotionDetectFragment2(settingCameraMotionDetectFragment);
    }

    /**
     * This injection sets the most members: the three base ones, then the adapter, layout manager
     * and shared-view dependency.
     */
    @CanIgnoreReturnValue
    public final ChooseOutputDevicesFragment injectChooseOutputDevicesFragment2(
        ChooseOutputDevicesFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The adapter is taken from the view module at injection time, once for each fragment
      // instance.
      ChooseOutputDevicesFragment_MembersInjector.injectChooseOutputDevicesAdapter(instance, ViewModule_ProvideChooseOutputDevicesAdapterFactory.provideChooseOutputDevicesAdapter(ActivityCImpl.getViewModule(activityC)));
      ChooseOutputDevicesFragment_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
      // The shared-view dependency is set last, after the list members.
      return instance;
    }

    /**
     * This is the one method here that sets no base members.
     */
    @CanIgnoreReturnValue
    public final MyPackageCameraVNTTBottomSheetFragment injectMyPackageCameraVNTTBottomSheetFragment2(
        MyPackageCameraVNTTBottomSheetFragment instance) {
      // Only the layout manager is set for this sheet. The scheduler, base dependency and data
      // manager are not injected here, unlike the other bottom sheets in this class.
      MyPackageCameraVNTTBottomSheetFragment_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraMotionDetectFragment injectSettingCameraMotionDetectFragment2(
        SettingCameraMotionDetectFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectQuickMatchingPowerFragment(QuickMatchingPowerFragment quickMatchingPowerFragment) {
      injectQuickMatchingPowerFragment2(quickMatchingPowerFragment);
    }

    @Override
    public void injectFlutterScenarioFragment(FlutterScenarioFragment flutterScenarioFragment) {
      injectFlutterScenarioFragment2(flutterScenarioFragment);
    }

    @Override
    public void injectAddCapInstructionFragment(AddCapInstructionFragment addCapInstructionFragment) {
      injectAddCapInstructionFragment2(addCapInstructionFragment);
    }

    /**
     * Base members are set first. Then come the avatar adapter from the view module and the
     * shared-view dependency. No layout manager is injected into this fragment.
     */
    @CanIgnoreReturnValue
    public final ChooseSceneAvatarFragment injectChooseSceneAvatarFragment2(
        ChooseSceneAvatarFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * Three activity-level members follow the base ones: layout manager, package dependency and
     * shared-view dependency.
     */
    @CanIgnoreReturnValue
    public final MyPackageFragment injectMyPackageFragment2(MyPackageFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      MyPackageFragment_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
      // The package dependency is the one member set only on this fragment.
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraNetworkInfoFragment injectSettingCameraNetworkInfoFragment2(
        SettingCameraNetworkInfoFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectOHConnectBleDeviceFragment(OHConnectBleDeviceFragment ohConnectBleDeviceFragment) {
      injectOHConnectBleDeviceFragment2(ohConnectBleDeviceFragment);
    }

    @Override
    public void injectOutputDeviceAutoManagerFragment(OutputDeviceAutoManagerFragment outputDeviceAutoManagerFragment) {
      injectOutputDeviceAutoManagerFragment2(outputDeviceAutoManagerFragment);
    }

    @Override
    public void injectSortListRoomFragment(SortListRoomFragment sortListRoomFragment) {
      injectSortListRoomFragment2(sortListRoomFragment);
    }

    /**
     * The fan and the TV or set-top-box learning fragments get identical extra members, in the
     * same order. A change to one injection usually needs matching in the other.
     */
    @CanIgnoreReturnValue
    public final CommandLearningFanRemoteFragment injectCommandLearningFanRemoteFragment2(
        CommandLearningFanRemoteFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The command-learning dependency is fetched from the activity component for each injection,
      // not held by this fragment component.
      return instance;
    }

    @CanIgnoreReturnValue
    public final NameChildDeviceFragment injectNameChildDeviceFragment2(
        NameChildDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraNotificationFragment injectSettingCameraNotificationFragment2(
        SettingCameraNotificationFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectDetailMemberSharingFragment(DetailMemberSharingFragment detailMemberSharingFragment) {
      injectDetailMemberSharingFragment2(detailMemberSharingFragment);
    }

    @Override
    public void injectRenameSceneSwitchDialog(RenameSceneSwitchDialog renameSceneSwitchDialog) {
      injectRenameSceneSwitchDialog2(renameSceneSwitchDialog);
    }

    /**
     * This mirrors the fan remote injection: base members first, then the command-learning
     * dependency, then the shared-view dependency.
     */
    @CanIgnoreReturnValue
    public final CommandLearningTVAndSettopBoxRemoteFragment injectCommandLearningTVAndSettopBoxRemoteFragment2(
        CommandLearningTVAndSettopBoxRemoteFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectNameDeviceFragment(NameDeviceFragment nameDeviceFragment) {
      injectNameDeviceFragmentMembers(nameDeviceFragment);
    }

    @Override
    public void injectOHConfigureDeviceFragment(OHConfigureDeviceFragment ohConfigureDeviceFragment2) {
      injectOHConfigureDeviceFragmentMembers(ohConfigureDeviceFragment2);
    }

    @Override
    public void injectNotificationCameraFragment(NotificationCameraFragment notificationCameraFragment) {
      injectNotificationCameraFragmentMembers(notificationCameraFragment);
    }

    @Override
    public void injectSettingCameraRecordFragment(SettingCameraRecordFragment settingCameraRecordFragment) {
      injectSettingCameraRecordFragmentMembers(settingCameraRecordFragment);
    }

    @Override
    public void injectSettingCameraNetworkInfoFragment(
        SettingCameraNetworkInfoFragment settingCameraNetworkInfoFragment) {
      injectSettingCameraNetworkInfoFragment2(settingCameraNetworkInfoFragment);
    }

    @Override
    public void injectBottomSheetSelectTypeNotificationFragment(
        BottomSheetSelectTypeNotificationFragment bottomSheetSelectTypeNotificationFragment) {
      injectBottomSheetSelectTypeNotification(bottomSheetSelectTypeNotificationFragment);
    }

    @Override
    public void injectFoundMeshConnectedFragment(FoundMeshConnectedFragment foundMeshConnectedFragment) {
      injectFoundMeshConnectedFragmentMembers(foundMeshConnectedFragment);
    }

    @Override
    public void injectSettingCameraSoundFragment(SettingCameraSoundFragment settingCameraSoundFragment) {
      injectSettingCameraSoundFragmentMembers(settingCameraSoundFragment);
    }

    @Override
    public void injectSmartSceneAutoFragment(SmartSceneAutoFragment smartSceneAutoFragment) {
      injectSmartSceneAutoFragment2(smartSceneAutoFragment);
    }

    @Override
    public void injectPickCameraFromPackageDataFragment(
        PickCameraFromPackageDataFragment pickCameraFromPackageDataFragment) {
      injectPickCameraFromPackageDataFragment2(pickCameraFromPackageDataFragment);
    }

    @Override
    public void injectMonthFragment(MonthFragment monthFragment) {
      injectMonthFragment2(monthFragment);
    }

    @Override
    public void injectSettingCameraConnectionNoteFragment(
        SettingCameraConnectionNoteFragment settingCameraConnectionNoteFragment) {
      injectSettingCameraConnectionNoteFragment2(settingCameraConnectionNoteFragment);
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The null is the marker argument, which the five-argument constructor ignores. The child
      // builder receives this component and its three ancestors unchanged.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedC, activityC, fragmentC, null);
    }

    /**
     * Every helper sets the three BaseFragment members first and any subclass members after them.
     * The scheduler and data manager come through singleton providers. The base fragment
     * dependency is requested from the activity component again on every injection, with no
     * caching at this level.
     */
    @CanIgnoreReturnValue
    public final NameDeviceFragment injectNameDeviceFragmentMembers(
        NameDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraPrivateModeFragment injectSettingCameraPrivateModeFragmentMembers(
        SettingCameraPrivateModeFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraWifiListFragment injectSettingCameraWifiListFragmentMembers(
        SettingCameraWifiListFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The adapter comes from the ViewModule owned by this fragment's activity component. The
      // provider method runs once per injection, so injecting the same fragment twice calls it
      // twice.
      SettingCameraWifiListFragment_MembersInjector.injectListWifiAdapter(instance, ViewModule_ProvideListWifiAdapterFactory.provideListWifiAdapter(ActivityCImpl.getViewModule(activityC)));
      // The layout manager is requested from the activity component for each injection. Whether
      // two fragments share one instance depends on ActivityCImpl, not on this method.
      SettingCameraWifiListFragment_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final NotificationFragment injectNotificationFragmentMembers(NotificationFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The layout manager is set before the notification dependency. Neither call depends on the
      // other, and both are requested from the activity component.
      return instance;
    }

    @CanIgnoreReturnValue
    public final CompleteAddChildMeshFragment injectCompleteAddChildMeshFragmentMembers(
        CompleteAddChildMeshFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Same pattern as the Wi-Fi list: the mesh device adapter is built from the activity
      // component's ViewModule at injection time.
      CompleteAddChildMeshFragment_MembersInjector.injectLinearLayoutManager(instance, activityCImpl.provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final NotificationCameraFragment injectNotificationCameraFragmentMembers(
        NotificationCameraFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final NotFoundMeshConnectedFragment injectNotFoundMeshConnectedFragmentMembers(
        NotFoundMeshConnectedFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraSpecificationsFragment injectSettingCameraSpecificationsFragmentMembers(
        SettingCameraSpecificationsFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final NotificationOutputFragment injectNotificationOutputFragmentMembers(
        NotificationOutputFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraRecordFragment injectSettingCameraRecordFragmentMembers(
        SettingCameraRecordFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraRecordScheduleFragment injectSettingCameraRecordScheduleFragmentMembers(
        SettingCameraRecordScheduleFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Both schedule adapters are drawn from the same activity-level ViewModule, one provider
      // call each. Their order follows the member declaration order, not any dependency between
      // them.
      return instance;
    }

    @CanIgnoreReturnValue
    public final ConnectDeviceFailFragment injectConnectDeviceFailFragmentMembers(
        ConnectDeviceFailFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ConnectSuccessFragment injectConnectSuccessFragmentMembers(
        ConnectSuccessFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ConnectGatewayFragment injectConnectGatewayFragmentMembers(
        ConnectGatewayFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraSoundFragment injectSettingCameraSoundFragmentMembers(
        SettingCameraSoundFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ConnectWifiGuide1Fragment injectConnectWifiGuide1FragmentMembers(
        ConnectWifiGuide1Fragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OHConfigureDeviceFragment injectOHConfigureDeviceFragmentMembers(
        OHConfigureDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }
    }

  /**
   * Builds a service-scoped component directly under the singleton component. The Service must be
   * supplied before build(), and the singleton is the only parent kept.
   */
  public static final class ServiceCBuilder implements OneHomeApplication_HiltComponents.ServiceC.Builder {
    public final SingletonCImpl singletonC;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * The marker argument is ignored. This overload only delegates, so both constructors produce
     * the same builder.
     */
    public ServiceCBuilder(SingletonCImpl singletonC, AccessMarker marker) {
      this(singletonC);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null Service throws NullPointerException here, so a stored value is never null. build()
      // therefore only has to catch the case where this setter was never called.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public OneHomeApplication_HiltComponents.ServiceC build() {
      // Throws if service(...) was never called. Calling build() again is allowed, and each call
      // returns a new ServiceCImpl over the same Service and singleton.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Builds a view component nested inside a fragment. It needs all four ancestors because bindings
   * may come from any of the singleton, retained, activity or fragment scopes.
   */
  public static final class ViewWithFragmentCBuilder implements OneHomeApplication_HiltComponents.ViewWithFragmentC.Builder {
    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedC;

    public final ActivityCImpl activityC;

    public final FragmentCImpl fragmentC;

    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityC, FragmentCImpl fragmentC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
      this.fragmentC = fragmentC;
    }

    public ViewWithFragmentCBuilder(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityC, FragmentCImpl fragmentC,
        AccessMarker marker) {
      this(singletonC, activityRetainedC, activityC, fragmentC);
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null View throws at once instead of failing later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OneHomeApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails if view(...) was not set before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedC, activityC, fragmentC, view);
    }
  }

  /**
   * One fragment component is built per Fragment, and it is parented by the singleton, retained
   * and activity components passed in here. The fragment itself is the only required input.
   */
  public static final class FragmentCBuilder implements OneHomeApplication_HiltComponents.FragmentC.Builder {
    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedC;

    public final ActivityCImpl activityC;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        ActivityCImpl activityC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
    }

    public FragmentCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        ActivityCImpl activityC, AccessMarker marker) {
      this(singletonC, activityRetainedC, activityC);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public OneHomeApplication_HiltComponents.FragmentC build() {
      // Throws if fragment(...) was never called. Repeated build() calls create separate
      // FragmentCImpl instances that share the same parents.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedC, activityC, fragment);
    }
  }

  /**
   * Unlike ViewWithFragmentCBuilder, this view component hangs off the activity and carries no
   * FragmentCImpl. A view built here cannot reach fragment-scoped bindings.
   */
  public static final class ViewCBuilder implements OneHomeApplication_HiltComponents.ViewC.Builder {
    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedC;

    public final ActivityCImpl activityC;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        ActivityCImpl activityC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
    }

    public ViewCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        ActivityCImpl activityC, AccessMarker marker) {
      this(singletonC, activityRetainedC, activityC);
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OneHomeApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedC, activityC, view);
    }
  }

  /**
   * The parent is the activity-retained component, not the activity. ViewModels built through this
   * component can therefore reach singleton and retained bindings, but nothing from ActivityCImpl.
   */
  public static final class ViewModelCBuilder implements OneHomeApplication_HiltComponents.ViewModelC.Builder {
    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedC;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    public ViewModelCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        AccessMarker marker) {
      this(singletonC, activityRetainedC);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public OneHomeApplication_HiltComponents.ViewModelC build() {
      // Both inputs are required. The checks run in this order, so a builder missing both reports
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each ViewModel component gets its own new ViewModelModule instance, so no module object is
      // shared between two ViewModels.
      return new ViewModelCImpl(singletonC, activityRetainedC, new ViewModelModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Holds references to all four ancestors so lookups can fall through from the view scope up to
   * the singleton.
   */
  public static final class ViewWithFragmentCImpl extends OneHomeApplication_HiltComponents.ViewWithFragmentC {
    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedC;

    public final ActivityCImpl activityC;

    public final FragmentCImpl fragmentC;

    /**
     * Alias for this, kept alongside the ancestor references.
     */
    public final ViewWithFragmentCImpl self = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityC, FragmentCImpl fragmentC,
        View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
      this.fragmentC = fragmentC;
    }
  }

  /**
   * Builds the activity-retained component, which in Hilt outlives configuration changes of its
   * activity. It requires the SavedStateHandleHolder that ViewModel components under it draw on.
   */
  public static final class ActivityRetainedCBuilder implements OneHomeApplication_HiltComponents.ActivityRetainedC.Builder {
    public final SingletonCImpl singletonC;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    public ActivityRetainedCBuilder(SingletonCImpl singletonC, AccessMarker marker) {
      this(singletonC);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected here, so build() only has to detect a holder that was never set.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public OneHomeApplication_HiltComponents.ActivityRetainedC build() {
      // Throws if savedStateHandleHolder(...) was not called before build().
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonC, savedStateHandleHolder);
    }
  }

  /**
   * Builds the activity component under a specific retained component. Every FragmentC and ViewC
   * created for this activity inherits both of these parents.
   */
  public static final class ActivityCBuilder implements OneHomeApplication_HiltComponents.ActivityC.Builder {
    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedC;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    public ActivityCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        AccessMarker marker) {
      this(singletonC, activityRetainedC);
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null Activity throws here instead of being stored.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public OneHomeApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each activity component gets its own new CameraDevicesModule and ViewModule. Fragments
      // under one activity all share that activity's ViewModule through
      // ActivityCImpl.getViewModule, while a second activity's build() gets separate module
      // instances.
      return new ActivityCImpl(singletonC, activityRetainedC, new CameraDevicesModule(), new ViewModule(), activity);
    }
  }
}
