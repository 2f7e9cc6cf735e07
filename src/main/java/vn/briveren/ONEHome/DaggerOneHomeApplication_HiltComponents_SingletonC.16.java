package vn.briveren.ONEHome;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;

import vn.briveren.ONEHome.core.base.BaseActivity_MembersInjector;
import vn.briveren.ONEHome.di.module.CameraDevicesModule;
import vn.briveren.ONEHome.di.module.CameraDevicesModule_ProvideMediaPlayerVLCFactory;
import vn.briveren.ONEHome.di.module.CameraDevicesModule_ProvideOptionVlcFactory;
import vn.briveren.ONEHome.di.module.CameraDevicesModule_ProviderLibVlcFactory;
import vn.briveren.ONEHome.di.module.ViewModule;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideAddMultiRoomAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDeviceInEditRoomAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideLanguageSelectAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideListLightsInGroupAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideManualLearningTVRemoteAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideRemoteLibraryFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderLinearLayoutManagerFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderListDeviceFamilyShareAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderPopupWindowFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderRoomInHomeDetailsAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderSceneFamilyShareAdapterFactory;
import vn.briveren.ONEHome.feature.auth.adapter.LanguageSelectAdapter;
import vn.briveren.ONEHome.feature.auth.popup.LanguageSelectPopup;
import vn.briveren.ONEHome.feature.auth.ui.LoginActivity;
import vn.briveren.ONEHome.feature.auth.ui.LoginActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.activity.AddGatewayActivity;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.activity.AddGatewayActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.camera.detail.view.DetailCameraActivity;
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.SmartDevicesSettingActivity;
import vn.briveren.ONEHome.feature.devices.ir.adapter.LibraryProviderAdapter;
import vn.briveren.ONEHome.feature.devices.ir.adapter.ManualLearningRemoteAdapter;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.AddRemoteDeviceForIrActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.AddRemoteDeviceForIrActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ManualLearningRemoteActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.QuickMatchingActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.LibraryProviderActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.LibraryProviderActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.DetailWifiIRActivity;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.ListLightsInGroupActivity;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.ListLightsInGroupActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ui.activity.AddLightToGroupSettingsActivity;
import vn.briveren.ONEHome.feature.devices.ui.activity.AddLightToGroupSettingsActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ui.activity.WarningSettingChildDeviceActivity;
import vn.briveren.ONEHome.feature.home.ui.AddMultiRoomActivity;
import vn.briveren.ONEHome.feature.home.ui.AddMultiRoomActivity_MembersInjector;
import vn.briveren.ONEHome.feature.home.ui.AddNewHomeActivity;
import vn.briveren.ONEHome.feature.home.ui.AddNewHomeActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.ui.AddSceneActivity;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddNewRoomActivity;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddNewRoomActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.AddMemberFamilyShareActivity;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.AddMemberFamilyShareActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.ListDevicesFamilyShareActivity;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.ListDevicesFamilyShareActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.ListSceneFamilyShareActivity;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.ListSceneFamilyShareActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.ui.LibraryRemoteActivity;
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.ui.LibraryRemoteActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.language.LanguageAppActivity;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.language.LanguageAppActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.smartotp.SmartOtpActivity;
import vn.briveren.ONEHome.feature.main.menu.userinfo.ui.ActiveAccountActivity;
import vn.briveren.ONEHome.feature.main.menu.userinfo.ui.UserInfoActivity;
import vn.briveren.ONEHome.feature.main.notification.ui.NotificationActivity;
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.activity.AddONTMeshActivity;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.activity.AddONTMeshActivity_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.AddMreActivity;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.AddMreActivity_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.ui.IGateWifiDashBoardActivity;
import vn.briveren.ONEHome.feature.video.view.VideoManagerActivity;

/**
 * Holds the object graph that lives for the whole application; activity-level bindings are built
 * in the nested ActivityCImpl.
 */
@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {

    /**
     * Per-activity component. Every provide method here calls the module factory afresh and keeps
     * no instance, so repeated calls are separate requests. Application-wide objects come from
     * singletonCImpl providers instead.
     */
    public static final class ActivityCImpl extends OneHomeApplication_HiltComponents.ActivityC {
        /**
         * Not final and not set in this class, so it must be assigned before any provide method or
         * any injector that uses it runs. Otherwise the first get() call throws a
         * NullPointerException.
         */
        public Provider<FragmentActivity> fragmentActivityProvider;
        public final SingletonCImpl singletonCImpl;
        /**
         * Module instances are passed into static factory methods; the factories read bindings
         * from them rather than from this class.
         */
        public final ViewModule viewModule;
        public final Activity activity;
        public final CameraDevicesModule cameraDevicesModule;

        /**
         * Every injector sets the five BaseActivity members first, then the members declared by
         * the subclass. A subclass member whose provider reads base state can rely on that order.
         * Keep new subclass injections after the base block.
         */
        @CanIgnoreReturnValue
        public final AddGatewayActivity injectAddGatewayActivity(AddGatewayActivity instance) {
            // appHelper, dataManager and baseUtils come from singletonCImpl providers.
            // resourcesService and rxPermissions come from this component's own provide methods.
            BaseActivity_MembersInjector.injectAppHelper(instance, singletonCImpl.appHelperProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectBaseUtils(instance, singletonCImpl.baseUtilsProvider.get());
            // The pager adapter is requested at injection time, once per activity instance.
            AddGatewayActivity_MembersInjector.injectPagerAdapter(instance, provideAddGatewayPagerAdapter());
            return instance;
        }

        /**
         * This activity declares no members of its own beyond BaseActivity, so only the base block
         * runs.
         */
        @CanIgnoreReturnValue
        public final IGateWifiDashBoardActivity injectIGateWifiDashBoardActivity(
                IGateWifiDashBoardActivity instance) {
            BaseActivity_MembersInjector.injectAppHelper(instance, singletonCImpl.appHelperProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectBaseUtils(instance, singletonCImpl.baseUtilsProvider.get());
            return instance;
        }

        /**
         * Only base members are injected; the dispatch override below routes this type here.
         */
        @CanIgnoreReturnValue
        public final WarningSettingChildDeviceActivity injectWarningSettingChildDeviceActivity(
                WarningSettingChildDeviceActivity instance) {
            BaseActivity_MembersInjector.injectAppHelper(instance, singletonCImpl.appHelperProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectBaseUtils(instance, singletonCImpl.baseUtilsProvider.get());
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
            BaseActivity_MembersInjector.injectAppHelper(instance, singletonCImpl.appHelperProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectBaseUtils(instance, singletonCImpl.baseUtilsProvider.get());
            AddLightToGroupSettingsActivity_MembersInjector.injectPagerAdapter(instance, provideAddLightToGroupSettingsPagerAdapter());
            return instance;
        }

        /**
         * The adapter and the layout manager each come from a separate provide call. Neither is
         * shared with the popup built for LoginActivity.
         */
        @CanIgnoreReturnValue
        public final LanguageAppActivity injectLanguageAppActivity(LanguageAppActivity instance) {
            BaseActivity_MembersInjector.injectAppHelper(instance, singletonCImpl.appHelperProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectBaseUtils(instance, singletonCImpl.baseUtilsProvider.get());
            LanguageAppActivity_MembersInjector.injectLanguageSelectAdapter(instance, provideLanguageSelectAdapter());
            LanguageAppActivity_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManager());
            return instance;
        }

        /**
         * Built from the current FragmentActivity, so fragmentActivityProvider must already be
         * set.
         */
        public LanguageSelectAdapter provideLanguageSelectAdapter() {
            return ViewModule_ProvideLanguageSelectAdapterFactory.provideLanguageSelectAdapter(viewModule, fragmentActivityProvider.get());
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
         * Two provideLinearLayoutManager() calls are made, one per list. A RecyclerView layout
         * manager can only be attached to one RecyclerView at a time, so the scene list and the
         * device list must not share one.
         */
        @CanIgnoreReturnValue
        public final AddMemberFamilyShareActivity injectAddMemberFamilyShareActivity(
                AddMemberFamilyShareActivity instance) {
            BaseActivity_MembersInjector.injectAppHelper(instance, singletonCImpl.appHelperProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectBaseUtils(instance, singletonCImpl.baseUtilsProvider.get());
            // The adapter factories here take only the module and no activity or context.
            AddMemberFamilyShareActivity_MembersInjector.injectSceneAdapter(instance, ViewModule_ProviderSceneFamilyShareAdapterFactory.provideSceneFamilyShareAdapter(viewModule));
            AddMemberFamilyShareActivity_MembersInjector.injectDeviceAdapter(instance, ViewModule_ProviderListDeviceFamilyShareAdapterFactory.provideListDeviceFamilyShareAdapter(viewModule));
            AddMemberFamilyShareActivity_MembersInjector.injectSceneLayoutManager(instance, provideLinearLayoutManager());
            AddMemberFamilyShareActivity_MembersInjector.injectDeviceLayoutManager(instance, provideLinearLayoutManager());
            return instance;
        }

        /**
         * The adapter comes from provideLibraryProviderAdapter(), which uses the application
         * context rather than the activity.
         */
        @CanIgnoreReturnValue
        public final LibraryProviderActivity injectLibraryProviderActivity(LibraryProviderActivity instance) {
            BaseActivity_MembersInjector.injectAppHelper(instance, singletonCImpl.appHelperProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectBaseUtils(instance, singletonCImpl.baseUtilsProvider.get());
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
            return ViewModule_ProviderPopupWindowFactory.provideLanguageSelectPopup(viewModule, fragmentActivityProvider.get(), provideLinearLayoutManager(), provideLanguageSelectAdapter(), singletonCImpl.dataManagerProvider.get());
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
         * Only the adapter is injected beyond the base members.
         */
        @CanIgnoreReturnValue
        public final AddMreActivity injectAddMreActivity(AddMreActivity instance) {
            BaseActivity_MembersInjector.injectAppHelper(instance, singletonCImpl.appHelperProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectBaseUtils(instance, singletonCImpl.baseUtilsProvider.get());
            AddMreActivity_MembersInjector.injectAdapter(instance, provideAddMreAdapter());
            return instance;
        }

        /**
         * Adapter from the module with no context argument; layout manager from this component.
         */
        @CanIgnoreReturnValue
        public final LibraryRemoteActivity injectLibraryRemoteActivity(LibraryRemoteActivity instance) {
            BaseActivity_MembersInjector.injectAppHelper(instance, singletonCImpl.appHelperProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectBaseUtils(instance, singletonCImpl.baseUtilsProvider.get());
            LibraryRemoteActivity_MembersInjector.injectAdapter(instance, ViewModule_ProvideRemoteLibraryFactory.provideRemoteLibraryAdapter(viewModule));
            LibraryRemoteActivity_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManager());
            return instance;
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
         * The multi-room adapter and a linear layout manager are injected after the base members.
         */
        @CanIgnoreReturnValue
        public final AddMultiRoomActivity injectAddMultiRoomActivity(AddMultiRoomActivity instance) {
            BaseActivity_MembersInjector.injectAppHelper(instance, singletonCImpl.appHelperProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectBaseUtils(instance, singletonCImpl.baseUtilsProvider.get());
            AddMultiRoomActivity_MembersInjector.injectMultiRoomAdapter(instance, ViewModule_ProvideAddMultiRoomAdapterFactory.provideAddMultiRoomAdapter(viewModule));
            AddMultiRoomActivity_MembersInjector.injectLinearLayoutManager(instance, provideLinearLayoutManager());
            return instance;
        }

        /**
         * This screen is the only one in this class that takes a grid layout manager. Every other
         * list screen gets provideLinearLayoutManager().
         */
        @CanIgnoreReturnValue
        public final ListDevicesFamilyShareActivity injectListDevicesFamilyShareActivity(
                ListDevicesFamilyShareActivity instance) {
            BaseActivity_MembersInjector.injectAppHelper(instance, singletonCImpl.appHelperProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectBaseUtils(instance, singletonCImpl.baseUtilsProvider.get());
            // The same device adapter factory is used by AddMemberFamilyShareActivity. Each
            // injection makes its own call.
            ListDevicesFamilyShareActivity_MembersInjector.injectAdapter(instance, ViewModule_ProviderListDeviceFamilyShareAdapterFactory.provideListDeviceFamilyShareAdapter(viewModule));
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
         * The room adapter comes from the module; the layout manager depends on
         * fragmentActivityProvider.
         */
        @CanIgnoreReturnValue
        public final AddNewHomeActivity injectAddNewHomeActivity(AddNewHomeActivity instance) {
            BaseActivity_MembersInjector.injectAppHelper(instance, singletonCImpl.appHelperProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectBaseUtils(instance, singletonCImpl.baseUtilsProvider.get());
            AddNewHomeActivity_MembersInjector.injectRoomInHomeDetailsAdapter(instance, ViewModule_ProviderRoomInHomeDetailsAdapterFactory.provideRoomInHomeDetailsAdapter(viewModule));
            AddNewHomeActivity_MembersInjector.injectLinearLayoutManager(instance, provideLinearLayoutManager());
            return instance;
        }

        /**
         * Here the layout manager is injected before the adapter, the reverse of the other
         * screens. Each is a separate call, so the order only changes which provider runs first.
         */
        @CanIgnoreReturnValue
        public final ListLightsInGroupActivity injectListLightsInGroupActivity(
                ListLightsInGroupActivity instance) {
            BaseActivity_MembersInjector.injectAppHelper(instance, singletonCImpl.appHelperProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectBaseUtils(instance, singletonCImpl.baseUtilsProvider.get());
            ListLightsInGroupActivity_MembersInjector.injectLinearLayoutManager(instance, provideLinearLayoutManager());
            ListLightsInGroupActivity_MembersInjector.injectListLightInGroupAdapter(instance, ViewModule_ProvideListLightsInGroupAdapterFactory.provideListLightsInGroupAdapter(viewModule));
            return instance;
        }

        /**
         * Used by most list screens. Each call reaches the module factory again, so two fields on
         * one activity receive the results of two distinct calls.
         */
        public LinearLayoutManager provideLinearLayoutManager() {
            return ViewModule_ProviderLinearLayoutManagerFactory.provideLinearLayoutManager(viewModule, fragmentActivityProvider.get());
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
         * Two separate layout manager calls feed the secondary and primary lists, because a layout
         * manager can back only one RecyclerView. The multi-room adapter and the device edit
         * adapter come from different module factories.
         */
        @CanIgnoreReturnValue
        public final AddNewRoomActivity injectAddNewRoomActivity(AddNewRoomActivity instance) {
            BaseActivity_MembersInjector.injectAppHelper(instance, singletonCImpl.appHelperProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectBaseUtils(instance, singletonCImpl.baseUtilsProvider.get());
            AddNewRoomActivity_MembersInjector.injectMultiRoomAdapter(instance, ViewModule_ProvideAddMultiRoomAdapterFactory.provideAddMultiRoomAdapter(viewModule));
            AddNewRoomActivity_MembersInjector.injectSecondaryLayoutManager(instance, provideLinearLayoutManager());
            AddNewRoomActivity_MembersInjector.injectPrimaryLayoutManager(instance, provideLinearLayoutManager());
            AddNewRoomActivity_MembersInjector.injectDeviceEditAdapter(instance, ViewModule_ProvideDeviceInEditRoomAdapterFactory.provideDeviceInEditRoomAdapter(viewModule));
            return instance;
        }

        /**
         * The scene adapter factory is shared with AddMemberFamilyShareActivity; a new call is
         * made per injection.
         */
        @CanIgnoreReturnValue
        public final ListSceneFamilyShareActivity injectListSceneFamilyShareActivity(
                ListSceneFamilyShareActivity instance) {
            BaseActivity_MembersInjector.injectAppHelper(instance, singletonCImpl.appHelperProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectBaseUtils(instance, singletonCImpl.baseUtilsProvider.get());
            ListSceneFamilyShareActivity_MembersInjector.injectAdapter(instance, ViewModule_ProviderSceneFamilyShareAdapterFactory.provideSceneFamilyShareAdapter(viewModule));
            ListSceneFamilyShareActivity_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManager());
            return instance;
        }

        /**
         * Built from the current FragmentActivity, so fragmentActivityProvider must be assigned
         * before this runs.
         */
        public ManualLearningRemoteAdapter provideManualLearningRemoteAdapter() {
            return ViewModule_ProvideManualLearningTVRemoteAdapterFactory.provideManualLearningTVRemoteAdapter(viewModule, fragmentActivityProvider.get());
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
            BaseActivity_MembersInjector.injectAppHelper(instance, singletonCImpl.appHelperProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectBaseUtils(instance, singletonCImpl.baseUtilsProvider.get());
            AddONTMeshActivity_MembersInjector.injectPagerAdapter(instance, provideAddONTMeshPagerAdapter());
            return instance;
        }

        /**
         * The language popup is fully assembled during injection. This needs
         * fragmentActivityProvider and the singleton data manager to be available before the
         * activity is injected.
         */
        @CanIgnoreReturnValue
        public final LoginActivity injectLoginActivity(LoginActivity instance) {
            BaseActivity_MembersInjector.injectAppHelper(instance, singletonCImpl.appHelperProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectBaseUtils(instance, singletonCImpl.baseUtilsProvider.get());
            LoginActivity_MembersInjector.injectLanguageSelectPopup(instance, provideLanguageSelectPopup());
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
            BaseActivity_MembersInjector.injectAppHelper(instance, singletonCImpl.appHelperProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
            BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
            BaseActivity_MembersInjector.injectBaseUtils(instance, singletonCImpl.baseUtilsProvider.get());
            AddRemoteDeviceForIrActivity_MembersInjector.injectAdapter(instance, provideAddRemoteDeviceAdapter());
            return instance;
        }
    }
}
