package vn.briveren.ONEHome;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import vn.briveren.ONEHome.core.base.BaseFragment_MembersInjector;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideAddMeshAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideChooseOutputDevicesAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideChooseSceneAvatarAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSetGroupLightingAdapterFactory;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.BottomSheetSelectTuyaPairModeFragment;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.CheckWifiBluetoothDialogFragment;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectBleDeviceFragment;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.ConnectionCameraFragment;
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.GatewayConnectionGuildFragment;
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.GatewayNotificationFragment;
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.WaitGatewayWifiChangingFragment;
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.BottomSheetTvNumberRemoteManual;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.QuickMatchingPowerFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog.IrChangeNameDialogFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningFanRemoteFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningFanRemoteFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningTVAndSettopBoxRemoteFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningTVAndSettopBoxRemoteFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.ChooseNewGroupLightFragment;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.ChooseNewGroupLightFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.LiveViewPtzControlFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.LiveViewQuickSettingsFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.BottomSheetFilterNotificationType;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetThresholdHumidity;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.BottomSheetRingtoneFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.MyPackageCameraVNTTBottomSheetFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.MyPackageCameraVNTTBottomSheetFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraBatteryManagementFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraBellFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraConnectionNoteFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraImageModeFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraMotionDetectFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraNetworkInfoFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraNotificationFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraWifiListFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingNotificationScheduleFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui.SettingCameraFragment;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog.DeleteAssignSceneDialog;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog.RenameSceneSwitchDialog;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.SceneSelectActionFragment;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog.DeleteSmartCurtainDialog;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.CurtainTimerDetailFragment;
import vn.briveren.ONEHome.feature.devices.ui.fragment.NameChildDeviceFragment;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.ChooseDevicesInputManagerFragment;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.ChooseDevicesOutputManagerFragment;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.OutputDeviceAutoManagerFragment;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseOutputDevicesFragment;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseOutputDevicesFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseSceneAvatarFragment;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseSceneAvatarFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.SettingOutputDevicesFragment;
import vn.briveren.ONEHome.feature.main.autoscene.ui.FlutterScenarioFragment;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.SortListRoomFragment;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.MyPackageFragment;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.MyPackageFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.fragment.DetailMemberSharingFragment;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp.LogDayPickerBottomSheet;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.GuildMeshFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapInstructionFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.MeshNetworkConfigFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.MeshNetworkConfigFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.troubleshooting.ui.TroubleShootingMeshDetailFragment;
import vn.briveren.ONEHome.utils.view.datepicker.MonthFragment;
import vn.briveren.ONEHome.utils.view.pincode.VerifyPINCodeBottomSheet;

/**
 * Holds the singleton component. The nested fragment component below fills each fragment's or
 * dialog's fields from bindings that belong to the singleton and activity components it keeps
 * references to.
 */
@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {

  /**
   * Members-injection entry points for fragments and dialogs. Each public void override passes its
   * argument to a method of the same name ending in 2, which sets the fields and returns the same
   * object. That lets the override discard the result.
   */
  public static final class FragmentCImpl extends OneHomeApplication_HiltComponents.FragmentC {
    /**
     * Source of app-wide bindings. Every injection here reads the scheduler provider and the data
     * manager through get() when the fragment is injected, not when this component is built.
     */
    public final SingletonCImpl singletonC;
    public final ActivityRetainedCImpl activityRetainedC;
    /**
     * Source of activity-level bindings: the base fragment dependency, the layout manager, the
     * view module and the shared-view, package and command-learning dependencies.
     */
    public final ActivityCImpl activityC;

    @CanIgnoreReturnValue
    public final LiveViewPtzControlFragment injectLiveViewPtzControlFragment2(
        LiveViewPtzControlFragment instance) {
      // Base-class members are always set first, in the order scheduler, base dependency, data
      // manager. Any type-specific members follow, so every fragment here is filled in the same
      // order.
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraBatteryManagementFragment injectSettingCameraBatteryManagementFragment2(
        SettingCameraBatteryManagementFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    /**
     * This override only forwards to the 2 method, which does the work. The 2 method can also be
     * called directly wherever the filled-in instance is needed back.
     */
    @Override
    public void injectBottomSheetRingtoneFragment(BottomSheetRingtoneFragment bottomSheetRingtoneFragment) {
      injectBottomSheetRingtoneFragment2(bottomSheetRingtoneFragment);
    }

    /**
     * The body is empty, so this dialog receives no members from the component and the call
     * changes nothing.
     */
    @Override
    public void injectIrChangeNameDialogFragment(IrChangeNameDialogFragment irChangeNameDialogFragment) {
    }

    @Override
    public void injectBottomSheetTvNumberRemoteManual(BottomSheetTvNumberRemoteManual bottomSheetTvNumberRemoteManual) {
      injectBottomSheetTvNumberRemoteManual2(bottomSheetTvNumberRemoteManual);
    }

    @Override
    public void injectGatewayConnectionGuildFragment(GatewayConnectionGuildFragment gatewayConnectionGuildFragment) {
      injectGatewayConnectionGuildFragment2(gatewayConnectionGuildFragment);
    }

    @CanIgnoreReturnValue
    public final CheckWifiBluetoothDialogFragment injectCheckWifiBluetoothDialogFragment2(
        CheckWifiBluetoothDialogFragment instance) {
      // Bottom sheet dialogs use the BaseBottomSheetDialogFragment injector instead of the
      // BaseFragment one. They get the same three members. A type that moves from one of these
      // base classes to the other must switch injector as well.
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final LiveViewQuickSettingsFragment injectLiveViewQuickSettingsFragment2(
        LiveViewQuickSettingsFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraBellFragment injectSettingCameraBellFragment2(
        SettingCameraBellFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @Override
    public void injectCurtainTimerDetailFragment(CurtainTimerDetailFragment curtainTimerDetailFragment) {
      injectCurtainTimerDetailFragment2(curtainTimerDetailFragment);
    }

    @Override
    public void injectSettingCameraBellFragment(SettingCameraBellFragment settingCameraBellFragment) {
      injectSettingCameraBellFragment2(settingCameraBellFragment);
    }

    @Override
    public void injectSettingNotificationScheduleFragment(SettingNotificationScheduleFragment settingNotificationScheduleFragment) {
      injectSettingNotificationScheduleFragment2(settingNotificationScheduleFragment);
    }

    @Override
    public void injectSettingCameraImageModeFragment(SettingCameraImageModeFragment settingCameraImageModeFragment) {
      injectSettingCameraImageModeFragment2(settingCameraImageModeFragment);
    }

    @CanIgnoreReturnValue
    public final ChooseDevicesInputManagerFragment injectChooseDevicesInputManagerFragment2(
        ChooseDevicesInputManagerFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    /**
     * Same three base members as the other bottom sheets, in the same order.
     */
    @CanIgnoreReturnValue
    public final LogDayPickerBottomSheet injectLogDayPickerBottomSheet2(LogDayPickerBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraConnectionNoteFragment injectSettingCameraConnectionNoteFragment2(
        SettingCameraConnectionNoteFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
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
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    /**
     * The base members come first. After them come the mesh adapter and the layout manager, which
     * only this fragment receives.
     */
    @CanIgnoreReturnValue
    public final MeshNetworkConfigFragment injectMeshNetworkConfigFragment2(
        MeshNetworkConfigFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      // The adapter comes straight from the view module method on every call, with no provider or
      // cache in between. Each injected fragment therefore triggers its own call to that method.
      MeshNetworkConfigFragment_MembersInjector.injectAddMeshAdapter(instance, ViewModule_ProvideAddMeshAdapterFactory.provideAddMeshAdapter(ActivityCImpl.getViewModule(activityC)));
      // The layout manager is fetched by a method call each time. A RecyclerView layout manager
      // can be attached to only one RecyclerView, so this method has to hand each fragment its own
      // instance.
      MeshNetworkConfigFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.linearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraFragment injectSettingCameraFragment2(SettingCameraFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @Override
    public void injectGuildMeshFragment(GuildMeshFragment guildMeshFragment) {
      injectGuildMeshFragment2(guildMeshFragment);
    }

    /**
     * The body is empty, so this dialog is left untouched.
     */
    @Override
    public void injectDeleteAssignSceneDialog(DeleteAssignSceneDialog deleteAssignSceneDialog) {
    }

    @Override
    public void injectWaitGatewayWifiChangingFragment(WaitGatewayWifiChangingFragment waitGatewayWifiChangingFragment) {
      injectWaitGatewayWifiChangingFragment2(waitGatewayWifiChangingFragment);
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
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      // As with the mesh adapter, the view module method runs once per injection here.
      ChooseNewGroupLightFragment_MembersInjector.injectSetGroupLightingAdapter(instance, ViewModule_ProvideSetGroupLightingAdapterFactory.provideSetGroupLightingAdapter(ActivityCImpl.getViewModule(activityC)));
      ChooseNewGroupLightFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.linearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final MonthFragment injectMonthFragment2(MonthFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraImageModeFragment injectSettingCameraImageModeFragment2(
        SettingCameraImageModeFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @Override
    public void injectSettingCameraMotionDetectFragment(SettingCameraMotionDetectFragment settingCameraMotionDetectFragment) {
      injectSettingCameraMotionDetectFragment2(settingCameraMotionDetectFragment);
    }

    @Override
    public void injectSceneSelectActionFragment(SceneSelectActionFragment sceneSelectActionFragment) {
      injectSceneSelectActionFragment2(sceneSelectActionFragment);
    }

    @Override
    public void injectConnectionCameraFragment(ConnectionCameraFragment connectionCameraFragment) {
      injectConnectionCameraFragment2(connectionCameraFragment);
    }

    @Override
    public void injectTroubleShootingMeshDetailFragment(TroubleShootingMeshDetailFragment troubleShootingMeshDetailFragment) {
      injectTroubleShootingMeshDetailFragment2(troubleShootingMeshDetailFragment);
    }

    /**
     * This injection sets the most members: the three base ones, then the adapter, layout manager
     * and shared-view dependency.
     */
    @CanIgnoreReturnValue
    public final ChooseOutputDevicesFragment injectChooseOutputDevicesFragment2(
        ChooseOutputDevicesFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      // The adapter is taken from the view module at injection time, once for each fragment
      // instance.
      ChooseOutputDevicesFragment_MembersInjector.injectChooseOutputDevicesAdapter(instance, ViewModule_ProvideChooseOutputDevicesAdapterFactory.provideChooseOutputDevicesAdapter(ActivityCImpl.getViewModule(activityC)));
      ChooseOutputDevicesFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.linearLayoutManager());
      // The shared-view dependency is set last, after the list members.
      ChooseOutputDevicesFragment_MembersInjector.injectSharedViewDependency(instance, activityC.sharedViewDependency());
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
      MyPackageCameraVNTTBottomSheetFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.linearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraMotionDetectFragment injectSettingCameraMotionDetectFragment2(
        SettingCameraMotionDetectFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @Override
    public void injectQuickMatchingPowerFragment(QuickMatchingPowerFragment quickMatchingPowerFragment) {
      injectQuickMatchingPowerFragment2(quickMatchingPowerFragment);
    }

    @Override
    public void injectSettingOutputDevicesFragment(SettingOutputDevicesFragment settingOutputDevicesFragment) {
      injectSettingOutputDevicesFragment2(settingOutputDevicesFragment);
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
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      ChooseSceneAvatarFragment_MembersInjector.injectChooseSceneAvatarAdapter(instance, ViewModule_ProvideChooseSceneAvatarAdapterFactory.provideChooseSceneAvatarAdapter(ActivityCImpl.getViewModule(activityC)));
      ChooseSceneAvatarFragment_MembersInjector.injectSharedViewDependency(instance, activityC.sharedViewDependency());
      return instance;
    }

    /**
     * Three activity-level members follow the base ones: layout manager, package dependency and
     * shared-view dependency.
     */
    @CanIgnoreReturnValue
    public final MyPackageFragment injectMyPackageFragment2(MyPackageFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      MyPackageFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.linearLayoutManager());
      // The package dependency is the one member set only on this fragment.
      MyPackageFragment_MembersInjector.injectMyPackageDependency(instance, activityC.myPackageDependency());
      MyPackageFragment_MembersInjector.injectSharedViewDependency(instance, activityC.sharedViewDependency());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraNetworkInfoFragment injectSettingCameraNetworkInfoFragment2(
        SettingCameraNetworkInfoFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @Override
    public void injectOHConnectBleDeviceFragment(OHConnectBleDeviceFragment ohConnectBleDeviceFragment) {
      injectOHConnectBleDeviceFragment2(ohConnectBleDeviceFragment);
    }

    @Override
    public void injectGatewayNotificationFragment(GatewayNotificationFragment gatewayNotificationFragment) {
      injectGatewayNotificationFragment2(gatewayNotificationFragment);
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
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      // The command-learning dependency is fetched from the activity component for each injection,
      // not held by this fragment component.
      CommandLearningFanRemoteFragment_MembersInjector.injectCommandLearningDependency(instance, activityC.commandLearningDependency());
      CommandLearningFanRemoteFragment_MembersInjector.injectSharedViewDependency(instance, activityC.sharedViewDependency());
      return instance;
    }

    @CanIgnoreReturnValue
    public final NameChildDeviceFragment injectNameChildDeviceFragment2(
        NameChildDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraNotificationFragment injectSettingCameraNotificationFragment2(
        SettingCameraNotificationFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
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

    @Override
    public void injectBottomSheetThresholdHumidity(BottomSheetThresholdHumidity bottomSheetThresholdHumidity) {
      injectBottomSheetThresholdHumidity2(bottomSheetThresholdHumidity);
    }

    @Override
    public void injectVerifyPINCodeBottomSheet(VerifyPINCodeBottomSheet verifyPINCodeBottomSheet) {
      injectVerifyPINCodeBottomSheet2(verifyPINCodeBottomSheet);
    }

    /**
     * This mirrors the fan remote injection: base members first, then the command-learning
     * dependency, then the shared-view dependency.
     */
    @CanIgnoreReturnValue
    public final CommandLearningTVAndSettopBoxRemoteFragment injectCommandLearningTVAndSettopBoxRemoteFragment2(
        CommandLearningTVAndSettopBoxRemoteFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      CommandLearningTVAndSettopBoxRemoteFragment_MembersInjector.injectCommandLearningDependency(instance, activityC.commandLearningDependency());
      CommandLearningTVAndSettopBoxRemoteFragment_MembersInjector.injectSharedViewDependency(instance, activityC.sharedViewDependency());
      return instance;
    }
  }
}
