package vn.briveren.ONEHome;

import androidx.fragment.app.FragmentActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import vn.briveren.ONEHome.core.base.BaseActivity_MembersInjector;
import vn.briveren.ONEHome.di.module.AppModule_ProvideAudioDecoderFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideCompositeDisposableFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideVideoDecoderFactory;
import vn.briveren.ONEHome.di.module.ViewModule;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideAddCapAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideAddGatewayPagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideAddLightToGroupSettingsPagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideAddMreAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideAddONTMeshPagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideAddRemoteDeviceAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideAutoManagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideBrandPrivateLibAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideButtonSwitchAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideCommonRemoteAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideCustomStaggeredGridLayoutManagerFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDataPackageItemAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDeviceInEditRoomAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideModeBrightLightingAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderAddLightPagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderCountDownAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderDeviceInputAutomationAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderDeviceOutputAutomationAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderNotificationOutputAutomationAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderSceneOutputAutomationAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderTimerAutomationAdapterFactory;
import vn.briveren.ONEHome.feature.auth.ui.SendOTPActivity;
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
import vn.briveren.ONEHome.feature.devices.ui.activity.SettingChildDeviceActivity;
import vn.briveren.ONEHome.feature.devices.ui.activity.SettingChildDeviceActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ui.adapter.AddLightToGroupSettingsPagerAdapter;
import vn.briveren.ONEHome.feature.main.autoscene.automation.adapter.AutoManagerAdapter;
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity;
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddNewRoomActivity;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.RoomDetailsActivity;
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

@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {

    /**
     * Per-activity component. Every injectXxxMembers method first fills the five fields
     * BaseActivity declares, then the fields the concrete activity declares. Activity-level values
     * come from viewModule and fragmentActivityProvider. Application-wide values are read through
     * singletonCImpl's providers on every injection.
     */
    public static final class ActivityCImpl extends OneHomeApplication_HiltComponents.ActivityC {
        /**
         * Supplies the activity this component was created for. It must be assigned before any
         * adapter getter below is called: those getters call get() on it, and a null field would
         * throw NullPointerException there.
         */
        public Provider<FragmentActivity> fragmentActivityProvider;
        /**
         * Source of the scheduler provider, data manager, firmware upgrader and child-device
         * dependency. Each is fetched with get() at injection time, so whatever reuse rule its
         * provider has applies here unchanged.
         */
        public final SingletonCImpl singletonCImpl;
        /**
         * Instance module. Its provide methods take it as the first argument, so any state it
         * holds is shared by every adapter built for this activity.
         */
        public final ViewModule viewModule;

        /**
         * The returned object is always the argument itself, so callers such as the interface
         * overrides can drop it. The same holds for every inject*Members method here.
         */
        @CanIgnoreReturnValue
        public final CountDownActivity injectCountDownActivityMembers(CountDownActivity countDownActivity) {
            // These five BaseActivity lines appear in the same order in every inject method. A new
            // BaseActivity field therefore needs one matching line in each method, or activities
            // injected here will be left with that field unset.
            BaseActivity_MembersInjector.injectSchedulerProvider(countDownActivity, singletonCImpl.schedulerProviderProvider.get());
            // Resources service and RxPermissions come from this component's own getters, not from
            // singletonCImpl. They are built in the activity's scope rather than once for the
            // application.
            BaseActivity_MembersInjector.injectResourcesService(countDownActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(countDownActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(countDownActivity, getRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(countDownActivity, singletonCImpl.autoUpgradeFirmwareProvider.get());
            // Adapter built from viewModule alone; no activity or context is passed in.
            CountDownActivity_MembersInjector.injectCountDownAdapter(countDownActivity, ViewModule_ProviderCountDownAdapterFactory.providerCountDownAdapter(viewModule));
            // The grid layout manager for this screen comes straight from ViewModule with no
            // component getter in between.
            CountDownActivity_MembersInjector.injectStaggeredGridLayoutManager(countDownActivity, ViewModule_ProvideCustomStaggeredGridLayoutManagerFactory.provideCustomStaggeredGridLayoutManager(viewModule));
            return countDownActivity;
        }

        @CanIgnoreReturnValue
        public final RoomEditActivity injectRoomEditActivityMembers(RoomEditActivity roomEditActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(roomEditActivity, singletonCImpl.schedulerProviderProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(roomEditActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(roomEditActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(roomEditActivity, getRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(roomEditActivity, singletonCImpl.autoUpgradeFirmwareProvider.get());
            // The layout manager is set before the adapter. Both are plain field assignments, and
            // the activity only uses them once it runs, so the order carries no effect.
            RoomEditActivity_MembersInjector.injectLinearLayoutManager(roomEditActivity, getLinearLayoutManager());
            RoomEditActivity_MembersInjector.injectDeviceInEditRoomAdapter(roomEditActivity, ViewModule_ProvideDeviceInEditRoomAdapterFactory.provideDeviceInEditRoomAdapter(viewModule));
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
            return ViewModule_ProvideAddCapAdapterFactory.provideAddCapAdapter(viewModule, fragmentActivityProvider.get());
        }

        @CanIgnoreReturnValue
        public final DataPackageActivity injectDataPackageActivityMembers(DataPackageActivity dataPackageActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(dataPackageActivity, singletonCImpl.schedulerProviderProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(dataPackageActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(dataPackageActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(dataPackageActivity, getRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(dataPackageActivity, singletonCImpl.autoUpgradeFirmwareProvider.get());
            DataPackageActivity_MembersInjector.injectDataPackageItemAdapter(dataPackageActivity, ViewModule_ProvideDataPackageItemAdapterFactory.provideDataPackageItemAdapter(viewModule));
            // Same two kinds of field as RoomEditActivity, set in the opposite order. Field
            // injection order has no effect here.
            DataPackageActivity_MembersInjector.injectLinearLayoutManager(dataPackageActivity, getLinearLayoutManager());
            return dataPackageActivity;
        }

        @CanIgnoreReturnValue
        public final SceneSwitchDetailActivity injectSceneSwitchDetailActivityMembers(SceneSwitchDetailActivity sceneSwitchDetailActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(sceneSwitchDetailActivity, singletonCImpl.schedulerProviderProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(sceneSwitchDetailActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(sceneSwitchDetailActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(sceneSwitchDetailActivity, getRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(sceneSwitchDetailActivity, singletonCImpl.autoUpgradeFirmwareProvider.get());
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
            BaseActivity_MembersInjector.injectSchedulerProvider(dataPackageGcsActivity, singletonCImpl.schedulerProviderProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(dataPackageGcsActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(dataPackageGcsActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(dataPackageGcsActivity, getRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(dataPackageGcsActivity, singletonCImpl.autoUpgradeFirmwareProvider.get());
            // The pager adapter comes from this component's getter, so it is built within the
            // activity's scope. Every other DataPackageGcsActivity field is inherited.
            DataPackageGcsActivity_MembersInjector.injectDataPackagePagerAdapter(dataPackageGcsActivity, getDataPackagePagerAdapter());
            return dataPackageGcsActivity;
        }

        @CanIgnoreReturnValue
        public final SecureCameraPINCodeActivity injectSecureCameraPINCodeActivityMembers(SecureCameraPINCodeActivity secureCameraPINCodeActivity) {
            // Only the five BaseActivity fields are injected. Adding a field to this activity's
            // injector also needs a line here.
            BaseActivity_MembersInjector.injectSchedulerProvider(secureCameraPINCodeActivity, singletonCImpl.schedulerProviderProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(secureCameraPINCodeActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(secureCameraPINCodeActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(secureCameraPINCodeActivity, getRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(secureCameraPINCodeActivity, singletonCImpl.autoUpgradeFirmwareProvider.get());
            return secureCameraPINCodeActivity;
        }

        @Override
        public void injectAirConditionRemoteActivity(AirConditionRemoteActivity airConditionRemoteActivity) {
            injectAirConditionRemoteActivityMembers(airConditionRemoteActivity);
        }

        public AddLightToGroupSettingsPagerAdapter getAddLightToGroupSettingsPagerAdapter() {
            // Like the other activity-bound getters, this depends on fragmentActivityProvider
            // already being assigned.
            return ViewModule_ProvideAddLightToGroupSettingsPagerAdapterFactory.provideAddLightToGroupSettingsPagerAdapter(viewModule, fragmentActivityProvider.get());
        }

        @CanIgnoreReturnValue
        public final DetailAutoActivity injectDetailAutoActivityMembers(DetailAutoActivity detailAutoActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(detailAutoActivity, singletonCImpl.schedulerProviderProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(detailAutoActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(detailAutoActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(detailAutoActivity, getRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(detailAutoActivity, singletonCImpl.autoUpgradeFirmwareProvider.get());
            // Each of the five lists gets its own getLinearLayoutManager() call rather than
            // sharing one result. A RecyclerView layout manager can be attached to only one list
            // at a time, so if that method ever returned a shared instance, these lists would
            // clash.
            DetailAutoActivity_MembersInjector.injectDeviceInputLayoutManager(detailAutoActivity, getLinearLayoutManager());
            DetailAutoActivity_MembersInjector.injectTimerLayoutManager(detailAutoActivity, getLinearLayoutManager());
            DetailAutoActivity_MembersInjector.injectNotificationLayoutManager(detailAutoActivity, getLinearLayoutManager());
            DetailAutoActivity_MembersInjector.injectDeviceOutputLayoutManager(detailAutoActivity, getLinearLayoutManager());
            DetailAutoActivity_MembersInjector.injectSceneLayoutManager(detailAutoActivity, getLinearLayoutManager());
            // The five automation adapters are each built by a separate ViewModule call and share
            // nothing through this component. Clearing one does not touch the others.
            DetailAutoActivity_MembersInjector.injectTimerAutomationAdapter(detailAutoActivity, ViewModule_ProviderTimerAutomationAdapterFactory.providerTimerAutomationAdapter(viewModule));
            DetailAutoActivity_MembersInjector.injectSceneOutputAutomationAdapter(detailAutoActivity, ViewModule_ProviderSceneOutputAutomationAdapterFactory.providerSceneOutputAutomationAdapter(viewModule));
            DetailAutoActivity_MembersInjector.injectNotificationOutputAutomationAdapter(detailAutoActivity, ViewModule_ProviderNotificationOutputAutomationAdapterFactory.providerNotificationOutputAutomationAdapter(viewModule));
            DetailAutoActivity_MembersInjector.injectDeviceInputAutomationAdapter(detailAutoActivity, ViewModule_ProviderDeviceInputAutomationAdapterFactory.providerDeviceInputAutomationAdapter(viewModule));
            DetailAutoActivity_MembersInjector.injectDeviceOutputAutomationAdapter(detailAutoActivity, ViewModule_ProviderDeviceOutputAutomationAdapterFactory.providerDeviceOutputAutomationAdapter(viewModule));
            return detailAutoActivity;
        }

        @CanIgnoreReturnValue
        public final SelectCommonRemoteActivity injectSelectCommonRemoteActivityMembers(SelectCommonRemoteActivity selectCommonRemoteActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(selectCommonRemoteActivity, singletonCImpl.schedulerProviderProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(selectCommonRemoteActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(selectCommonRemoteActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(selectCommonRemoteActivity, getRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(selectCommonRemoteActivity, singletonCImpl.autoUpgradeFirmwareProvider.get());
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
            return ViewModule_ProvideAddMreAdapterFactory.provideAddMreAdapter(viewModule, fragmentActivityProvider.get());
        }

        @CanIgnoreReturnValue
        public final DetailCameraActivity injectDetailCameraActivityMembers(DetailCameraActivity detailCameraActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(detailCameraActivity, singletonCImpl.schedulerProviderProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(detailCameraActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(detailCameraActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(detailCameraActivity, getRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(detailCameraActivity, singletonCImpl.autoUpgradeFirmwareProvider.get());
            // The decoders and the CompositeDisposable come from static AppModule methods, with no
            // module instance and no Provider. Each call to this method asks those factories
            // afresh, and nothing here carries one activity's decoder or disposable over to the
            // next.
            DetailCameraActivity_MembersInjector.injectVideoDecoder(detailCameraActivity, AppModule_ProvideVideoDecoderFactory.provideVideoDecoder());
            DetailCameraActivity_MembersInjector.injectAudioDecoder(detailCameraActivity, AppModule_ProvideAudioDecoderFactory.provideAudioDecoder());
            // The activity is handed its own CompositeDisposable through injection. Disposing it
            // affects only what this activity added to it, as far as this component is concerned.
            DetailCameraActivity_MembersInjector.injectCompositeDisposable(detailCameraActivity, AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable());
            return detailCameraActivity;
        }

        @CanIgnoreReturnValue
        public final SelectSourceRemoteActivity injectSelectSourceRemoteActivityMembers(SelectSourceRemoteActivity selectSourceRemoteActivity) {
            // Only inherited fields are injected. Its interface override delegates here, the same
            // as the other overrides.
            BaseActivity_MembersInjector.injectSchedulerProvider(selectSourceRemoteActivity, singletonCImpl.schedulerProviderProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(selectSourceRemoteActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(selectSourceRemoteActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(selectSourceRemoteActivity, getRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(selectSourceRemoteActivity, singletonCImpl.autoUpgradeFirmwareProvider.get());
            return selectSourceRemoteActivity;
        }

        @Override
        public void injectAboutAppActivity(AboutAppActivity aboutAppActivity) {
            injectAboutAppActivityMembers(aboutAppActivity);
        }

        public AddONTMeshPagerAdapter getAddONTMeshPagerAdapter() {
            // A new call to the ViewModule provide method each time, bound to the activity this
            // component serves.
            return ViewModule_ProvideAddONTMeshPagerAdapterFactory.provideAddONTMeshPagerAdapter(viewModule, fragmentActivityProvider.get());
        }

        @CanIgnoreReturnValue
        public final DetailLightingActivity injectDetailLightingActivityMembers(DetailLightingActivity detailLightingActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(detailLightingActivity, singletonCImpl.schedulerProviderProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(detailLightingActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(detailLightingActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(detailLightingActivity, getRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(detailLightingActivity, singletonCImpl.autoUpgradeFirmwareProvider.get());
            DetailLightingActivity_MembersInjector.injectModeBrightLightAdapter(detailLightingActivity, ViewModule_ProvideModeBrightLightingAdapterFactory.provideModeBrightLightingAdapter(viewModule));
            // Called separately from SelectCommonRemoteActivity's injection, so the two screens do
            // not share a manager through this method.
            DetailLightingActivity_MembersInjector.injectGridLayoutManager(detailLightingActivity, getGridLayoutManager());
            return detailLightingActivity;
        }

        @CanIgnoreReturnValue
        public final SendOTPActivity injectSendOTPActivityMembers(SendOTPActivity sendOTPActivity) {
            // Only the five BaseActivity fields are injected; this activity takes nothing else
            // from this component.
            BaseActivity_MembersInjector.injectSchedulerProvider(sendOTPActivity, singletonCImpl.schedulerProviderProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(sendOTPActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(sendOTPActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(sendOTPActivity, getRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(sendOTPActivity, singletonCImpl.autoUpgradeFirmwareProvider.get());
            return sendOTPActivity;
        }

        @Override
        public void injectAddNewRoomActivity(AddNewRoomActivity addNewRoomActivity) {
            injectAddNewRoomActivityMembers(addNewRoomActivity);
        }

        public AddRemoteDeviceAdapter getAddRemoteDeviceAdapter() {
            // Needs the activity from fragmentActivityProvider; calling before it is assigned
            // throws NullPointerException.
            return ViewModule_ProvideAddRemoteDeviceAdapterFactory.provideAddRemoteDeviceAdapter(viewModule, fragmentActivityProvider.get());
        }

        @CanIgnoreReturnValue
        public final DetailNotificationCameraVNPTDetectActivity injectDetailNotificationCameraVNPTDetectActivityMembers(DetailNotificationCameraVNPTDetectActivity detailNotificationCameraVNPTDetectActivity) {
            // Inherited fields only, the same as the other notification detail activities below.
            BaseActivity_MembersInjector.injectSchedulerProvider(detailNotificationCameraVNPTDetectActivity, singletonCImpl.schedulerProviderProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(detailNotificationCameraVNPTDetectActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(detailNotificationCameraVNPTDetectActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(detailNotificationCameraVNPTDetectActivity, getRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(detailNotificationCameraVNPTDetectActivity, singletonCImpl.autoUpgradeFirmwareProvider.get());
            return detailNotificationCameraVNPTDetectActivity;
        }

        @CanIgnoreReturnValue
        public final SensorDetailsActivity injectSensorDetailsActivityMembers(SensorDetailsActivity sensorDetailsActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(sensorDetailsActivity, singletonCImpl.schedulerProviderProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(sensorDetailsActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(sensorDetailsActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(sensorDetailsActivity, getRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(sensorDetailsActivity, singletonCImpl.autoUpgradeFirmwareProvider.get());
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
            return ViewModule_ProviderAddLightPagerAdapterFactory.providerAddLightPagerAdapter(viewModule, fragmentActivityProvider.get());
        }

        @CanIgnoreReturnValue
        public final DetailNotificationFirmwareActivity injectDetailNotificationFirmwareActivityMembers(DetailNotificationFirmwareActivity detailNotificationFirmwareActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(detailNotificationFirmwareActivity, singletonCImpl.schedulerProviderProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(detailNotificationFirmwareActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(detailNotificationFirmwareActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(detailNotificationFirmwareActivity, getRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(detailNotificationFirmwareActivity, singletonCImpl.autoUpgradeFirmwareProvider.get());
            return detailNotificationFirmwareActivity;
        }

        @CanIgnoreReturnValue
        public final SettingAppActivity injectSettingAppActivityMembers(SettingAppActivity settingAppActivity) {
            // Inherited fields only.
            BaseActivity_MembersInjector.injectSchedulerProvider(settingAppActivity, singletonCImpl.schedulerProviderProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(settingAppActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(settingAppActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(settingAppActivity, getRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(settingAppActivity, singletonCImpl.autoUpgradeFirmwareProvider.get());
            return settingAppActivity;
        }

        @Override
        public void injectRoomDetailsActivity(RoomDetailsActivity roomDetailsActivity) {
            injectRoomDetailsActivityMembers(roomDetailsActivity);
        }

        public AutoManagerAdapter getAutoManagerAdapter() {
            // Unlike the other adapter getters, this one is built from the data manager, not from
            // the activity. It does not depend on fragmentActivityProvider being set.
            return ViewModule_ProvideAutoManagerAdapterFactory.provideAutoManagerAdapter(viewModule, singletonCImpl.dataManagerProvider.get());
        }

        @CanIgnoreReturnValue
        public final DetailNotificationOtherActivity injectDetailNotificationOtherActivityMembers(DetailNotificationOtherActivity detailNotificationOtherActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(detailNotificationOtherActivity, singletonCImpl.schedulerProviderProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(detailNotificationOtherActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(detailNotificationOtherActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(detailNotificationOtherActivity, getRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(detailNotificationOtherActivity, singletonCImpl.autoUpgradeFirmwareProvider.get());
            return detailNotificationOtherActivity;
        }

        @CanIgnoreReturnValue
        public final SettingChildDeviceActivity injectSettingChildDeviceActivityMembers(SettingChildDeviceActivity settingChildDeviceActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(settingChildDeviceActivity, singletonCImpl.schedulerProviderProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(settingChildDeviceActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(settingChildDeviceActivity, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(settingChildDeviceActivity, getRxPermissions());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(settingChildDeviceActivity, singletonCImpl.autoUpgradeFirmwareProvider.get());
            // The only activity-specific field here that comes from the singleton component. Its
            // lifetime follows settingChildDeviceDependencyProvider, not this activity.
            SettingChildDeviceActivity_MembersInjector.injectSettingChildDeviceDependency(settingChildDeviceActivity, singletonCImpl.settingChildDeviceDependencyProvider.get());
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
    }

}
