package vn.briveren.ONEHome;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import vn.briveren.ONEHome.core.base.BaseActivity_MembersInjector;
import vn.briveren.ONEHome.core.base.BaseFragment_MembersInjector;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.resource.ResourcesServiceImpl;
import vn.briveren.ONEHome.di.module.CameraDevicesModule;
import vn.briveren.ONEHome.di.module.ViewModule;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideAddMeshAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideAddRemoteDeviceQuickMatchingAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideChooseOutputDevicesAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDeviceDataPackageAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideModeBrightLightingAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideMoveDevicesRoomAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideMultiSelectionDaysAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideMyPackageGcsRegisterAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideNotificationAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideRequestPermissionActivityFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderResourceServicesFactory;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.adapter.ListDevicesIRBluetoothAdapter;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectBleDeviceFragment;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectBleDeviceFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectDeviceFailFragment;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.AddSmartLightActivity;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.AddSmartLightActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.view.NotificationCameraActivity;
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.view.NotificationCameraActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.ChildDevicesActivity;
import vn.briveren.ONEHome.feature.devices.ir.adapter.QuickMatchingAdapter;
import vn.briveren.ONEHome.feature.devices.ir.adapter.RemoteLibAdapter;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.activity.AirConditionRemoteActivity;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.activity.AirConditionTryRemoteActivity;
import vn.briveren.ONEHome.feature.devices.ir.television.view.activity.TVRemoteControlActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ManualLearningRemoteActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ManualLearningRemoteActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.LibraryProviderActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.MatchingRemoteListActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.MatchingRemoteListActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingIRActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.SelectCategoryFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningFanRemoteFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.ConnectWifiGuide2Fragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraAbnormalSoundFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingEventNotificationFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingOnvifFragment;
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.AddTimerActivity;
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.AddTimerActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.ChooseDevicesInputManagerFragment;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.ui.AddSceneActivity;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.ui.AddSceneActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.MoveDevicesActivity;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.MoveDevicesActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageActivity;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageGcsActivity;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.MyDataPackageInfoActivity;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.MyDataPackageInfoActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.MyPackageGcsRegisterAdapter;
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.ui.PlaybackCloudManagerActivity;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.HelpAndFeedbackActivity;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.language.LanguageAppActivity;
import vn.briveren.ONEHome.feature.main.notification.adapter.NotificationAdapter;
import vn.briveren.ONEHome.feature.main.notification.ui.NotificationActivity;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.activity.AddONTMeshActivity;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.bottomsheet.BottomSheetGuideMeshLedStateFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapInstructionFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapSuccessFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapSuccessFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.ConnectingAddCapFragment;

/**
 * Root of the app's Hilt component graph. The nested classes are the activity, view and fragment
 * levels, and each holds references to its parents.
 */
@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {

    /**
     * Activity-level component. It holds the host activity and its modules, and injects each
     * activity type with activity-level values plus providers taken from singletonCImpl.
     */
    public static final class ActivityCImpl extends OneHomeApplication_HiltComponents.ActivityC {
        public final ViewModule viewModule;

        /**
         * This self reference lets child components and providers name this component the same way
         * they name the other parents.
         */
        public final ActivityCImpl activityCImpl = this;

        /**
         * Hands out the host activity typed as FragmentActivity. The permission helper and the
         * adapters that need an activity read it with get() at injection time.
         */
        public Provider<FragmentActivity> fragmentActivityProvider;

        public final CameraDevicesModule cameraDevicesModule;

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * This is the host activity. ResourcesServiceImpl and the FragmentActivity binding are
         * both built from it.
         */
        public final Activity activity;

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
            BaseActivity_MembersInjector.injectDataManager(manualLearningRemoteActivity, singletonCImpl.appDataManagerProvider.get());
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
            return ViewModule_ProvideMyPackageGcsRegisterAdapterFactory.provideMyPackageGcsRegisterAdapter(viewModule, fragmentActivityProvider.get());
        }

        /**
         * The component interface entry point forwards to the matching inject method ending in 2,
         * which does the field work. The other overrides follow the same pattern.
         */
        @Override
        public void injectChildDevicesActivity(ChildDevicesActivity arg0) {
            injectChildDevicesActivity2(arg0);
        }

        @Override
        public void injectPlaybackCloudManagerActivity(PlaybackCloudManagerActivity arg0) {
            injectPlaybackCloudManagerActivity2(arg0);
        }

        @CanIgnoreReturnValue
        public final AddSceneActivity injectAddSceneActivity2(AddSceneActivity addSceneActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(addSceneActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(addSceneActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(addSceneActivity, singletonCImpl.appDataManagerProvider.get());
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
            BaseActivity_MembersInjector.injectDataManager(matchingRemoteListActivity, singletonCImpl.appDataManagerProvider.get());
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

        @Override
        public void injectDataPackageActivityMembers(DataPackageActivity arg0) {
            injectDataPackageActivityMembers2(arg0);
        }

        @Override
        public void injectAddONTMeshActivity(AddONTMeshActivity arg0) {
            injectAddONTMeshActivity2(arg0);
        }

        @CanIgnoreReturnValue
        public final AddSmartLightActivity injectAddSmartLightActivity2(AddSmartLightActivity addSmartLightActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(addSmartLightActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(addSmartLightActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(addSmartLightActivity, singletonCImpl.appDataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(addSmartLightActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(addSmartLightActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            AddSmartLightActivity_MembersInjector.injectPagerAdapter(addSmartLightActivity, provideAddSmartLightPagerAdapter());
            return addSmartLightActivity;
        }

        @CanIgnoreReturnValue
        public final MoveDevicesActivity injectMoveDevicesActivity2(MoveDevicesActivity moveDevicesActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(moveDevicesActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(moveDevicesActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(moveDevicesActivity, singletonCImpl.appDataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(moveDevicesActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(moveDevicesActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            MoveDevicesActivity_MembersInjector.injectRoomAdapter(moveDevicesActivity, ViewModule_ProvideMoveDevicesRoomAdapterFactory.provideMoveDevicesRoomAdapter(viewModule));
            MoveDevicesActivity_MembersInjector.injectLayoutManager(moveDevicesActivity, provideLinearLayoutManager());
            return moveDevicesActivity;
        }

        /**
         * Needs the host FragmentActivity, so it can be built only through this activity
         * component.
         */
        public QuickMatchingAdapter getQuickMatchingAdapter() {
            return ViewModule_ProvideAddRemoteDeviceQuickMatchingAdapterFactory.provideQuickMatchingAdapter(viewModule, fragmentActivityProvider.get());
        }

        @Override
        public void injectHelpFeedbackMembers(HelpAndFeedbackActivity arg0) {
            injectHelpFeedbackMembers2(arg0);
        }

        @Override
        public void injectDataPackageGcsActivityMembers(DataPackageGcsActivity arg0) {
            injectDataPackageGcsActivityMembers2(arg0);
        }

        @CanIgnoreReturnValue
        public final AddTimerActivity injectAddTimerActivity2(AddTimerActivity addTimerActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(addTimerActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(addTimerActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(addTimerActivity, singletonCImpl.appDataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(addTimerActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(addTimerActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            // This activity takes two adapters. The day selector is paired with a linear layout
            // manager and the brightness modes with a grid one, and each manager comes from its
            // own call.
            AddTimerActivity_MembersInjector.injectMultiSelectionDaysAdapter(addTimerActivity, ViewModule_ProvideMultiSelectionDaysAdapterFactory.provideMultiSelectionDaysAdapter(viewModule));
            AddTimerActivity_MembersInjector.injectLinearLayoutManager(addTimerActivity, provideLinearLayoutManager());
            AddTimerActivity_MembersInjector.injectModeBrightLightAdapter(addTimerActivity, ViewModule_ProvideModeBrightLightingAdapterFactory.provideModeBrightLightingAdapter(viewModule));
            AddTimerActivity_MembersInjector.injectGridLayoutManager(addTimerActivity, provideGridLayoutManager());
            return addTimerActivity;
        }

        @CanIgnoreReturnValue
        public final MyDataPackageInfoActivity injectMyDataPackageInfoActivity2(
                MyDataPackageInfoActivity myDataPackageInfoActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(myDataPackageInfoActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(myDataPackageInfoActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(myDataPackageInfoActivity, singletonCImpl.appDataManagerProvider.get());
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
            return ViewModule_ProviderResourceServicesFactory.provideResourceServices(viewModule, getResourcesServiceImpl());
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
            BaseActivity_MembersInjector.injectDataManager(airConditionRemoteActivity, singletonCImpl.appDataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(airConditionRemoteActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(airConditionRemoteActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            // Only the base-activity members are injected here.
            return airConditionRemoteActivity;
        }

        @CanIgnoreReturnValue
        public final NotificationActivity injectNotificationActivity2(NotificationActivity notificationActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(notificationActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(notificationActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(notificationActivity, singletonCImpl.appDataManagerProvider.get());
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

        @Override
        public void injectLibraryProviderActivity(LibraryProviderActivity arg0) {
            injectLibraryProviderActivity2(arg0);
        }

        @Override
        public void injectLanguageAppActivity(LanguageAppActivity arg0) {
            injectLanguageAppActivity2(arg0);
        }

        @CanIgnoreReturnValue
        public final AirConditionTryRemoteActivity injectAirConditionTryRemoteActivity2(
                AirConditionTryRemoteActivity airConditionTryRemoteActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(airConditionTryRemoteActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(airConditionTryRemoteActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(airConditionTryRemoteActivity, singletonCImpl.appDataManagerProvider.get());
            BaseActivity_MembersInjector.injectRxPermissions(airConditionTryRemoteActivity, getRequestPermission());
            BaseActivity_MembersInjector.injectAutoUpgradeFirmware(airConditionTryRemoteActivity, singletonCImpl.autoUpdateFirmwareManagerProvider.get());
            // Only the base-activity members are injected here.
            return airConditionTryRemoteActivity;
        }

        @CanIgnoreReturnValue
        public final NotificationCameraActivity injectNotificationCameraActivity2(NotificationCameraActivity notificationCameraActivity) {
            BaseActivity_MembersInjector.injectSchedulerProvider(notificationCameraActivity, singletonCImpl.schedulerProvider.get());
            BaseActivity_MembersInjector.injectResourcesService(notificationCameraActivity, getResourcesService());
            BaseActivity_MembersInjector.injectDataManager(notificationCameraActivity, singletonCImpl.appDataManagerProvider.get());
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

        /**
         * Forwards to the matching inject method ending in 2, the same pattern as the activity
         * component.
         */
        @Override
        public void injectSettingOnvifFragment(SettingOnvifFragment arg0) {
            injectSettingOnvifFragment2(arg0);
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
            BaseFragment_MembersInjector.injectDataManager(addCapInstructionFragment, singletonCImpl.appDataManagerProvider.get());
            return addCapInstructionFragment;
        }

        @CanIgnoreReturnValue
        public final ConnectWifiGuide2Fragment injectConnectWifiGuide2Fragment2(
                ConnectWifiGuide2Fragment connectWifiGuide2Fragment) {
            BaseFragment_MembersInjector.injectSchedulerProvider(connectWifiGuide2Fragment, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(connectWifiGuide2Fragment, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(connectWifiGuide2Fragment, singletonCImpl.appDataManagerProvider.get());
            return connectWifiGuide2Fragment;
        }

        @CanIgnoreReturnValue
        public final OHConnectBleDeviceFragment injectOHConnectBleDeviceFragment2(
                OHConnectBleDeviceFragment oHConnectBleDeviceFragment) {
            BaseFragment_MembersInjector.injectSchedulerProvider(oHConnectBleDeviceFragment, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(oHConnectBleDeviceFragment, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(oHConnectBleDeviceFragment, singletonCImpl.appDataManagerProvider.get());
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
            BaseFragment_MembersInjector.injectDataManager(settingEventNotificationFragment, singletonCImpl.appDataManagerProvider.get());
            return settingEventNotificationFragment;
        }

        @Override
        public void injectSettingCameraAbnormalSoundFragment(SettingCameraAbnormalSoundFragment arg0) {
            injectSettingCameraAbnormalSoundFragment2(arg0);
        }

        @Override
        public void injectSelectCategoryFragment(SelectCategoryFragment arg0) {
            injectSelectCategoryFragment2(arg0);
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
            BaseFragment_MembersInjector.injectDataManager(addCapSuccessFragment, singletonCImpl.appDataManagerProvider.get());
            // Fragment bindings reuse the enclosing activity component's ViewModule and layout
            // manager provider, so these values come from the host activity's module, not from a
            // fragment-level one.
            AddCapSuccessFragment_MembersInjector.injectMeshDeviceAdapter(addCapSuccessFragment, ViewModule_ProvideAddMeshAdapterFactory.provideAddMeshDeviceAdapter(ActivityCImpl.getViewModule(activityCImpl)));
            AddCapSuccessFragment_MembersInjector.injectLinearLayoutManager(addCapSuccessFragment, activityCImpl.provideLinearLayoutManager());
            return addCapSuccessFragment;
        }

        @CanIgnoreReturnValue
        public final ConnectingAddCapFragment injectConnectingAddCapFragment2(
                ConnectingAddCapFragment connectingAddCapFragment) {
            BaseFragment_MembersInjector.injectSchedulerProvider(connectingAddCapFragment, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(connectingAddCapFragment, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(connectingAddCapFragment, singletonCImpl.appDataManagerProvider.get());
            return connectingAddCapFragment;
        }

        @CanIgnoreReturnValue
        public final OHConnectDeviceFailFragment injectOHConnectDeviceFailFragment2(
                OHConnectDeviceFailFragment oHConnectDeviceFailFragment) {
            BaseFragment_MembersInjector.injectSchedulerProvider(oHConnectDeviceFailFragment, singletonCImpl.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(oHConnectDeviceFailFragment, activityCImpl.getResourcesService());
            BaseFragment_MembersInjector.injectDataManager(oHConnectDeviceFailFragment, singletonCImpl.appDataManagerProvider.get());
            return oHConnectDeviceFailFragment;
        }
    }
}
