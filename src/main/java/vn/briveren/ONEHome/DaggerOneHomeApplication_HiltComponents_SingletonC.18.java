package vn.briveren.ONEHome;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import vn.briveren.ONEHome.core.base.BaseFragment_MembersInjector;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideCameraScheduleTimeAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideLightingRequestDevicesAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideLightsPickerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideModeBrightLightingAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideMultiSelectionDaysAdapter2Factory;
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
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingEventNotificationFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingLowBatteryThresholdBottomSheet;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingMemoryCardFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingNotificationScheduleFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingNotificationScheduleFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingOnvifFragment;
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

// Fragment injection wiring: each fragment's members are populated from singleton,
// activity and view module bindings.
@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level injector. Each method fills one fragment's fields from three sources. Values
   * read with get() come from fields of the singleton component. Values from provide methods come
   * from the activity component, so they belong to the activity hosting the fragment. Adapters
   * come from the activity's view module.
   */
  public static final class FragmentCImpl extends OneHomeApplication_HiltComponents.FragmentC {
    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedC;

    public final ActivityCImpl activityC;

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

    @Override
    public void injectWifiMeshListFragment(WifiMeshListFragment fragment) {
      injectWifiMeshListFragment2(fragment);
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

    @Override
    public void injectBrandListFragment(BrandListFragment fragment) {
      injectBrandListFragment2(fragment);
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
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      // The resources service comes from the activity component, not the singleton. A fragment
      // injected under a different activity gets that activity's service.
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingMemoryCardFragment injectSettingMemoryCardFragment(
        SettingMemoryCardFragment instance) {
      // Only the base members are set here. A new injected field on this fragment needs its own
      // line after these three.
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingONTDeviceFragment injectSettingONTDeviceFragment(
        SettingONTDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      // A RecyclerView LayoutManager can be attached to only one RecyclerView at a time. Every
      // fragment that takes one here should get its own, and it should not be shared across lists.
      SettingONTDeviceFragment_MembersInjector.injectLayoutManager(instance, activityC.provideLinearLayoutManager());
      // The view module is fetched through ActivityCImpl.getViewModule on each call. The adapter
      // provider is therefore invoked once per injection, and this fragment keeps whatever that
      // call returns.
      SettingONTDeviceFragment_MembersInjector.injectAdapter(instance, ViewModule_ProvideSettingONTDeviceAdapterFactory.provideSettingONTDeviceAdapter(ActivityCImpl.getViewModule(activityC)));
      return instance;
    }

    @CanIgnoreReturnValue
    public final DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      // The pager adapter comes from the activity component through provideDashboardPagerAdapter,
      // so it is tied to the hosting activity rather than the singleton.
      DashboardFragment_MembersInjector.injectPagerAdapter(instance, activityC.provideDashboardPagerAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddLightingToGroupFragment injectAddLightingToGroupFragment2(
        AddLightingToGroupFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      // This is the same adapter provider that AddLightToGroupFragment uses for its adapter field.
      // Changing provideSetGroupLightingAdapter affects both screens.
      AddLightingToGroupFragment_MembersInjector.injectSetGroupLightingAdapter(instance, ViewModule_ProvideSetGroupLightingAdapterFactory.provideSetGroupLightingAdapter(ActivityCImpl.getViewModule(activityC)));
      // The layout manager is set after the adapter here. In AddLightingToRoomFragment it is set
      // before. Both are independent field writes, so the order between them does not matter.
      AddLightingToGroupFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddLightingToRoomFragment injectAddLightingToRoomFragment2(
        AddLightingToRoomFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      AddLightingToRoomFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
      // The room adapter is obtained through the view module, so it follows the activity's view
      // module and not the singleton.
      AddLightingToRoomFragment_MembersInjector.injectRoomForNewDevicesAdapter(instance, ViewModule_ProvideRoomNewDevicesAdapterFactory.provideRoomNewDevicesAdapter(ActivityCImpl.getViewModule(activityC)));
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddLightsFragment injectAddLightsFragment2(AddLightsFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      AddLightsFragment_MembersInjector.injectLightingRequestDevicesAdapter(instance, ViewModule_ProvideLightingRequestDevicesAdapterFactory.provideLightingRequestDevicesAdapter(ActivityCImpl.getViewModule(activityC)));
      AddLightsFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddLightToGroupAvailableFragment injectAddLightToGroupAvailableFragment2(
        AddLightToGroupAvailableFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      // The lights picker adapter has its own provider. It is not shared with the group-lighting
      // screens above.
      AddLightToGroupAvailableFragment_MembersInjector.injectLightsPickerAdapter(instance, ViewModule_ProvideLightsPickerAdapterFactory.provideLightsPickerAdapter(ActivityCImpl.getViewModule(activityC)));
      AddLightToGroupAvailableFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddLightToGroupFragment injectAddLightToGroupFragment(AddLightToGroupFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      // This shares the adapter provider with AddLightingToGroupFragment. Only the field names
      // differ: adapter and layoutManager here, setGroupLightingAdapter and linearLayoutManager
      // there.
      AddLightToGroupFragment_MembersInjector.injectAdapter(instance, ViewModule_ProvideSetGroupLightingAdapterFactory.provideSetGroupLightingAdapter(ActivityCImpl.getViewModule(activityC)));
      AddLightToGroupFragment_MembersInjector.injectLayoutManager(instance, activityC.provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingOutputDeviceAutoManager injectSettingOutputDeviceAutoManager(
        SettingOutputDeviceAutoManager instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      // The mode-brightness adapter is also used by SettingOutputDevicesFragment. Both screens
      // pair it with a grid layout manager, not a linear one.
      SettingOutputDeviceAutoManager_MembersInjector.injectAdapter(instance, ViewModule_ProvideModeBrightLightingAdapterFactory.provideModeBrightLightingAdapter(ActivityCImpl.getViewModule(activityC)));
      // A grid layout manager is used here, unlike the linear one most list screens in this class
      // receive. Swapping it changes how the items are laid out.
      SettingOutputDeviceAutoManager_MembersInjector.injectLayoutManager(instance, activityC.provideGridLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingOutputDevicesFragment injectSettingOutputDevicesFragment(
        SettingOutputDevicesFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      SettingOutputDevicesFragment_MembersInjector.injectAdapter(instance, ViewModule_ProvideModeBrightLightingAdapterFactory.provideModeBrightLightingAdapter(ActivityCImpl.getViewModule(activityC)));
      // The same adapter and grid pairing as SettingOutputDeviceAutoManager. Only the target field
      // is named gridLayoutManager here.
      SettingOutputDevicesFragment_MembersInjector.injectGridLayoutManager(instance, activityC.provideGridLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CurtainTimerDetailFragment injectCurtainTimerDetailFragment(
        CurtainTimerDetailFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      // The multi-selection days adapter is also injected into
      // SettingNotificationScheduleFragment. A change to provideMultiSelectionDaysAdapter2 reaches
      // both the curtain timer and the camera schedule screens.
      CurtainTimerDetailFragment_MembersInjector.injectDaysAdapter(instance, ViewModule_ProvideMultiSelectionDaysAdapter2Factory.provideMultiSelectionDaysAdapter2(ActivityCImpl.getViewModule(activityC)));
      CurtainTimerDetailFragment_MembersInjector.injectLayoutManager(instance, activityC.provideLinearLayoutManager());
      return instance;
    }

    /**
     * Only the base members are set for this list fragment. Unlike CurtainTimerDetailFragment, no
     * days adapter or layout manager is injected.
     */
    @CanIgnoreReturnValue
    public final CurtainTimerListFragment injectCurtainTimerListFragment(
        CurtainTimerListFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingNotificationScheduleFragment injectSettingNotificationScheduleFragment(
        SettingNotificationScheduleFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      // Two adapters are injected but no layout manager. Whatever lays out the time and day lists
      // in this fragment is not supplied here.
      SettingNotificationScheduleFragment_MembersInjector.injectTimeAdapter(instance, ViewModule_ProvideCameraScheduleTimeAdapterFactory.provideCameraScheduleTimeAdapter(ActivityCImpl.getViewModule(activityC)));
      // Each call goes back to the view module, so this provider is invoked separately for the
      // days adapter and for the time adapter above.
      SettingNotificationScheduleFragment_MembersInjector.injectDaysAdapter(instance, ViewModule_ProvideMultiSelectionDaysAdapter2Factory.provideMultiSelectionDaysAdapter2(ActivityCImpl.getViewModule(activityC)));
      return instance;
    }

    @CanIgnoreReturnValue
    public final ConnectionCameraFragment injectConnectionCameraFragment(
        ConnectionCameraFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingOnvifFragment injectSettingOnvifFragment(SettingOnvifFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OHFAQFragment injectOHFAQFragment(OHFAQFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OHGenerateQrCodeFragment injectOHGenerateQrCodeFragment(
        OHGenerateQrCodeFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final DatePickerBottomSheet injectDatePickerBottomSheet(DatePickerBottomSheet instance) {
      // Like the other bottom sheets, this goes through the BaseBottomSheetDialogFragment
      // injector. Using the BaseFragment injector here would not match its base class.
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OHWaitConnectCameraDeviceFragment injectOHWaitConnectCameraDeviceFragment(
        OHWaitConnectCameraDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OHWaitConnectSmartDeviceFragment injectOHWaitConnectSmartDeviceFragment(
        OHWaitConnectSmartDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OHResetDeviceFragment injectOHResetDeviceFragment(OHResetDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      // The instruction adapter and layout manager belong to this fragment only. The Tuya manager
      // comes last and is the only member here taken from the singleton beyond the base three.
      OHResetDeviceFragment_MembersInjector.injectInstructionAdapter(instance, ViewModule_ProvideResetDeviceInstructionAdapterFactory.provideResetDeviceInstructionAdapter(ActivityCImpl.getViewModule(activityC)));
      OHResetDeviceFragment_MembersInjector.injectLayoutManager(instance, activityC.provideLinearLayoutManager());
      // The Tuya manager is read from the singleton component through get(), as it is for
      // OHConnectWifiDeviceFragment. Both device-setup screens draw it from the same source, not
      // from the activity.
      OHResetDeviceFragment_MembersInjector.injectTuyaManager(instance, singletonC.tuyaManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OHConnectWifiDeviceFragment injectOHConnectWifiDeviceFragment(
        OHConnectWifiDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      // This is the only extra field set on this fragment besides the base members. No adapter or
      // layout manager is injected.
      OHConnectWifiDeviceFragment_MembersInjector.injectTuyaManager(instance, singletonC.tuyaManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddMreInstructionFragment injectAddMreInstructionFragment(
        AddMreInstructionFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ConnectingAddMreFragment injectConnectingAddMreFragment(
        ConnectingAddMreFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(instance, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManager.get());
      return instance;
    }
  }
}
