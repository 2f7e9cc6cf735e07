package vn.briveren.ONEHome;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import vn.briveren.ONEHome.core.base.BaseFragment_MembersInjector;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideChooseSensorDevicesAutoAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideControllerDeviceAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideGuideMeshLedStateAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideListHomeUpdateAccountAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideMeshDevicesAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvidePrivateLibraryAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideResetDeviceInstructionAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSortListAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderStateSensorAdapterFactory;
import vn.briveren.ONEHome.feature.auth.bottomsheet.BottomSheetOtpChannelSelection;
import vn.briveren.ONEHome.feature.auth.fragment.FragmentSlider;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectDeviceFailFragment;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHGenerateQrCodeFragment;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHWaitConnectSmartDeviceFragment;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.DynamicPrepareDeviceFragment;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.DynamicPrepareDeviceFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.CameraNameFragment;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.PasswordCameraFragment;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.RecordModeCameraFragment;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.StorageCameraFragment;
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.BackupRestoreFragment;
import vn.briveren.ONEHome.feature.devices.ir.fan.view.dialog.FanListFunctionControlBottomSheetFragment;
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.BottomSheetFanMoreManual;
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
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.ConnectWifiGuide2Fragment;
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
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment.ForgotPINCodeFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetSelectRoomONTFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.FoundMeshConnectedFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.FoundMeshConnectedFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.bottomsheet.BottomSheetGuideMeshLedStateFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.bottomsheet.BottomSheetGuideMeshLedStateFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.MeshNetworkConfigFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui.RebootWifiMeshFragment;

/**
 * Top-level holder for the application's component implementations. FragmentCImpl below is the
 * fragment-level one that fills injected members of fragments, bottom sheets and dialogs.
 */
@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component. It has no bindings of its own in the methods shown and reaches every
   * value through its parents. The scheduler provider and data manager come from singletonC. The
   * base dependency, layout managers and view module come from activityC. To change where a
   * fragment's value comes from, change the parent call, not the fragment.
   */
  public static final class FragmentCImpl extends OneHomeApplication_HiltComponents.FragmentC {
    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedC;

    public final ActivityCImpl activityC;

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
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      // provideBaseDependency is called again on every injection. Whether fragments end up sharing
      // one value depends on the activity component, not on this class.
      BaseBottomSheetDialogFragment_MembersInjector.injectBaseDependency(instance, activityC.provideBaseDependency());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    /**
     * Base members first, then an adapter and a linear layout manager for the fragment's list.
     */
    @CanIgnoreReturnValue
    public final DevicePropertiesAutoManagerFragment injectDevicePropertiesAutoManagerFragment2(
        DevicePropertiesAutoManagerFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseDependency(instance, activityC.provideBaseDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      // The adapter comes from a direct call to the view module method on each injection, with no
      // provider caching the result here. The module itself is fetched from the activity component
      // through the static accessor.
      DevicePropertiesAutoManagerFragment_MembersInjector.injectChooseSensorDevicesAutoAdapter(instance, ViewModule_ProvideChooseSensorDevicesAutoAdapterFactory.provideChooseSensorDevicesAutoAdapter(ActivityCImpl.getViewModule(activityC)));
      DevicePropertiesAutoManagerFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PrivateLibListFragment injectPrivateLibListFragment2(PrivateLibListFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseDependency(instance, activityC.provideBaseDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      // Same adapter pattern as above. This fragment gets a grid layout manager from the activity
      // component instead of a linear one.
      PrivateLibListFragment_MembersInjector.injectPrivateLibraryAdapter(instance, ViewModule_ProvidePrivateLibraryAdapterFactory.providePrivateLibraryAdapter(ActivityCImpl.getViewModule(activityC)));
      PrivateLibListFragment_MembersInjector.injectGridLayoutManager(instance, activityC.provideGridLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SortListRoomFragment injectSortListRoomFragment2(SortListRoomFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseDependency(instance, activityC.provideBaseDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      // Here the layout manager is set before the adapter, the reverse of the neighbouring
      // fragments. Both come from the activity component, so neither depends on the other being
      // set first.
      SortListRoomFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
      SortListRoomFragment_MembersInjector.injectSortListAdapter(instance, ViewModule_ProvideSortListAdapterFactory.provideSortListAdapter(ActivityCImpl.getViewModule(activityC)));
      return instance;
    }

    @CanIgnoreReturnValue
    public final BottomSheetConfirmUpdateAccount injectBottomSheetConfirmUpdateAccount2(
        BottomSheetConfirmUpdateAccount instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectBaseDependency(instance, activityC.provideBaseDependency());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      BottomSheetConfirmUpdateAccount_MembersInjector.injectListHomeUpdateAccountAdapter(instance, ViewModule_ProvideListHomeUpdateAccountAdapterFactory.provideListHomeUpdateAccountAdapter(ActivityCImpl.getViewModule(activityC)));
      BottomSheetConfirmUpdateAccount_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final DynamicPrepareDeviceFragment injectDynamicPrepareDeviceFragment2(
        DynamicPrepareDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseDependency(instance, activityC.provideBaseDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      DynamicPrepareDeviceFragment_MembersInjector.injectResetDeviceInstructionAdapter(instance, ViewModule_ProvideResetDeviceInstructionAdapterFactory.provideResetDeviceInstructionAdapter(ActivityCImpl.getViewModule(activityC)));
      DynamicPrepareDeviceFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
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
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseDependency(instance, activityC.provideBaseDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final StateSensorFragment injectStateSensorFragment2(StateSensorFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseDependency(instance, activityC.provideBaseDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      StateSensorFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
      // The state sensor adapter uses the module method spelled "provider" rather than "provide";
      // it is still a plain view module call.
      StateSensorFragment_MembersInjector.injectStateSensorAdapter(instance, ViewModule_ProviderStateSensorAdapterFactory.provideStateSensorAdapter(ActivityCImpl.getViewModule(activityC)));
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
      BottomSheetFanMoreManual_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
      return instance;
    }

    /**
     * The dialog gets only the data manager from the singleton component, through its own injector
     * rather than a base-class one. The rename and static-IP dialogs below follow the same
     * single-member shape.
     */
    @CanIgnoreReturnValue
    public final EditWatermarkDialog injectEditWatermarkDialog2(EditWatermarkDialog instance) {
      EditWatermarkDialog_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RebootWifiMeshFragment injectRebootWifiMeshFragment2(RebootWifiMeshFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseDependency(instance, activityC.provideBaseDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final StaticIPOnvifDialog injectStaticIPOnvifDialog2(StaticIPOnvifDialog instance) {
      StaticIPOnvifDialog_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    /**
     * Only the three base bottom-sheet members; the filter sheet declares no injected members of
     * its own here.
     */
    @CanIgnoreReturnValue
    public final BottomSheetFilterNotificationType injectBottomSheetFilterNotificationType2(
        BottomSheetFilterNotificationType instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectBaseDependency(instance, activityC.provideBaseDependency());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RenameSceneSwitchDialog injectRenameSceneSwitchDialog2(
        RenameSceneSwitchDialog instance) {
      RenameSceneSwitchDialog_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ForgotPINCodeFragment injectForgotPINCodeFragment2(ForgotPINCodeFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseDependency(instance, activityC.provideBaseDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final BottomSheetOtpChannelSelection injectBottomSheetOtpChannelSelection2(
        BottomSheetOtpChannelSelection instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectBaseDependency(instance, activityC.provideBaseDependency());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RenameSmartCurtainDialog injectRenameSmartCurtainDialog2(
        RenameSmartCurtainDialog instance) {
      RenameSmartCurtainDialog_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final TemperatureSensorStatisticFragment injectTemperatureSensorStatisticFragment2(
        TemperatureSensorStatisticFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseDependency(instance, activityC.provideBaseDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final FragmentSlider injectFragmentSlider2(FragmentSlider instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseDependency(instance, activityC.provideBaseDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final TVTemplateFragment injectTVTemplateFragment2(TVTemplateFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseDependency(instance, activityC.provideBaseDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    /**
     * Base bottom-sheet members first, then the sheet's own layout manager. It receives no view
     * module adapter.
     */
    @CanIgnoreReturnValue
    public final BottomSheetPlayLullaby injectBottomSheetPlayLullaby2(BottomSheetPlayLullaby instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectBaseDependency(instance, activityC.provideBaseDependency());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      BottomSheetPlayLullaby_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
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
      BottomSheetGuideMeshLedStateFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
      return instance;
    }

    /**
     * Base members, then a layout manager and two adapters. Each adapter is obtained by its own
     * call to the view module, so changing one module method does not affect the other.
     */
    @CanIgnoreReturnValue
    public final FoundMeshConnectedFragment injectFoundMeshConnectedFragment2(
        FoundMeshConnectedFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseDependency(instance, activityC.provideBaseDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      FoundMeshConnectedFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
      FoundMeshConnectedFragment_MembersInjector.injectControllerDeviceAdapter(instance, ViewModule_ProvideControllerDeviceAdapterFactory.provideControllerDeviceAdapter(ActivityCImpl.getViewModule(activityC)));
      FoundMeshConnectedFragment_MembersInjector.injectMeshDevicesAdapter(instance, ViewModule_ProvideMeshDevicesAdapterFactory.provideMeshDevicesAdapter(ActivityCImpl.getViewModule(activityC)));
      return instance;
    }

    @CanIgnoreReturnValue
    public final FlutterScenarioFragment injectFlutterScenarioFragment2(FlutterScenarioFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseDependency(instance, activityC.provideBaseDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RecordModeCameraFragment injectRecordModeCameraFragment2(
        RecordModeCameraFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseDependency(instance, activityC.provideBaseDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final StorageCameraFragment injectStorageCameraFragment2(StorageCameraFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseDependency(instance, activityC.provideBaseDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RenameCameraDialog injectRenameCameraDialog2(RenameCameraDialog instance) {
      RenameCameraDialog_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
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
    public void injectOHWaitConnectSmartDeviceFragment(
        OHWaitConnectSmartDeviceFragment ohWaitConnectSmartDeviceFragment) {
      injectOHWaitConnectSmartDeviceFragment2(ohWaitConnectSmartDeviceFragment);
    }

    @Override
    public void injectOHConnectDeviceFailFragment(
        OHConnectDeviceFailFragment ohConnectDeviceFailFragment) {
      injectOHConnectDeviceFailFragment2(ohConnectDeviceFailFragment);
    }

    @Override
    public void injectOHGenerateQrCodeFragment(OHGenerateQrCodeFragment ohGenerateQrCodeFragment) {
      injectOHGenerateQrCodeFragment2(ohGenerateQrCodeFragment);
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

    @Override
    public void injectTimeConditionAutoManagerFragment(
        TimeConditionAutoManagerFragment timeConditionAutoManagerFragment) {
      injectTimeConditionAutoManagerFragment2(timeConditionAutoManagerFragment);
    }

    @Override
    public void injectNotificationOutputFragment(
        NotificationOutputFragment notificationOutputFragment) {
      injectNotificationOutputFragment2(notificationOutputFragment);
    }

    @Override
    public void injectBottomSheetSelectRoomONTFragment(
        BottomSheetSelectRoomONTFragment bottomSheetSelectRoomONTFragment) {
      injectBottomSheetSelectRoomONTFragment2(bottomSheetSelectRoomONTFragment);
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
  }
}
