package vn.briveren.ONEHome;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import vn.briveren.ONEHome.core.base.BaseFragment_MembersInjector;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideActiveScenesAutoAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideBottomSheetSelectBrandAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideListFunctionAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideMultiSelectionDaysAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideRoomAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSceneAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSelectCategoriesDeviceAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSelectRoomForIRDeviceAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSelectRoomONEDeviceAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderGatewaysPickerAdapterFactory;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.BottomSheetSelectRoomOfIRFragment;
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
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.PrivateLibListFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.bottomsheet.BottomSheetSelectBrand;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.bottomsheet.BottomSheetSelectBrand_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog.ToastBottomSheetDialogFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningTVAndSettopBoxRemoteFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetPlayLullaby;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetSelectAreaDetection;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetSelectAreaDetection_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.BottomSheetRingtoneFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraBatteryManagementFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingSirenScheduleFragment;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.SceneSelectActionFragment;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.SceneSelectFragment;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog.RenameSmartCurtainDialog;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.SmartCurtainSettingsFragment;
import vn.briveren.ONEHome.feature.devices.ui.fragment.NameChildDeviceFragment;
import vn.briveren.ONEHome.feature.gallery.ui.sort.GallerySortFragment;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.ChooseDevicesOutputManagerFragment;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SceneActiveFragment;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SceneActiveFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.TimeConditionAutoManagerFragment;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.TimeConditionAutoManagerFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseSceneAvatarFragment;
import vn.briveren.ONEHome.feature.main.autoscene.scene.ui.SceneFragment;
import vn.briveren.ONEHome.feature.main.autoscene.scene.ui.SceneFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.RoomFragment;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.RoomFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.ui.DashboardFragment;
import vn.briveren.ONEHome.feature.main.homesearch.ui.bottomSheetDialog.BottomSheetSelectTypeDeviceFragment;
import vn.briveren.ONEHome.feature.main.homesearch.ui.bottomSheetDialog.BottomSheetSelectTypeDeviceFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.MyPackageFragment;
import vn.briveren.ONEHome.feature.main.menu.userinfo.fragment.ChangePassFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetSelectRoomONTFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetSelectRoomONTFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.ScanMeshFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.uicommon.CompleteAddChildMeshFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.ui.IGateWifiListClientConnectedFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.ui.fragment.IGateWifiSpeedTestHistoryFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.troubleshooting.ui.TroubleShootingMeshDetailFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.troubleshooting.ui.TroubleShootingMeshFragment;
import vn.briveren.ONEHome.utils.view.pincode.VerifyPINCodeBottomSheet;

@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {

    /**
     * Injects each fragment type as it is created. Java picks an injectFragment overload by the
     * declared type of the argument, not the runtime class. A fragment passed through a variable
     * typed as a superclass therefore never reaches its specific overload. Each fragment type that
     * needs injection has its own overload here, matching a declaration in FragmentC.
     */
    public static final class FragmentCImpl extends OneHomeApplication_HiltComponents.FragmentC {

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
         * The application component supplies schedulerProvider, dataManager and rxFileManager.
         * Each get() runs at injection time, and whether it returns the same instance every time
         * depends on how singletonC builds that provider.
         */
        public final SingletonCImpl singletonC;

        /**
         * Parent in the chain between the application component and the activity component.
         */
        public final ActivityRetainedCImpl activityRetainedC;

        /**
         * The activity component supplies the resources service, the layout managers and the view
         * module. Those values follow the hosting activity's component, not the application's.
         */
        public final ActivityCImpl activityC;

        /**
         * Points at this component itself. Code that reaches components through fields can then
         * use fragmentC the same way as singletonC, activityC and activityRetainedC.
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
            BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
            BottomSheetSelectAreaDetection_MembersInjector.injectRxFileManager(instance, singletonC.rxFileManager.get());
            return instance;
        }

        /**
         * Sets only a linear layout manager and the brand adapter. This method supplies no
         * scheduler provider, resources service or data manager.
         */
        @CanIgnoreReturnValue
        public final BottomSheetSelectBrand injectBottomSheetSelectBrand(BottomSheetSelectBrand instance) {
            BottomSheetSelectBrand_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
            // The factory runs again on every injection, using the activity's view module. What
            // that adapter is, and whether it is new each time, is decided by the module, not by
            // this method.
            BottomSheetSelectBrand_MembersInjector.injectSelectBrandAdapter(instance, ViewModule_ProvideBottomSheetSelectBrandAdapterFactory.provideBottomSheetSelectBrandAdapter(ActivityCImpl.getViewModule(activityC)));
            return instance;
        }

        /**
         * Sets only the room adapter and a linear layout manager. This method sets no base fields.
         */
        @CanIgnoreReturnValue
        public final BottomSheetSelectRoomOfIRFragment injectBottomSheetSelectRoomOfIRFragment2(
                BottomSheetSelectRoomOfIRFragment instance) {
            BottomSheetSelectRoomOfIRFragment_MembersInjector.injectSelectRoomForIRDeviceAdapter(instance, ViewModule_ProvideSelectRoomForIRDeviceAdapterFactory.provideSelectRoomForIRDeviceAdapter(ActivityCImpl.getViewModule(activityC)));
            BottomSheetSelectRoomOfIRFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
            return instance;
        }

        /**
         * The scheduler provider, resources service and data manager are set through this class's
         * own injector. The other bottom sheets here use
         * BaseBottomSheetDialogFragment_MembersInjector for those three fields.
         */
        @CanIgnoreReturnValue
        public final BottomSheetSelectRoomONTFragment injectBottomSheetSelectRoomONTFragment(
                BottomSheetSelectRoomONTFragment instance) {
            BottomSheetSelectRoomONTFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BottomSheetSelectRoomONTFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BottomSheetSelectRoomONTFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
            BottomSheetSelectRoomONTFragment_MembersInjector.injectSelectRoomONEDeviceAdapter(instance, ViewModule_ProvideSelectRoomONEDeviceAdapterFactory.provideSelectRoomONEDeviceAdapter(ActivityCImpl.getViewModule(activityC)));
            BottomSheetSelectRoomONTFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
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
            BottomSheetSelectTypeDeviceFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
            return instance;
        }

        /**
         * Sets only the three base bottom sheet fields; this class adds none of its own.
         */
        @CanIgnoreReturnValue
        public final BottomSheetRingtoneFragment injectBottomSheetRingtoneFragment(
                BottomSheetRingtoneFragment instance) {
            BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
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
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final GatewayConnectionGuildFragment injectGatewayConnectionGuildFragment(
                GatewayConnectionGuildFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final GatewayNameFragment injectGatewayNameFragment(GatewayNameFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final GatewayNotificationFragment injectGatewayNotificationFragment(
                GatewayNotificationFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final GatewayWifiConnectionFragment injectGatewayWifiConnectionFragment(
                GatewayWifiConnectionFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
            return instance;
        }

        /**
         * Base fields first, then the adapter and a grid layout manager. This is one of two
         * screens in this component that take a grid layout manager; the other list screens take a
         * linear one.
         */
        @CanIgnoreReturnValue
        public final GatewaysPickerFragment injectGatewaysPickerFragment(GatewaysPickerFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
            // The factory method is named "Provider..." rather than "Provide..." like the others;
            // it is called as it stands.
            GatewaysPickerFragment_MembersInjector.injectGatewaysPickerAdapter(instance, ViewModule_ProviderGatewaysPickerAdapterFactory.provideGatewaysPickerAdapter(ActivityCImpl.getViewModule(activityC)));
            GatewaysPickerFragment_MembersInjector.injectGridLayoutManager(instance, activityC.provideGridLayoutManager());
            return instance;
        }

        /**
         * Base fields first. Here the layout manager is set before the room adapter, the reverse
         * of the scene-active and time-condition screens.
         */
        @CanIgnoreReturnValue
        public final RoomFragment injectRoomFragment(RoomFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
            RoomFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
            RoomFragment_MembersInjector.injectRoomAdapter(instance, ViewModule_ProvideRoomAdapterFactory.provideRoomAdapter(ActivityCImpl.getViewModule(activityC)));
            return instance;
        }

        /**
         * Base fields first, then the active-scenes adapter and a linear layout manager, both
         * taken from the activity component on this call.
         */
        @CanIgnoreReturnValue
        public final SceneActiveFragment injectSceneActiveFragment(SceneActiveFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
            SceneActiveFragment_MembersInjector.injectActiveScenesAutoAdapter(instance, ViewModule_ProvideActiveScenesAutoAdapterFactory.provideActiveScenesAutoAdapter(ActivityCImpl.getViewModule(activityC)));
            SceneActiveFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
            return instance;
        }

        /**
         * Base fields first, then a linear layout manager and the scene adapter, both taken from
         * the activity component on this call.
         */
        @CanIgnoreReturnValue
        public final SceneFragment injectSceneFragment(SceneFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
            SceneFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
            SceneFragment_MembersInjector.injectSceneAdapter(instance, ViewModule_ProvideSceneAdapterFactory.provideSceneAdapter(ActivityCImpl.getViewModule(activityC)));
            return instance;
        }

        @CanIgnoreReturnValue
        public final SceneSelectActionFragment injectSceneSelectActionFragment(
                SceneSelectActionFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final SceneSelectFragment injectSceneSelectFragment(SceneSelectFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ScanMeshFragment injectScanMeshFragment(ScanMeshFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
            return instance;
        }

        /**
         * Base fields first, then the multi-selection days adapter and a linear layout manager.
         */
        @CanIgnoreReturnValue
        public final TimeConditionAutoManagerFragment injectTimeConditionAutoManagerFragment(
                TimeConditionAutoManagerFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
            TimeConditionAutoManagerFragment_MembersInjector.injectMultiSelectionDaysAdapter(instance, ViewModule_ProvideMultiSelectionDaysAdapterFactory.provideMultiSelectionDaysAdapter(ActivityCImpl.getViewModule(activityC)));
            TimeConditionAutoManagerFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
            return instance;
        }

        @CanIgnoreReturnValue
        public final TroubleShootingMeshDetailFragment injectTroubleShootingMeshDetailFragment(
                TroubleShootingMeshDetailFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
            return instance;
        }

        /**
         * Sets only the three base fragment fields; this method adds nothing specific to the
         * class.
         */
        @CanIgnoreReturnValue
        public final TroubleShootingMeshFragment injectTroubleShootingMeshFragment2(
                TroubleShootingMeshFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
            return instance;
        }

        /**
         * Base bottom sheet fields first, then the function adapter and a grid layout manager. It
         * shares the grid layout with GatewaysPickerFragment.
         */
        @CanIgnoreReturnValue
        public final TvListFunctionBottomSheetFragment injectTvListFunctionBottomSheetFragment(
                TvListFunctionBottomSheetFragment instance) {
            BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
            TvListFunctionBottomSheetFragment_MembersInjector.injectListFunctionAdapter(instance, ViewModule_ProvideListFunctionAdapterFactory.provideListFunctionAdapter(ActivityCImpl.getViewModule(activityC)));
            TvListFunctionBottomSheetFragment_MembersInjector.injectGridLayoutManager(instance, activityC.provideGridLayoutManager());
            return instance;
        }

        /**
         * Sets only the three base bottom sheet fields; this class adds no fields of its own.
         */
        @CanIgnoreReturnValue
        public final TvListNumberBottomSheetFragment injectTvListNumberBottomSheetFragment(
                TvListNumberBottomSheetFragment instance) {
            BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
            return instance;
        }

        /**
         * Sets only the three base bottom sheet fields, taken from the application and activity
         * components on this call.
         */
        @CanIgnoreReturnValue
        public final VerifyPINCodeBottomSheet injectVerifyPINCodeBottomSheet(
                VerifyPINCodeBottomSheet instance) {
            BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final WaitGatewayWifiChangingFragment injectWaitGatewayWifiChangingFragment(
                WaitGatewayWifiChangingFragment instance) {
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
            BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
            BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
            return instance;
        }
    }
}
