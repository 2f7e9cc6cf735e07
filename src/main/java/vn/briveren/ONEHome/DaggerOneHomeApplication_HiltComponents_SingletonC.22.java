package vn.briveren.ONEHome;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DaggerGenerated;
import vn.briveren.ONEHome.core.base.BaseFragment_MembersInjector;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideChooseSensorDevicesAutoAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideGuestDeviceManagementAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideListSceneAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideMeshSpeedTestLocalAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideRemoteDeviceListAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSetNameLightingAdapterFactory;
import vn.briveren.ONEHome.feature.auth.bottomsheet.BottomSheetOtpChannelSelection;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.SmartCurtainNoticeDialog;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.ConnectDeviceFailFragment;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.ConnectGatewayFragment;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.ConnectSuccessFragment;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.DynamicPrepareDeviceFragment;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.WifiConfigFragment;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.WifiGatewayFragment;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.AddLightingToGroupFragment;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.AddLightingToRoomFragment;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.AddLightsFragment;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.PrepareSmartLightFragment;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.SetNameLightingFragment;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.SetNameLightingFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.alert.ui.AlertTimbreFragment;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.CameraNameFragment;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.RecordModeCameraFragment;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.SetNameCameraSettingFragment;
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.TvListFunctionBottomSheetFragment;
import vn.briveren.ONEHome.feature.devices.ir.television.view.fragment.TVTemplateFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.ButtonPressedFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.IncreaseVolumeFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.SelectRemoteDeviceFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.SelectRemoteDeviceFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.AddLightToGroupAvailableFragment;
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.ChooseNewGroupLightFragment;
import vn.briveren.ONEHome.feature.devices.lighting.view.fragment.BottomSheetBrightLighting;
import vn.briveren.ONEHome.feature.devices.lighting.view.fragment.SelectModeLightingFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.CameraLiveViewFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.CameraLiveViewFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.HomeCameraDetailFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.LiveViewPtzControlFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.LiveViewQuickSettingsFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.CameraNotificationFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.CameraNotificationFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui.CameraPlaybackFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui.CameraPlaybackFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetSelectAreaDetection;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog.EditWatermarkDialog;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.OnvifIPModeFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraAbnormalSoundFragment;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.AssignSceneFragment;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.ListSceneFragment;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.ListSceneFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.SceneSelectFragment;
import vn.briveren.ONEHome.feature.devices.sensor.temperature.ui.fragment.TemperatureSensorStatisticFragment;
import vn.briveren.ONEHome.feature.devices.sensor.ui.fragment.StateSensorFragment;
import vn.briveren.ONEHome.feature.devices.ui.fragment.AddLightToGroupFragment;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SensorDevicesAutoManagerFragment;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SensorDevicesAutoManagerFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerFragment;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.ui.HomeDevicesFragment;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.SortListDevicesInRoomFragment;
import vn.briveren.ONEHome.feature.main.homesearch.ui.bottomSheetDialog.BottomSheetSelectTypeDeviceFragment;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.ListPackageUnregisterFragment;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.ListPackageUnregisterFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment.SecureCameraServiceFragment;
import vn.briveren.ONEHome.feature.main.menu.userinfo.fragment.ChangePassFragment;
import vn.briveren.ONEHome.feature.main.menu.userinfo.fragment.DeleteAccountFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.dialog.DialogConfirmSerialFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.SettingONTDeviceFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.ConnectingAddCapFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.ui.IGateWifiListClientConnectedFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.ui.IGateWifiListClientConnectedFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.ui.fragment.IGateWifiSpeedTestHistoryFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.ui.fragment.IGateWifiSpeedTestHistoryFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.WifiMeshManagementFragment;

/**
 * Generated Hilt graph for the application. The nested fragment component reaches app-wide and
 * activity-level bindings only through its parent references.
 */
@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {

  // Fragment-scoped component: hands each fragment its base dependencies and its adapters and layout managers.
  public static final class FragmentCImpl extends OneHomeApplication_HiltComponents.FragmentC {
    /**
     * Parent components. Singleton bindings come through the singletonCImpl providers, and
     * per-activity objects such as the resources service and layout managers come through
     * activityCImpl. These fields are final, so one fragment component keeps the same parents for
     * its whole life.
     */
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    /**
     * Delegates to the activity, so fragments use the same Hilt ViewModel factory setup as their
     * host activity instead of building their own.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each void override is the FragmentC entry point. It forwards to the matching method ending
     * in 2, which does the field setting and also returns the fragment.
     */
    @Override
    public void injectSceneSelectFragment(SceneSelectFragment fragment) {
      injectSceneSelectFragment2(fragment);
    }

    @Override
    public void injectHomeDevicesFragment(HomeDevicesFragment fragment) {
      injectHomeDevicesFragment2(fragment);
    }

    @Override
    public void injectSecureCameraServiceFragment(SecureCameraServiceFragment fragment) {
      injectSecureCameraServiceFragment2(fragment);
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
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.resourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManager.get());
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
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.resourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManager.get());
      // The layout manager is requested from the activity on each injection. A RecyclerView
      // LayoutManager can be attached to only one RecyclerView at a time.
      IGateWifiListClientConnectedFragment_MembersInjector.injectLayoutManager(fragment, activityCImpl.provideLinearLayoutManager());
      // The adapter comes straight from the activity's ViewModule provider method, not from a
      // cached provider field.
      IGateWifiListClientConnectedFragment_MembersInjector.injectAdapter(fragment,
          ViewModule_ProvideGuestDeviceManagementAdapterFactory.provideGuestDeviceManagementAdapter(ActivityCImpl.getViewModule(activityCImpl)));
      return fragment;
    }

    /**
     * Same shape as the other list screens, but with a grid layout manager and the
     * remote-device-list adapter.
     */
    @CanIgnoreReturnValue
    public final SelectRemoteDeviceFragment injectSelectRemoteDeviceFragment2(SelectRemoteDeviceFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.resourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManager.get());
      // This screen uses a grid layout manager, not the linear one used by most list screens here.
      SelectRemoteDeviceFragment_MembersInjector.injectLayoutManager(fragment, activityCImpl.provideGridLayoutManager());
      SelectRemoteDeviceFragment_MembersInjector.injectAdapter(fragment,
          ViewModule_ProvideRemoteDeviceListAdapterFactory.provideRemoteDeviceListAdapter(ActivityCImpl.getViewModule(activityCImpl)));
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
    public void injectAddLightToGroupFragment(AddLightToGroupFragment fragment) {
      injectAddLightToGroupFragment2(fragment);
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
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.resourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManager.get());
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
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.resourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManager.get());
      IGateWifiSpeedTestHistoryFragment_MembersInjector.injectLayoutManager(fragment, activityCImpl.provideLinearLayoutManager());
      IGateWifiSpeedTestHistoryFragment_MembersInjector.injectAdapter(fragment,
          ViewModule_ProvideMeshSpeedTestLocalAdapterFactory.provideMeshSpeedTestLocalAdapter(ActivityCImpl.getViewModule(activityCImpl)));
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
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.resourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManager.get());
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
    public void injectSelectModeLightingFragment(SelectModeLightingFragment fragment) {
      injectSelectModeLightingFragment2(fragment);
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
    public void injectWifiConfigFragment(WifiConfigFragment fragment) {
      injectWifiConfigFragment2(fragment);
    }

    @Override
    public void injectWifiGatewayFragment(WifiGatewayFragment fragment) {
      injectWifiGatewayFragment2(fragment);
    }

    @Override
    public void injectHomeCameraDetailFragment(HomeCameraDetailFragment fragment) {
      injectHomeCameraDetailFragment2(fragment);
    }

    @Override
    public void injectWifiMeshManagementFragment(WifiMeshManagementFragment fragment) {
      injectWifiMeshManagementFragment2(fragment);
    }

    @Override
    public void injectAutoManagerFragment(AutoManagerFragment fragment) {
      injectAutoManagerFragment2(fragment);
    }

    @Override
    public void injectBottomSheetSelectTypeDeviceFragment(BottomSheetSelectTypeDeviceFragment fragment) {
      injectBottomSheetSelectTypeDeviceFragment2(fragment);
    }

    /**
     * Base-only injection. This camera settings screen has no fields of its own in the graph.
     */
    @CanIgnoreReturnValue
    public final CameraNameFragment injectCameraNameFragment2(CameraNameFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.resourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManager.get());
      return fragment;
    }

    /**
     * Base-only injection, same as ButtonPressedFragment.
     */
    @CanIgnoreReturnValue
    public final IncreaseVolumeFragment injectIncreaseVolumeFragment2(IncreaseVolumeFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.resourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManager.get());
      return fragment;
    }

    /**
     * Base-only injection, same as CameraNameFragment.
     */
    @CanIgnoreReturnValue
    public final SetNameCameraSettingFragment injectSetNameCameraSettingFragment2(SetNameCameraSettingFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.resourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManager.get());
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
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.resourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManager.get());
      // The same activity binding also supplies the adapter for CameraPlaybackFragment. Changing
      // provideCameraNotificationAdapter affects both screens.
      CameraNotificationFragment_MembersInjector.injectAdapter(fragment, activityCImpl.provideCameraNotificationAdapter());
      return fragment;
    }

    /**
     * The only screen here that receives both a linear and a grid layout manager alongside its
     * adapter.
     */
    @CanIgnoreReturnValue
    public final ListPackageUnregisterFragment injectListPackageUnregisterFragment2(ListPackageUnregisterFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.resourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManager.get());
      // Adapter from the activity component, not from ViewModule.
      ListPackageUnregisterFragment_MembersInjector.injectAdapter(fragment, activityCImpl.provideDataPackageGcsUnregisterAdapter());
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
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.resourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManager.get());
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
    public void injectTvListFunctionBottomSheetFragment(TvListFunctionBottomSheetFragment fragment) {
      injectTvListFunctionBottomSheetFragment2(fragment);
    }

    @Override
    public void injectBottomSheetSelectAreaDetection(BottomSheetSelectAreaDetection detection) {
      injectBottomSheetSelectAreaDetection2(detection);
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
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.resourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManager.get());
      // The audio manager comes from the singleton component's provider, not the activity.
      CameraPlaybackFragment_MembersInjector.injectAudioManager(fragment, singletonCImpl.audioManager.get());
      // Same adapter binding as CameraNotificationFragment. A change to that binding affects both
      // screens.
      CameraPlaybackFragment_MembersInjector.injectAdapter(fragment, activityCImpl.provideCameraNotificationAdapter());
      return fragment;
    }

    /**
     * The base fields plus the list-scene adapter. No layout manager is injected for this list.
     */
    @CanIgnoreReturnValue
    public final ListSceneFragment injectListSceneFragment2(ListSceneFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.resourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManager.get());
      ListSceneFragment_MembersInjector.injectAdapter(fragment,
          ViewModule_ProvideListSceneAdapterFactory.provideListSceneAdapter(ActivityCImpl.getViewModule(activityCImpl)));
      return fragment;
    }

    /**
     * Base-only injection for the abnormal-sound settings screen.
     */
    @CanIgnoreReturnValue
    public final SettingCameraAbnormalSoundFragment injectSettingCameraAbnormalSoundFragment2(
        SettingCameraAbnormalSoundFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonCImpl.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.resourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManager.get());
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
    public void injectSettingONTDeviceFragment(SettingONTDeviceFragment fragment) {
      injectSettingONTDeviceFragment2(fragment);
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
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityCImpl.resourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonCImpl.dataManager.get());
      return fragment;
    }
  }
}
