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
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog.DeleteAssignSceneDialog;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog.DeleteSceneSwitchDialog;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog.DeleteSceneSwitchDialog_MembersInjector;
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
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.AssignSceneViewModel;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.ListSceneViewModel;
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel;
import vn.briveren.ONEHome.feature.devices.sensor.viewmodel.SensorViewModel;
import vn.briveren.ONEHome.feature.devices.smartswitch.repository.SmartSwitchRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel.SmartSwitchViewModel;
import vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel.SmartSwitchViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel.SmartSwitchViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel.SmartSwitchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel.SmartSwitchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel;
import vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel;
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel;
import vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel_Factory;
import vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.autoscene.automation.repository.AutoManagerRepositoryImpl_Factory;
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
import vn.briveren.ONEHome.di.module.ViewModelModule_ProvideONTMeshManagerFactory;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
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
import vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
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
import vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel_Factory;
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel_Factory;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel_Factory;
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
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDayPlaybackAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderSceneAutoPagerAdapterFactory;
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
import vn.briveren.ONEHome.di.module.ViewModule_ProviderDashboardPagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderDataPackageGcsUnregisterAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDataPackagePagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderDeviceInOneRoomAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDeviceTypesContentAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDeviceTypesTitleAdapterFactory;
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
import vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel_HiltModules;
import vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel_HiltModules;
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel_HiltModules;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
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
import vn.briveren.ONEHome.di.module.ViewModule_ProvideMoveDevicesRoomAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderMyPackageGcsRegisterAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderNotificationAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvidePermissionsRxFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideResourcesServiceFactory;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectBleDeviceFragment;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectBleDeviceFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectDeviceFailFragment;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.AddSmartLightActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.view.NotificationCameraActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.adapter.QuickMatchingAdapter;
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
import vn.briveren.ONEHome.di.module.ViewModule_ProvideLightingRequestDevicesAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideLightsPickerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderMultiSelectionDaysAdapter2Factory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideResetDeviceInstructionAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSetGroupLightingAdapterFactory;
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
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.CurtainTimerDetailFragment;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.CurtainTimerDetailFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.CurtainTimerListFragment;
import vn.briveren.ONEHome.feature.devices.ui.fragment.AddLightToGroupFragment;
import vn.briveren.ONEHome.feature.devices.ui.fragment.AddLightToGroupFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SettingOutputDeviceAutoManager;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.SettingOutputDevicesFragment;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.SettingOutputDevicesFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SettingOutputDeviceAutoManager_MembersInjector;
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
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSelectRoomForIRDeviceAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideGatewaysPickerAdapterFactory;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.BottomSheetSelectRoomOfIRFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui.GatewaysPickerFragment;
import vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui.GatewaysPickerFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.SetNameCameraSettingFragment;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.StorageCameraFragment;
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
import vn.briveren.ONEHome.di.module.ViewModule_ProviderGuestWifiMeshAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderHomeWifiMeshAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideWifiMeshAdapterFactory;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.WifiConfigFragment;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.WifiGatewayFragment;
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
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraNetworkInfoFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraWifiListFragment;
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
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConfigureDeviceFragment;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.NotificationCameraFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraRecordFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraRecordScheduleFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraRecordScheduleFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraMotionDetectFragment;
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
import vn.briveren.ONEHome.data.network.mapper.AvailableIRControlMapper_Factory;
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper_Factory;
import vn.briveren.ONEHome.data.network.mapper.HomeNetworkMapper_Factory;
import vn.briveren.ONEHome.data.network.mapper.NotificationNetworkMapper_Factory;
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper_Factory;
import vn.briveren.ONEHome.data.network.mapper.RuleNetworkMapper_Factory;
import vn.briveren.ONEHome.data.network.mapper.SpeedTestNetworkMapper_Factory;
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper_Factory;
import vn.briveren.ONEHome.feature.auth.repository.AuthRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.repository.DeviceTypesRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairGatewayViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairIrViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairTuyaDeviceViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairVNPTCameraViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairZigbeeDeviceViewModel_Factory;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.repository.AddSmartDeviceRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.add.smartlight.repository.AddSmartLightRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.alert.repository.DeviceAlertListRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.repository.NotificationCameraRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.camera.detail.repository.DetailCameraRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.repository.PlaybackSdRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingVNPTCameraRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.countdown.repository.CountDownRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.devicespicker.repository.DevicesRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.gateway.repository.GatewayRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.repository.AirConditionRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.ir.repository.AddIrDeviceRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.ir.repository.AddRemoteDeviceRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.ir.repository.BrandRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.ir.repository.ManualLearningTVRemoteRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.ir.repository.OfficialLibraryRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.ir.repository.ScanBluetoothRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.ir.repository.SettingIRDeviceRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.ir.repository.SettingRemoteRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.ir.television.repository.TVTemplateRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.repository.ListLightsInGroupRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.lighting.repository.DetailLightingRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.repository.CameraNotificationRepository_Factory;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.repository.AddLightToGroupSettingsRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.repository.SmartDeviceRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.sceneswitch.repository.AssignSceneRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.sceneswitch.repository.SceneSwitchRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.sensor.repository.SensorRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.sensor.temperature.repository.TemperatureSensorRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.smartCurtain.repository.SmartCurtainRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.smartCurtain.repository.SmartCurtainTimerRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.smartplug.repository.SmartPlugRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.devices.timer.repository.TimerRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.home.repository.HomeRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.repository.AddAutoRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.repository.CreateAndUpdateSceneRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.main.autoscene.scene.repository.SceneRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.main.menu.datapackage.repository.DataPackageGcsRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.main.menu.datapackage.repository.DataPackageRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.repository.MemberSharingRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.repository.PlaybackCloudManagerRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.repository.LibraryRemoteRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.main.menu.setting.repository.SettingAppRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.main.menu.userinfo.repository.UserInfoRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.main.notification.detail.repository.DetailNotificationCameraDetectRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.main.notification.repository.NotificationRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.main.repository.MainRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.ontmesh.domain.repository.ONTMeshRepositoryImpl_Factory;
import vn.briveren.ONEHome.feature.video.repository.VideoManagerRepositoryImpl_Factory;
import vn.briveren.ONEHome.utils.rx.camera.CameraManager_Factory;
import vn.briveren.ONEHome.utils.rx.camera.VNPTCameraManager_Factory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideBackupRestoreAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideOnvifIPModeAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideRoomForNewDevicesAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideTimbreAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderCategoryListAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderChooseOutputDevicesAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderChooseSceneAvatarAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderChooseSensorDevicesAutoAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderCommonRemoteAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderControllerDeviceAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderDataPackageItemAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderDetailSceneAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderDeviceDataPackageAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderDeviceInEditRoomAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderDeviceModelsAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderMainRecyclerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderPickDevicesAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderRemoteDeviceListAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderRemoteLibraryAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderSceneAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderScheduleTimeAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderSelectCategoriesDeviceAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderSelectDeviceForPackageAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderSelectRoomONTDeviceAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderSelectTypeNotificationAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderSettingCameraRoomAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderSettingMeshDeviceAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderSettingONTDeviceAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderSortListDevicesAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderStaggeredGridLayoutManagerFactory;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.DeviceModelsFragment;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.DeviceModelsFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.adapter.ListDevicesIRBluetoothAdapter_Factory;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.PrepareSmartLightFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.alert.ui.AlertTimbreFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.BackupRestoreFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.SmartDeviceConnectionFragment;
import vn.briveren.ONEHome.feature.devices.ir.adapter.BrandAdapter_Factory;
import vn.briveren.ONEHome.feature.devices.ir.adapter.LibraryProviderAdapter_Factory;
import vn.briveren.ONEHome.feature.devices.ir.adapter.RemoteLibAdapter_Factory;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog.CannotFoundRemoteDialogFragment;
import vn.briveren.ONEHome.feature.devices.lighting.view.fragment.BottomSheetBrightLighting_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.DetailCameraNotificationFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.OnvifIPModeFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingSirenScheduleFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog.DeleteSmartCurtainDialog_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.OutputDeviceAutoManagerFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SetupChildAutoFragment;
import vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.ui.SmartSceneAutoFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.SortListDevicesInRoomFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.PickCameraFromPackageDataFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.fragment.DetailMemberSharingFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp.AboutAppFragment;
import vn.briveren.ONEHome.feature.main.ui.MainActivity;
import vn.briveren.ONEHome.feature.main.ui.MainActivity_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetAddRoomONTFragment_MembersInjector;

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

            // The modules that the bindings below are read from, as the singleton component holds them.
            static DispatcherProvider getDispatcherProvider(SingletonCImpl singletonCImpl) {
                return singletonCImpl.dispatcherProvider;
            }

            static UsecaseProvider getUsecaseProvider(SingletonCImpl singletonCImpl) {
                return singletonCImpl.usecaseProvider;
            }

            static RepositoryProvider getRepositoryProvider(SingletonCImpl singletonCImpl) {
                return singletonCImpl.repositoryProvider;
            }

            static ApplicationContextModule getApplicationContextModule(SingletonCImpl singletonCImpl) {
                return singletonCImpl.applicationContextModule;
            }

            static FlutterModule getFlutterModule(SingletonCImpl singletonCImpl) {
                return singletonCImpl.flutterModule;
            }

            static NetworkModule getNetworkModule(SingletonCImpl singletonCImpl) {
                return singletonCImpl.networkModule;
            }

            static ONTMeshProviderModule getOntMeshProviderModule(SingletonCImpl singletonCImpl) {
                return singletonCImpl.ontMeshProviderModule;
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
          return (T) UsecaseProvider_ProviderOfflineReminderUsecaseFactory.providerOfflineReminderUsecase(getUsecaseProvider(singletonCImpl), singletonCImpl.provideOfflineReminderRepositoryProvider.get());
          case 2:
          // A new OfflineBusiness is built on each call and handed to the repository factory.
          return (T) RepositoryProvider_ProviderOfflineReminderRepositoryFactory.providerOfflineReminderRepository(getRepositoryProvider(singletonCImpl), new OfflineBusiness());
          case 3:
          return (T) AppModule_ProvideCalligraphyConfigFactory.provideCalligraphyConfig();
          case 4:
          // Needs iPConnectorProvider and appDatabaseProvider assigned. A new DeviceNetworkMapper
          // is built per call.
          return (T) AppModule_ProvideIoTServiceFactory.provideIoTService(singletonCImpl.iPConnectorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)), singletonCImpl.provideAppDatabaseProvider.get(), new DeviceNetworkMapper());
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
          return (T) ONTMeshProviderModule_ProvideONTMeshManagerProviderFactory.provideONTMeshManagerProvider(getOntMeshProviderModule(singletonCImpl), singletonCImpl.flutterEngineProvider.get(), singletonCImpl.gsonProvider.get());
          case 12:
          return (T) FlutterModule_ProviderOneLinkEngineFactory.providerOneLinkEngine(getFlutterModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)));
          case 13:
          return (T) AppModule_ProvideGsonFactory.provideGson();
          case 14:
          // The composite disposable comes from a direct factory call, not a stored provider
          // field, so it is requested again on every get(). The remaining arguments come from
          // fields that must already be assigned.
          return (T) ManagerModule_ProvideIrBlasterManagerFactory.provideIrBlasterManager(singletonCImpl.rxSocketConnectProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.gsonProvider.get(), singletonCImpl.schedulerProvider.get(), singletonCImpl.wifiManagerUtils(), singletonCImpl.provideAppDatabaseProvider.get());
          case 15:
          return (T) NetworkModule_ProvideRxSocketUdpFactory.provideRxSocketUdp(getNetworkModule(singletonCImpl));
          case 16:
          return (T) NetworkModule_ProvideWifiConnectorBuilderFactory.provideWifiConnectorBuilder(getNetworkModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)));
          case 17:
          return (T) NetworkModule_ProvideWifiManagerFactory.provideWifiManager(getNetworkModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)));
          case 18:
          // Needs tuyaBehavior, appDatabaseProvider and dataManagerProvider assigned. A new
          // UserNetworkMapper is built per call.
          return (T) ManagerModule_ProvideTuyaManagerFactory.provideTuyaManager(singletonCImpl.tuyaBehaviorProvider.get(), singletonCImpl.provideAppDatabaseProvider.get(), new UserNetworkMapper(), singletonCImpl.dataManagerProvider.get());
          case 19:
          return (T) ManagerModule_ProvideTuyaBehaviorFactory.provideTuyaBehavior();
          case 20:
          return (T) new AddCameraDeviceRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.rxSocketConnectProvider.get());
          case 21:
          return (T) NetworkModule_ProviderRetrofitFactory.providerRetrofit(getNetworkModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)), singletonCImpl.provideAuthenclicateOkHttpClientProvider.get());
          case 22:
          // Reads cache, networkMonitorProvider and dataManagerProvider, and case 21 in turn reads
          // okHttpClient. All four fields must be set before Retrofit is first requested.
          return (T) NetworkModule_ProviderOkHttpClientFactory.providerOkHttpClient(getNetworkModule(singletonCImpl), singletonCImpl.cacheProvider.get(), singletonCImpl.ohNetworkMonitorProvider.get(), singletonCImpl.dataManagerProvider.get());
          case 23:
          return (T) NetworkModule_ProviderHttpCacheSizeFactory.providerHttpCacheSize(getNetworkModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)));
          case 24:
          return (T) NetworkModule_ProviderOHNetworkMonitorFactory.providerOHNetworkMonitor(getNetworkModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)));
          case 25:
          // Needs updateFirmwareAssistant and autoUpdateFirmwareManager assigned, along with
          // schedulerProvider and appDatabaseProvider.
          return (T) ManagerModule_ProvideUpdateFirmwareManagerFactory.provideUpdateFirmwareManager(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.schedulerProvider.get(), singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.updateFirmwareAssistantProvider.get(), singletonCImpl.autoUpdateFirmwareManagerProvider.get());
          case 26:
          return (T) ManagerModule_ProvideUpdateFirmwareAssistantFactory.provideUpdateFirmwareAssistant(singletonCImpl.applicationServices(), singletonCImpl.schedulerProvider.get(), singletonCImpl.gsonProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable());
          case 27:
          return (T) AppModule_ProvideAutoUpdateFirmwareManagerFactory.provideAutoUpdateFirmwareManager(singletonCImpl.applicationServices(), singletonCImpl.schedulerProvider.get(), AppModule_ProvideAACEncoderUtilFactory.provideAACEncoderUtil(), singletonCImpl.gsonProvider.get());
          case 28:
          return (T) AppModule_ProvideAudioManagerFactory.provideAudioManager(ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)));
          case 29:
          return (T) NetworkModule_ProvideCheckInternetFactory.provideCheckInternet(getNetworkModule(singletonCImpl), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable());
          case 30:
          return (T) AppModule_ProvideRxFileManagerFactory.provideRxFileManager(ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)));
          case 31:
          return (T) ManagerModule_ProvideOHCameraSDKProviderFactory.provideOHCameraSDKProvider();
          case 32:
          return (T) AppModule_ProvideOHTutorialManagerFactory.provideOHTutorialManager(singletonCImpl.provideAppDatabaseProvider.get());
          case 33:
          // The data manager here comes from createDataManager() directly, bypassing
          // dataManagerProvider, which the other cases that need a data manager read.
          return (T) AppModule_ProvideOHPINCodeManagerFactory.provideOHPINCodeManager(singletonCImpl.ohPINCodeRepositoryProvider.get(), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.dataManagerImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)), singletonCImpl.ohTutorialManagerProvider.get());
          case 34:
          // Built with its constructor rather than a module method. It needs dataManagerProvider
          // and appDatabaseProvider assigned.
          return (T) new OHPINCodeRepositoryImpl(singletonCImpl.applicationServices(), singletonCImpl.dataManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get(), new UserNetworkMapper());
          case 35:
          return (T) AppModule_ProvideMqttMessageProviderFactory.provideMqttMessageProvider();
          case 36:
          return (T) AppModule_ProvideControlDeviceNetworkFactory.provideControlDeviceNetwork(singletonCImpl.applicationServices(), singletonCImpl.dataManagerProvider.get(), singletonCImpl.schedulerProvider.get());
          case 37:
          return (T) AppModule_ProvideAudioTrackFactory.provideAudioTrack();
          case 38:
          return (T) ManagerModule_ProvideCommonMultiProcessFactory.provideCommonMultiProcess(singletonCImpl.commonRepositoryProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.schedulerProvider.get());
          case 39:
          return (T) new CommonRepositoryImpl(singletonCImpl.provideAppDatabaseProvider.get(), new RoomNetworkMapper());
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
    public void injectService(OneHomeFirebaseMessageService arg0) {
      injectOneHomeFirebaseMessageService2(arg0);
    }

    @CanIgnoreReturnValue
    public final OneHomeFirebaseMessageService injectOneHomeFirebaseMessageService2(OneHomeFirebaseMessageService instance) {
      OneHomeFirebaseMessageService_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      OneHomeFirebaseMessageService_MembersInjector.injectGson(instance, singletonCImpl.gsonProvider.get());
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
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    public final ViewModelModule viewModelModule;

    public final SavedStateHandle savedStateHandle;

    public Provider<ActiveAccountViewModel> activeAccountViewModelProvider;

    public Provider<AddAlertViewModel> addAlertViewModelProvider;

    public Provider<AddAutoViewModel> addAutoViewModelProvider;

    public Provider<AutoManagerViewModel> autoManagerViewModelProvider;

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

    public Provider<BrandPrivateLibViewModel> brandPrivateLibViewModelProvider;

    public Provider<CameraDetailViewModel> cameraDetailViewModelProvider;

    public Provider<CameraNotificationViewModel> cameraNotificationViewModelProvider;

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

    public Provider<vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel> cameraPlaybackViewModelProvider;

    public Provider<vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel> galleryRefactorViewModelProvider;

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

    public Provider<SmartSwitchViewModel> smartSwitchViewModelProvider;

    public Provider<ServicePaymentNotificationViewModel> servicePaymentNotificationViewModelProvider;

    public Provider<SettingAppViewModel> settingAppViewModelProvider;

    public Provider<SettingCameraViewModel> settingCameraViewModelProvider;

    public Provider<SettingChildDeviceViewModel> settingChildDeviceViewModelProvider;

    public Provider<SettingControlSuccessViewModel> settingControlSuccessViewModelProvider;

    public Provider<SettingIRViewModel> settingIRViewModelProvider;

    public Provider<SettingRemoteViewModel> settingRemoteViewModelProvider;

    public Provider<SmartCurtainDetailViewModel> smartCurtainDetailViewModelProvider;

    public Provider<SmartPlugViewModel> smartPlugViewModelProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider<TVTemplateViewModel> tVTemplateViewModelProvider;

    public Provider<TemperatureSensorViewModel> temperatureSensorViewModelProvider;

    public Provider<TimerViewModel> timerViewModelProvider;

    public Provider<TryRemoteViewModel> tryRemoteViewModelProvider;

    public Provider<UserInfoViewModel> userInfoViewModelProvider;

    public Provider<VNPTCameraSettingsViewModel> vNPTCameraSettingsViewModelProvider;

    public Provider<VideoManagerViewModel> videoManagerViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ViewModelModule viewModelModuleParam, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.viewModelModule = viewModelModuleParam;
      this.savedStateHandle = savedStateHandleParam;
      initialize(viewModelModuleParam, savedStateHandleParam, viewModelLifecycleParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ViewModelModule viewModelModuleParam,
        final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
      this.activeAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addAlertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addAutoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.autoManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
      this.addChildMeshViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.addLightToGroupSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.addMeshWifiViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.addRemoteDeviceQuickMatchingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.addRemoteDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.addSmartDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.addSmartLightViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.airConditionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.assignSceneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.brandPrivateLibViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.cameraDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.cameraNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.cameraSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.chooseCommandIRViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.completeAddLightingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.countDownViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.createAndUpdateSceneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.curtainScheduleDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.curtainScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.dataPackageGcsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.dataPackageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.datePickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.detailCameraNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.detailCameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.detailLightingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.detailNotificationCameraDetectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.deviceAlertListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.deviceTypesNewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.devicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.gatewayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.homeDevicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.homeSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.iGateWifiDashBoardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.libraryProviderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.libraryRemoteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.listLightsInGroupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.listSceneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.liveViewCameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.manualLearningTVRemoteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.matchingListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.memberSharingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.notificationActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.notificationCameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.oHAddDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.oHPairGatewayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.oHPairIrViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.oHPairTuyaDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.oHPairVNPTCameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.oHPairZigbeeDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.playbackCameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.playbackCloudManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.playbackSdCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.roomDashBoardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.roomViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.sceneSwitchDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.sceneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.secureCameraPINCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.selectCommonRemoteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.sensorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.smartSwitchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
      this.servicePaymentNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.settingAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.settingCameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.settingChildDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.settingControlSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.settingIRViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.settingRemoteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.smartCurtainDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.smartPlugViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.tVTemplateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.temperatureSensorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.timerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.tryRemoteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      this.userInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      this.vNPTCameraSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      this.videoManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
      this.cameraPlaybackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
      this.galleryRefactorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(86)
          .put(ActiveAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) activeAccountViewModelProvider))
          .put(AddAlertViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) addAlertViewModelProvider))
          .put(AddAutoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) addAutoViewModelProvider))
          .put(AutoManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) autoManagerViewModelProvider))
          .put(AddChildMeshViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) addChildMeshViewModelProvider))
          .put(AddLightToGroupSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) addLightToGroupSettingsViewModelProvider))
          .put(AddMeshWifiViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) addMeshWifiViewModelProvider))
          .put(AddRemoteDeviceQuickMatchingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) addRemoteDeviceQuickMatchingViewModelProvider))
          .put(AddRemoteDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) addRemoteDeviceViewModelProvider))
          .put(AddSmartDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) addSmartDeviceViewModelProvider))
          .put(AddSmartLightViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addSmartLightViewModelProvider))
          .put(AirConditionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) airConditionViewModelProvider))
          .put(AssignSceneViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) assignSceneViewModelProvider))
          .put(AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) authViewModelProvider))
          .put(BrandPrivateLibViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) brandPrivateLibViewModelProvider))
          .put(CameraDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) cameraDetailViewModelProvider))
          .put(CameraNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) cameraNotificationViewModelProvider))
          .put(CameraSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) cameraSettingsViewModelProvider))
          .put(ChooseCommandIRViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) chooseCommandIRViewModelProvider))
          .put(CompleteAddLightingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) completeAddLightingViewModelProvider))
          .put(CountDownViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) countDownViewModelProvider))
          .put(CreateAndUpdateSceneViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) createAndUpdateSceneViewModelProvider))
          .put(CurtainScheduleDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) curtainScheduleDetailViewModelProvider))
          .put(CurtainScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) curtainScheduleViewModelProvider))
          .put(DataPackageGcsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.DATA_PACKAGE_GCS_VIEWMODEL, ((Provider) dataPackageGcsViewModelProvider))
          .put(DataPackageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.DATA_PACKAGE_VIEWMODEL, ((Provider) dataPackageViewModelProvider))
          .put(DatePickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) datePickerViewModelProvider))
          .put(DetailCameraNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) detailCameraNotificationViewModelProvider))
          .put(DetailCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) detailCameraViewModelProvider))
          .put(DetailLightingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) detailLightingViewModelProvider))
          .put(DetailNotificationCameraDetectViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) detailNotificationCameraDetectViewModelProvider))
          .put(DeviceAlertListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) deviceAlertListViewModelProvider))
          .put(DeviceTypesNewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) deviceTypesNewViewModelProvider))
          .put(DevicesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) devicesViewModelProvider))
          .put(GatewayViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) gatewayViewModelProvider))
          .put(HomeDevicesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) homeDevicesViewModelProvider))
          .put(HomeSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) homeSearchViewModelProvider))
          .put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) homeViewModelProvider))
          .put(IGateWifiDashBoardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) iGateWifiDashBoardViewModelProvider))
          .put(LibraryProviderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) libraryProviderViewModelProvider))
          .put(LibraryRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) libraryRemoteViewModelProvider))
          .put(ListLightsInGroupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) listLightsInGroupViewModelProvider))
          .put(ListSceneViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) listSceneViewModelProvider))
          .put(LiveViewCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) liveViewCameraViewModelProvider))
          .put(vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) cameraPlaybackViewModelProvider))
          .put(vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) galleryRefactorViewModelProvider))
          .put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) mainViewModelProvider))
          .put(ManualLearningTVRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) manualLearningTVRemoteViewModelProvider))
          .put(MatchingListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) matchingListViewModelProvider))
          .put(MemberSharingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) memberSharingViewModelProvider))
          .put(NotificationActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.NotificationActivityViewModel, ((Provider) notificationActivityViewModelProvider))
          .put(NotificationCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) notificationCameraViewModelProvider))
          .put(NotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.NotificationViewModel, ((Provider) notificationViewModelProvider))
          .put(OHAddDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) oHAddDeviceViewModelProvider))
          .put(OHPairGatewayViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) oHPairGatewayViewModelProvider))
          .put(OHPairIrViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) oHPairIrViewModelProvider))
          .put(OHPairTuyaDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) oHPairTuyaDeviceViewModelProvider))
          .put(OHPairVNPTCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) oHPairVNPTCameraViewModelProvider))
          .put(OHPairZigbeeDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) oHPairZigbeeDeviceViewModelProvider))
          .put(PlaybackCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) playbackCameraViewModelProvider))
          .put(PlaybackCloudManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) playbackCloudManagerViewModelProvider))
          .put(PlaybackSdCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) playbackSdCardViewModelProvider))
          .put(RoomDashBoardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) roomDashBoardViewModelProvider))
          .put(RoomViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) roomViewModelProvider))
          .put(SceneSwitchDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) sceneSwitchDetailViewModelProvider))
          .put(SceneViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) sceneViewModelProvider))
          .put(SecureCameraPINCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) secureCameraPINCodeViewModelProvider))
          .put(SelectCommonRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) selectCommonRemoteViewModelProvider))
          .put(SensorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) sensorViewModelProvider))
          .put(SmartSwitchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.smartSwitchViewModelName, ((Provider) smartSwitchViewModelProvider))
          .put(ServicePaymentNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) servicePaymentNotificationViewModelProvider))
          .put(SettingAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) settingAppViewModelProvider))
          .put(SettingCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) settingCameraViewModelProvider))
          .put(SettingChildDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) settingChildDeviceViewModelProvider))
          .put(SettingControlSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) settingControlSuccessViewModelProvider))
          .put(SettingIRViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) settingIRViewModelProvider))
          .put(SettingRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) settingRemoteViewModelProvider))
          .put(SmartCurtainDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) smartCurtainDetailViewModelProvider))
          .put(SmartPlugViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) smartPlugViewModelProvider))
          .put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) splashViewModelProvider))
          .put(TVTemplateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) tVTemplateViewModelProvider))
          .put(TemperatureSensorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) temperatureSensorViewModelProvider))
          .put(TimerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) timerViewModelProvider))
          .put(TryRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) tryRemoteViewModelProvider))
          .put(UserInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) userInfoViewModelProvider))
          .put(VNPTCameraSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) vNPTCameraSettingsViewModelProvider))
          .put(VideoManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) videoManagerViewModelProvider))
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    @CanIgnoreReturnValue
    public final ActiveAccountViewModel injectActiveAccountViewModel(ActiveAccountViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddAlertViewModel injectAddAlertViewModel(AddAlertViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddAutoViewModel injectAddAutoViewModel(AddAutoViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AutoManagerViewModel injectAutoManagerViewModel(AutoManagerViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddChildMeshViewModel injectAddChildMeshViewModel(AddChildMeshViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddLightToGroupSettingsViewModel injectAddLightToGroupSettingsViewModel(AddLightToGroupSettingsViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddMeshWifiViewModel injectAddMeshWifiViewModel(AddMeshWifiViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddRemoteDeviceQuickMatchingViewModel injectAddRemoteDeviceQuickMatchingViewModel(AddRemoteDeviceQuickMatchingViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddRemoteDeviceViewModel injectAddRemoteDeviceViewModel(AddRemoteDeviceViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddSmartDeviceViewModel injectAddSmartDeviceViewModel(AddSmartDeviceViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddSmartLightViewModel injectAddSmartLightViewModel(AddSmartLightViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AirConditionViewModel injectAirConditionViewModel(AirConditionViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AssignSceneViewModel injectAssignSceneViewModel(AssignSceneViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AuthViewModel injectAuthViewModel(AuthViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final BrandPrivateLibViewModel injectBrandPrivateLibViewModel(BrandPrivateLibViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CameraDetailViewModel injectCameraDetailViewModel(CameraDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CameraNotificationViewModel injectCameraNotificationViewModel(CameraNotificationViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CameraSettingsViewModel injectCameraSettingsViewModel(CameraSettingsViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ChooseCommandIRViewModel injectChooseCommandIRViewModel(ChooseCommandIRViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CompleteAddLightingViewModel injectCompleteAddLightingViewModel(CompleteAddLightingViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CountDownViewModel injectCountDownViewModel(CountDownViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CreateAndUpdateSceneViewModel injectCreateAndUpdateSceneViewModel(CreateAndUpdateSceneViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CurtainScheduleDetailViewModel injectCurtainScheduleDetailViewModel(CurtainScheduleDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CurtainScheduleViewModel injectCurtainScheduleViewModel(CurtainScheduleViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final DataPackageGcsViewModel injectDataPackageGcsViewModel(DataPackageGcsViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final DataPackageViewModel injectDataPackageViewModel(DataPackageViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final DatePickerViewModel injectDatePickerViewModel(DatePickerViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final DetailCameraNotificationViewModel injectDetailCameraNotificationViewModel(DetailCameraNotificationViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final DetailCameraViewModel injectDetailCameraViewModel(DetailCameraViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final DetailLightingViewModel injectDetailLightingViewModel(DetailLightingViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final DetailNotificationCameraDetectViewModel injectDetailNotificationCameraDetectViewModel(DetailNotificationCameraDetectViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final DeviceAlertListViewModel injectDeviceAlertListViewModel(DeviceAlertListViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final DeviceTypesNewViewModel injectDeviceTypesNewViewModel(DeviceTypesNewViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final DevicesViewModel injectDevicesViewModel(DevicesViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final GatewayViewModel injectGatewayViewModel(GatewayViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final HomeDevicesViewModel injectHomeDevicesViewModel(HomeDevicesViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final HomeSearchViewModel injectHomeSearchViewModel(HomeSearchViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final HomeViewModel injectHomeViewModel(HomeViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final IGateWifiDashBoardViewModel injectIGateWifiDashBoardViewModel(IGateWifiDashBoardViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final LibraryProviderViewModel injectLibraryProviderViewModel(LibraryProviderViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final LibraryRemoteViewModel injectLibraryRemoteViewModel(LibraryRemoteViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ListLightsInGroupViewModel injectListLightsInGroupViewModel(ListLightsInGroupViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ListSceneViewModel injectListSceneViewModel(ListSceneViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final LiveViewCameraViewModel injectLiveViewCameraViewModel(LiveViewCameraViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel injectCameraPlaybackViewModel(vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel injectGalleryRefactorViewModel(vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final MainViewModel injectMainViewModel(MainViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ManualLearningTVRemoteViewModel injectManualLearningTVRemoteViewModel(ManualLearningTVRemoteViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final MatchingListViewModel injectMatchingListViewModel(MatchingListViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final MemberSharingViewModel injectMemberSharingViewModel(MemberSharingViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final NotificationActivityViewModel injectNotificationActivityViewModel(NotificationActivityViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final NotificationCameraViewModel injectNotificationCameraViewModel(NotificationCameraViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final NotificationViewModel injectNotificationViewModel(NotificationViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OHAddDeviceViewModel injectOHAddDeviceViewModel(OHAddDeviceViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PlaybackCameraViewModel injectPlaybackCameraViewModel(PlaybackCameraViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PlaybackCloudManagerViewModel injectPlaybackCloudManagerViewModel(PlaybackCloudManagerViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PlaybackSdCardViewModel injectPlaybackSdCardViewModel(PlaybackSdCardViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RoomDashBoardViewModel injectRoomDashBoardViewModel(RoomDashBoardViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RoomViewModel injectRoomViewModel(RoomViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SceneSwitchDetailViewModel injectSceneSwitchDetailViewModel(SceneSwitchDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SceneViewModel injectSceneViewModel(SceneViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SecureCameraPINCodeViewModel injectSecureCameraPINCodeViewModel(SecureCameraPINCodeViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SelectCommonRemoteViewModel injectSelectCommonRemoteViewModel(SelectCommonRemoteViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SensorViewModel injectSensorViewModel(SensorViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SmartSwitchViewModel injectSmartSwitchViewModel(SmartSwitchViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ServicePaymentNotificationViewModel injectServicePaymentNotificationViewModel(ServicePaymentNotificationViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingAppViewModel injectSettingAppViewModel(SettingAppViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraViewModel injectSettingCameraViewModel(SettingCameraViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingChildDeviceViewModel injectSettingChildDeviceViewModel(SettingChildDeviceViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingControlSuccessViewModel injectSettingControlSuccessViewModel(SettingControlSuccessViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingIRViewModel injectSettingIRViewModel(SettingIRViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingRemoteViewModel injectSettingRemoteViewModel(SettingRemoteViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SmartCurtainDetailViewModel injectSmartCurtainDetailViewModel(SmartCurtainDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SmartPlugViewModel injectSmartPlugViewModel(SmartPlugViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SplashViewModel injectSplashViewModel(SplashViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final TVTemplateViewModel injectTVTemplateViewModel(TVTemplateViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final TemperatureSensorViewModel injectTemperatureSensorViewModel(TemperatureSensorViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final TimerViewModel injectTimerViewModel(TimerViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final TryRemoteViewModel injectTryRemoteViewModel(TryRemoteViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final UserInfoViewModel injectUserInfoViewModel(UserInfoViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final VNPTCameraSettingsViewModel injectVNPTCameraSettingsViewModel(VNPTCameraSettingsViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final VideoManagerViewModel injectVideoManagerViewModel(VideoManagerViewModel instance) {
      BaseViewModel_MembersInjector.injectValidateInternet(instance, singletonCImpl.networkExtensionsProvider.get());
      BaseViewModel_MembersInjector.injectApplicationServices(instance, singletonCImpl.applicationServices());
      BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, singletonCImpl.mqttMessageProvider.get());
      BaseViewModel_MembersInjector.injectMainRepository(instance, MainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance(), HomeNetworkMapper_Factory.newInstance()));
      BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.ActiveAccountViewModel
          return (T) viewModelCImpl.injectActiveAccountViewModel(ActiveAccountViewModel_Factory.newInstance(UserInfoRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.dataManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get(), UserNetworkMapper_Factory.newInstance()), singletonCImpl.networkExtensionsProvider.get()));

          case 1: // vn.briveren.ONEHome.feature.devices.alert.viewmodel.AddAlertViewModel
          return (T) viewModelCImpl.injectAddAlertViewModel(AddAlertViewModel_Factory.newInstance(TimerRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.gsonProvider.get()), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.provideAppDatabaseProvider.get()));

          case 2: // vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel
          return (T) viewModelCImpl.injectAddAutoViewModel(AddAutoViewModel_Factory.newInstance(AddAutoRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get()), singletonCImpl.networkExtensionsProvider.get()));

          case 3: // vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel
          return (T) viewModelCImpl.injectAddChildMeshViewModel(AddChildMeshViewModel_Factory.newInstance(ONTMeshRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), SpeedTestNetworkMapper_Factory.newInstance(), singletonCImpl.dataManagerProvider.get()), RoomNetworkMapper_Factory.newInstance()));

          case 4: // vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel
          return (T) viewModelCImpl.injectAddLightToGroupSettingsViewModel(AddLightToGroupSettingsViewModel_Factory.newInstance(AddLightToGroupSettingsRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.dataManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), singletonCImpl.controlDeviceNetworkProvider.get()));

          case 5: // vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel
          return (T) viewModelCImpl.injectAddMeshWifiViewModel(AddMeshWifiViewModel_Factory.newInstance(ViewModelModule_ProvideONTMeshManagerFactory.provideONTMeshManager(viewModelCImpl.viewModelModule, singletonCImpl.oNTMeshManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get()), ONTMeshRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), SpeedTestNetworkMapper_Factory.newInstance(), singletonCImpl.dataManagerProvider.get()), singletonCImpl.wifiManagerUtils(), singletonCImpl.networkExtensionsProvider.get()));

          case 6: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceQuickMatchingViewModel
          return (T) viewModelCImpl.injectAddRemoteDeviceQuickMatchingViewModel(AddRemoteDeviceQuickMatchingViewModel_Factory.newInstance(OfficialLibraryRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.gsonProvider.get()), AddRemoteDeviceRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get()), singletonCImpl.networkExtensionsProvider.get()));

          case 7: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceViewModel
          return (T) viewModelCImpl.injectAddRemoteDeviceViewModel(AddRemoteDeviceViewModel_Factory.newInstance(AddRemoteDeviceRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get()), singletonCImpl.networkExtensionsProvider.get(), AvailableIRControlMapper_Factory.newInstance(), singletonCImpl.irBlasterManagerProvider.get()));

          case 8: // vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel
          return (T) viewModelCImpl.injectAddSmartDeviceViewModel(AddSmartDeviceViewModel_Factory.newInstance(AddSmartDeviceRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.gsonProvider.get()), singletonCImpl.wifiManagerUtils(), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.rxSocketConnectProvider.get(), DeviceTypesRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), UserNetworkMapper_Factory.newInstance()), RoomRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), RoomNetworkMapper_Factory.newInstance(), singletonCImpl.dataManagerProvider.get(), DeviceNetworkMapper_Factory.newInstance())));

          case 9: // vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.AddSmartLightViewModel
          return (T) viewModelCImpl.injectAddSmartLightViewModel(AddSmartLightViewModel_Factory.newInstance(singletonCImpl.networkExtensionsProvider.get(), AddSmartLightRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.dataManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))));

          case 10: // vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel.AirConditionViewModel
          return (T) viewModelCImpl.injectAirConditionViewModel(AirConditionViewModel_Factory.newInstance(AirConditionRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.gsonProvider.get(), singletonCImpl.rxSocketConnectProvider.get(), singletonCImpl.provideAppDatabaseProvider.get()), AddRemoteDeviceRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get()), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.irBlasterManagerProvider.get()));

          case 11: // vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.AssignSceneViewModel
          return (T) viewModelCImpl.injectAssignSceneViewModel(AssignSceneViewModel_Factory.newInstance(AssignSceneRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices()), singletonCImpl.networkExtensionsProvider.get()));

          case 12: // vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel
          return (T) viewModelCImpl.injectAuthViewModel(AuthViewModel_Factory.newInstance(AuthRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), NetworkModule_ProviderOtherServicesRetrofitFactory.providerOtherServicesRetrofit(singletonCImpl.networkModule), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance()), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.irBlasterManagerProvider.get()));

          case 13: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.BrandPrivateLibViewModel
          return (T) viewModelCImpl.injectBrandPrivateLibViewModel(BrandPrivateLibViewModel_Factory.newInstance(AddRemoteDeviceRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get()), BrandRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices()), singletonCImpl.networkExtensionsProvider.get()));

          case 14: // vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.viewmodel.CameraDetailViewModel
          return (T) viewModelCImpl.injectCameraDetailViewModel(CameraDetailViewModel_Factory.newInstance());

          case 15: // vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.CameraNotificationViewModel
          return (T) viewModelCImpl.injectCameraNotificationViewModel(CameraNotificationViewModel_Factory.newInstance(singletonCImpl.networkExtensionsProvider.get(), CameraNotificationRepository_Factory.newInstance(singletonCImpl.applicationServices()), singletonCImpl.rxFileManagerProvider.get()));

          case 16: // vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel
          return (T) viewModelCImpl.injectCameraSettingsViewModel(CameraSettingsViewModel_Factory.newInstance(SettingCameraRepositoryImpl_Factory.newInstance(CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), singletonCImpl.applicationServices(), singletonCImpl.autoUpdateFirmwareManagerProvider.get())));

          case 17: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.ChooseCommandIRViewModel
          return (T) viewModelCImpl.injectChooseCommandIRViewModel(ChooseCommandIRViewModel_Factory.newInstance(singletonCImpl.networkExtensionsProvider.get(), HomeDevicesRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), DeviceNetworkMapper_Factory.newInstance(), CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), AvailableIRControlMapper_Factory.newInstance())));

          case 18: // vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.CompleteAddLightingViewModel
          return (T) viewModelCImpl.injectCompleteAddLightingViewModel(CompleteAddLightingViewModel_Factory.newInstance(AddSmartLightRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.dataManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), singletonCImpl.controlDeviceNetworkProvider.get()));

          case 19: // vn.briveren.ONEHome.feature.devices.countdown.model.CountDownViewModel
          return (T) viewModelCImpl.injectCountDownViewModel(CountDownViewModel_Factory.newInstance(CountDownRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices()), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.provideAppDatabaseProvider.get()));

          case 20: // vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.CreateAndUpdateSceneViewModel
          return (T) viewModelCImpl.injectCreateAndUpdateSceneViewModel(CreateAndUpdateSceneViewModel_Factory.newInstance(CreateAndUpdateSceneRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get()), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.provideIoTServiceProvider.get(), singletonCImpl.gsonProvider.get()));

          case 21: // vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleDetailViewModel
          return (T) viewModelCImpl.injectCurtainScheduleDetailViewModel(CurtainScheduleDetailViewModel_Factory.newInstance(SmartCurtainTimerRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.gsonProvider.get()), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.provideAppDatabaseProvider.get(), viewModelCImpl.savedStateHandle));

          case 22: // vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleViewModel
          return (T) viewModelCImpl.injectCurtainScheduleViewModel(CurtainScheduleViewModel_Factory.newInstance(SmartCurtainTimerRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.gsonProvider.get()), singletonCImpl.networkExtensionsProvider.get(), viewModelCImpl.savedStateHandle));

          case 23: // vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageGcsViewModel
          return (T) viewModelCImpl.injectDataPackageGcsViewModel(DataPackageGcsViewModel_Factory.newInstance(DataPackageGcsRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.dataManagerProvider.get()), singletonCImpl.networkExtensionsProvider.get()));

          case 24: // vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageViewModel
          return (T) viewModelCImpl.injectDataPackageViewModel(DataPackageViewModel_Factory.newInstance(DataPackageRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.dataManagerProvider.get(), VNPTCameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get(), singletonCImpl.gsonProvider.get())), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.gsonProvider.get()));

          case 25: // vn.briveren.ONEHome.utils.view.datepicker.DatePickerViewModel
          return (T) viewModelCImpl.injectDatePickerViewModel(DatePickerViewModel_Factory.newInstance());

          case 26: // vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.DetailCameraNotificationViewModel
          return (T) viewModelCImpl.injectDetailCameraNotificationViewModel(DetailCameraNotificationViewModel_Factory.newInstance(singletonCImpl.networkExtensionsProvider.get(), HomeDevicesRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), DeviceNetworkMapper_Factory.newInstance(), CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), AvailableIRControlMapper_Factory.newInstance()), CameraNotificationRepository_Factory.newInstance(singletonCImpl.applicationServices()), singletonCImpl.rxFileManagerProvider.get(), viewModelCImpl.savedStateHandle));

          case 27: // vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel.DetailCameraViewModel
          return (T) viewModelCImpl.injectDetailCameraViewModel(DetailCameraViewModel_Factory.newInstance(DetailCameraRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.rxFileManagerProvider.get()), CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), singletonCImpl.ohPINCodeManagerProvider.get()));

          case 28: // vn.briveren.ONEHome.feature.devices.lighting.viewmodel.DetailLightingViewModel
          return (T) viewModelCImpl.injectDetailLightingViewModel(DetailLightingViewModel_Factory.newInstance(DetailLightingRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.dataManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get()), singletonCImpl.provideIoTServiceProvider.get(), singletonCImpl.networkExtensionsProvider.get()));

          case 29: // vn.briveren.ONEHome.feature.main.notification.detail.viewmodel.DetailNotificationCameraDetectViewModel
          return (T) viewModelCImpl.injectDetailNotificationCameraDetectViewModel(DetailNotificationCameraDetectViewModel_Factory.newInstance(DetailNotificationCameraDetectRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices()), singletonCImpl.networkExtensionsProvider.get()));

          case 30: // vn.briveren.ONEHome.feature.devices.alert.viewmodel.DeviceAlertListViewModel
          return (T) viewModelCImpl.injectDeviceAlertListViewModel(DeviceAlertListViewModel_Factory.newInstance(DeviceAlertListRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices()), singletonCImpl.networkExtensionsProvider.get()));

          case 31: // vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel.DeviceTypesNewViewModel
          return (T) viewModelCImpl.injectDeviceTypesNewViewModel(DeviceTypesNewViewModel_Factory.newInstance(DeviceTypesRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), UserNetworkMapper_Factory.newInstance()), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.tuyaManagerProvider.get()));

          case 32: // vn.briveren.ONEHome.feature.devices.devicespicker.viewmodel.DevicesViewModel
          return (T) viewModelCImpl.injectDevicesViewModel(DevicesViewModel_Factory.newInstance(DevicesRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get())));

          case 33: // vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel
          return (T) viewModelCImpl.injectGatewayViewModel(GatewayViewModel_Factory.newInstance(GatewayRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices()), singletonCImpl.networkExtensionsProvider.get()));

          case 34: // vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel.HomeDevicesViewModel
          return (T) viewModelCImpl.injectHomeDevicesViewModel(HomeDevicesViewModel_Factory.newInstance(HomeDevicesRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), DeviceNetworkMapper_Factory.newInstance(), CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), AvailableIRControlMapper_Factory.newInstance()), DeviceNetworkMapper_Factory.newInstance(), singletonCImpl.provideIoTServiceProvider.get(), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.autoUpdateFirmwareManagerProvider.get(), AddRemoteDeviceRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get()), singletonCImpl.irBlasterManagerProvider.get(), AvailableIRControlMapper_Factory.newInstance(), singletonCImpl.tuyaManagerProvider.get()));

          case 35: // vn.briveren.ONEHome.feature.main.homesearch.viewmodel.HomeSearchViewModel
          return (T) viewModelCImpl.injectHomeSearchViewModel(HomeSearchViewModel_Factory.newInstance(HomeDevicesRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), DeviceNetworkMapper_Factory.newInstance(), CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), AvailableIRControlMapper_Factory.newInstance()), DeviceTypesRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), UserNetworkMapper_Factory.newInstance()), singletonCImpl.networkExtensionsProvider.get(), AvailableIRControlMapper_Factory.newInstance()));

          case 36: // vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel
          return (T) viewModelCImpl.injectHomeViewModel(HomeViewModel_Factory.newInstance(HomeRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), HomeNetworkMapper_Factory.newInstance(), RoomNetworkMapper_Factory.newInstance(), DeviceNetworkMapper_Factory.newInstance()), HomeNetworkMapper_Factory.newInstance(), singletonCImpl.networkExtensionsProvider.get(), RoomRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), RoomNetworkMapper_Factory.newInstance(), singletonCImpl.dataManagerProvider.get(), DeviceNetworkMapper_Factory.newInstance())));

          case 37: // vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel
          return (T) viewModelCImpl.injectIGateWifiDashBoardViewModel(IGateWifiDashBoardViewModel_Factory.newInstance(ViewModelModule_ProvideONTMeshManagerFactory.provideONTMeshManager(viewModelCImpl.viewModelModule, singletonCImpl.oNTMeshManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get()), ONTMeshRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), SpeedTestNetworkMapper_Factory.newInstance(), singletonCImpl.dataManagerProvider.get()), singletonCImpl.networkExtensionsProvider.get(), RoomNetworkMapper_Factory.newInstance(), singletonCImpl.wifiManagerUtils()));

          case 38: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.LibraryProviderViewModel
          return (T) viewModelCImpl.injectLibraryProviderViewModel(LibraryProviderViewModel_Factory.newInstance(OfficialLibraryRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.gsonProvider.get()), singletonCImpl.networkExtensionsProvider.get()));

          case 39: // vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel.LibraryRemoteViewModel
          return (T) viewModelCImpl.injectLibraryRemoteViewModel(LibraryRemoteViewModel_Factory.newInstance(singletonCImpl.networkExtensionsProvider.get(), LibraryRemoteRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices())));

          case 40: // vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel.ListLightsInGroupViewModel
          return (T) viewModelCImpl.injectListLightsInGroupViewModel(ListLightsInGroupViewModel_Factory.newInstance(ListLightsInGroupRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.dataManagerProvider.get()), singletonCImpl.networkExtensionsProvider.get()));

          case 41: // vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.ListSceneViewModel
          return (T) viewModelCImpl.injectListSceneViewModel(ListSceneViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle));

          case 42: // vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel
          return (T) viewModelCImpl.injectLiveViewCameraViewModel(LiveViewCameraViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), VNPTCameraRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.rxFileManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get()), SettingVNPTCamRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.autoUpdateFirmwareManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get()), SettingCameraRepositoryImpl_Factory.newInstance(CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), singletonCImpl.applicationServices(), singletonCImpl.autoUpdateFirmwareManagerProvider.get()), CameraNotificationRepository_Factory.newInstance(singletonCImpl.applicationServices()), singletonCImpl.audioTrackProvider.get(), singletonCImpl.audioManagerProvider.get(), RoomRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), RoomNetworkMapper_Factory.newInstance(), singletonCImpl.dataManagerProvider.get(), DeviceNetworkMapper_Factory.newInstance()), PlaybackCloudRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.rxFileManagerProvider.get(), singletonCImpl.dataManagerProvider.get()), singletonCImpl.gsonProvider.get(), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.rxFileManagerProvider.get()));

          case 43: // vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel
          return (T) viewModelCImpl.injectMainViewModel(MainViewModel_Factory.newInstance(HomeRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), HomeNetworkMapper_Factory.newInstance(), RoomNetworkMapper_Factory.newInstance(), DeviceNetworkMapper_Factory.newInstance()), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.commonMultiProcessProvider.get(), RoomRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), RoomNetworkMapper_Factory.newInstance(), singletonCImpl.dataManagerProvider.get(), DeviceNetworkMapper_Factory.newInstance()), UserInfoRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.dataManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get(), UserNetworkMapper_Factory.newInstance()), NotificationRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), NotificationNetworkMapper_Factory.newInstance()), HomeDevicesRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), DeviceNetworkMapper_Factory.newInstance(), CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), AvailableIRControlMapper_Factory.newInstance()), singletonCImpl.irBlasterManagerProvider.get(), AvailableIRControlMapper_Factory.newInstance(), DeviceNetworkMapper_Factory.newInstance(), AuthRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), NetworkModule_ProviderOtherServicesRetrofitFactory.providerOtherServicesRetrofit(singletonCImpl.networkModule), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance()), AddRemoteDeviceRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get())));

          case 44: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.ManualLearningTVRemoteViewModel
          return (T) viewModelCImpl.injectManualLearningTVRemoteViewModel(ManualLearningTVRemoteViewModel_Factory.newInstance(ManualLearningTVRemoteRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.gsonProvider.get()), singletonCImpl.networkExtensionsProvider.get(), TVTemplateRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.rxSocketConnectProvider.get(), singletonCImpl.gsonProvider.get(), singletonCImpl.provideAppDatabaseProvider.get()), SettingRemoteRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.gsonProvider.get()), OfficialLibraryRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.gsonProvider.get())));

          case 45: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.MatchingListViewModel
          return (T) viewModelCImpl.injectMatchingListViewModel(MatchingListViewModel_Factory.newInstance());

          case 46: // vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel.MemberSharingViewModel
          return (T) viewModelCImpl.injectMemberSharingViewModel(MemberSharingViewModel_Factory.newInstance(MemberSharingRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get()), singletonCImpl.networkExtensionsProvider.get(), viewModelCImpl.savedStateHandle));

          case 47: // vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationActivityViewModel
          return (T) viewModelCImpl.injectNotificationActivityViewModel(NotificationActivityViewModel_Factory.newInstance());

          case 48: // vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel.NotificationCameraViewModel
          return (T) viewModelCImpl.injectNotificationCameraViewModel(NotificationCameraViewModel_Factory.newInstance(NotificationCameraRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices()), singletonCImpl.rxFileManagerProvider.get()));

          case 49: // vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationViewModel
          return (T) viewModelCImpl.injectNotificationViewModel(NotificationViewModel_Factory.newInstance(NotificationRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), NotificationNetworkMapper_Factory.newInstance()), HomeDevicesRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), DeviceNetworkMapper_Factory.newInstance(), CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), AvailableIRControlMapper_Factory.newInstance()), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.rxFileManagerProvider.get()));

          case 50: // vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel
          return (T) viewModelCImpl.injectOHAddDeviceViewModel(OHAddDeviceViewModel_Factory.newInstance(singletonCImpl.wifiManagerUtils(), singletonCImpl.tuyaManagerProvider.get(), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.provideNetworkConnectionProvider.get(), AddSmartDeviceRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.gsonProvider.get())));

          case 51: // vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairGatewayViewModel
          return (T) OHPairGatewayViewModel_Factory.newInstance(AddSmartDeviceRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.gsonProvider.get()), singletonCImpl.schedulerProvider.get(), singletonCImpl.rxSocketConnectProvider.get(), singletonCImpl.wifiManagerUtils());

          case 52: // vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairIrViewModel
          return (T) OHPairIrViewModel_Factory.newInstance(AddIrDeviceRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.gsonProvider.get()), singletonCImpl.schedulerProvider.get(), ScanBluetoothRepositoryImpl_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), singletonCImpl.irBlasterManagerProvider.get());

          case 53: // vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairTuyaDeviceViewModel
          return (T) OHPairTuyaDeviceViewModel_Factory.newInstance(singletonCImpl.tuyaManagerProvider.get(), singletonCImpl.provideNetworkConnectionProvider.get(), singletonCImpl.dataManagerProvider.get(), singletonCImpl.schedulerProvider.get(), singletonCImpl.wifiManagerUtils());

          case 54: // vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairVNPTCameraViewModel
          return (T) OHPairVNPTCameraViewModel_Factory.newInstance(singletonCImpl.dataManagerProvider.get(), singletonCImpl.schedulerProvider.get(), singletonCImpl.provideNetworkConnectionProvider.get(), singletonCImpl.rxSocketConnectProvider.get(), singletonCImpl.wifiManagerUtils());

          case 55: // vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairZigbeeDeviceViewModel
          return (T) OHPairZigbeeDeviceViewModel_Factory.newInstance(AddSmartDeviceRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.gsonProvider.get()), singletonCImpl.schedulerProvider.get(), singletonCImpl.dataManagerProvider.get());

          case 56: // vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel.PlaybackCameraViewModel
          return (T) viewModelCImpl.injectPlaybackCameraViewModel(PlaybackCameraViewModel_Factory.newInstance(PlaybackCloudRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.rxFileManagerProvider.get(), singletonCImpl.dataManagerProvider.get()), singletonCImpl.networkExtensionsProvider.get()));

          case 57: // vn.briveren.ONEHome.feature.main.menu.playbackcloud.viewmodel.PlaybackCloudManagerViewModel
          return (T) viewModelCImpl.injectPlaybackCloudManagerViewModel(PlaybackCloudManagerViewModel_Factory.newInstance(PlaybackCloudManagerRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices()), singletonCImpl.networkExtensionsProvider.get(), HomeDevicesRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), DeviceNetworkMapper_Factory.newInstance(), CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), AvailableIRControlMapper_Factory.newInstance()), CameraNotificationRepository_Factory.newInstance(singletonCImpl.applicationServices())));

          case 58: // vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel.PlaybackSdCardViewModel
          return (T) viewModelCImpl.injectPlaybackSdCardViewModel(PlaybackSdCardViewModel_Factory.newInstance(PlaybackSdRepositoryImpl_Factory.newInstance(CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), singletonCImpl.rxFileManagerProvider.get()), singletonCImpl.networkExtensionsProvider.get()));

          case 59: // vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomDashBoardViewModel
          return (T) viewModelCImpl.injectRoomDashBoardViewModel(RoomDashBoardViewModel_Factory.newInstance(RoomRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), RoomNetworkMapper_Factory.newInstance(), singletonCImpl.dataManagerProvider.get(), DeviceNetworkMapper_Factory.newInstance()), singletonCImpl.networkExtensionsProvider.get()));

          case 60: // vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomViewModel
          return (T) viewModelCImpl.injectRoomViewModel(RoomViewModel_Factory.newInstance(AvailableIRControlMapper_Factory.newInstance(), HomeDevicesRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), DeviceNetworkMapper_Factory.newInstance(), CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), AvailableIRControlMapper_Factory.newInstance()), RoomRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), RoomNetworkMapper_Factory.newInstance(), singletonCImpl.dataManagerProvider.get(), DeviceNetworkMapper_Factory.newInstance()), singletonCImpl.provideIoTServiceProvider.get(), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.tuyaManagerProvider.get()));

          case 61: // vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel
          return (T) viewModelCImpl.injectSceneSwitchDetailViewModel(SceneSwitchDetailViewModel_Factory.newInstance(SceneSwitchRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get()), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.provideAppDatabaseProvider.get()));

          case 62: // vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel.SceneViewModel
          return (T) viewModelCImpl.injectSceneViewModel(SceneViewModel_Factory.newInstance(SceneRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), RuleNetworkMapper_Factory.newInstance()), RuleNetworkMapper_Factory.newInstance(), singletonCImpl.provideIoTServiceProvider.get(), singletonCImpl.gsonProvider.get(), singletonCImpl.networkExtensionsProvider.get()));

          case 63: // vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel.SecureCameraPINCodeViewModel
          return (T) viewModelCImpl.injectSecureCameraPINCodeViewModel(SecureCameraPINCodeViewModel_Factory.newInstance(singletonCImpl.ohPINCodeManagerProvider.get(), SettingAppRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices())));

          case 64: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.SelectCommonRemoteViewModel
          return (T) viewModelCImpl.injectSelectCommonRemoteViewModel(SelectCommonRemoteViewModel_Factory.newInstance(AddRemoteDeviceRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get()), OfficialLibraryRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.gsonProvider.get()), singletonCImpl.networkExtensionsProvider.get()));

          case 85: // vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel
          return (T) viewModelCImpl.injectCameraPlaybackViewModel(vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), VNPTCameraRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.rxFileManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get()), singletonCImpl.audioTrackProvider.get(), singletonCImpl.audioManagerProvider.get(), SettingVNPTCamRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.autoUpdateFirmwareManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get()), SettingCameraRepositoryImpl_Factory.newInstance(CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), singletonCImpl.applicationServices(), singletonCImpl.autoUpdateFirmwareManagerProvider.get()), PlaybackCloudRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.rxFileManagerProvider.get(), singletonCImpl.dataManagerProvider.get()), RoomRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), RoomNetworkMapper_Factory.newInstance(), singletonCImpl.dataManagerProvider.get(), DeviceNetworkMapper_Factory.newInstance()), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.rxFileManagerProvider.get()));

          case 86: // vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel
          return (T) viewModelCImpl.injectGalleryRefactorViewModel(vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel_Factory.newInstance(vn.briveren.ONEHome.feature.gallery.repository.GalleryRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.dataManagerProvider.get()), VNPTCameraRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.rxFileManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get()), SettingVNPTCamRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.autoUpdateFirmwareManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get()), SettingCameraRepositoryImpl_Factory.newInstance(CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), singletonCImpl.applicationServices(), singletonCImpl.autoUpdateFirmwareManagerProvider.get()), RoomRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), RoomNetworkMapper_Factory.newInstance(), singletonCImpl.dataManagerProvider.get(), DeviceNetworkMapper_Factory.newInstance()), PlaybackCloudRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.rxFileManagerProvider.get(), singletonCImpl.dataManagerProvider.get()), singletonCImpl.audioTrackProvider.get(), singletonCImpl.audioManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.tuyaManagerProvider.get()));

          case 84: // vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel.SmartSwitchViewModel
          return (T) viewModelCImpl.injectSmartSwitchViewModel(SmartSwitchViewModel_Factory.newInstance(SmartSwitchRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices()), singletonCImpl.provideIoTServiceProvider.get(), singletonCImpl.networkExtensionsProvider.get()));

          case 65: // vn.briveren.ONEHome.feature.devices.sensor.viewmodel.SensorViewModel
          return (T) viewModelCImpl.injectSensorViewModel(SensorViewModel_Factory.newInstance(SensorRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), RuleNetworkMapper_Factory.newInstance()), RuleNetworkMapper_Factory.newInstance()));

          case 66: // vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.viewmodel.ServicePaymentNotificationViewModel
          return (T) viewModelCImpl.injectServicePaymentNotificationViewModel(ServicePaymentNotificationViewModel_Factory.newInstance(NotificationRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), NotificationNetworkMapper_Factory.newInstance()), singletonCImpl.networkExtensionsProvider.get()));

          case 67: // vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel
          return (T) viewModelCImpl.injectSettingAppViewModel(SettingAppViewModel_Factory.newInstance(SettingAppRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices()), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.rxFileManagerProvider.get(), singletonCImpl.tuyaManagerProvider.get()));

          case 68: // vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
          return (T) viewModelCImpl.injectSettingCameraViewModel(SettingCameraViewModel_Factory.newInstance(singletonCImpl.networkExtensionsProvider.get(), SettingVNPTCamRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.autoUpdateFirmwareManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get()), SettingCameraRepositoryImpl_Factory.newInstance(CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), singletonCImpl.applicationServices(), singletonCImpl.autoUpdateFirmwareManagerProvider.get()), RoomRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), CameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get()), RoomNetworkMapper_Factory.newInstance(), singletonCImpl.dataManagerProvider.get(), DeviceNetworkMapper_Factory.newInstance()), singletonCImpl.commonMultiProcessProvider.get(), RoomNetworkMapper_Factory.newInstance(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.audioTrackProvider.get(), singletonCImpl.audioManagerProvider.get(), VNPTCameraRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.rxFileManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get()), PlaybackCloudRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.rxFileManagerProvider.get(), singletonCImpl.dataManagerProvider.get()), singletonCImpl.gsonProvider.get(), singletonCImpl.provideNetworkConnectionProvider.get()));

          case 69: // vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel
          return (T) viewModelCImpl.injectSettingChildDeviceViewModel(SettingChildDeviceViewModel_Factory.newInstance(SmartDeviceRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices()), singletonCImpl.networkExtensionsProvider.get()));

          case 70: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingControlSuccessViewModel
          return (T) viewModelCImpl.injectSettingControlSuccessViewModel(SettingControlSuccessViewModel_Factory.newInstance(SettingRemoteRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.gsonProvider.get()), singletonCImpl.networkExtensionsProvider.get()));

          case 71: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingIRViewModel
          return (T) viewModelCImpl.injectSettingIRViewModel(SettingIRViewModel_Factory.newInstance(singletonCImpl.networkExtensionsProvider.get(), SettingIRDeviceRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.autoUpdateFirmwareManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get())));

          case 72: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingRemoteViewModel
          return (T) viewModelCImpl.injectSettingRemoteViewModel(SettingRemoteViewModel_Factory.newInstance(singletonCImpl.networkExtensionsProvider.get(), SettingRemoteRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.gsonProvider.get())));

          case 73: // vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SmartCurtainDetailViewModel
          return (T) viewModelCImpl.injectSmartCurtainDetailViewModel(SmartCurtainDetailViewModel_Factory.newInstance(SmartCurtainRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.dataManagerProvider.get()), SmartCurtainTimerRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.gsonProvider.get()), singletonCImpl.provideIoTServiceProvider.get(), singletonCImpl.networkExtensionsProvider.get()));

          case 74: // vn.briveren.ONEHome.feature.devices.smartplug.viewmodel.SmartPlugViewModel
          return (T) viewModelCImpl.injectSmartPlugViewModel(SmartPlugViewModel_Factory.newInstance(SmartPlugRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices()), singletonCImpl.provideIoTServiceProvider.get(), singletonCImpl.networkExtensionsProvider.get()));

          case 75: // vn.briveren.ONEHome.feature.splash.viewmodel.SplashViewModel
          return (T) viewModelCImpl.injectSplashViewModel(SplashViewModel_Factory.newInstance(singletonCImpl.tuyaManagerProvider.get(), AuthRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), NetworkModule_ProviderOtherServicesRetrofitFactory.providerOtherServicesRetrofit(singletonCImpl.networkModule), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.dataManagerProvider.get(), UserNetworkMapper_Factory.newInstance()), singletonCImpl.networkExtensionsProvider.get()));

          case 76: // vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel.TVTemplateViewModel
          return (T) viewModelCImpl.injectTVTemplateViewModel(TVTemplateViewModel_Factory.newInstance(TVTemplateRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.rxSocketConnectProvider.get(), singletonCImpl.gsonProvider.get(), singletonCImpl.provideAppDatabaseProvider.get()), singletonCImpl.irBlasterManagerProvider.get()));

          case 77: // vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel.TemperatureSensorViewModel
          return (T) viewModelCImpl.injectTemperatureSensorViewModel(TemperatureSensorViewModel_Factory.newInstance(TemperatureSensorRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices())));

          case 78: // vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel
          return (T) viewModelCImpl.injectTimerViewModel(TimerViewModel_Factory.newInstance(TimerRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.gsonProvider.get()), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.provideAppDatabaseProvider.get()));

          case 79: // vn.briveren.ONEHome.feature.devices.ir.viewmodel.TryRemoteViewModel
          return (T) viewModelCImpl.injectTryRemoteViewModel(TryRemoteViewModel_Factory.newInstance(AddRemoteDeviceRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get()), singletonCImpl.networkExtensionsProvider.get(), TVTemplateRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.rxSocketConnectProvider.get(), singletonCImpl.gsonProvider.get(), singletonCImpl.provideAppDatabaseProvider.get()), singletonCImpl.irBlasterManagerProvider.get()));

          case 80: // vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.UserInfoViewModel
          return (T) viewModelCImpl.injectUserInfoViewModel(UserInfoViewModel_Factory.newInstance(UserInfoRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.dataManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get(), UserNetworkMapper_Factory.newInstance()), UserNetworkMapper_Factory.newInstance(), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.tuyaManagerProvider.get()));

          case 81: // vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.VNPTCameraSettingsViewModel
          return (T) viewModelCImpl.injectVNPTCameraSettingsViewModel(VNPTCameraSettingsViewModel_Factory.newInstance(SettingVNPTCameraRepositoryImpl_Factory.newInstance(VNPTCameraManager_Factory.newInstance(singletonCImpl.schedulerProvider.get(), singletonCImpl.gsonProvider.get()), singletonCImpl.applicationServices(), singletonCImpl.autoUpdateFirmwareManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get()), singletonCImpl.networkExtensionsProvider.get(), singletonCImpl.gsonProvider.get()));

          case 82: // vn.briveren.ONEHome.feature.video.viewmodel.VideoManagerViewModel
          return (T) viewModelCImpl.injectVideoManagerViewModel(VideoManagerViewModel_Factory.newInstance(VideoManagerRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.rxFileManagerProvider.get(), singletonCImpl.provideAppDatabaseProvider.get(), DeviceNetworkMapper_Factory.newInstance()), singletonCImpl.networkExtensionsProvider.get()));

          case 83: // vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel
          return (T) viewModelCImpl.injectAutoManagerViewModel(AutoManagerViewModel_Factory.newInstance(AutoManagerRepositoryImpl_Factory.newInstance(singletonCImpl.applicationServices(), singletonCImpl.provideAppDatabaseProvider.get(), RuleNetworkMapper_Factory.newInstance()), RuleNetworkMapper_Factory.newInstance(), singletonCImpl.provideIoTServiceProvider.get(), singletonCImpl.networkExtensionsProvider.get()));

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





    public SceneAutoPagerAdapter getSceneAutoPagerAdapter() {
      // Reads the FragmentActivity from fragmentActivityProvider at call time and goes through
      // ViewModule on every call. Nothing here keeps the adapter, so a caller that needs one
      // adapter must hold on to the returned value.
      return ViewModule_ProviderSceneAutoPagerAdapterFactory.providerSceneAutoPagerAdapter(viewModule, provideFragmentActivityProvider.get());
    }





    /**
     * Needs fragmentActivityProvider to be set. Each call returns the result of a new ViewModule
     * call rather than a kept adapter.
     */
    public StateSensorPagerAdapter getStateSensorPagerAdapter() {
      return ViewModule_ProvideStateSensorPagerAdapterFactory.provideStateSensorPagerAdapter(viewModule, provideFragmentActivityProvider.get());
    }





    /**
     * Like the other pager-adapter getters, this needs fragmentActivityProvider to be set, and
     * each call goes through ViewModule again.
     */
    public WifiManagementPagerAdapter getWifiManagementPagerAdapter() {
      return ViewModule_ProviderWifiManagementPagerAdapterFactory.providerWifiManagementPagerAdapter(viewModule, provideFragmentActivityProvider.get());
    }
































        /**
         * Nothing here caches the result. Each call goes back to the ViewModule provide method
         * with the current activity, so two calls may give two separate adapters. A caller that
         * needs one adapter should keep its own reference.
         */
        public AddCapAdapter getAddCapAdapter() {
            return ViewModule_ProviderAddCapAdapterFactory.providerAddCapAdapter(viewModule, provideFragmentActivityProvider.get());
        }




        public AddGatewayPagerAdapter getAddGatewayPagerAdapter() {
            // Built from the current activity on every call; no instance is kept between calls.
            return ViewModule_ProvideAddGatewayPagerAdapterFactory.provideAddGatewayPagerAdapter(viewModule, provideFragmentActivityProvider.get());
        }




        public AddLightToGroupSettingsPagerAdapter getAddLightToGroupSettingsPagerAdapter() {
            // Like the other activity-bound getters, this depends on fragmentActivityProvider
            // already being assigned.
            return ViewModule_ProviderAddLightToGroupSettingsPagerAdapterFactory.providerAddLightToGroupSettingsPagerAdapter(viewModule, provideFragmentActivityProvider.get());
        }




        public AddMreAdapter getAddMreAdapter() {
            return ViewModule_ProviderAddMreAdapterFactory.providerAddMreAdapter(viewModule, provideFragmentActivityProvider.get());
        }




        public AddONTMeshPagerAdapter getAddONTMeshPagerAdapter() {
            // A new call to the ViewModule provide method each time, bound to the activity this
            // component serves.
            return ViewModule_ProviderAddONTMeshPagerAdapterFactory.providerAddONTMeshPagerAdapter(viewModule, provideFragmentActivityProvider.get());
        }




        public AddRemoteDeviceAdapter getAddRemoteDeviceAdapter() {
            // Needs the activity from fragmentActivityProvider; calling before it is assigned
            // throws NullPointerException.
            return ViewModule_ProviderAddRemoteDeviceAdapterFactory.providerAddRemoteDeviceAdapter(viewModule, provideFragmentActivityProvider.get());
        }




        public AddSmartLightPagerAdapter getAddSmartLightPagerAdapter() {
            // The getter and the provide method have different names, but both return the
            // AddSmartLightPagerAdapter built for this activity.
            return ViewModule_ProvideAddSmartLightPagerAdapterFactory.provideAddSmartLightPagerAdapter(viewModule, provideFragmentActivityProvider.get());
        }




        public AutoManagerAdapter getAutoManagerAdapter() {
            // Unlike the other adapter getters, this one is built from the data manager, not from
            // the activity. It does not depend on fragmentActivityProvider being set.
            return ViewModule_ProviderAutoManagerAdapterFactory.providerAutoManagerAdapter(viewModule, singletonCImpl.dataManagerProvider.get());
        }




        public BrandPrivateLibAdapter getBrandPrivateLibAdapter() {
            // Bound to the current activity like the other pager and list adapters, and rebuilt on
            // every call.
            return ViewModule_ProvideBrandPrivateLibAdapterFactory.provideBrandPrivateLibAdapter(viewModule, provideFragmentActivityProvider.get());
        }




    /**
     * The file manager comes from the singleton side. Nothing is cached here, so a caller that
     * needs one adapter must keep the returned value.
     */
    public CameraNotificationAdapter getCameraNotificationAdapter() {
      return ViewModule_ProvideCameraNotificationAdapterFactory.provideCameraNotificationAdapter(viewModule, singletonCImpl.rxFileManagerProvider.get());
    }




    /**
     * Reads fragmentActivityProvider, so that provider must be set before this is called.
     */
    public CompleteAddLightingPagerAdapter getCompleteAddLightingPagerAdapter() {
      return ViewModule_ProvideCompleteAddLightingPagerAdapterFactory.provideCompleteAddLightingPagerAdapter(viewModule, provideFragmentActivityProvider.get());
    }




    /**
     * Reads fragmentActivityProvider. Each call builds through the module again rather than
     * reusing an earlier adapter.
     */
    public DashboardPagerAdapter getDashboardPagerAdapter() {
      return ViewModule_ProviderDashboardPagerAdapterFactory.providerDashboardPagerAdapter(viewModule, provideFragmentActivityProvider.get());
    }




    /**
     * Depends on fragmentActivityProvider being set; nothing is cached between calls.
     */
    public DataPackageGcsUnregisterAdapter getDataPackageGcsUnregisterAdapter() {
      return ViewModule_ProviderDataPackageGcsUnregisterAdapterFactory.providerDataPackageGcsUnregisterAdapter(viewModule, provideFragmentActivityProvider.get());
    }




    /**
     * Reads fragmentActivityProvider; each call goes through the module again.
     */
    public DataPackagePagerAdapter getDataPackagePagerAdapter() {
      return ViewModule_ProvideDataPackagePagerAdapterFactory.provideDataPackagePagerAdapter(viewModule, provideFragmentActivityProvider.get());
    }




    /**
     * Takes the device manager from the singleton side; only the adapter itself is built per call.
     */
    public DeviceInOneRoomAdapter getDeviceInOneRoomAdapter() {
      return ViewModule_ProviderDeviceInOneRoomAdapterFactory.providerDeviceInOneRoomAdapter(viewModule, singletonCImpl.tuyaManagerProvider.get());
    }





    /**
     * No caching: every call runs the module again with the current FragmentActivity.
     * DevicesPickerActivity and SmartSwitchActivity therefore each receive the result of their own
     * call. Throws NullPointerException if fragmentActivityProvider is still unset.
     */
    public GridLayoutManager provideGridLayoutManager() {
      return ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(viewModule, provideFragmentActivityProvider.get());
    }





    /**
     * Reads fragmentActivityProvider, so it must not be called before that provider is assigned.
     */
    public GuidelinePagerAdapter getGuidelinePagerAdapter() {
      return ViewModule_ProvideThemePickerAdapterFactory.provideThemePickerAdapter(viewModule, provideFragmentActivityProvider.get());
    }





    /**
     * Only the data manager is passed in from the singleton side; the adapter itself is built per
     * call.
     */
    public HomeAdapter getHomeAdapter() {
      return ViewModule_ProviderHomeAdapterFactory.providerHomeAdapter(viewModule, singletonCImpl.dataManagerProvider.get());
    }





    public HomeDevicesAdapter getHomeDevicesAdapter() {
      // Arguments must stay in the factory's parameter order: IR blaster manager, data manager,
      // then the device manager. All three come from the singleton side; only the adapter is built
      // per call.
      return ViewModule_ProviderHomeDevicesAdapterFactory.providerHomeDevicesAdapter(viewModule, singletonCImpl.irBlasterManagerProvider.get(), singletonCImpl.dataManagerProvider.get(), singletonCImpl.tuyaManagerProvider.get());
    }


    /**
     * Not final: assigned in initialize(), so it is null until initialize() has run.
     */
    public Provider<FragmentActivity> provideFragmentActivityProvider;




    // Sets up the activity-scoped providers.
    public final void initialize(CameraDevicesModule cameraDevicesModule, ViewModule viewModuleParam,
        Activity activity) {
      // The index 0 selects which binding SwitchingProvider builds and must match its case for
      // FragmentActivity. SingleCheck caches the first value, so each activity component hands out
      // one FragmentActivity.
      provideFragmentActivityProvider = SingleCheck.provider(
          new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
    }








    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder on each call; every fragment component it builds shares this activity
      // component as its parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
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
            return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(86)
                .put(ActiveAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, ActiveAccountViewModel_HiltModules.KeyModule.provide())
                .put(AddAlertViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, AddAlertViewModel_HiltModules.KeyModule.provide())
                .put(AddAutoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, AddAutoViewModel_HiltModules.KeyModule.provide())
                .put(AutoManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, AutoManagerViewModel_HiltModules.KeyModule.provide())
                .put(AddChildMeshViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, AddChildMeshViewModel_HiltModules.KeyModule.provide())
                .put(AddLightToGroupSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, AddLightToGroupSettingsViewModel_HiltModules.KeyModule.provide())
                .put(AddMeshWifiViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, AddMeshWifiViewModel_HiltModules.KeyModule.provide())
                .put(AddRemoteDeviceQuickMatchingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, AddRemoteDeviceQuickMatchingViewModel_HiltModules.KeyModule.provide())
                .put(AddRemoteDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, AddRemoteDeviceViewModel_HiltModules.KeyModule.provide())
                .put(AddSmartDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, AddSmartDeviceViewModel_HiltModules.KeyModule.provide())
                .put(AddSmartLightViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddSmartLightViewModel_HiltModules.KeyModule.provide())
                .put(AirConditionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, AirConditionViewModel_HiltModules.KeyModule.provide())
                .put(AssignSceneViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, AssignSceneViewModel_HiltModules.KeyModule.provide())
                .put(AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, AuthViewModel_HiltModules.KeyModule.provideAuthViewModelKey())
                .put(BrandPrivateLibViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, BrandPrivateLibViewModel_HiltModules.KeyModule.provide())
                .put(CameraDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, CameraDetailViewModel_HiltModules.KeyModule.provide())
                .put(CameraNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, CameraNotificationViewModel_HiltModules.KeyModule.provide())
                .put(CameraSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, CameraSettingsViewModel_HiltModules.KeyModule.provide())
                .put(ChooseCommandIRViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChooseCommandIRViewModel_HiltModules.KeyModule.provide())
                .put(CompleteAddLightingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CompleteAddLightingViewModel_HiltModules.KeyModule.provide())
                .put(CountDownViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, CountDownViewModel_HiltModules.KeyModule.provide())
                .put(CreateAndUpdateSceneViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, CreateAndUpdateSceneViewModel_HiltModules.KeyModule.provide())
                .put(CurtainScheduleDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, CurtainScheduleDetailViewModel_HiltModules.KeyModule.provide())
                .put(CurtainScheduleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, CurtainScheduleViewModel_HiltModules.KeyModule.provide())
                .put(DataPackageGcsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.DATA_PACKAGE_GCS_VIEWMODEL, DataPackageGcsViewModel_HiltModules.KeyModule.provide())
                .put(DataPackageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.DATA_PACKAGE_VIEWMODEL, DataPackageViewModel_HiltModules.KeyModule.provide())
                .put(DatePickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, DatePickerViewModel_HiltModules.KeyModule.provide())
                .put(DetailCameraNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, DetailCameraNotificationViewModel_HiltModules.KeyModule.provide())
                .put(DetailCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, DetailCameraViewModel_HiltModules.KeyModule.provide())
                .put(DetailLightingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, DetailLightingViewModel_HiltModules.KeyModule.provide())
                .put(DetailNotificationCameraDetectViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, DetailNotificationCameraDetectViewModel_HiltModules.KeyModule.provide())
                .put(DeviceAlertListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, DeviceAlertListViewModel_HiltModules.KeyModule.provide())
                .put(DeviceTypesNewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, DeviceTypesNewViewModel_HiltModules.KeyModule.provide())
                .put(DevicesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, DevicesViewModel_HiltModules.KeyModule.provide())
                .put(GatewayViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, GatewayViewModel_HiltModules.KeyModule.provide())
                .put(HomeDevicesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, HomeDevicesViewModel_HiltModules.KeyModule.provide())
                .put(HomeSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, HomeSearchViewModel_HiltModules.KeyModule.provide())
                .put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, HomeViewModel_HiltModules.KeyModule.provide())
                .put(IGateWifiDashBoardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, IGateWifiDashBoardViewModel_HiltModules.KeyModule.provideMapEntry())
                .put(LibraryProviderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LibraryProviderViewModel_HiltModules.KeyModule.provideEnabled())
                .put(LibraryRemoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, LibraryRemoteViewModel_HiltModules.KeyModule.provide())
                .put(ListLightsInGroupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, ListLightsInGroupViewModel_HiltModules.KeyModule.provide())
                .put(ListSceneViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, ListSceneViewModel_HiltModules.KeyModule.provide())
                .put(LiveViewCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, LiveViewCameraViewModel_HiltModules.KeyModule.provideKeySetValue())
                .put(vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel_HiltModules_KeyModule_ProvideFactory.provideKeySetValue())
                .put(vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel_HiltModules_KeyModule_ProvideFactory.provideKeySetValue())
                .put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, MainViewModel_HiltModules.KeyModule.provide())
                .put(ManualLearningTVRemoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ManualLearningTVRemoteViewModel_HiltModules.KeyModule.provideEnabled())
                .put(MatchingListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MatchingListViewModel_HiltModules.KeyModule.provideEnabled())
                .put(MemberSharingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, MemberSharingViewModel_HiltModules.KeyModule.provide())
                .put(NotificationActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.NotificationActivityViewModel, NotificationActivityViewModel_HiltModules.KeyModule.provide())
                .put(NotificationCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, NotificationCameraViewModel_HiltModules.KeyModule.provide())
                .put(NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.NotificationViewModel, NotificationViewModel_HiltModules.KeyModule.provide())
                .put(OHAddDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, OHAddDeviceViewModel_HiltModules.KeyModule.provide())
                .put(OHPairGatewayViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, OHPairGatewayViewModel_HiltModules.KeyModule.provide())
                .put(OHPairIrViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, OHPairIrViewModel_HiltModules.KeyModule.provide())
                .put(OHPairTuyaDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, OHPairTuyaDeviceViewModel_HiltModules.KeyModule.provide())
                .put(OHPairVNPTCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, OHPairVNPTCameraViewModel_HiltModules.KeyModule.provide())
                .put(OHPairZigbeeDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, OHPairZigbeeDeviceViewModel_HiltModules.KeyModule.provide())
                .put(PlaybackCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, PlaybackCameraViewModel_HiltModules.KeyModule.provide())
                .put(PlaybackCloudManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, PlaybackCloudManagerViewModel_HiltModules.KeyModule.provide())
                .put(PlaybackSdCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, PlaybackSdCardViewModel_HiltModules.KeyModule.provide())
                .put(RoomDashBoardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, RoomDashBoardViewModel_HiltModules.KeyModule.provideViewModelKeyFlag())
                .put(RoomViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, RoomViewModel_HiltModules.KeyModule.provideViewModelKeyFlag())
                .put(SceneSwitchDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, SceneSwitchDetailViewModel_HiltModules.KeyModule.provide())
                .put(SceneViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, SceneViewModel_HiltModules.KeyModule.provide())
                .put(SecureCameraPINCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, SecureCameraPINCodeViewModel_HiltModules.KeyModule.provide())
                .put(SelectCommonRemoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, SelectCommonRemoteViewModel_HiltModules.KeyModule.provide())
                .put(SensorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, SensorViewModel_HiltModules.KeyModule.provideViewModelKey())
                .put(SmartSwitchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.smartSwitchViewModelKeyName, SmartSwitchViewModel_HiltModules.KeyModule.provide())
                .put(ServicePaymentNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ServicePaymentNotificationViewModel_HiltModules.KeyModule.provide())
                .put(SettingAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, SettingAppViewModel_HiltModules.KeyModule.provide())
                .put(SettingCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, SettingCameraViewModel_HiltModules.KeyModule.provide())
                .put(SettingChildDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, SettingChildDeviceViewModel_HiltModules.KeyModule.provide())
                .put(SettingControlSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, SettingControlSuccessViewModel_HiltModules.KeyModule.provide())
                .put(SettingIRViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, SettingIRViewModel_HiltModules.KeyModule.provide())
                .put(SettingRemoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, SettingRemoteViewModel_HiltModules.KeyModule.provide())
                .put(SmartCurtainDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, SmartCurtainDetailViewModel_HiltModules.KeyModule.provide())
                .put(SmartPlugViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, SmartPlugViewModel_HiltModules.KeyModule.provide())
                .put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, SplashViewModel_HiltModules.KeyModule.provideKeyFlag())
                .put(TVTemplateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, TVTemplateViewModel_HiltModules.KeyModule.provide())
                .put(TemperatureSensorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, TemperatureSensorViewModel_HiltModules.KeyModule.provide())
                .put(TimerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, TimerViewModel_HiltModules.KeyModule.provide())
                .put(TryRemoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, TryRemoteViewModel_HiltModules.KeyModule.provide())
                .put(UserInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, UserInfoViewModel_HiltModules.KeyModule.provide())
                .put(VNPTCameraSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, VNPTCameraSettingsViewModel_HiltModules.KeyModule.provide())
                .put(VideoManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, VideoManagerViewModel_HiltModules.KeyModule.provide())
                .build());
        }


























































        public void dispatchListSceneFamilyShareActivity(ListSceneFamilyShareActivity arg0) {
            injectActivity(arg0);
        }

        public void dispatchDetailCameraActivity(DetailCameraActivity arg0) {
            injectDetailCameraActivity(arg0);
        }



        /**
         * Built from the current FragmentActivity, so fragmentActivityProvider must already be
         * set.
         */
        public LanguageSelectAdapter provideLanguageSelectAdapter() {
            return ViewModule_ProviderLanguageSelectAdapterFactory.providerLanguageSelectAdapter(viewModule, provideFragmentActivityProvider.get());
        }

        public void dispatchUserInfoActivity(UserInfoActivity arg0) {
            injectUserInfoActivity(arg0);
        }

        public void dispatchAddSceneActivity(AddSceneActivity arg0) {
            injectActivity(arg0);
        }


        /**
         * Each call builds its own layout manager and its own language adapter through fresh
         * provide calls. These are passed into the popup together with the singleton data manager.
         * fragmentActivityProvider is read more than once here, once directly and again through
         * each nested provide call.
         */
        public LanguageSelectPopup provideLanguageSelectPopup() {
            return ViewModule_ProviderLanguageSelectPopupFactory.providerLanguageSelectPopup(viewModule, provideFragmentActivityProvider.get(), provideLinearLayoutManager(), provideLanguageSelectAdapter(), singletonCImpl.dataManagerProvider.get());
        }

        public void dispatchManualLearningRemoteActivity(ManualLearningRemoteActivity arg0) {
            injectActivity(arg0);
        }

        public void dispatchNotificationActivity(NotificationActivity arg0) {
            injectActivity(arg0);
        }

        /**
         * The VLC options are requested anew on every call and passed together with the current
         * FragmentActivity. Nothing here caches the LibVLC result.
         */
        public LibVLC provideLibVlc() {
            return CameraDevicesModule_ProviderLibVlcFactory.providerLibVlc(cameraDevicesModule, provideFragmentActivityProvider.get(),
                    CameraDevicesModule_ProvideOptionVlcFactory.provideOptionVlc(cameraDevicesModule));
        }

        public void dispatchSmartDevicesSettingActivity(SmartDevicesSettingActivity arg0) {
            injectSmartDevicesSettingActivity(arg0);
        }

        public void dispatchAddRemoteDeviceForIrActivity(AddRemoteDeviceForIrActivity arg0) {
            injectAddRemoteDeviceForIrActivity(arg0);
        }


        /**
         * The adapter gets the application context from the singleton's ApplicationContextModule,
         * not the FragmentActivity. This is the only provider shown that does not need
         * fragmentActivityProvider.
         */
        public LibraryProviderAdapter provideLibraryProviderAdapter() {
            return new LibraryProviderAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
        }

        public void dispatchDetailWifiIRActivity(DetailWifiIRActivity arg0) {
            injectDetailWifiIRActivity(arg0);
        }

        public void dispatchActiveAccountActivity(ActiveAccountActivity arg0) {
            injectActiveAccountActivity(arg0);
        }

        /**
         * Used by most list screens. Each call reaches the module factory again, so two fields on
         * one activity receive the results of two distinct calls.
         */
        public LinearLayoutManager provideLinearLayoutManager() {
            return ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get());
        }

        public void dispatchQuickMatchingActivity(QuickMatchingActivity arg0) {
            injectQuickMatchingActivity(arg0);
        }

        public void dispatchSmartOtpActivity(SmartOtpActivity arg0) {
            injectSmartOtpActivity(arg0);
        }


        /**
         * Built from the current FragmentActivity, so fragmentActivityProvider must be assigned
         * before this runs.
         */
        public ManualLearningRemoteAdapter provideManualLearningRemoteAdapter() {
            return ViewModule_ProvideManualLearningRemoteAdapterFactory.provideManualLearningRemoteAdapter(viewModule, provideFragmentActivityProvider.get());
        }

        public void dispatchFlutterMainActivity(FlutterMainActivity arg0) {
            injectFlutterMainActivity(arg0);
        }

        public void dispatchVideoManagerActivity(VideoManagerActivity arg0) {
            injectVideoManagerActivity(arg0);
        }


        /**
         * Calls provideLibVlc() each time, so every MediaPlayer returned here is built on the
         * LibVLC value from its own call.
         */
        public MediaPlayer provideMediaPlayer() {
            return CameraDevicesModule_ProvideMediaPlayerVLCFactory.provideMediaPlayerVLC(cameraDevicesModule, provideLibVlc());
        }

        public void dispatchAddAutoActivity(AddAutoActivity arg0) {
            inject(arg0);
        }

        public void dispatchWarningSettingChildDeviceActivity(WarningSettingChildDeviceActivity arg0) {
            injectActivity(arg0);
        }



        /**
         * Needs the host FragmentActivity, so it can be built only through this activity
         * component.
         */
        public MyPackageGcsRegisterAdapter getMyPackageGcsRegisterAdapter() {
            return ViewModule_ProviderMyPackageGcsRegisterAdapterFactory.providerMyPackageGcsRegisterAdapter(viewModule, provideFragmentActivityProvider.get());
        }




        /**
         * Needs the singleton-level file manager, which is fetched from its provider on every
         * call.
         */
        public NotificationAdapter getNotificationAdapter() {
            return ViewModule_ProviderNotificationAdapterFactory.providerNotificationAdapter(viewModule, singletonCImpl.rxFileManagerProvider.get());
        }

        /**
         * Each view component receives all three parent components, so view bindings can reach
         * singleton, retained and activity-level values.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }



        /**
         * Needs the host FragmentActivity, so it can be built only through this activity
         * component.
         */
        public QuickMatchingAdapter getQuickMatchingAdapter() {
            return ViewModule_ProvideQuickMatchingAdapterFactory.provideQuickMatchingAdapter(viewModule, provideFragmentActivityProvider.get());
        }



        /**
         * Passes a fresh ResourcesServiceImpl through the ViewModule binding. Fragments also call
         * this on their activity component, so a fragment's resources service is built over the
         * host activity, not over the fragment.
         */
        public ResourcesService getResourcesService() {
            return ViewModule_ProvideResourcesServiceFactory.provideResourcesService(viewModule, getResourcesServiceImpl());
        }





        /**
         * Builds a new ResourcesServiceImpl over the host activity on every call. Nothing here
         * caches it, so each injected activity or fragment gets its own instance.
         */
        public ResourcesServiceImpl getResourcesServiceImpl() {
            return new ResourcesServiceImpl(activity);
        }



        /**
         * Reads the host FragmentActivity through the provider on each call. The activity held by
         * this component must therefore be a FragmentActivity, as in SwitchingProvider case 0.
         */
        public RxPermissions getRequestPermission() {
            return ViewModule_ProvidePermissionsRxFactory.providePermissionsRx(viewModule, provideFragmentActivityProvider.get());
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









































































































































































































































    @Override
    public void injectAboutAppActivity(AboutAppActivity arg0) {
      injectAboutAppActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AboutAppActivity injectAboutAppActivity2(AboutAppActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectActiveAccountActivity(ActiveAccountActivity arg0) {
      injectActiveAccountActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final ActiveAccountActivity injectActiveAccountActivity2(ActiveAccountActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectAddAlertActivity(AddAlertActivity arg0) {
      injectAddAlertActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddAlertActivity injectAddAlertActivity2(AddAlertActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      AddAlertActivity_MembersInjector.injectMultiSelectionDaysAdapter(instance, ViewModule_ProviderMultiSelectionDaysAdapterFactory.providerMultiSelectionDaysAdapter(viewModule));
      AddAlertActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void inject(AddAutoActivity arg0) {
      injectAddAutoActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddAutoActivity injectAddAutoActivity2(AddAutoActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      AddAutoActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      AddAutoActivity_MembersInjector.injectLinearLayoutManagerRunScene(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      AddAutoActivity_MembersInjector.injectLinearLayoutManagerNotification(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      AddAutoActivity_MembersInjector.injectLinearLayoutManagerInput(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      AddAutoActivity_MembersInjector.injectLinearLayoutManagerOutput(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      AddAutoActivity_MembersInjector.injectTimerAutomationAdapter(instance, ViewModule_ProviceTimerAutomationAdapterFactory.proviceTimerAutomationAdapter(viewModule));
      AddAutoActivity_MembersInjector.injectSceneOutputAutomationAdapter(instance, ViewModule_ProviderSceneOutputAutomationAdapterFactory.providerSceneOutputAutomationAdapter(viewModule));
      AddAutoActivity_MembersInjector.injectNotificationOutputAdapter(instance, ViewModule_ProvideNotificationOutputAutomationAdapterFactory.provideNotificationOutputAutomationAdapter(viewModule));
      AddAutoActivity_MembersInjector.injectDeviceInputAutomationAdapter(instance, ViewModule_ProviderDeviceInputAutomationAdapterFactory.providerDeviceInputAutomationAdapter(viewModule));
      AddAutoActivity_MembersInjector.injectDeviceOutputAutomationAdapter(instance, ViewModule_ProviderDeviceOutputAutomationAdapterFactory.providerDeviceOutputAutomationAdapter(viewModule));
      return instance;
    }

    @Override
    public void injectAddCapActivity(AddCapActivity arg0) {
      injectAddCapActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddCapActivity injectAddCapActivity2(AddCapActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      AddCapActivity_MembersInjector.injectAddCapAdapter(instance, ViewModule_ProviderAddCapAdapterFactory.providerAddCapAdapter(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectAddCountDownActivity(AddCountDownActivity arg0) {
      injectAddCountDownActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddCountDownActivity injectAddCountDownActivity2(AddCountDownActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      AddCountDownActivity_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      AddCountDownActivity_MembersInjector.injectModeBrightLightAdapter(instance, ViewModule_ProvideModeBrightLightAdapterFactory.provideModeBrightLightAdapter(viewModule));
      return instance;
    }

    @Override
    public void injectAddDeviceToRoomActivity(AddDeviceToRoomActivity arg0) {
      injectAddDeviceToRoomActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddDeviceToRoomActivity injectAddDeviceToRoomActivity2(AddDeviceToRoomActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      AddDeviceToRoomActivity_MembersInjector.injectDeviceInOneHomeAdapter(instance, ViewModule_ProviderDeviceInOneRoomAdapterFactory.providerDeviceInOneRoomAdapter(viewModule, singletonCImpl.tuyaManagerProvider.get()));
      AddDeviceToRoomActivity_MembersInjector.injectStaggeredGridLayoutManager(instance, ViewModule_ProviderStaggeredGridLayoutManagerFactory.providerStaggeredGridLayoutManager(viewModule));
      AddDeviceToRoomActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectAddGatewayActivity(AddGatewayActivity arg0) {
      injectAddGatewayActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddGatewayActivity injectAddGatewayActivity2(AddGatewayActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      AddGatewayActivity_MembersInjector.injectPagerAdapter(instance, ViewModule_ProvideAddGatewayPagerAdapterFactory.provideAddGatewayPagerAdapter(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectActivity(AddLightToGroupSettingsActivity arg0) {
      injectAddLightToGroupSettingsActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddLightToGroupSettingsActivity injectAddLightToGroupSettingsActivity2(AddLightToGroupSettingsActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      AddLightToGroupSettingsActivity_MembersInjector.injectAddLightToGroupSettingsPagerAdapter(instance, ViewModule_ProviderAddLightToGroupSettingsPagerAdapterFactory.providerAddLightToGroupSettingsPagerAdapter(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectActivity(AddMemberFamilyShareActivity arg0) {
      injectAddMemberFamilyShareActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddMemberFamilyShareActivity injectAddMemberFamilyShareActivity2(AddMemberFamilyShareActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      AddMemberFamilyShareActivity_MembersInjector.injectSceneAdapter(instance, ViewModule_ProvideSceneFamilyShareAdapterFactory.provideSceneFamilyShareAdapter(viewModule));
      AddMemberFamilyShareActivity_MembersInjector.injectDeviceAdapter(instance, ViewModule_ProviderListDeviceFamilyShareAdapterFactory.providerListDeviceFamilyShareAdapter(viewModule));
      AddMemberFamilyShareActivity_MembersInjector.injectSceneLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      AddMemberFamilyShareActivity_MembersInjector.injectDeviceLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void inject(AddMreActivity arg0) {
      injectAddMreActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddMreActivity injectAddMreActivity2(AddMreActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      AddMreActivity_MembersInjector.injectAddMreAdapter(instance, ViewModule_ProviderAddMreAdapterFactory.providerAddMreAdapter(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectAddMultiRoomActivity(AddMultiRoomActivity arg0) {
      injectAddMultiRoomActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddMultiRoomActivity injectAddMultiRoomActivity2(AddMultiRoomActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      AddMultiRoomActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      AddMultiRoomActivity_MembersInjector.injectMultiRoomAdapter(instance, ViewModule_ProvideAddMultiRoomAdapterFactory.provideAddMultiRoomAdapter(viewModule));
      return instance;
    }

    @Override
    public void injectAddNewHomeActivity(AddNewHomeActivity arg0) {
      injectAddNewHomeActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddNewHomeActivity injectAddNewHomeActivity2(AddNewHomeActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      AddNewHomeActivity_MembersInjector.injectRoomInHomeDetailsAdapter(instance, ViewModule_ProvideRoomInHomeDetailsAdapterFactory.provideRoomInHomeDetailsAdapter(viewModule));
      AddNewHomeActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectAddNewRoomActivity(AddNewRoomActivity arg0) {
      injectAddNewRoomActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddNewRoomActivity injectAddNewRoomActivity2(AddNewRoomActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      AddNewRoomActivity_MembersInjector.injectRoomAdapter(instance, ViewModule_ProvideAddMultiRoomAdapterFactory.provideAddMultiRoomAdapter(viewModule));
      AddNewRoomActivity_MembersInjector.injectLinearLayoutManagerForListRoomName(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      AddNewRoomActivity_MembersInjector.injectLinearLayoutManagerForListDevice(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      AddNewRoomActivity_MembersInjector.injectListDeviceSelectedAdapter(instance, ViewModule_ProviderDeviceInEditRoomAdapterFactory.providerDeviceInEditRoomAdapter(viewModule));
      return instance;
    }

    @Override
    public void injectActivity(AddONTMeshActivity arg0) {
      injectAddONTMeshActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddONTMeshActivity injectAddONTMeshActivity2(AddONTMeshActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      AddONTMeshActivity_MembersInjector.injectAddONTMeshPagerAdapter(instance, ViewModule_ProviderAddONTMeshPagerAdapterFactory.providerAddONTMeshPagerAdapter(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectAddRemoteDeviceForIrActivity(AddRemoteDeviceForIrActivity arg0) {
      injectAddRemoteDeviceForIrActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddRemoteDeviceForIrActivity injectAddRemoteDeviceForIrActivity2(AddRemoteDeviceForIrActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      AddRemoteDeviceForIrActivity_MembersInjector.injectPagerAdapter(instance, ViewModule_ProviderAddRemoteDeviceAdapterFactory.providerAddRemoteDeviceAdapter(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectActivity(AddSceneActivity arg0) {
      injectAddSceneActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddSceneActivity injectAddSceneActivity2(AddSceneActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      AddSceneActivity_MembersInjector.injectAdapter(instance, ViewModule_ProviderChooseOutputDevicesAdapterFactory.providerChooseOutputDevicesAdapter(viewModule));
      AddSceneActivity_MembersInjector.injectLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectAddSmartLightActivity(AddSmartLightActivity arg0) {
      injectAddSmartLightActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddSmartLightActivity injectAddSmartLightActivity2(AddSmartLightActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      AddSmartLightActivity_MembersInjector.injectPagerAdapter(instance, ViewModule_ProvideAddSmartLightPagerAdapterFactory.provideAddSmartLightPagerAdapter(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectAddTimerActivity(AddTimerActivity arg0) {
      injectAddTimerActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddTimerActivity injectAddTimerActivity2(AddTimerActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      AddTimerActivity_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      AddTimerActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      AddTimerActivity_MembersInjector.injectModeBrightLightAdapter(instance, ViewModule_ProvideModeBrightLightAdapterFactory.provideModeBrightLightAdapter(viewModule));
      AddTimerActivity_MembersInjector.injectMultiSelectionDaysAdapter(instance, ViewModule_ProviderMultiSelectionDaysAdapterFactory.providerMultiSelectionDaysAdapter(viewModule));
      return instance;
    }

    @Override
    public void injectActivity(AirConditionRemoteActivity arg0) {
      injectAirConditionRemoteActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AirConditionRemoteActivity injectAirConditionRemoteActivity2(AirConditionRemoteActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectActivity(AirConditionTryRemoteActivity arg0) {
      injectAirConditionTryRemoteActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AirConditionTryRemoteActivity injectAirConditionTryRemoteActivity2(AirConditionTryRemoteActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void inject(AutoManagerActivity arg0) {
      injectAutoManagerActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AutoManagerActivity injectAutoManagerActivity2(AutoManagerActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      AutoManagerActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      AutoManagerActivity_MembersInjector.injectAutoManagerAdapter(instance, ViewModule_ProviderAutoManagerAdapterFactory.providerAutoManagerAdapter(viewModule, singletonCImpl.dataManagerProvider.get()));
      return instance;
    }

    @Override
    public void injectAutomationActivity(AutomationActivity arg0) {
      injectAutomationActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final AutomationActivity injectAutomationActivity2(AutomationActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      AutomationActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      AutomationActivity_MembersInjector.injectAutomationByDeviceAdapter(instance, ViewModule_ProvideAutomationByDeviceAdapterFactory.provideAutomationByDeviceAdapter(viewModule));
      return instance;
    }

    @Override
    public void injectBaseCompose(BaseCompose arg0) {
      injectBaseCompose2(arg0);
    }

    @CanIgnoreReturnValue
    public final BaseCompose injectBaseCompose2(BaseCompose instance) {
      BaseCompose_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseCompose_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseCompose_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectActivity(BrandePrivateLibActivity arg0) {
      injectBrandePrivateLibActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final BrandePrivateLibActivity injectBrandePrivateLibActivity2(BrandePrivateLibActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      BrandePrivateLibActivity_MembersInjector.injectPagerAdapter(instance, ViewModule_ProvideBrandPrivateLibAdapterFactory.provideBrandPrivateLibAdapter(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectCameraDetailActivity(CameraDetailActivity arg0) {
      injectCameraDetailActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final CameraDetailActivity injectCameraDetailActivity2(CameraDetailActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectCameraSettingsActivity(CameraSettingsActivity arg0) {
      injectCameraSettingsActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final CameraSettingsActivity injectCameraSettingsActivity2(CameraSettingsActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectChildDevicesActivity(ChildDevicesActivity arg0) {
      injectChildDevicesActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final ChildDevicesActivity injectChildDevicesActivity2(ChildDevicesActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      ChildDevicesActivity_MembersInjector.injectChildDevicesAdapter(instance, ViewModule_ProvideChildDevicesAdapterFactory.provideChildDevicesAdapter(viewModule));
      ChildDevicesActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectChooseCommandIRActivity(ChooseCommandIRActivity arg0) {
      injectChooseCommandIRActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final ChooseCommandIRActivity injectChooseCommandIRActivity2(ChooseCommandIRActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      ChooseCommandIRActivity_MembersInjector.injectQuickMatchingAdapter(instance, ViewModule_ProvideQuickMatchingAdapterFactory.provideQuickMatchingAdapter(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectCompleteAddLightingActivity(CompleteAddLightingActivity arg0) {
      injectCompleteAddLightingActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final CompleteAddLightingActivity injectCompleteAddLightingActivity2(CompleteAddLightingActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      CompleteAddLightingActivity_MembersInjector.injectCompleteAddLightingPagerAdapter(instance, ViewModule_ProvideCompleteAddLightingPagerAdapterFactory.provideCompleteAddLightingPagerAdapter(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectConfigureAccountActivity(ConfigureAccountActivity arg0) {
      injectConfigureAccountActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final ConfigureAccountActivity injectConfigureAccountActivity2(ConfigureAccountActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectCountDownActivity(CountDownActivity arg0) {
      injectCountDownActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final CountDownActivity injectCountDownActivity2(CountDownActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      CountDownActivity_MembersInjector.injectCountDownAdapter(instance, ViewModule_ProvideCountDownAdapterFactory.provideCountDownAdapter(viewModule));
      CountDownActivity_MembersInjector.injectStaggeredGridLayoutManager(instance, ViewModule_ProviderStaggeredGridLayoutManagerFactory.providerStaggeredGridLayoutManager(viewModule));
      return instance;
    }

    @Override
    public void injectActivity(DataPackageActivity arg0) {
      injectDataPackageActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final DataPackageActivity injectDataPackageActivity2(DataPackageActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      DataPackageActivity_MembersInjector.injectDataPackageItemAdapter(instance, ViewModule_ProviderDataPackageItemAdapterFactory.providerDataPackageItemAdapter(viewModule));
      DataPackageActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectActivity(DataPackageGcsActivity arg0) {
      injectDataPackageGcsActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final DataPackageGcsActivity injectDataPackageGcsActivity2(DataPackageGcsActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      DataPackageGcsActivity_MembersInjector.injectDataPackagePagerAdapter(instance, ViewModule_ProvideDataPackagePagerAdapterFactory.provideDataPackagePagerAdapter(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectActivity(DetailAutoActivity arg0) {
      injectDetailAutoActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final DetailAutoActivity injectDetailAutoActivity2(DetailAutoActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      DetailAutoActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      DetailAutoActivity_MembersInjector.injectLinearLayoutManagerRunScene(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      DetailAutoActivity_MembersInjector.injectLinearLayoutManagerNotification(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      DetailAutoActivity_MembersInjector.injectLinearLayoutManagerInput(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      DetailAutoActivity_MembersInjector.injectLinearLayoutManagerOutput(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      DetailAutoActivity_MembersInjector.injectTimerAutomationAdapter(instance, ViewModule_ProviceTimerAutomationAdapterFactory.proviceTimerAutomationAdapter(viewModule));
      DetailAutoActivity_MembersInjector.injectSceneOutputAutomationAdapter(instance, ViewModule_ProviderSceneOutputAutomationAdapterFactory.providerSceneOutputAutomationAdapter(viewModule));
      DetailAutoActivity_MembersInjector.injectNotificationOutputAdapter(instance, ViewModule_ProvideNotificationOutputAutomationAdapterFactory.provideNotificationOutputAutomationAdapter(viewModule));
      DetailAutoActivity_MembersInjector.injectDeviceInputAutomationAdapter(instance, ViewModule_ProviderDeviceInputAutomationAdapterFactory.providerDeviceInputAutomationAdapter(viewModule));
      DetailAutoActivity_MembersInjector.injectDeviceOutputAutomationAdapter(instance, ViewModule_ProviderDeviceOutputAutomationAdapterFactory.providerDeviceOutputAutomationAdapter(viewModule));
      return instance;
    }

    @Override
    public void injectDetailCameraActivity(DetailCameraActivity arg0) {
      injectDetailCameraActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final DetailCameraActivity injectDetailCameraActivity2(DetailCameraActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      DetailCameraActivity_MembersInjector.injectVideoDecodec(instance, AppModule_ProvideGlVideoDecodecFactory.provideGlVideoDecodec());
      DetailCameraActivity_MembersInjector.injectAudiodecoder(instance, AppModule_ProvideAACDecoderUtilFactory.provideAACDecoderUtil());
      DetailCameraActivity_MembersInjector.injectCompositeDisposable(instance, AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable());
      return instance;
    }

    @Override
    public void injectDetailLightingActivity(DetailLightingActivity arg0) {
      injectDetailLightingActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final DetailLightingActivity injectDetailLightingActivity2(DetailLightingActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      DetailLightingActivity_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      DetailLightingActivity_MembersInjector.injectModeBrightLightAdapter(instance, ViewModule_ProvideModeBrightLightAdapterFactory.provideModeBrightLightAdapter(viewModule));
      return instance;
    }

    @Override
    public void injectDetailNotificationCameraVNPTDetectActivity(DetailNotificationCameraVNPTDetectActivity arg0) {
      injectDetailNotificationCameraVNPTDetectActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final DetailNotificationCameraVNPTDetectActivity injectDetailNotificationCameraVNPTDetectActivity2(DetailNotificationCameraVNPTDetectActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectDetailNotificationFirmwareActivity(DetailNotificationFirmwareActivity arg0) {
      injectDetailNotificationFirmwareActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final DetailNotificationFirmwareActivity injectDetailNotificationFirmwareActivity2(DetailNotificationFirmwareActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectDetailNotificationOtherActivity(DetailNotificationOtherActivity arg0) {
      injectDetailNotificationOtherActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final DetailNotificationOtherActivity injectDetailNotificationOtherActivity2(DetailNotificationOtherActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void inject(DetailSceneActivity arg0) {
      injectDetailSceneActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final DetailSceneActivity injectDetailSceneActivity2(DetailSceneActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      DetailSceneActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      DetailSceneActivity_MembersInjector.injectDetailSceneAdapter(instance, ViewModule_ProviderDetailSceneAdapterFactory.providerDetailSceneAdapter(viewModule));
      return instance;
    }

    @Override
    public void injectDetailServicePaymentNotificationActivity(DetailServicePaymentNotificationActivity arg0) {
      injectDetailServicePaymentNotificationActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final DetailServicePaymentNotificationActivity injectDetailServicePaymentNotificationActivity2(DetailServicePaymentNotificationActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectDetailWifiIRActivity(DetailWifiIRActivity arg0) {
      injectDetailWifiIRActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final DetailWifiIRActivity injectDetailWifiIRActivity2(DetailWifiIRActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectDeviceAlertListActivity(DeviceAlertListActivity arg0) {
      injectDeviceAlertListActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final DeviceAlertListActivity injectDeviceAlertListActivity2(DeviceAlertListActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      DeviceAlertListActivity_MembersInjector.injectDeviceAlertListAdapter(instance, ViewModule_ProvideDeviceAlertListAdapterFactory.provideDeviceAlertListAdapter(viewModule));
      DeviceAlertListActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectActivity(DevicesPickerActivity arg0) {
      injectDevicesPickerActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final DevicesPickerActivity injectDevicesPickerActivity2(DevicesPickerActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      DevicesPickerActivity_MembersInjector.injectDeviceAdapter(instance, ViewModule_ProviderPickDevicesAdapterFactory.providerPickDevicesAdapter(viewModule));
      DevicesPickerActivity_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectDevicesTypesNewActivity(DevicesTypesNewActivity arg0) {
      injectDevicesTypesNewActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final DevicesTypesNewActivity injectDevicesTypesNewActivity2(DevicesTypesNewActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      DevicesTypesNewActivity_MembersInjector.injectDeviceTypesContentAdapter(instance, ViewModule_ProvideDeviceTypesContentAdapterFactory.provideDeviceTypesContentAdapter(viewModule));
      DevicesTypesNewActivity_MembersInjector.injectDeviceTypesTitleAdapter(instance, ViewModule_ProvideDeviceTypesTitleAdapterFactory.provideDeviceTypesTitleAdapter(viewModule));
      DevicesTypesNewActivity_MembersInjector.injectLinearLayoutManager1(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      DevicesTypesNewActivity_MembersInjector.injectLinearLayoutManager2(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      DevicesTypesNewActivity_MembersInjector.injectTutorialManager(instance, singletonCImpl.ohTutorialManagerProvider.get());
      return instance;
    }

    @Override
    public void injectActivity(FamilyShareMemberActivity arg0) {
      injectFamilyShareMemberActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final FamilyShareMemberActivity injectFamilyShareMemberActivity2(FamilyShareMemberActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      FamilyShareMemberActivity_MembersInjector.injectLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      FamilyShareMemberActivity_MembersInjector.injectAdapter(instance, ViewModule_ProvideMemberFamilyShareAdapterFactory.provideMemberFamilyShareAdapter(viewModule));
      return instance;
    }

    @Override
    public void injectFanRemoteControlActivity(FanRemoteControlActivity arg0) {
      injectFanRemoteControlActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final FanRemoteControlActivity injectFanRemoteControlActivity2(FanRemoteControlActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectFanTryRemoteActivity(FanTryRemoteActivity arg0) {
      injectFanTryRemoteActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final FanTryRemoteActivity injectFanTryRemoteActivity2(FanTryRemoteActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectFlutterMainActivity(FlutterMainActivity arg0) {
      injectFlutterMainActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final FlutterMainActivity injectFlutterMainActivity2(FlutterMainActivity instance) {
      FlutterMainActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      FlutterMainActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      FlutterMainActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      return instance;
    }

    @Override
    public void injectForgetPassActivity(ForgetPassActivity arg0) {
      injectForgetPassActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final ForgetPassActivity injectForgetPassActivity2(ForgetPassActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectGalleryComposeActivity(GalleryComposeActivity arg0) {
      injectGalleryComposeActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final GalleryComposeActivity injectGalleryComposeActivity2(GalleryComposeActivity instance) {
      BaseCompose_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseCompose_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseCompose_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectGatewayDetailsActivity(GatewayDetailsActivity arg0) {
      injectGatewayDetailsActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final GatewayDetailsActivity injectGatewayDetailsActivity2(GatewayDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectGuidelineActivity(GuidelineActivity arg0) {
      injectGuidelineActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final GuidelineActivity injectGuidelineActivity2(GuidelineActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      GuidelineActivity_MembersInjector.injectGuidelinePagerAdapter(instance, ViewModule_ProvideThemePickerAdapterFactory.provideThemePickerAdapter(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectHelpAndFeedbackActivity(HelpAndFeedbackActivity arg0) {
      injectHelpAndFeedbackActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final HelpAndFeedbackActivity injectHelpAndFeedbackActivity2(HelpAndFeedbackActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectHomeActivity(HomeActivity arg0) {
      injectHomeActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final HomeActivity injectHomeActivity2(HomeActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      HomeActivity_MembersInjector.injectHomeAdapter(instance, ViewModule_ProviderHomeAdapterFactory.providerHomeAdapter(viewModule, singletonCImpl.dataManagerProvider.get()));
      HomeActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      HomeActivity_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectHomeDetailsActivity(HomeDetailsActivity arg0) {
      injectHomeDetailsActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final HomeDetailsActivity injectHomeDetailsActivity2(HomeDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      HomeDetailsActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      HomeDetailsActivity_MembersInjector.injectRoomAdapter(instance, ViewModule_ProvideRoomInHomeDetailsAdapterFactory.provideRoomInHomeDetailsAdapter(viewModule));
      return instance;
    }

    @Override
    public void injectHomeEditActivity(HomeEditActivity arg0) {
      injectHomeEditActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final HomeEditActivity injectHomeEditActivity2(HomeEditActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectHomeSearchActivity(HomeSearchActivity arg0) {
      injectHomeSearchActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final HomeSearchActivity injectHomeSearchActivity2(HomeSearchActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      HomeSearchActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      HomeSearchActivity_MembersInjector.injectHomeDevicesAdapter(instance, ViewModule_ProviderHomeDevicesAdapterFactory.providerHomeDevicesAdapter(viewModule, singletonCImpl.irBlasterManagerProvider.get(), singletonCImpl.dataManagerProvider.get(), singletonCImpl.tuyaManagerProvider.get()));
      return instance;
    }

    @Override
    public void injectActivity(IGateWifiDashBoardActivity arg0) {
      injectIGateWifiDashBoardActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final IGateWifiDashBoardActivity injectIGateWifiDashBoardActivity2(IGateWifiDashBoardActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectLanguageAppActivity(LanguageAppActivity arg0) {
      injectLanguageAppActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final LanguageAppActivity injectLanguageAppActivity2(LanguageAppActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      LanguageAppActivity_MembersInjector.injectLanguageSelectAdapter(instance, ViewModule_ProviderLanguageSelectAdapterFactory.providerLanguageSelectAdapter(viewModule, provideFragmentActivityProvider.get()));
      LanguageAppActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectLibraryProviderActivity(LibraryProviderActivity arg0) {
      injectLibraryProviderActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final LibraryProviderActivity injectLibraryProviderActivity2(LibraryProviderActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      LibraryProviderActivity_MembersInjector.injectLibraryAdapter(instance, LibraryProviderAdapter_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
      LibraryProviderActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectActivity(LibraryRemoteActivity arg0) {
      injectLibraryRemoteActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final LibraryRemoteActivity injectLibraryRemoteActivity2(LibraryRemoteActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      LibraryRemoteActivity_MembersInjector.injectAdapter(instance, ViewModule_ProviderRemoteLibraryAdapterFactory.providerRemoteLibraryAdapter(viewModule));
      LibraryRemoteActivity_MembersInjector.injectLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectActivity(ListDevicesFamilyShareActivity arg0) {
      injectListDevicesFamilyShareActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final ListDevicesFamilyShareActivity injectListDevicesFamilyShareActivity2(ListDevicesFamilyShareActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      ListDevicesFamilyShareActivity_MembersInjector.injectAdapter(instance, ViewModule_ProviderListDeviceFamilyShareAdapterFactory.providerListDeviceFamilyShareAdapter(viewModule));
      ListDevicesFamilyShareActivity_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectListLightsInGroupActivity(ListLightsInGroupActivity arg0) {
      injectListLightsInGroupActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final ListLightsInGroupActivity injectListLightsInGroupActivity2(ListLightsInGroupActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      ListLightsInGroupActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      ListLightsInGroupActivity_MembersInjector.injectListLightInGroupAdapter(instance, ViewModule_ProvideListLightInGroupAdapterFactory.provideListLightInGroupAdapter(viewModule));
      return instance;
    }

    @Override
    public void injectActivity(ListSceneFamilyShareActivity arg0) {
      injectListSceneFamilyShareActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final ListSceneFamilyShareActivity injectListSceneFamilyShareActivity2(ListSceneFamilyShareActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      ListSceneFamilyShareActivity_MembersInjector.injectAdapter(instance, ViewModule_ProvideSceneFamilyShareAdapterFactory.provideSceneFamilyShareAdapter(viewModule));
      ListSceneFamilyShareActivity_MembersInjector.injectMLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      LoginActivity_MembersInjector.injectLanguageSelectPopup(instance, ViewModule_ProviderLanguageSelectPopupFactory.providerLanguageSelectPopup(viewModule, provideFragmentActivityProvider.get(), ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()), ViewModule_ProviderLanguageSelectAdapterFactory.providerLanguageSelectAdapter(viewModule, provideFragmentActivityProvider.get()), singletonCImpl.dataManagerProvider.get()));
      return instance;
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      MainActivity_MembersInjector.injectMRecyclerAdapter(instance, ViewModule_ProviderMainRecyclerAdapterFactory.providerMainRecyclerAdapter(viewModule, provideFragmentActivityProvider.get()));
      MainActivity_MembersInjector.injectTutorialManager(instance, singletonCImpl.ohTutorialManagerProvider.get());
      return instance;
    }

    @Override
    public void injectActivity(ManualLearningRemoteActivity arg0) {
      injectManualLearningRemoteActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final ManualLearningRemoteActivity injectManualLearningRemoteActivity2(ManualLearningRemoteActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      ManualLearningRemoteActivity_MembersInjector.injectPagerAdapter(instance, ViewModule_ProvideManualLearningRemoteAdapterFactory.provideManualLearningRemoteAdapter(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectMatchingRemoteListActivity(MatchingRemoteListActivity arg0) {
      injectMatchingRemoteListActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final MatchingRemoteListActivity injectMatchingRemoteListActivity2(MatchingRemoteListActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      MatchingRemoteListActivity_MembersInjector.injectRemoteLibAdapter(instance, RemoteLibAdapter_Factory.newInstance());
      MatchingRemoteListActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectMoveDevicesActivity(MoveDevicesActivity arg0) {
      injectMoveDevicesActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final MoveDevicesActivity injectMoveDevicesActivity2(MoveDevicesActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      MoveDevicesActivity_MembersInjector.injectRoomAdapter(instance, ViewModule_ProvideMoveDevicesRoomAdapterFactory.provideMoveDevicesRoomAdapter(viewModule));
      MoveDevicesActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectActivity(MyDataPackageInfoActivity arg0) {
      injectMyDataPackageInfoActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final MyDataPackageInfoActivity injectMyDataPackageInfoActivity2(MyDataPackageInfoActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      MyDataPackageInfoActivity_MembersInjector.injectDeviceDataPackageAdapter(instance, ViewModule_ProviderDeviceDataPackageAdapterFactory.providerDeviceDataPackageAdapter(viewModule));
      MyDataPackageInfoActivity_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectActivity(NotificationActivity arg0) {
      injectNotificationActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final NotificationActivity injectNotificationActivity2(NotificationActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void inject(NotificationCameraActivity arg0) {
      injectNotificationCameraActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final NotificationCameraActivity injectNotificationCameraActivity2(NotificationCameraActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      NotificationCameraActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      NotificationCameraActivity_MembersInjector.injectNotificationAdapter(instance, ViewModule_ProviderNotificationAdapterFactory.providerNotificationAdapter(viewModule, singletonCImpl.rxFileManagerProvider.get()));
      return instance;
    }

    @Override
    public void injectActivity(OHActivityManager arg0) {
      injectOHActivityManager2(arg0);
    }

    @CanIgnoreReturnValue
    public final OHActivityManager injectOHActivityManager2(OHActivityManager instance) {
      return instance;
    }

    @Override
    public void inject(OHAddDeviceActivity arg0) {
      injectOHAddDeviceActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final OHAddDeviceActivity injectOHAddDeviceActivity2(OHAddDeviceActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectActivity(OHFAQActivity arg0) {
      injectOHFAQActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final OHFAQActivity injectOHFAQActivity2(OHFAQActivity instance) {
      return instance;
    }

    @Override
    public void injectCategoryActivity(OHUICategoryActivity arg0) {
      injectOHUICategoryActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final OHUICategoryActivity injectOHUICategoryActivity2(OHUICategoryActivity instance) {
      OHUICategoryActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      OHUICategoryActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      OHUICategoryActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectOHUIGalleryActivity(OHUIGalleryActivity arg0) {
      injectOHUIGalleryActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final OHUIGalleryActivity injectOHUIGalleryActivity2(OHUIGalleryActivity instance) {
      return instance;
    }

    @Override
    public void injectActivity(OrderSurveyActivity arg0) {
      injectOrderSurveyActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final OrderSurveyActivity injectOrderSurveyActivity2(OrderSurveyActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectPlaybackCameraCloudActivity(PlaybackCameraCloudActivity arg0) {
      injectPlaybackCameraCloudActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final PlaybackCameraCloudActivity injectPlaybackCameraCloudActivity2(PlaybackCameraCloudActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      PlaybackCameraCloudActivity_MembersInjector.injectMDayPlaybackAdapter(instance, ViewModule_ProvideDayPlaybackAdapterFactory.provideDayPlaybackAdapter(viewModule));
      PlaybackCameraCloudActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      PlaybackCameraCloudActivity_MembersInjector.injectMediaPlayer(instance, CameraDevicesModule_ProvideMediaPlayerVLCFactory.provideMediaPlayerVLC(cameraDevicesModule, CameraDevicesModule_ProviderLibVlcFactory.providerLibVlc(cameraDevicesModule, provideFragmentActivityProvider.get(), CameraDevicesModule_ProvideOptionVlcFactory.provideOptionVlc(cameraDevicesModule))));
      PlaybackCameraCloudActivity_MembersInjector.injectLibVLC(instance, CameraDevicesModule_ProviderLibVlcFactory.providerLibVlc(cameraDevicesModule, provideFragmentActivityProvider.get(), CameraDevicesModule_ProvideOptionVlcFactory.provideOptionVlc(cameraDevicesModule)));
      return instance;
    }

    @Override
    public void injectActivity(PlaybackCloudManagerActivity arg0) {
      injectPlaybackCloudManagerActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final PlaybackCloudManagerActivity injectPlaybackCloudManagerActivity2(PlaybackCloudManagerActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      PlaybackCloudManagerActivity_MembersInjector.injectStaggeredGridLayoutManager(instance, ViewModule_ProviderStaggeredGridLayoutManagerFactory.providerStaggeredGridLayoutManager(viewModule));
      PlaybackCloudManagerActivity_MembersInjector.injectCameraAdapter(instance, ViewModule_ProvideCameraPlaybackCloudAdapterFactory.provideCameraPlaybackCloudAdapter(viewModule));
      return instance;
    }

    @Override
    public void injectActivity(PlaybackSdActivity arg0) {
      injectPlaybackSdActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final PlaybackSdActivity injectPlaybackSdActivity2(PlaybackSdActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      PlaybackSdActivity_MembersInjector.injectVideoDecodec(instance, AppModule_ProvideGlVideoDecodecFactory.provideGlVideoDecodec());
      PlaybackSdActivity_MembersInjector.injectAudiodecoder(instance, AppModule_ProvideAACDecoderUtilFactory.provideAACDecoderUtil());
      PlaybackSdActivity_MembersInjector.injectMuxing(instance, AppModule_ProvideMuxingFactory.provideMuxing());
      PlaybackSdActivity_MembersInjector.injectMDayPlaybackAdapter(instance, ViewModule_ProvideDayPlaybackAdapterFactory.provideDayPlaybackAdapter(viewModule));
      PlaybackSdActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectPlayerVideoActivity(PlayerVideoActivity arg0) {
      injectPlayerVideoActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final PlayerVideoActivity injectPlayerVideoActivity2(PlayerVideoActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectQuickMatchingActivity(QuickMatchingActivity arg0) {
      injectQuickMatchingActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final QuickMatchingActivity injectQuickMatchingActivity2(QuickMatchingActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      QuickMatchingActivity_MembersInjector.injectPagerAdapter(instance, ViewModule_ProvideQuickMatchingAdapterFactory.provideQuickMatchingAdapter(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void inject(RegisterActivity arg0) {
      injectRegisterActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final RegisterActivity injectRegisterActivity2(RegisterActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      RegisterActivity_MembersInjector.injectLanguageSelectPopup(instance, ViewModule_ProviderLanguageSelectPopupFactory.providerLanguageSelectPopup(viewModule, provideFragmentActivityProvider.get(), ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()), ViewModule_ProviderLanguageSelectAdapterFactory.providerLanguageSelectAdapter(viewModule, provideFragmentActivityProvider.get()), singletonCImpl.dataManagerProvider.get()));
      return instance;
    }

    @Override
    public void injectRoomDetailsActivity(RoomDetailsActivity arg0) {
      injectRoomDetailsActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final RoomDetailsActivity injectRoomDetailsActivity2(RoomDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      RoomDetailsActivity_MembersInjector.injectHomeDevicesAdapter(instance, ViewModule_ProviderHomeDevicesAdapterFactory.providerHomeDevicesAdapter(viewModule, singletonCImpl.irBlasterManagerProvider.get(), singletonCImpl.dataManagerProvider.get(), singletonCImpl.tuyaManagerProvider.get()));
      RoomDetailsActivity_MembersInjector.injectStaggeredGridLayoutManager(instance, ViewModule_ProviderStaggeredGridLayoutManagerFactory.providerStaggeredGridLayoutManager(viewModule));
      return instance;
    }

    @Override
    public void injectRoomEditActivity(RoomEditActivity arg0) {
      injectRoomEditActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final RoomEditActivity injectRoomEditActivity2(RoomEditActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      RoomEditActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      RoomEditActivity_MembersInjector.injectDeviceAdapter(instance, ViewModule_ProviderDeviceInEditRoomAdapterFactory.providerDeviceInEditRoomAdapter(viewModule));
      return instance;
    }

    @Override
    public void injectActivity(SceneSwitchDetailActivity arg0) {
      injectSceneSwitchDetailActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final SceneSwitchDetailActivity injectSceneSwitchDetailActivity2(SceneSwitchDetailActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      SceneSwitchDetailActivity_MembersInjector.injectButtonSwitchAdapter(instance, ViewModule_ProvideButtonSwitchAdapterFactory.provideButtonSwitchAdapter(viewModule));
      return instance;
    }

    @Override
    public void injectActivity(SecureCameraPINCodeActivity arg0) {
      injectSecureCameraPINCodeActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final SecureCameraPINCodeActivity injectSecureCameraPINCodeActivity2(SecureCameraPINCodeActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectSelectCommonRemoteActivity(SelectCommonRemoteActivity arg0) {
      injectSelectCommonRemoteActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final SelectCommonRemoteActivity injectSelectCommonRemoteActivity2(SelectCommonRemoteActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      SelectCommonRemoteActivity_MembersInjector.injectCommonRemoteAdapter(instance, ViewModule_ProviderCommonRemoteAdapterFactory.providerCommonRemoteAdapter(viewModule));
      SelectCommonRemoteActivity_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectSelectSourceRemoteActivity(SelectSourceRemoteActivity arg0) {
      injectSelectSourceRemoteActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final SelectSourceRemoteActivity injectSelectSourceRemoteActivity2(SelectSourceRemoteActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void inject(SendOTPActivity arg0) {
      injectSendOTPActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final SendOTPActivity injectSendOTPActivity2(SendOTPActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectSensorDetailsActivity(SensorDetailsActivity arg0) {
      injectSensorDetailsActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final SensorDetailsActivity injectSensorDetailsActivity2(SensorDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      SensorDetailsActivity_MembersInjector.injectStateSensorPagerAdapter(instance, ViewModule_ProvideStateSensorPagerAdapterFactory.provideStateSensorPagerAdapter(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectActivity(SettingAppActivity arg0) {
      injectSettingAppActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingAppActivity injectSettingAppActivity2(SettingAppActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectActivity(SettingChildDeviceActivity arg0) {
      injectSettingChildDeviceActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingChildDeviceActivity injectSettingChildDeviceActivity2(SettingChildDeviceActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      SettingChildDeviceActivity_MembersInjector.injectNetworkExtensions(instance, singletonCImpl.networkExtensionsProvider.get());
      return instance;
    }

    @Override
    public void injectSettingControlSuccessActivity(SettingControlSuccessActivity arg0) {
      injectSettingControlSuccessActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingControlSuccessActivity injectSettingControlSuccessActivity2(SettingControlSuccessActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectSettingIRActivity(SettingIRActivity arg0) {
      injectSettingIRActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingIRActivity injectSettingIRActivity2(SettingIRActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectSettingRemoteIRActivity(SettingRemoteIRActivity arg0) {
      injectSettingRemoteIRActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingRemoteIRActivity injectSettingRemoteIRActivity2(SettingRemoteIRActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectSettingRemoteManualIRActivity(SettingRemoteManualIRActivity arg0) {
      injectSettingRemoteManualIRActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingRemoteManualIRActivity injectSettingRemoteManualIRActivity2(SettingRemoteManualIRActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectSmartCurtainDetailActivity(SmartCurtainDetailActivity arg0) {
      injectSmartCurtainDetailActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final SmartCurtainDetailActivity injectSmartCurtainDetailActivity2(SmartCurtainDetailActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectSmartDevicesSettingActivity(SmartDevicesSettingActivity arg0) {
      injectSmartDevicesSettingActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final SmartDevicesSettingActivity injectSmartDevicesSettingActivity2(SmartDevicesSettingActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectSmartOtpActivity(SmartOtpActivity arg0) {
      injectSmartOtpActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final SmartOtpActivity injectSmartOtpActivity2(SmartOtpActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectSmartPlugDetailsActivity(SmartPlugDetailsActivity arg0) {
      injectSmartPlugDetailsActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final SmartPlugDetailsActivity injectSmartPlugDetailsActivity2(SmartPlugDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectSmartPlugStatisticActivity(SmartPlugStatisticActivity arg0) {
      injectSmartPlugStatisticActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final SmartPlugStatisticActivity injectSmartPlugStatisticActivity2(SmartPlugStatisticActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectSmartSwitchActivity(SmartSwitchActivity arg0) {
      injectSmartSwitchActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final SmartSwitchActivity injectSmartSwitchActivity2(SmartSwitchActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      SmartSwitchActivity_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      SmartSwitchActivity_MembersInjector.injectSwitchButtonAdapter(instance, ViewModule_ProvideSwitchButtonAdapterFactory.provideSwitchButtonAdapter(viewModule));
      return instance;
    }

    @Override
    public void injectSplashActivity(SplashActivity arg0) {
      injectSplashActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void inject(TVRemoteControlActivity arg0) {
      injectTVRemoteControlActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final TVRemoteControlActivity injectTVRemoteControlActivity2(TVRemoteControlActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectTemperatureSensorActivity(TemperatureSensorActivity arg0) {
      injectTemperatureSensorActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final TemperatureSensorActivity injectTemperatureSensorActivity2(TemperatureSensorActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectTimerActivity(TimerActivity arg0) {
      injectTimerActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final TimerActivity injectTimerActivity2(TimerActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      TimerActivity_MembersInjector.injectStaggeredGridLayoutManager(instance, ViewModule_ProviderStaggeredGridLayoutManagerFactory.providerStaggeredGridLayoutManager(viewModule));
      TimerActivity_MembersInjector.injectTimerAdapter(instance, ViewModule_ProviceTimerAdapterFactory.proviceTimerAdapter(viewModule));
      return instance;
    }

    @Override
    public void injectTryRemoteActivity(TryRemoteActivity arg0) {
      injectTryRemoteActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final TryRemoteActivity injectTryRemoteActivity2(TryRemoteActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectActivity(UnRegisterDataPackageGcsInfoActivity arg0) {
      injectUnRegisterDataPackageGcsInfoActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final UnRegisterDataPackageGcsInfoActivity injectUnRegisterDataPackageGcsInfoActivity2(UnRegisterDataPackageGcsInfoActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectUpdateFwSupportActivity(UpdateFwSupportActivity arg0) {
      injectUpdateFwSupportActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final UpdateFwSupportActivity injectUpdateFwSupportActivity2(UpdateFwSupportActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      UpdateFwSupportActivity_MembersInjector.injectUpdateFwSupportAdapter(instance, ViewModule_ProvideUpdateFwSupportAdapterFactory.provideUpdateFwSupportAdapter(viewModule));
      UpdateFwSupportActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectUserInfoActivity(UserInfoActivity arg0) {
      injectUserInfoActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final UserInfoActivity injectUserInfoActivity2(UserInfoActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
    }

    @Override
    public void injectVideoManagerActivity(VideoManagerActivity arg0) {
      injectVideoManagerActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final VideoManagerActivity injectVideoManagerActivity2(VideoManagerActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      VideoManagerActivity_MembersInjector.injectVideoManagerAdapter(instance, ViewModule_ProvideVideoManagerAdapterFactory.provideVideoManagerAdapter(viewModule));
      VideoManagerActivity_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      VideoManagerActivity_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(viewModule, provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectActivity(WarningSettingChildDeviceActivity arg0) {
      injectWarningSettingChildDeviceActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final WarningSettingChildDeviceActivity injectWarningSettingChildDeviceActivity2(WarningSettingChildDeviceActivity instance) {
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRequestPermission());
      return instance;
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
























































































































        /**
         * Points at this component itself. Code that reaches components through fields can then
         * use fragmentC the same way as singletonC, activityC and activityRetainedCImpl.
         */
        public final FragmentCImpl fragmentC = this;



































































    /**
     * Delegates to the activity, so fragments use the same Hilt ViewModel factory setup as their
     * host activity instead of building their own.
     */
    @Override
    public void injectDialog(DeleteAssignSceneDialog arg0) {
      // BaseDialogFragment and the dialog declare no injected members.
    }

    @Override
    public void injectDialog(DeleteSceneSwitchDialog arg0) {
      injectDeleteSceneSwitchDialog2(arg0);
    }

    @CanIgnoreReturnValue
    public final DeleteSceneSwitchDialog injectDeleteSceneSwitchDialog2(DeleteSceneSwitchDialog instance) {
      DeleteSceneSwitchDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }




































































































    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The null is the marker argument, which the five-argument constructor ignores. The child
      // builder receives this component and its three ancestors unchanged.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, null);
    }
























































































































































































































































































































































































































    @Override
    public void injectAboutAppFragment(AboutAppFragment arg0) {
      injectAboutAppFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final AboutAppFragment injectAboutAppFragment2(AboutAppFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectAddCapInstructionFragment(AddCapInstructionFragment arg0) {
      injectAddCapInstructionFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddCapInstructionFragment injectAddCapInstructionFragment2(AddCapInstructionFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectAddCapSuccessFragment(AddCapSuccessFragment arg0) {
      injectAddCapSuccessFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddCapSuccessFragment injectAddCapSuccessFragment2(AddCapSuccessFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      AddCapSuccessFragment_MembersInjector.injectListDevicesAdapter(instance, ViewModule_ProviderAddMeshDeviceAdapterFactory.providerAddMeshDeviceAdapter(activityCImpl.viewModule));
      AddCapSuccessFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectAddLightToGroupAvailableFragment(AddLightToGroupAvailableFragment arg0) {
      injectAddLightToGroupAvailableFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddLightToGroupAvailableFragment injectAddLightToGroupAvailableFragment2(AddLightToGroupAvailableFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      AddLightToGroupAvailableFragment_MembersInjector.injectLightsPickerAdapter(instance, ViewModule_ProvideLightsPickerAdapterFactory.provideLightsPickerAdapter(activityCImpl.viewModule));
      AddLightToGroupAvailableFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectAddLightToGroupFragment(AddLightToGroupFragment arg0) {
      injectAddLightToGroupFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddLightToGroupFragment injectAddLightToGroupFragment2(AddLightToGroupFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      AddLightToGroupFragment_MembersInjector.injectSetGroupLightingAdapter(instance, ViewModule_ProvideSetGroupLightingAdapterFactory.provideSetGroupLightingAdapter(activityCImpl.viewModule));
      AddLightToGroupFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectAddLightingToGroupFragment(AddLightingToGroupFragment arg0) {
      injectAddLightingToGroupFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddLightingToGroupFragment injectAddLightingToGroupFragment2(AddLightingToGroupFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      AddLightingToGroupFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      AddLightingToGroupFragment_MembersInjector.injectSetGroupLightingAdapter(instance, ViewModule_ProvideSetGroupLightingAdapterFactory.provideSetGroupLightingAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void injectAddLightingToRoomFragment(AddLightingToRoomFragment arg0) {
      injectAddLightingToRoomFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddLightingToRoomFragment injectAddLightingToRoomFragment2(AddLightingToRoomFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      AddLightingToRoomFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      AddLightingToRoomFragment_MembersInjector.injectRoomForNewDevicesAdapter(instance, ViewModule_ProvideRoomForNewDevicesAdapterFactory.provideRoomForNewDevicesAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void injectAddLightsFragment(AddLightsFragment arg0) {
      injectAddLightsFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddLightsFragment injectAddLightsFragment2(AddLightsFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      AddLightsFragment_MembersInjector.injectLightingRequestDevicesAdapter(instance, ViewModule_ProvideLightingRequestDevicesAdapterFactory.provideLightingRequestDevicesAdapter(activityCImpl.viewModule));
      AddLightsFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void inject(AddMreInstructionFragment arg0) {
      injectAddMreInstructionFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddMreInstructionFragment injectAddMreInstructionFragment2(AddMreInstructionFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectAlertTimbreFragment(AlertTimbreFragment arg0) {
      injectAlertTimbreFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final AlertTimbreFragment injectAlertTimbreFragment2(AlertTimbreFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      AlertTimbreFragment_MembersInjector.injectLinearLayoutManagerForRingtone(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      AlertTimbreFragment_MembersInjector.injectMTimbreAdapter(instance, ViewModule_ProvideTimbreAdapterFactory.provideTimbreAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void injectAssignSceneFragment(AssignSceneFragment arg0) {
      injectAssignSceneFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final AssignSceneFragment injectAssignSceneFragment2(AssignSceneFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(AutoManagerFragment arg0) {
      injectAutoManagerFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final AutoManagerFragment injectAutoManagerFragment2(AutoManagerFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      AutoManagerFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      AutoManagerFragment_MembersInjector.injectAutoManagerAdapter(instance, ViewModule_ProviderAutoManagerAdapterFactory.providerAutoManagerAdapter(activityCImpl.viewModule, singletonCImpl.dataManagerProvider.get()));
      return instance;
    }

    @Override
    public void injectBackupRestore(BackupRestoreFragment arg0) {
      injectBackupRestoreFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final BackupRestoreFragment injectBackupRestoreFragment2(BackupRestoreFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BackupRestoreFragment_MembersInjector.injectBackupRestoreAdapter(instance, ViewModule_ProvideBackupRestoreAdapterFactory.provideBackupRestoreAdapter(activityCImpl.viewModule));
      BackupRestoreFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectFragment(BottomSheetAddRoomONTFragment arg0) {
      injectBottomSheetAddRoomONTFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final BottomSheetAddRoomONTFragment injectBottomSheetAddRoomONTFragment2(BottomSheetAddRoomONTFragment instance) {
      BottomSheetAddRoomONTFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectBottomSheetBrightLighting(BottomSheetBrightLighting arg0) {
      injectBottomSheetBrightLighting2(arg0);
    }

    @CanIgnoreReturnValue
    public final BottomSheetBrightLighting injectBottomSheetBrightLighting2(BottomSheetBrightLighting instance) {
      BottomSheetBrightLighting_MembersInjector.injectGridLayoutManger(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectCommonSettingOptions(BottomSheetCommonSettingOptions arg0) {
      injectBottomSheetCommonSettingOptions2(arg0);
    }

    @CanIgnoreReturnValue
    public final BottomSheetCommonSettingOptions injectBottomSheetCommonSettingOptions2(BottomSheetCommonSettingOptions instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectBottomSheetConfirmUpdateAccount(BottomSheetConfirmUpdateAccount arg0) {
      injectBottomSheetConfirmUpdateAccount2(arg0);
    }

    @CanIgnoreReturnValue
    public final BottomSheetConfirmUpdateAccount injectBottomSheetConfirmUpdateAccount2(BottomSheetConfirmUpdateAccount instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BottomSheetConfirmUpdateAccount_MembersInjector.injectListHomeUpdateAccountAdapter(instance, ViewModule_ProviderListHomeUpdateAccountAdapterFactory.providerListHomeUpdateAccountAdapter(activityCImpl.viewModule));
      BottomSheetConfirmUpdateAccount_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectBottomSheetFanMoreManual(BottomSheetFanMoreManual arg0) {
      injectBottomSheetFanMoreManual2(arg0);
    }

    @CanIgnoreReturnValue
    public final BottomSheetFanMoreManual injectBottomSheetFanMoreManual2(BottomSheetFanMoreManual instance) {
      BottomSheetFanMoreManual_MembersInjector.injectLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectBottomSheetFilterNotificationType(BottomSheetFilterNotificationType arg0) {
      injectBottomSheetFilterNotificationType2(arg0);
    }

    @CanIgnoreReturnValue
    public final BottomSheetFilterNotificationType injectBottomSheetFilterNotificationType2(BottomSheetFilterNotificationType instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectBottomSheetGuideMeshLedStateFragment(BottomSheetGuideMeshLedStateFragment arg0) {
      injectBottomSheetGuideMeshLedStateFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final BottomSheetGuideMeshLedStateFragment injectBottomSheetGuideMeshLedStateFragment2(BottomSheetGuideMeshLedStateFragment instance) {
      BottomSheetGuideMeshLedStateFragment_MembersInjector.injectGuideLedStateAdapter(instance, ViewModule_ProvideGuideMeshLedStateAdapterFactory.provideGuideMeshLedStateAdapter(activityCImpl.viewModule));
      BottomSheetGuideMeshLedStateFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectBottomSheetOtpChannelSelection(BottomSheetOtpChannelSelection arg0) {
      injectBottomSheetOtpChannelSelection2(arg0);
    }

    @CanIgnoreReturnValue
    public final BottomSheetOtpChannelSelection injectBottomSheetOtpChannelSelection2(BottomSheetOtpChannelSelection instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectPlayLullaby(BottomSheetPlayLullaby arg0) {
      injectBottomSheetPlayLullaby2(arg0);
    }

    @CanIgnoreReturnValue
    public final BottomSheetPlayLullaby injectBottomSheetPlayLullaby2(BottomSheetPlayLullaby instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BottomSheetPlayLullaby_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectBottomSheetRingtoneFragment(BottomSheetRingtoneFragment arg0) {
      injectBottomSheetRingtoneFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final BottomSheetRingtoneFragment injectBottomSheetRingtoneFragment2(BottomSheetRingtoneFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectSelectAreaDetection(BottomSheetSelectAreaDetection arg0) {
      injectBottomSheetSelectAreaDetection2(arg0);
    }

    @CanIgnoreReturnValue
    public final BottomSheetSelectAreaDetection injectBottomSheetSelectAreaDetection2(BottomSheetSelectAreaDetection instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BottomSheetSelectAreaDetection_MembersInjector.injectRxFileManager(instance, singletonCImpl.rxFileManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(BottomSheetSelectBrand arg0) {
      injectBottomSheetSelectBrand2(arg0);
    }

    @CanIgnoreReturnValue
    public final BottomSheetSelectBrand injectBottomSheetSelectBrand2(BottomSheetSelectBrand instance) {
      BottomSheetSelectBrand_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      BottomSheetSelectBrand_MembersInjector.injectSelectRoomAdapter(instance, ViewModule_ProvideBottomSheetSelectBrandAdapterFactory.provideBottomSheetSelectBrandAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void injectFragment(BottomSheetSelectRoomONTFragment arg0) {
      injectBottomSheetSelectRoomONTFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final BottomSheetSelectRoomONTFragment injectBottomSheetSelectRoomONTFragment2(BottomSheetSelectRoomONTFragment instance) {
      BottomSheetSelectRoomONTFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BottomSheetSelectRoomONTFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BottomSheetSelectRoomONTFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BottomSheetSelectRoomONTFragment_MembersInjector.injectSelectRoomONTDeviceAdapter(instance, ViewModule_ProviderSelectRoomONTDeviceAdapterFactory.providerSelectRoomONTDeviceAdapter(activityCImpl.viewModule));
      BottomSheetSelectRoomONTFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void inject(BottomSheetSelectRoomOfIRFragment arg0) {
      injectBottomSheetSelectRoomOfIRFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final BottomSheetSelectRoomOfIRFragment injectBottomSheetSelectRoomOfIRFragment2(BottomSheetSelectRoomOfIRFragment instance) {
      BottomSheetSelectRoomOfIRFragment_MembersInjector.injectSelectRoomForIRDeviceAdapter(instance, ViewModule_ProvideSelectRoomForIRDeviceAdapterFactory.provideSelectRoomForIRDeviceAdapter(activityCImpl.viewModule));
      BottomSheetSelectRoomOfIRFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void inject(BottomSheetSelectTuyaPairModeFragment arg0) {
      injectBottomSheetSelectTuyaPairModeFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final BottomSheetSelectTuyaPairModeFragment injectBottomSheetSelectTuyaPairModeFragment2(BottomSheetSelectTuyaPairModeFragment instance) {
      return instance;
    }

    @Override
    public void injectBottomSheetSelectTypeDeviceFragment(BottomSheetSelectTypeDeviceFragment arg0) {
      injectBottomSheetSelectTypeDeviceFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final BottomSheetSelectTypeDeviceFragment injectBottomSheetSelectTypeDeviceFragment2(BottomSheetSelectTypeDeviceFragment instance) {
      BottomSheetSelectTypeDeviceFragment_MembersInjector.injectSelectCategoriesDeviceAdapter(instance, ViewModule_ProviderSelectCategoriesDeviceAdapterFactory.providerSelectCategoriesDeviceAdapter(activityCImpl.viewModule));
      BottomSheetSelectTypeDeviceFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectFragment(BottomSheetSelectTypeNotificationFragment arg0) {
      injectBottomSheetSelectTypeNotificationFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final BottomSheetSelectTypeNotificationFragment injectBottomSheetSelectTypeNotificationFragment2(BottomSheetSelectTypeNotificationFragment instance) {
      BottomSheetSelectTypeNotificationFragment_MembersInjector.injectTypeNotificationAdapter(instance, ViewModule_ProviderSelectTypeNotificationAdapterFactory.providerSelectTypeNotificationAdapter(activityCImpl.viewModule));
      BottomSheetSelectTypeNotificationFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectThresholdHumidity(BottomSheetThresholdHumidity arg0) {
      injectBottomSheetThresholdHumidity2(arg0);
    }

    @CanIgnoreReturnValue
    public final BottomSheetThresholdHumidity injectBottomSheetThresholdHumidity2(BottomSheetThresholdHumidity instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectThresholdTemperature(BottomSheetThresholdTemperature arg0) {
      injectBottomSheetThresholdTemperature2(arg0);
    }

    @CanIgnoreReturnValue
    public final BottomSheetThresholdTemperature injectBottomSheetThresholdTemperature2(BottomSheetThresholdTemperature instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectBottomSheetTvNumberRemoteManual(BottomSheetTvNumberRemoteManual arg0) {
      injectBottomSheetTvNumberRemoteManual2(arg0);
    }

    @CanIgnoreReturnValue
    public final BottomSheetTvNumberRemoteManual injectBottomSheetTvNumberRemoteManual2(BottomSheetTvNumberRemoteManual instance) {
      BottomSheetTvNumberRemoteManual_MembersInjector.injectLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectUpdateCameraRoom(BottomSheetUpdateCameraRoom arg0) {
      injectBottomSheetUpdateCameraRoom2(arg0);
    }

    @CanIgnoreReturnValue
    public final BottomSheetUpdateCameraRoom injectBottomSheetUpdateCameraRoom2(BottomSheetUpdateCameraRoom instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BottomSheetUpdateCameraRoom_MembersInjector.injectSettingCameraRoomAdapter(instance, ViewModule_ProviderSettingCameraRoomAdapterFactory.providerSettingCameraRoomAdapter(activityCImpl.viewModule));
      BottomSheetUpdateCameraRoom_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectFragment(BrandListFragment arg0) {
      injectBrandListFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final BrandListFragment injectBrandListFragment2(BrandListFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BrandListFragment_MembersInjector.injectBrandAdapter(instance, BrandAdapter_Factory.newInstance());
      BrandListFragment_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectFragment(ButtonPressedFragment arg0) {
      injectButtonPressedFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ButtonPressedFragment injectButtonPressedFragment2(ButtonPressedFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectCameraLiveViewFragment(CameraLiveViewFragment arg0) {
      injectCameraLiveViewFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final CameraLiveViewFragment injectCameraLiveViewFragment2(CameraLiveViewFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      CameraLiveViewFragment_MembersInjector.injectTutorialManager(instance, singletonCImpl.ohTutorialManagerProvider.get());
      return instance;
    }

    @Override
    public void injectCameraNameFragment(CameraNameFragment arg0) {
      injectCameraNameFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final CameraNameFragment injectCameraNameFragment2(CameraNameFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectCameraNotificationFragment(CameraNotificationFragment arg0) {
      injectCameraNotificationFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final CameraNotificationFragment injectCameraNotificationFragment2(CameraNotificationFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      CameraNotificationFragment_MembersInjector.injectAdapter(instance, ViewModule_ProvideCameraNotificationAdapterFactory.provideCameraNotificationAdapter(activityCImpl.viewModule, singletonCImpl.rxFileManagerProvider.get()));
      return instance;
    }

    @Override
    public void injectFragment(CameraPlaybackFragment arg0) {
      injectCameraPlaybackFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final CameraPlaybackFragment injectCameraPlaybackFragment2(CameraPlaybackFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      CameraPlaybackFragment_MembersInjector.injectAudioManager(instance, singletonCImpl.audioManagerProvider.get());
      CameraPlaybackFragment_MembersInjector.injectNotificationAdapter(instance, ViewModule_ProvideCameraNotificationAdapterFactory.provideCameraNotificationAdapter(activityCImpl.viewModule, singletonCImpl.rxFileManagerProvider.get()));
      return instance;
    }

    @Override
    public void injectCannotFoundRemoteDialogFragment(CannotFoundRemoteDialogFragment arg0) {
      injectCannotFoundRemoteDialogFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final CannotFoundRemoteDialogFragment injectCannotFoundRemoteDialogFragment2(CannotFoundRemoteDialogFragment instance) {
      return instance;
    }

    @Override
    public void injectChangePassFragment(ChangePassFragment arg0) {
      injectChangePassFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ChangePassFragment injectChangePassFragment2(ChangePassFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(CheckWifiBluetoothDialogFragment arg0) {
      injectCheckWifiBluetoothDialogFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final CheckWifiBluetoothDialogFragment injectCheckWifiBluetoothDialogFragment2(CheckWifiBluetoothDialogFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectChooseDevicesInputManagerFragment(ChooseDevicesInputManagerFragment arg0) {
      injectChooseDevicesInputManagerFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ChooseDevicesInputManagerFragment injectChooseDevicesInputManagerFragment2(ChooseDevicesInputManagerFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectChooseDevicesOutputManagerFragment(ChooseDevicesOutputManagerFragment arg0) {
      injectChooseDevicesOutputManagerFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ChooseDevicesOutputManagerFragment injectChooseDevicesOutputManagerFragment2(ChooseDevicesOutputManagerFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectChooseNewGroupLightFragment(ChooseNewGroupLightFragment arg0) {
      injectChooseNewGroupLightFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ChooseNewGroupLightFragment injectChooseNewGroupLightFragment2(ChooseNewGroupLightFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      ChooseNewGroupLightFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      ChooseNewGroupLightFragment_MembersInjector.injectSetGroupLightingAdapter(instance, ViewModule_ProvideSetGroupLightingAdapterFactory.provideSetGroupLightingAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void inject(ChooseOutputDevicesFragment arg0) {
      injectChooseOutputDevicesFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ChooseOutputDevicesFragment injectChooseOutputDevicesFragment2(ChooseOutputDevicesFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      ChooseOutputDevicesFragment_MembersInjector.injectChooseOutputDevicesAdapter(instance, ViewModule_ProviderChooseOutputDevicesAdapterFactory.providerChooseOutputDevicesAdapter(activityCImpl.viewModule));
      ChooseOutputDevicesFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      ChooseOutputDevicesFragment_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void inject(ChooseSceneAvatarFragment arg0) {
      injectChooseSceneAvatarFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ChooseSceneAvatarFragment injectChooseSceneAvatarFragment2(ChooseSceneAvatarFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      ChooseSceneAvatarFragment_MembersInjector.injectAdapter(instance, ViewModule_ProviderChooseSceneAvatarAdapterFactory.providerChooseSceneAvatarAdapter(activityCImpl.viewModule));
      ChooseSceneAvatarFragment_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectCommandLearningFanRemoteFragment(CommandLearningFanRemoteFragment arg0) {
      injectCommandLearningFanRemoteFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final CommandLearningFanRemoteFragment injectCommandLearningFanRemoteFragment2(CommandLearningFanRemoteFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      CommandLearningFanRemoteFragment_MembersInjector.injectRemoteAdapter(instance, ViewModule_ProvideManualLearningRemoteAdapterFactory.provideManualLearningRemoteAdapter(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      CommandLearningFanRemoteFragment_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectCommandLearningTVAndSettopBoxRemoteFragment(CommandLearningTVAndSettopBoxRemoteFragment arg0) {
      injectCommandLearningTVAndSettopBoxRemoteFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final CommandLearningTVAndSettopBoxRemoteFragment injectCommandLearningTVAndSettopBoxRemoteFragment2(CommandLearningTVAndSettopBoxRemoteFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      CommandLearningTVAndSettopBoxRemoteFragment_MembersInjector.injectAdapter(instance, ViewModule_ProvideManualLearningRemoteAdapterFactory.provideManualLearningRemoteAdapter(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      CommandLearningTVAndSettopBoxRemoteFragment_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectFragment(CompleteAddChildMeshFragment arg0) {
      injectCompleteAddChildMeshFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final CompleteAddChildMeshFragment injectCompleteAddChildMeshFragment2(CompleteAddChildMeshFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      CompleteAddChildMeshFragment_MembersInjector.injectSettingMeshAdapter(instance, ViewModule_ProviderSettingMeshDeviceAdapterFactory.providerSettingMeshDeviceAdapter(activityCImpl.viewModule));
      CompleteAddChildMeshFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectConnectDeviceFailFragment(ConnectDeviceFailFragment arg0) {
      injectConnectDeviceFailFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ConnectDeviceFailFragment injectConnectDeviceFailFragment2(ConnectDeviceFailFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectConnectGatewayFragment(ConnectGatewayFragment arg0) {
      injectConnectGatewayFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ConnectGatewayFragment injectConnectGatewayFragment2(ConnectGatewayFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectConnectSuccessFragment(ConnectSuccessFragment arg0) {
      injectConnectSuccessFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ConnectSuccessFragment injectConnectSuccessFragment2(ConnectSuccessFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectConnectWifiGuide1Fragment(ConnectWifiGuide1Fragment arg0) {
      injectConnectWifiGuide1Fragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ConnectWifiGuide1Fragment injectConnectWifiGuide1Fragment2(ConnectWifiGuide1Fragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectConnectWifiGuide2Fragment(ConnectWifiGuide2Fragment arg0) {
      injectConnectWifiGuide2Fragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ConnectWifiGuide2Fragment injectConnectWifiGuide2Fragment2(ConnectWifiGuide2Fragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectConnectingAddCapFragment(ConnectingAddCapFragment arg0) {
      injectConnectingAddCapFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ConnectingAddCapFragment injectConnectingAddCapFragment2(ConnectingAddCapFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(ConnectingAddMreFragment arg0) {
      injectConnectingAddMreFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ConnectingAddMreFragment injectConnectingAddMreFragment2(ConnectingAddMreFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectConnectionCameraFragment(ConnectionCameraFragment arg0) {
      injectConnectionCameraFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ConnectionCameraFragment injectConnectionCameraFragment2(ConnectionCameraFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectCurtainTimerDetail(CurtainTimerDetailFragment arg0) {
      injectCurtainTimerDetailFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final CurtainTimerDetailFragment injectCurtainTimerDetailFragment2(CurtainTimerDetailFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      CurtainTimerDetailFragment_MembersInjector.injectMultiSelectionDaysAdapter(instance, ViewModule_ProviderMultiSelectionDaysAdapter2Factory.providerMultiSelectionDaysAdapter2(activityCImpl.viewModule));
      CurtainTimerDetailFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectCurtainTimerList(CurtainTimerListFragment arg0) {
      injectCurtainTimerListFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final CurtainTimerListFragment injectCurtainTimerListFragment2(CurtainTimerListFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectDashboardFragment(DashboardFragment arg0) {
      injectDashboardFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      DashboardFragment_MembersInjector.injectMPagerAdapter(instance, ViewModule_ProviderDashboardPagerAdapterFactory.providerDashboardPagerAdapter(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectDatePickerBottomSheet(DatePickerBottomSheet arg0) {
      injectDatePickerBottomSheet2(arg0);
    }

    @CanIgnoreReturnValue
    public final DatePickerBottomSheet injectDatePickerBottomSheet2(DatePickerBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment arg0) {
      injectDeleteAccountFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final DeleteAccountFragment injectDeleteAccountFragment2(DeleteAccountFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectDeleteSmartCurtainDialog(DeleteSmartCurtainDialog arg0) {
      injectDeleteSmartCurtainDialog2(arg0);
    }

    @CanIgnoreReturnValue
    public final DeleteSmartCurtainDialog injectDeleteSmartCurtainDialog2(DeleteSmartCurtainDialog instance) {
      DeleteSmartCurtainDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectAccountSharingFragment(DetailAccountSharingFragment arg0) {
      injectDetailAccountSharingFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final DetailAccountSharingFragment injectDetailAccountSharingFragment2(DetailAccountSharingFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectDetailCameraNotificationFragment(DetailCameraNotificationFragment arg0) {
      injectDetailCameraNotificationFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final DetailCameraNotificationFragment injectDetailCameraNotificationFragment2(DetailCameraNotificationFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectMemberSharingFragment(DetailMemberSharingFragment arg0) {
      injectDetailMemberSharingFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final DetailMemberSharingFragment injectDetailMemberSharingFragment2(DetailMemberSharingFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      DetailMemberSharingFragment_MembersInjector.injectSceneAdapter(instance, ViewModule_ProvideSceneFamilyShareAdapterFactory.provideSceneFamilyShareAdapter(activityCImpl.viewModule));
      DetailMemberSharingFragment_MembersInjector.injectDeviceAdapter(instance, ViewModule_ProviderListDeviceFamilyShareAdapterFactory.providerListDeviceFamilyShareAdapter(activityCImpl.viewModule));
      DetailMemberSharingFragment_MembersInjector.injectAltLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      DetailMemberSharingFragment_MembersInjector.injectLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectDeviceModelsFragment(DeviceModelsFragment arg0) {
      injectDeviceModelsFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final DeviceModelsFragment injectDeviceModelsFragment2(DeviceModelsFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      DeviceModelsFragment_MembersInjector.injectDeviceModelsAdapter(instance, ViewModule_ProviderDeviceModelsAdapterFactory.providerDeviceModelsAdapter(activityCImpl.viewModule));
      DeviceModelsFragment_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void inject(DevicePropertiesAutoManagerFragment arg0) {
      injectDevicePropertiesAutoManagerFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final DevicePropertiesAutoManagerFragment injectDevicePropertiesAutoManagerFragment2(DevicePropertiesAutoManagerFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      DevicePropertiesAutoManagerFragment_MembersInjector.injectChooseOutputDevicesAdapter(instance, ViewModule_ProviderChooseSensorDevicesAutoAdapterFactory.providerChooseSensorDevicesAutoAdapter(activityCImpl.viewModule));
      DevicePropertiesAutoManagerFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectDialogConfirmSerialFragment(DialogConfirmSerialFragment arg0) {
      injectDialogConfirmSerialFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final DialogConfirmSerialFragment injectDialogConfirmSerialFragment2(DialogConfirmSerialFragment instance) {
      return instance;
    }

    @Override
    public void injectDialogConfirmWebGUI(DialogConfirmWebGUI arg0) {
      injectDialogConfirmWebGUI2(arg0);
    }

    @CanIgnoreReturnValue
    public final DialogConfirmWebGUI injectDialogConfirmWebGUI2(DialogConfirmWebGUI instance) {
      return instance;
    }

    @Override
    public void injectDynamicPrepareDeviceFragment(DynamicPrepareDeviceFragment arg0) {
      injectDynamicPrepareDeviceFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final DynamicPrepareDeviceFragment injectDynamicPrepareDeviceFragment2(DynamicPrepareDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      DynamicPrepareDeviceFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      DynamicPrepareDeviceFragment_MembersInjector.injectResetDeviceInstructionAdapter(instance, ViewModule_ProvideResetDeviceInstructionAdapterFactory.provideResetDeviceInstructionAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void injectEditWatermarkDialog(EditWatermarkDialog arg0) {
      injectEditWatermarkDialog2(arg0);
    }

    @CanIgnoreReturnValue
    public final EditWatermarkDialog injectEditWatermarkDialog2(EditWatermarkDialog instance) {
      EditWatermarkDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectFanListFunctionControlBottomSheetFragment(FanListFunctionControlBottomSheetFragment arg0) {
      injectFanListFunctionControlBottomSheetFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final FanListFunctionControlBottomSheetFragment injectFanListFunctionControlBottomSheetFragment2(FanListFunctionControlBottomSheetFragment instance) {
      return instance;
    }

    @Override
    public void injectFlutterScenarioFragment(FlutterScenarioFragment arg0) {
      injectFlutterScenarioFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final FlutterScenarioFragment injectFlutterScenarioFragment2(FlutterScenarioFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectForgotPINCodeFragment(ForgotPINCodeFragment arg0) {
      injectForgotPINCodeFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ForgotPINCodeFragment injectForgotPINCodeFragment2(ForgotPINCodeFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectFoundMeshConnectedFragment(FoundMeshConnectedFragment arg0) {
      injectFoundMeshConnectedFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final FoundMeshConnectedFragment injectFoundMeshConnectedFragment2(FoundMeshConnectedFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      FoundMeshConnectedFragment_MembersInjector.injectMLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      FoundMeshConnectedFragment_MembersInjector.injectControllerDeviceAdapter(instance, ViewModule_ProviderControllerDeviceAdapterFactory.providerControllerDeviceAdapter(activityCImpl.viewModule));
      FoundMeshConnectedFragment_MembersInjector.injectMeshSelected(instance, ViewModule_ProvideMeshDevicesAdapterFactory.provideMeshDevicesAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void injectFragmentSlider(FragmentSlider arg0) {
      injectFragmentSlider2(arg0);
    }

    @CanIgnoreReturnValue
    public final FragmentSlider injectFragmentSlider2(FragmentSlider instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectGatewayConnectionGuild(GatewayConnectionGuildFragment arg0) {
      injectGatewayConnectionGuildFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final GatewayConnectionGuildFragment injectGatewayConnectionGuildFragment2(GatewayConnectionGuildFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectGatewayName(GatewayNameFragment arg0) {
      injectGatewayNameFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final GatewayNameFragment injectGatewayNameFragment2(GatewayNameFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectGatewayNotification(GatewayNotificationFragment arg0) {
      injectGatewayNotificationFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final GatewayNotificationFragment injectGatewayNotificationFragment2(GatewayNotificationFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectGatewayWifiConnection(GatewayWifiConnectionFragment arg0) {
      injectGatewayWifiConnectionFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final GatewayWifiConnectionFragment injectGatewayWifiConnectionFragment2(GatewayWifiConnectionFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectFragment(GatewaysPickerFragment arg0) {
      injectGatewaysPickerFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final GatewaysPickerFragment injectGatewaysPickerFragment2(GatewaysPickerFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      GatewaysPickerFragment_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      GatewaysPickerFragment_MembersInjector.injectGatewaysAdapter(instance, ViewModule_ProvideGatewaysPickerAdapterFactory.provideGatewaysPickerAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void injectGuestWifiMeshFragment(GuestWifiMeshFragment arg0) {
      injectGuestWifiMeshFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final GuestWifiMeshFragment injectGuestWifiMeshFragment2(GuestWifiMeshFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      GuestWifiMeshFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      GuestWifiMeshFragment_MembersInjector.injectGuestWifiMeshAdapter(instance, ViewModule_ProviderGuestWifiMeshAdapterFactory.providerGuestWifiMeshAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void injectGuildMeshFragment(GuildMeshFragment arg0) {
      injectGuildMeshFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final GuildMeshFragment injectGuildMeshFragment2(GuildMeshFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeCameraDetailFragment arg0) {
      injectHomeCameraDetailFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final HomeCameraDetailFragment injectHomeCameraDetailFragment2(HomeCameraDetailFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeDevicesFragment arg0) {
      injectHomeDevicesFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final HomeDevicesFragment injectHomeDevicesFragment2(HomeDevicesFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HomeDevicesFragment_MembersInjector.injectStaggeredGridLayoutManager(instance, ViewModule_ProviderStaggeredGridLayoutManagerFactory.providerStaggeredGridLayoutManager(activityCImpl.viewModule));
      HomeDevicesFragment_MembersInjector.injectHomeDevicesAdapter(instance, ViewModule_ProviderHomeDevicesAdapterFactory.providerHomeDevicesAdapter(activityCImpl.viewModule, singletonCImpl.irBlasterManagerProvider.get(), singletonCImpl.dataManagerProvider.get(), singletonCImpl.tuyaManagerProvider.get()));
      return instance;
    }

    @Override
    public void injectHostWifiMeshFragment(HostWifiMeshFragment arg0) {
      injectHostWifiMeshFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final HostWifiMeshFragment injectHostWifiMeshFragment2(HostWifiMeshFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HostWifiMeshFragment_MembersInjector.injectHomeWifiMeshAdapter(instance, ViewModule_ProviderHomeWifiMeshAdapterFactory.providerHomeWifiMeshAdapter(activityCImpl.viewModule));
      HostWifiMeshFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectClientConnectedFragment(IGateWifiClientConnectedFragment arg0) {
      injectIGateWifiClientConnectedFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final IGateWifiClientConnectedFragment injectIGateWifiClientConnectedFragment2(IGateWifiClientConnectedFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectListClientConnectedFragment(IGateWifiListClientConnectedFragment arg0) {
      injectIGateWifiListClientConnectedFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final IGateWifiListClientConnectedFragment injectIGateWifiListClientConnectedFragment2(IGateWifiListClientConnectedFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      IGateWifiListClientConnectedFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      IGateWifiListClientConnectedFragment_MembersInjector.injectGuestDeviceONTMeshAdapter(instance, ViewModule_ProviderIGateWifiListClientConnectedAdapterFactory.providerIGateWifiListClientConnectedAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void injectSpeedTestHistoryFragment(IGateWifiSpeedTestHistoryFragment arg0) {
      injectIGateWifiSpeedTestHistoryFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final IGateWifiSpeedTestHistoryFragment injectIGateWifiSpeedTestHistoryFragment2(IGateWifiSpeedTestHistoryFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      IGateWifiSpeedTestHistoryFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      IGateWifiSpeedTestHistoryFragment_MembersInjector.injectMeshSpeedTestHistoryAdapter(instance, ViewModule_ProvideIGateWifiSpeedTestHistoryAdapterFactory.provideIGateWifiSpeedTestHistoryAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void inject(IncreaseVolumeFragment arg0) {
      injectIncreaseVolumeFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final IncreaseVolumeFragment injectIncreaseVolumeFragment2(IncreaseVolumeFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectIrChangeNameDialogFragment(IrChangeNameDialogFragment arg0) {
      injectIrChangeNameDialogFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final IrChangeNameDialogFragment injectIrChangeNameDialogFragment2(IrChangeNameDialogFragment instance) {
      return instance;
    }

    @Override
    public void injectFragment(ListPackageUnregisterFragment arg0) {
      injectListPackageUnregisterFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ListPackageUnregisterFragment injectListPackageUnregisterFragment2(ListPackageUnregisterFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      ListPackageUnregisterFragment_MembersInjector.injectDataPackageGcsUnregisterAdapter(instance, ViewModule_ProviderDataPackageGcsUnregisterAdapterFactory.providerDataPackageGcsUnregisterAdapter(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      ListPackageUnregisterFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      ListPackageUnregisterFragment_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectListSceneFragment(ListSceneFragment arg0) {
      injectListSceneFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ListSceneFragment injectListSceneFragment2(ListSceneFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      ListSceneFragment_MembersInjector.injectListSceneAdapter(instance, ViewModule_ProvideListSceneAdapterFactory.provideListSceneAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void inject(LiveViewPtzControlFragment arg0) {
      injectLiveViewPtzControlFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final LiveViewPtzControlFragment injectLiveViewPtzControlFragment2(LiveViewPtzControlFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(LiveViewQuickSettingsFragment arg0) {
      injectLiveViewQuickSettingsFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final LiveViewQuickSettingsFragment injectLiveViewQuickSettingsFragment2(LiveViewQuickSettingsFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectLogDayPickerBottomSheet(LogDayPickerBottomSheet arg0) {
      injectLogDayPickerBottomSheet2(arg0);
    }

    @CanIgnoreReturnValue
    public final LogDayPickerBottomSheet injectLogDayPickerBottomSheet2(LogDayPickerBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(MeshNetworkConfigFragment arg0) {
      injectMeshNetworkConfigFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final MeshNetworkConfigFragment injectMeshNetworkConfigFragment2(MeshNetworkConfigFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      MeshNetworkConfigFragment_MembersInjector.injectListDevicesAdapter(instance, ViewModule_ProviderAddMeshDeviceAdapterFactory.providerAddMeshDeviceAdapter(activityCImpl.viewModule));
      MeshNetworkConfigFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectMonthFragment(MonthFragment arg0) {
      injectMonthFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final MonthFragment injectMonthFragment2(MonthFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(MyPackageCameraVNTTBottomSheetFragment arg0) {
      injectMyPackageCameraVNTTBottomSheetFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final MyPackageCameraVNTTBottomSheetFragment injectMyPackageCameraVNTTBottomSheetFragment2(MyPackageCameraVNTTBottomSheetFragment instance) {
      MyPackageCameraVNTTBottomSheetFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectFragment(MyPackageFragment arg0) {
      injectMyPackageFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final MyPackageFragment injectMyPackageFragment2(MyPackageFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      MyPackageFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      MyPackageFragment_MembersInjector.injectMyPackageGcsRegisterAdapter(instance, ViewModule_ProviderMyPackageGcsRegisterAdapterFactory.providerMyPackageGcsRegisterAdapter(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      MyPackageFragment_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectNameChildDeviceFragment(NameChildDeviceFragment arg0) {
      injectNameChildDeviceFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final NameChildDeviceFragment injectNameChildDeviceFragment2(NameChildDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectNameDeviceFragment(NameDeviceFragment arg0) {
      injectNameDeviceFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final NameDeviceFragment injectNameDeviceFragment2(NameDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectNotFoundMeshConnectedFragment(NotFoundMeshConnectedFragment arg0) {
      injectNotFoundMeshConnectedFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final NotFoundMeshConnectedFragment injectNotFoundMeshConnectedFragment2(NotFoundMeshConnectedFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectNotificationCameraFragment(NotificationCameraFragment arg0) {
      injectNotificationCameraFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final NotificationCameraFragment injectNotificationCameraFragment2(NotificationCameraFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectFragment(NotificationFragment arg0) {
      injectNotificationFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final NotificationFragment injectNotificationFragment2(NotificationFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      NotificationFragment_MembersInjector.injectMLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      NotificationFragment_MembersInjector.injectMNotificationAdapter(instance, ViewModule_ProviderNotificationAdapterFactory.providerNotificationAdapter(activityCImpl.viewModule, singletonCImpl.rxFileManagerProvider.get()));
      return instance;
    }

    @Override
    public void injectNotificationOutputFragment(NotificationOutputFragment arg0) {
      injectNotificationOutputFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final NotificationOutputFragment injectNotificationOutputFragment2(NotificationOutputFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      NotificationOutputFragment_MembersInjector.injectLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void inject(OHConfigureDeviceFragment arg0) {
      injectOHConfigureDeviceFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final OHConfigureDeviceFragment injectOHConfigureDeviceFragment2(OHConfigureDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(OHConnectBleDeviceFragment arg0) {
      injectOHConnectBleDeviceFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final OHConnectBleDeviceFragment injectOHConnectBleDeviceFragment2(OHConnectBleDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      OHConnectBleDeviceFragment_MembersInjector.injectAdapterListIR(instance, ListDevicesIRBluetoothAdapter_Factory.newInstance());
      return instance;
    }

    @Override
    public void inject(OHConnectDeviceFailFragment arg0) {
      injectOHConnectDeviceFailFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final OHConnectDeviceFailFragment injectOHConnectDeviceFailFragment2(OHConnectDeviceFailFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(OHConnectWifiDeviceFragment arg0) {
      injectOHConnectWifiDeviceFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final OHConnectWifiDeviceFragment injectOHConnectWifiDeviceFragment2(OHConnectWifiDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      OHConnectWifiDeviceFragment_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @Override
    public void injectFragment(OHFAQFragment arg0) {
      injectOHFAQFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final OHFAQFragment injectOHFAQFragment2(OHFAQFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(OHGenerateQrCodeFragment arg0) {
      injectOHGenerateQrCodeFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final OHGenerateQrCodeFragment injectOHGenerateQrCodeFragment2(OHGenerateQrCodeFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(OHResetDeviceFragment arg0) {
      injectOHResetDeviceFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final OHResetDeviceFragment injectOHResetDeviceFragment2(OHResetDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      OHResetDeviceFragment_MembersInjector.injectResetDeviceInstructionAdapter(instance, ViewModule_ProvideResetDeviceInstructionAdapterFactory.provideResetDeviceInstructionAdapter(activityCImpl.viewModule));
      OHResetDeviceFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      OHResetDeviceFragment_MembersInjector.injectTuyaManager(instance, singletonCImpl.tuyaManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(OHWaitConnectCameraDeviceFragment arg0) {
      injectOHWaitConnectCameraDeviceFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final OHWaitConnectCameraDeviceFragment injectOHWaitConnectCameraDeviceFragment2(OHWaitConnectCameraDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(OHWaitConnectSmartDeviceFragment arg0) {
      injectOHWaitConnectSmartDeviceFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final OHWaitConnectSmartDeviceFragment injectOHWaitConnectSmartDeviceFragment2(OHWaitConnectSmartDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(OnvifIPModeFragment arg0) {
      injectOnvifIPModeFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final OnvifIPModeFragment injectOnvifIPModeFragment2(OnvifIPModeFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      OnvifIPModeFragment_MembersInjector.injectAdapter(instance, ViewModule_ProvideOnvifIPModeAdapterFactory.provideOnvifIPModeAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void injectOutputDeviceAutoManagerFragment(OutputDeviceAutoManagerFragment arg0) {
      injectOutputDeviceAutoManagerFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final OutputDeviceAutoManagerFragment injectOutputDeviceAutoManagerFragment2(OutputDeviceAutoManagerFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      OutputDeviceAutoManagerFragment_MembersInjector.injectChooseOutputDevicesAdapter(instance, ViewModule_ProviderChooseOutputDevicesAdapterFactory.providerChooseOutputDevicesAdapter(activityCImpl.viewModule));
      OutputDeviceAutoManagerFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      OutputDeviceAutoManagerFragment_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectPasswordCameraFragment(PasswordCameraFragment arg0) {
      injectPasswordCameraFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final PasswordCameraFragment injectPasswordCameraFragment2(PasswordCameraFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectFragment(PickCameraFromPackageDataFragment arg0) {
      injectPickCameraFromPackageDataFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final PickCameraFromPackageDataFragment injectPickCameraFromPackageDataFragment2(PickCameraFromPackageDataFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      PickCameraFromPackageDataFragment_MembersInjector.injectSelectDeviceForPackageAdapter(instance, ViewModule_ProviderSelectDeviceForPackageAdapterFactory.providerSelectDeviceForPackageAdapter(activityCImpl.viewModule));
      PickCameraFromPackageDataFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void inject(PickTypePINCodeBottomSheet arg0) {
      injectPickTypePINCodeBottomSheet2(arg0);
    }

    @CanIgnoreReturnValue
    public final PickTypePINCodeBottomSheet injectPickTypePINCodeBottomSheet2(PickTypePINCodeBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectPrepareSmartLightFragment(PrepareSmartLightFragment arg0) {
      injectPrepareSmartLightFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final PrepareSmartLightFragment injectPrepareSmartLightFragment2(PrepareSmartLightFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      PrepareSmartLightFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      PrepareSmartLightFragment_MembersInjector.injectResetDeviceInstructionAdapter(instance, ViewModule_ProvideResetDeviceInstructionAdapterFactory.provideResetDeviceInstructionAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void inject(PrivateLibListFragment arg0) {
      injectPrivateLibListFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final PrivateLibListFragment injectPrivateLibListFragment2(PrivateLibListFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      PrivateLibListFragment_MembersInjector.injectPrivateLibraryAdapter(instance, ViewModule_ProvidePrivateLibraryAdapterFactory.providePrivateLibraryAdapter(activityCImpl.viewModule));
      PrivateLibListFragment_MembersInjector.injectPrivateLibLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void inject(QuickMatchingPowerFragment arg0) {
      injectQuickMatchingPowerFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final QuickMatchingPowerFragment injectQuickMatchingPowerFragment2(QuickMatchingPowerFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectRebootWifiMeshFragment(RebootWifiMeshFragment arg0) {
      injectRebootWifiMeshFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final RebootWifiMeshFragment injectRebootWifiMeshFragment2(RebootWifiMeshFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectRecordModeCameraFragment(RecordModeCameraFragment arg0) {
      injectRecordModeCameraFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final RecordModeCameraFragment injectRecordModeCameraFragment2(RecordModeCameraFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectRenameCameraDialog(RenameCameraDialog arg0) {
      injectRenameCameraDialog2(arg0);
    }

    @CanIgnoreReturnValue
    public final RenameCameraDialog injectRenameCameraDialog2(RenameCameraDialog instance) {
      RenameCameraDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectDialog(RenameSceneSwitchDialog arg0) {
      injectRenameSceneSwitchDialog2(arg0);
    }

    @CanIgnoreReturnValue
    public final RenameSceneSwitchDialog injectRenameSceneSwitchDialog2(RenameSceneSwitchDialog instance) {
      RenameSceneSwitchDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectRenameSmartCurtainDialog(RenameSmartCurtainDialog arg0) {
      injectRenameSmartCurtainDialog2(arg0);
    }

    @CanIgnoreReturnValue
    public final RenameSmartCurtainDialog injectRenameSmartCurtainDialog2(RenameSmartCurtainDialog instance) {
      RenameSmartCurtainDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectRoomFragment(RoomFragment arg0) {
      injectRoomFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final RoomFragment injectRoomFragment2(RoomFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      RoomFragment_MembersInjector.injectLinearlayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      RoomFragment_MembersInjector.injectRoomAdapter(instance, ViewModule_ProvideRoomAdapterFactory.provideRoomAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void injectRotateCurtainMotorDirectionDialog(RotateCurtainMotorDirectionDialog arg0) {
      injectRotateCurtainMotorDirectionDialog2(arg0);
    }

    @CanIgnoreReturnValue
    public final RotateCurtainMotorDirectionDialog injectRotateCurtainMotorDirectionDialog2(RotateCurtainMotorDirectionDialog instance) {
      return instance;
    }

    @Override
    public void injectScanMeshFragment(ScanMeshFragment arg0) {
      injectScanMeshFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ScanMeshFragment injectScanMeshFragment2(ScanMeshFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(SceneActiveFragment arg0) {
      injectSceneActiveFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SceneActiveFragment injectSceneActiveFragment2(SceneActiveFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      SceneActiveFragment_MembersInjector.injectActiveScenesAutoAdapter(instance, ViewModule_ProviderActiveScenesAutoAdapterFactory.providerActiveScenesAutoAdapter(activityCImpl.viewModule));
      SceneActiveFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void inject(SceneFragment arg0) {
      injectSceneFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SceneFragment injectSceneFragment2(SceneFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      SceneFragment_MembersInjector.injectMLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      SceneFragment_MembersInjector.injectMSceneAdapter(instance, ViewModule_ProviderSceneAdapterFactory.providerSceneAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void injectSceneSelectActionFragment(SceneSelectActionFragment arg0) {
      injectSceneSelectActionFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SceneSelectActionFragment injectSceneSelectActionFragment2(SceneSelectActionFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectSceneSelectFragment(SceneSelectFragment arg0) {
      injectSceneSelectFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SceneSelectFragment injectSceneSelectFragment2(SceneSelectFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectSceneSwitchSettingsFragment(SceneSwitchSettingsFragment arg0) {
      injectSceneSwitchSettingsFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SceneSwitchSettingsFragment injectSceneSwitchSettingsFragment2(SceneSwitchSettingsFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectSecureCameraPINCodeFragment(SecureCameraPINCodeFragment arg0) {
      injectSecureCameraPINCodeFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SecureCameraPINCodeFragment injectSecureCameraPINCodeFragment2(SecureCameraPINCodeFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectSecureCameraServiceFragment(SecureCameraServiceFragment arg0) {
      injectSecureCameraServiceFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SecureCameraServiceFragment injectSecureCameraServiceFragment2(SecureCameraServiceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      SecureCameraServiceFragment_MembersInjector.injectPinCodeManager(instance, singletonCImpl.ohPINCodeManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(SelectCategoryFragment arg0) {
      injectSelectCategoryFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SelectCategoryFragment injectSelectCategoryFragment2(SelectCategoryFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      SelectCategoryFragment_MembersInjector.injectDeviceTypesAdapter(instance, ViewModule_ProviderCategoryListAdapterFactory.providerCategoryListAdapter(activityCImpl.viewModule));
      SelectCategoryFragment_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectSelectLightsToAddGroupFragment(SelectLightsToAddGroupFragment arg0) {
      injectSelectLightsToAddGroupFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SelectLightsToAddGroupFragment injectSelectLightsToAddGroupFragment2(SelectLightsToAddGroupFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      SelectLightsToAddGroupFragment_MembersInjector.injectDevicesAdapter(instance, ViewModule_ProvideLightsPickerAdapterFactory.provideLightsPickerAdapter(activityCImpl.viewModule));
      SelectLightsToAddGroupFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectSelectModeLightingFragment(SelectModeLightingFragment arg0) {
      injectSelectModeLightingFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SelectModeLightingFragment injectSelectModeLightingFragment2(SelectModeLightingFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      SelectModeLightingFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      SelectModeLightingFragment_MembersInjector.injectModeBrightLightAdapter(instance, ViewModule_ProvideModeBrightLightAdapterFactory.provideModeBrightLightAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void inject(SelectRemoteDeviceFragment arg0) {
      injectSelectRemoteDeviceFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SelectRemoteDeviceFragment injectSelectRemoteDeviceFragment2(SelectRemoteDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      SelectRemoteDeviceFragment_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      SelectRemoteDeviceFragment_MembersInjector.injectRemoteDeviceListAdapter(instance, ViewModule_ProviderRemoteDeviceListAdapterFactory.providerRemoteDeviceListAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void inject(SensorDevicesAutoManagerFragment arg0) {
      injectSensorDevicesAutoManagerFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SensorDevicesAutoManagerFragment injectSensorDevicesAutoManagerFragment2(SensorDevicesAutoManagerFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      SensorDevicesAutoManagerFragment_MembersInjector.injectChooseOutputDevicesAdapter(instance, ViewModule_ProviderChooseSensorDevicesAutoAdapterFactory.providerChooseSensorDevicesAutoAdapter(activityCImpl.viewModule));
      SensorDevicesAutoManagerFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectSetNameCameraSettingFragment(SetNameCameraSettingFragment arg0) {
      injectSetNameCameraSettingFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SetNameCameraSettingFragment injectSetNameCameraSettingFragment2(SetNameCameraSettingFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectSetNameLightingFragment(SetNameLightingFragment arg0) {
      injectSetNameLightingFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SetNameLightingFragment injectSetNameLightingFragment2(SetNameLightingFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      SetNameLightingFragment_MembersInjector.injectSetNameLightingAdapter(instance, ViewModule_ProvideSetNameLightingAdapterFactory.provideSetNameLightingAdapter(activityCImpl.viewModule));
      SetNameLightingFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectAbnormalSoundFragment(SettingCameraAbnormalSoundFragment arg0) {
      injectSettingCameraAbnormalSoundFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingCameraAbnormalSoundFragment injectSettingCameraAbnormalSoundFragment2(SettingCameraAbnormalSoundFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectBatteryManagementFragment(SettingCameraBatteryManagementFragment arg0) {
      injectSettingCameraBatteryManagementFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingCameraBatteryManagementFragment injectSettingCameraBatteryManagementFragment2(SettingCameraBatteryManagementFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectBellFragment(SettingCameraBellFragment arg0) {
      injectSettingCameraBellFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingCameraBellFragment injectSettingCameraBellFragment2(SettingCameraBellFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectConnectionNoteFragment(SettingCameraConnectionNoteFragment arg0) {
      injectSettingCameraConnectionNoteFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingCameraConnectionNoteFragment injectSettingCameraConnectionNoteFragment2(SettingCameraConnectionNoteFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectFragment(SettingCameraFragment arg0) {
      injectSettingCameraFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingCameraFragment injectSettingCameraFragment2(SettingCameraFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectImageModeFragment(SettingCameraImageModeFragment arg0) {
      injectSettingCameraImageModeFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingCameraImageModeFragment injectSettingCameraImageModeFragment2(SettingCameraImageModeFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectNetworkInfoFragment(SettingCameraNetworkInfoFragment arg0) {
      injectSettingCameraNetworkInfoFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingCameraNetworkInfoFragment injectSettingCameraNetworkInfoFragment2(SettingCameraNetworkInfoFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectNotificationFragment(SettingCameraNotificationFragment arg0) {
      injectSettingCameraNotificationFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingCameraNotificationFragment injectSettingCameraNotificationFragment2(SettingCameraNotificationFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectPrivateModeFragment(SettingCameraPrivateModeFragment arg0) {
      injectSettingCameraPrivateModeFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingCameraPrivateModeFragment injectSettingCameraPrivateModeFragment2(SettingCameraPrivateModeFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectRecordFragment(SettingCameraRecordFragment arg0) {
      injectSettingCameraRecordFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingCameraRecordFragment injectSettingCameraRecordFragment2(SettingCameraRecordFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectRecordScheduleFragment(SettingCameraRecordScheduleFragment arg0) {
      injectSettingCameraRecordScheduleFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingCameraRecordScheduleFragment injectSettingCameraRecordScheduleFragment2(SettingCameraRecordScheduleFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      SettingCameraRecordScheduleFragment_MembersInjector.injectScheduleTimeAdapter(instance, ViewModule_ProviderScheduleTimeAdapterFactory.providerScheduleTimeAdapter(activityCImpl.viewModule));
      SettingCameraRecordScheduleFragment_MembersInjector.injectListDayAdapter(instance, ViewModule_ProviderMultiSelectionDaysAdapter2Factory.providerMultiSelectionDaysAdapter2(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void injectMotionDetectFragment(SettingCameraMotionDetectFragment arg0) {
      injectSettingCameraMotionDetectFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingCameraMotionDetectFragment injectSettingCameraMotionDetectFragment2(SettingCameraMotionDetectFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectSoundFragment(SettingCameraSoundFragment arg0) {
      injectSettingCameraSoundFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingCameraSoundFragment injectSettingCameraSoundFragment2(SettingCameraSoundFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectSpecificationsFragment(SettingCameraSpecificationsFragment arg0) {
      injectSettingCameraSpecificationsFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingCameraSpecificationsFragment injectSettingCameraSpecificationsFragment2(SettingCameraSpecificationsFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectWifiListFragment(SettingCameraWifiListFragment arg0) {
      injectSettingCameraWifiListFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingCameraWifiListFragment injectSettingCameraWifiListFragment2(SettingCameraWifiListFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      SettingCameraWifiListFragment_MembersInjector.injectListWifiAdapter(instance, ViewModule_ProvideListWifiAdapterFactory.provideListWifiAdapter(activityCImpl.viewModule));
      SettingCameraWifiListFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectEventNotificationFragment(SettingEventNotificationFragment arg0) {
      injectSettingEventNotificationFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingEventNotificationFragment injectSettingEventNotificationFragment2(SettingEventNotificationFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectLowBatteryThresholdBottomSheet(SettingLowBatteryThresholdBottomSheet arg0) {
      injectSettingLowBatteryThresholdBottomSheet2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingLowBatteryThresholdBottomSheet injectSettingLowBatteryThresholdBottomSheet2(SettingLowBatteryThresholdBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectMemoryCardFragment(SettingMemoryCardFragment arg0) {
      injectSettingMemoryCardFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingMemoryCardFragment injectSettingMemoryCardFragment2(SettingMemoryCardFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectNotificationScheduleFragment(SettingNotificationScheduleFragment arg0) {
      injectSettingNotificationScheduleFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingNotificationScheduleFragment injectSettingNotificationScheduleFragment2(SettingNotificationScheduleFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      SettingNotificationScheduleFragment_MembersInjector.injectScheduleTimeAdapter(instance, ViewModule_ProviderScheduleTimeAdapterFactory.providerScheduleTimeAdapter(activityCImpl.viewModule));
      SettingNotificationScheduleFragment_MembersInjector.injectListDayAdapter(instance, ViewModule_ProviderMultiSelectionDaysAdapter2Factory.providerMultiSelectionDaysAdapter2(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void injectSettingONTDeviceFragment(SettingONTDeviceFragment arg0) {
      injectSettingONTDeviceFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingONTDeviceFragment injectSettingONTDeviceFragment2(SettingONTDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      SettingONTDeviceFragment_MembersInjector.injectSettingONTDeviceAdapter(instance, ViewModule_ProviderSettingONTDeviceAdapterFactory.providerSettingONTDeviceAdapter(activityCImpl.viewModule));
      SettingONTDeviceFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectOnvifFragment(SettingOnvifFragment arg0) {
      injectSettingOnvifFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingOnvifFragment injectSettingOnvifFragment2(SettingOnvifFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingOutputDevicesFragment arg0) {
      injectSettingOutputDevicesFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingOutputDevicesFragment injectSettingOutputDevicesFragment2(SettingOutputDevicesFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      SettingOutputDevicesFragment_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      SettingOutputDevicesFragment_MembersInjector.injectAdapter(instance, ViewModule_ProvideModeBrightLightAdapterFactory.provideModeBrightLightAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void inject(SettingOutputDeviceAutoManager arg0) {
      injectSettingOutputDeviceAutoManager2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingOutputDeviceAutoManager injectSettingOutputDeviceAutoManager2(SettingOutputDeviceAutoManager instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      SettingOutputDeviceAutoManager_MembersInjector.injectModeBrightLightAdapter(instance, ViewModule_ProvideModeBrightLightAdapterFactory.provideModeBrightLightAdapter(activityCImpl.viewModule));
      SettingOutputDeviceAutoManager_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectSirenScheduleFragment(SettingSirenScheduleFragment arg0) {
      injectSettingSirenScheduleFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SettingSirenScheduleFragment injectSettingSirenScheduleFragment2(SettingSirenScheduleFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      SettingSirenScheduleFragment_MembersInjector.injectScheduleTimeAdapter(instance, ViewModule_ProviderScheduleTimeAdapterFactory.providerScheduleTimeAdapter(activityCImpl.viewModule));
      SettingSirenScheduleFragment_MembersInjector.injectListDayAdapter(instance, ViewModule_ProviderMultiSelectionDaysAdapter2Factory.providerMultiSelectionDaysAdapter2(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void inject(SetupChildAutoFragment arg0) {
      injectSetupChildAutoFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SetupChildAutoFragment injectSetupChildAutoFragment2(SetupChildAutoFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(SmartCurtainNoticeDialog arg0) {
      injectSmartCurtainNoticeDialog2(arg0);
    }

    @CanIgnoreReturnValue
    public final SmartCurtainNoticeDialog injectSmartCurtainNoticeDialog2(SmartCurtainNoticeDialog instance) {
      return instance;
    }

    @Override
    public void injectSmartCurtainSettings(SmartCurtainSettingsFragment arg0) {
      injectSmartCurtainSettingsFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SmartCurtainSettingsFragment injectSmartCurtainSettingsFragment2(SmartCurtainSettingsFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectSmartDeviceConnectionFragment(SmartDeviceConnectionFragment arg0) {
      injectSmartDeviceConnectionFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SmartDeviceConnectionFragment injectSmartDeviceConnectionFragment2(SmartDeviceConnectionFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectSmartSceneAutoFragment(SmartSceneAutoFragment arg0) {
      injectSmartSceneAutoFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SmartSceneAutoFragment injectSmartSceneAutoFragment2(SmartSceneAutoFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      SmartSceneAutoFragment_MembersInjector.injectSceneAutoPagerAdapter(instance, ViewModule_ProviderSceneAutoPagerAdapterFactory.providerSceneAutoPagerAdapter(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectSortListDevicesInRoomFragment(SortListDevicesInRoomFragment arg0) {
      injectSortListDevicesInRoomFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SortListDevicesInRoomFragment injectSortListDevicesInRoomFragment2(SortListDevicesInRoomFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      SortListDevicesInRoomFragment_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      SortListDevicesInRoomFragment_MembersInjector.injectSortAdapter(instance, ViewModule_ProviderSortListDevicesAdapterFactory.providerSortListDevicesAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void injectSortListRoomFragment(SortListRoomFragment arg0) {
      injectSortListRoomFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SortListRoomFragment injectSortListRoomFragment2(SortListRoomFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      SortListRoomFragment_MembersInjector.injectLinearlayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      SortListRoomFragment_MembersInjector.injectSortAdapter(instance, ViewModule_ProvideSortListAdapterFactory.provideSortListAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void injectStorageCameraFragment(StorageCameraFragment arg0) {
      injectStorageCameraFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final StorageCameraFragment injectStorageCameraFragment2(StorageCameraFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectStateSensorFragment(StateSensorFragment arg0) {
      injectStateSensorFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final StateSensorFragment injectStateSensorFragment2(StateSensorFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      StateSensorFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      StateSensorFragment_MembersInjector.injectStateSensorAdapter(instance, ViewModule_ProvideStateSensorAdapterFactory.provideStateSensorAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void injectStaticIPOnvifDialog(StaticIPOnvifDialog arg0) {
      injectStaticIPOnvifDialog2(arg0);
    }

    @CanIgnoreReturnValue
    public final StaticIPOnvifDialog injectStaticIPOnvifDialog2(StaticIPOnvifDialog instance) {
      StaticIPOnvifDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectTVTemplateFragment(TVTemplateFragment arg0) {
      injectTVTemplateFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final TVTemplateFragment injectTVTemplateFragment2(TVTemplateFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectTemperatureSensorStatisticFragment(TemperatureSensorStatisticFragment arg0) {
      injectTemperatureSensorStatisticFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final TemperatureSensorStatisticFragment injectTemperatureSensorStatisticFragment2(TemperatureSensorStatisticFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(TimeConditionAutoManagerFragment arg0) {
      injectTimeConditionAutoManagerFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final TimeConditionAutoManagerFragment injectTimeConditionAutoManagerFragment2(TimeConditionAutoManagerFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      TimeConditionAutoManagerFragment_MembersInjector.injectMultiSelectionDaysAdapter(instance, ViewModule_ProviderMultiSelectionDaysAdapterFactory.providerMultiSelectionDaysAdapter(activityCImpl.viewModule));
      TimeConditionAutoManagerFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectToastBottomSheetDialogFragment(ToastBottomSheetDialogFragment arg0) {
      injectToastBottomSheetDialogFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ToastBottomSheetDialogFragment injectToastBottomSheetDialogFragment2(ToastBottomSheetDialogFragment instance) {
      return instance;
    }

    @Override
    public void injectTroubleShootingMeshDetailFragment(TroubleShootingMeshDetailFragment arg0) {
      injectTroubleShootingMeshDetailFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final TroubleShootingMeshDetailFragment injectTroubleShootingMeshDetailFragment2(TroubleShootingMeshDetailFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectTroubleShootingMeshFragment(TroubleShootingMeshFragment arg0) {
      injectTroubleShootingMeshFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final TroubleShootingMeshFragment injectTroubleShootingMeshFragment2(TroubleShootingMeshFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectTvListFunctionBottomSheetFragment(TvListFunctionBottomSheetFragment arg0) {
      injectTvListFunctionBottomSheetFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final TvListFunctionBottomSheetFragment injectTvListFunctionBottomSheetFragment2(TvListFunctionBottomSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      TvListFunctionBottomSheetFragment_MembersInjector.injectListFunctionAdapter(instance, ViewModule_ProvideListFunctionAdapterFactory.provideListFunctionAdapter(activityCImpl.viewModule));
      TvListFunctionBottomSheetFragment_MembersInjector.injectGridLayoutManager(instance, ViewModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      return instance;
    }

    @Override
    public void injectTvListNumberBottomSheetFragment(TvListNumberBottomSheetFragment arg0) {
      injectTvListNumberBottomSheetFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final TvListNumberBottomSheetFragment injectTvListNumberBottomSheetFragment2(TvListNumberBottomSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(VerifyPINCodeBottomSheet arg0) {
      injectVerifyPINCodeBottomSheet2(arg0);
    }

    @CanIgnoreReturnValue
    public final VerifyPINCodeBottomSheet injectVerifyPINCodeBottomSheet2(VerifyPINCodeBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectWaitGatewayWifiChangingFragment(WaitGatewayWifiChangingFragment arg0) {
      injectWaitGatewayWifiChangingFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final WaitGatewayWifiChangingFragment injectWaitGatewayWifiChangingFragment2(WaitGatewayWifiChangingFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectWaterMarkCameraFragment(WaterMarkCameraFragment arg0) {
      injectWaterMarkCameraFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final WaterMarkCameraFragment injectWaterMarkCameraFragment2(WaterMarkCameraFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectWifiConfigFragment(WifiConfigFragment arg0) {
      injectWifiConfigFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final WifiConfigFragment injectWifiConfigFragment2(WifiConfigFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectWifiGatewayFragment(WifiGatewayFragment arg0) {
      injectWifiGatewayFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final WifiGatewayFragment injectWifiGatewayFragment2(WifiGatewayFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectWifiMeshInfoFragment(WifiMeshInfoFragment arg0) {
      injectWifiMeshInfoFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final WifiMeshInfoFragment injectWifiMeshInfoFragment2(WifiMeshInfoFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    @Override
    public void injectWifiMeshListFragment(WifiMeshListFragment arg0) {
      injectWifiMeshListFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final WifiMeshListFragment injectWifiMeshListFragment2(WifiMeshListFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      WifiMeshListFragment_MembersInjector.injectLinearLayoutManager(instance, ViewModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
      WifiMeshListFragment_MembersInjector.injectWifiMeshAdapter(instance, ViewModule_ProvideWifiMeshAdapterFactory.provideWifiMeshAdapter(activityCImpl.viewModule));
      return instance;
    }

    @Override
    public void injectWifiMeshManagementFragment(WifiMeshManagementFragment arg0) {
      injectWifiMeshManagementFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final WifiMeshManagementFragment injectWifiMeshManagementFragment2(WifiMeshManagementFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityCImpl.getResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      WifiMeshManagementFragment_MembersInjector.injectWifiManagementPagerAdapter(instance, ViewModule_ProviderWifiManagementPagerAdapterFactory.providerWifiManagementPagerAdapter(activityCImpl.viewModule, activityCImpl.provideFragmentActivityProvider.get()));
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

  /** The marker argument of the builders' second constructors; it carries nothing. */
  public static final class AccessMarker {
    private AccessMarker() {
    }
  }
}
