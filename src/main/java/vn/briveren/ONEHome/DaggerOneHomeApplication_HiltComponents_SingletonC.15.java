package vn.briveren.ONEHome;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;

import vn.briveren.ONEHome.core.base.BaseActivity_MembersInjector;
import vn.briveren.ONEHome.di.module.ViewModule;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideCustomStaggeredGridLayoutManagerFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideModeBrightLightingAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideMultiSelectionDaysAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideUpdateFwSupportAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideVideoManagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderDeviceInputAutomationAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderDeviceOutputAutomationAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderNotificationOutputAutomationAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderRoomInHomeDetailsAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderSceneOutputAutomationAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderTimerAutomationAdapterFactory;
import vn.briveren.ONEHome.feature.auth.ui.ForgetPassActivity;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.DevicesTypesNewActivity;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.activity.AddGatewayActivity;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.AddSmartLightActivity;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.CompleteAddLightingActivity;
import vn.briveren.ONEHome.feature.devices.alert.ui.AddAlertActivity;
import vn.briveren.ONEHome.feature.devices.alert.ui.AddAlertActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.alert.ui.DeviceAlertListActivity;
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.view.NotificationCameraActivity;
import vn.briveren.ONEHome.feature.devices.camera.playback.view.PlaybackCameraCloudActivity;
import vn.briveren.ONEHome.feature.devices.countdown.ui.activity.AddCountDownActivity;
import vn.briveren.ONEHome.feature.devices.countdown.ui.activity.AddCountDownActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.countdown.ui.activity.CountDownActivity;
import vn.briveren.ONEHome.feature.devices.devicespicker.ui.DevicesPickerActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.BrandePrivateLibActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.TryRemoteActivity;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.ListLightsInGroupActivity;
import vn.briveren.ONEHome.feature.devices.lighting.view.DetailLightingActivity;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity;
import vn.briveren.ONEHome.feature.devices.sensor.temperature.ui.activity.TemperatureSensorActivity;
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.AutomationActivity;
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.SensorDetailsActivity;
import vn.briveren.ONEHome.feature.devices.smartplug.ui.SmartPlugDetailsActivity;
import vn.briveren.ONEHome.feature.devices.smartplug.ui.SmartPlugStatisticActivity;
import vn.briveren.ONEHome.feature.devices.smartswitch.ui.SmartSwitchActivity;
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.AddTimerActivity;
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.TimerActivity;
import vn.briveren.ONEHome.feature.gallery.ui.GalleryComposeActivity;
import vn.briveren.ONEHome.feature.home.ui.AddMultiRoomActivity;
import vn.briveren.ONEHome.feature.home.ui.AddNewHomeActivity;
import vn.briveren.ONEHome.feature.home.ui.HomeActivity;
import vn.briveren.ONEHome.feature.home.ui.HomeActivity_MembersInjector;
import vn.briveren.ONEHome.feature.home.ui.HomeDetailsActivity;
import vn.briveren.ONEHome.feature.home.ui.HomeDetailsActivity_MembersInjector;
import vn.briveren.ONEHome.feature.home.ui.HomeEditActivity;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddDeviceToRoomActivity;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddDeviceToRoomActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.homesearch.ui.HomeSearchActivity;
import vn.briveren.ONEHome.feature.main.homesearch.ui.HomeSearchActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.OrderSurveyActivity;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.UnRegisterDataPackageGcsInfoActivity;
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.activity.SecureCameraPINCodeActivity;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.SettingAppActivity;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.HelpAndFeedbackActivity;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport.UpdateFwSupportActivity;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport.UpdateFwSupportActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.userinfo.ui.UserInfoActivity;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.camera.DetailNotificationCameraVNPTDetectActivity;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.firmware.DetailNotificationFirmwareActivity;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.other.DetailNotificationOtherActivity;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.ui.DetailServicePaymentNotificationActivity;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapActivity;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapActivity_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.AddMreActivity;
import vn.briveren.ONEHome.feature.splash.ui.SplashActivity;
import vn.briveren.ONEHome.feature.video.view.VideoManagerActivity;
import vn.briveren.ONEHome.feature.video.view.VideoManagerActivity_MembersInjector;
import vn.briveren.ONEHome.utils.manager.OHActivityManager;

/**
 * Holds the application-wide component graph; ActivityCImpl below wires activity instances from it
 * and from a ViewModule.
 */
@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {

    /**
     * Per-activity component. Objects taken from singletonCImpl are shared across activities.
     * Objects built through viewModule or the local provide* helpers are requested again on every
     * injection call.
     */
    public static final class ActivityCImpl extends OneHomeApplication_HiltComponents.ActivityC {
        /**
         * Source of every schedulerProvider, dataManager and autoUpdateFirmwareManager handed to
         * activities; each is read with get() at injection time, not cached in this class.
         */
        public final SingletonCImpl singletonCImpl;

        /**
         * Passed to the static ViewModule_*Factory methods. Every adapter or layout manager from
         * those factories comes from this one module instance.
         */
        public final ViewModule viewModule;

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

        @Override
        public void injectAddGatewayActivity(AddGatewayActivity arg0) {
            injectAddGatewayActivity2(arg0);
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

        @Override
        public void injectAddMultiRoomActivity(AddMultiRoomActivity arg0) {
            injectAddMultiRoomActivity2(arg0);
        }

        @Override
        public void injectAddNewHomeActivity(AddNewHomeActivity arg0) {
            injectAddNewHomeActivity2(arg0);
        }

        @Override
        public void injectDeviceAlertListActivity(DeviceAlertListActivity arg0) {
            injectDeviceAlertListActivity2(arg0);
        }

        @Override
        public void injectListLightsInGroupActivity(ListLightsInGroupActivity arg0) {
            injectListLightsInGroupActivity2(arg0);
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

        @Override
        public void injectAddMreActivity(AddMreActivity arg0) {
            injectAddMreActivity2(arg0);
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
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
            // The adapter is requested from the module at injection time. Two AddAlertActivity
            // instances each trigger their own factory call.
            AddAlertActivity_MembersInjector.injectMultiSelectionDaysAdapter(instance, ViewModule_ProvideMultiSelectionDaysAdapterFactory.provideMultiSelectionDaysAdapter(viewModule));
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
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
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
            AddAutoActivity_MembersInjector.injectTimerAdapter(instance, ViewModule_ProviderTimerAutomationAdapterFactory.provideTimerAutomationAdapter(viewModule));
            AddAutoActivity_MembersInjector.injectSceneAdapter(instance, ViewModule_ProviderSceneOutputAutomationAdapterFactory.provideSceneOutputAutomationAdapter(viewModule));
            AddAutoActivity_MembersInjector.injectNotificationAdapter(instance, ViewModule_ProviderNotificationOutputAutomationAdapterFactory.provideNotificationOutputAutomationAdapter(viewModule));
            AddAutoActivity_MembersInjector.injectDeviceInputAdapter(instance, ViewModule_ProviderDeviceInputAutomationAdapterFactory.provideDeviceInputAutomationAdapter(viewModule));
            AddAutoActivity_MembersInjector.injectDeviceOutputAdapter(instance, ViewModule_ProviderDeviceOutputAutomationAdapterFactory.provideDeviceOutputAutomationAdapter(viewModule));
            return instance;
        }

        /**
         * AddCapActivity takes only its adapter beyond the base fields. That adapter comes from a
         * local provideAddCapAdapter() call, not from ViewModule.
         */
        @CanIgnoreReturnValue
        public final AddCapActivity injectAddCapMembers(AddCapActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
            AddCapActivity_MembersInjector.injectAddCapAdapter(instance, provideAddCapAdapter());
            return instance;
        }

        @CanIgnoreReturnValue
        public final AddCountDownActivity injectAddCountDownMembers(AddCountDownActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
            AddCountDownActivity_MembersInjector.injectModeBrightLightAdapter(instance, ViewModule_ProvideModeBrightLightingAdapterFactory.provideModeBrightLightingAdapter(viewModule));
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
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
            AddDeviceToRoomActivity_MembersInjector.injectDeviceAdapter(instance, provideDeviceInOneRoomAdapter());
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
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
            return instance;
        }

        /**
         * Each call to this helper requests a new home adapter and layout managers for the given
         * HomeActivity. Nothing is carried over from an earlier HomeActivity.
         */
        @CanIgnoreReturnValue
        public final HomeActivity injectHomeMembers(HomeActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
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
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
            // The room adapter for HomeDetailsActivity is built by ViewModule; the linear layout
            // manager comes from the local helper.
            HomeDetailsActivity_MembersInjector.injectRoomAdapter(instance, ViewModule_ProviderRoomInHomeDetailsAdapterFactory.provideRoomInHomeDetailsAdapter(viewModule));
            HomeDetailsActivity_MembersInjector.injectLinearLayoutManager(instance, provideLinearLayoutManager());
            return instance;
        }

        @CanIgnoreReturnValue
        public final HomeEditActivity injectHomeEditMembers(HomeEditActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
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
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
            HomeSearchActivity_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManager());
            HomeSearchActivity_MembersInjector.injectDevicesAdapter(instance, provideHomeDevicesAdapter());
            return instance;
        }

        @CanIgnoreReturnValue
        public final TryRemoteActivity injectTryRemoteMembers(TryRemoteActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final UnRegisterDataPackageGcsInfoActivity injectUnRegisterGcsMembers(UnRegisterDataPackageGcsInfoActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
            return instance;
        }

        /**
         * UpdateFwSupportActivity takes its adapter from ViewModule and a linear layout manager
         * from the local helper, after the base fields.
         */
        @CanIgnoreReturnValue
        public final UpdateFwSupportActivity injectUpdateFwSupportMembers(UpdateFwSupportActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
            UpdateFwSupportActivity_MembersInjector.injectAdapter(instance, ViewModule_ProvideUpdateFwSupportAdapterFactory.provideUpdateFwSupportAdapter(viewModule));
            UpdateFwSupportActivity_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManager());
            return instance;
        }

        @CanIgnoreReturnValue
        public final UserInfoActivity injectUserInfoMembers(UserInfoActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
            return instance;
        }

        /**
         * VideoManagerActivity takes a ViewModule adapter plus separate linear and grid layout
         * managers. This is the same pairing HomeActivity uses, with a different adapter source.
         */
        @CanIgnoreReturnValue
        public final VideoManagerActivity injectVideoManagerMembers(VideoManagerActivity instance) {
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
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
    }
}
