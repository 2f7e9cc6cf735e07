package vn.briveren.ONEHome;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import vn.briveren.ONEHome.core.base.BaseFragment_MembersInjector;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideCustomStaggeredGridLayoutManagerFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDeviceTypeListAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideGuestWifiAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideHomeWifiAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideLightsPickerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideModeBrightLightingAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSelectTypeNotificationAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSettingCameraRoomAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideWifiMeshAdapterFactory;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHWaitConnectCameraDeviceFragment;
import vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui.GatewaysPickerFragment;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.WifiConfigFragment;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.WifiGatewayFragment;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.WaterMarkCameraFragment;
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.GatewayWifiConnectionFragment;
import vn.briveren.ONEHome.feature.devices.ir.adapter.BrandAdapter;
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.BottomSheetTvNumberRemoteManual;
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.BottomSheetTvNumberRemoteManual_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.BrandListFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.BrandListFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.IncreaseVolumeFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.SelectCategoryFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.SelectCategoryFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.lighting.view.fragment.SelectModeLightingFragment;
import vn.briveren.ONEHome.feature.devices.lighting.view.fragment.SelectModeLightingFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.HomeCameraDetailFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui.CameraPlaybackFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetThresholdHumidity;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetThresholdTemperature;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetUpdateCameraRoom;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetUpdateCameraRoom_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog.RenameCameraDialog;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog.StaticIPOnvifDialog;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.MyPackageCameraVNTTBottomSheetFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraNotificationFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraPrivateModeFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingMemoryCardFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.VNTTCameraNoConnectionInfoBottomSheetFragment;
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.SceneSwitchSettingsFragment;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog.RotateCurtainMotorDirectionDialog;
import vn.briveren.ONEHome.feature.devices.ui.fragment.SelectLightsToAddGroupFragment;
import vn.briveren.ONEHome.feature.devices.ui.fragment.SelectLightsToAddGroupFragment_MembersInjector;
import vn.briveren.ONEHome.feature.gallery.ui.sort.GallerySortFragment;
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
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapSuccessFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.AddMreInstructionFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.ui.IGateWifiClientConnectedFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.GuestWifiMeshFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.GuestWifiMeshFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.HostWifiMeshFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.HostWifiMeshFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.WifiMeshManagementFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.WifiMeshManagementFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui.WifiMeshInfoFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui.WifiMeshListFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui.WifiMeshListFragment_MembersInjector;

/**
 * Root singleton component class. Its nested FragmentCImpl holds the fragment-level injection
 * methods.
 */
@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {
  /**
   * Fills the fields of fragments and dialogs through the inject overloads below. Singleton
   * bindings are read through singletonC and activity bindings through activityC. A fragment only
   * receives references from these components and never creates those dependencies itself.
   */
  public static final class FragmentCImpl extends OneHomeApplication_HiltComponents.FragmentC {
    /**
     * This always refers to this very object. It is a field so that bindings can name the fragment
     * component directly.
     */
    public final FragmentCImpl fragmentC = this;
    public final SingletonCImpl singletonC;
    public final ActivityRetainedCImpl activityRetainedC;
    public final ActivityCImpl activityC;

    /**
     * Each inject overload is picked by the argument's static type when the call is compiled, so a
     * caller holding the fragment through a base-typed reference cannot select this overload. Pass
     * the concrete type.
     */
    @Override
    public void inject(StaticIPOnvifDialog dialog) {
      injectStaticIPOnvifDialog(dialog);
    }

    @Override
    public void inject(AddCapSuccessFragment fragment) {
      injectAddCapSuccessFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final BottomSheetSelectTypeNotificationFragment injectBottomSheetSelectTypeNotification(
        BottomSheetSelectTypeNotificationFragment fragment) {
      // The adapter is produced by the ViewModule held by the activity component, reached through
      // the static getViewModule accessor on ActivityCImpl.
      BottomSheetSelectTypeNotificationFragment_MembersInjector.injectAdapter(fragment, ViewModule_ProvideSelectTypeNotificationAdapterFactory.provideSelectTypeNotificationAdapter(ActivityCImpl.getViewModule(activityC)));
      BottomSheetSelectTypeNotificationFragment_MembersInjector.injectLayoutManager(fragment, activityC.provideLinearLayoutManager());
      return fragment;
    }

    @CanIgnoreReturnValue
    public final GuestWifiMeshFragment injectGuestWifiMeshFragment(GuestWifiMeshFragment fragment) {
      // Base-class fields are set before the subclass's own, following Dagger's rule that
      // supertype members are injected first. Keep that order if lines are moved. Each get() is a
      // fresh lookup on the singleton provider. Whether it returns a shared object depends on that
      // binding's scope, not on this call.
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonC.schedulerProvider.get());
      // The resources service is taken from the activity component, not from the singleton one.
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonC.dataManager.get());
      GuestWifiMeshFragment_MembersInjector.injectLayoutManager(fragment, activityC.provideLinearLayoutManager());
      // The layout manager is set before the adapter here. In the notification sheet above, the
      // order is reversed. These are separate field writes, so either order leaves both fields set
      // when the method returns.
      GuestWifiMeshFragment_MembersInjector.injectAdapter(fragment, ViewModule_ProvideGuestWifiAdapterFactory.provideGuestWifiAdapter(ActivityCImpl.getViewModule(activityC)));
      return fragment;
    }

    @CanIgnoreReturnValue
    public final SceneSwitchSettingsFragment injectSceneSwitchSettingsFragment(
        SceneSwitchSettingsFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonC.dataManager.get());
      return fragment;
    }

    @CanIgnoreReturnValue
    public final WaterMarkCameraFragment injectWaterMarkCameraFragment(WaterMarkCameraFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonC.dataManager.get());
      return fragment;
    }

    @Override
    public void inject(GatewayWifiConnectionFragment fragment) {
      injectGatewayWifiConnectionFragment(fragment);
    }

    @Override
    public void inject(CameraPlaybackFragment fragment) {
      injectCameraPlaybackFragment(fragment);
    }

    @Override
    public void inject(SceneSwitchSettingsFragment fragment) {
      injectSceneSwitchSettingsFragment(fragment);
    }

    /**
     * The override has to exist because the supertype declares this overload. Calling it leaves
     * the dialog unchanged.
     */
    @Override
    public void inject(RotateCurtainMotorDirectionDialog dialog) {
      // No members to inject.
    }

    @CanIgnoreReturnValue
    public final BottomSheetThresholdHumidity injectBottomSheetThresholdHumidity(
        BottomSheetThresholdHumidity humidity) {
      // Bottom sheets take their base fields through the BaseBottomSheetDialogFragment injector.
      // These three fields live on that base, not on BaseFragment, so the two base injectors
      // cannot be swapped.
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(humidity, singletonC.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(humidity, activityC.provideResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(humidity, singletonC.dataManager.get());
      return humidity;
    }

    @CanIgnoreReturnValue
    public final GuildMeshFragment injectGuildMeshFragment(GuildMeshFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonC.dataManager.get());
      return fragment;
    }

    @CanIgnoreReturnValue
    public final SecureCameraPINCodeFragment injectSecureCameraPINCodeFragment(
        SecureCameraPINCodeFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonC.dataManager.get());
      return fragment;
    }

    @CanIgnoreReturnValue
    public final WifiConfigFragment injectWifiConfigFragment(WifiConfigFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonC.dataManager.get());
      return fragment;
    }

    @Override
    public void inject(VNTTCameraNoConnectionInfoBottomSheetFragment fragment) {
      // No members to inject.
    }

    @Override
    public void inject(RenameCameraDialog dialog) {
      injectRenameCameraDialog(dialog);
    }

    @Override
    public void inject(SensorDevicesAutoManagerFragment fragment) {
      injectSensorDevicesAutoManagerFragment(fragment);
    }

    @Override
    public void inject(SettingCameraNotificationFragment fragment) {
      injectSettingCameraNotificationFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final BottomSheetThresholdTemperature injectBottomSheetThresholdTemperature(
        BottomSheetThresholdTemperature temperature) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(temperature, singletonC.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(temperature, activityC.provideResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(temperature, singletonC.dataManager.get());
      return temperature;
    }

    @CanIgnoreReturnValue
    public final HomeCameraDetailFragment injectHomeCameraDetailFragment(HomeCameraDetailFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonC.dataManager.get());
      return fragment;
    }

    @CanIgnoreReturnValue
    public final SecureCameraServiceFragment injectSecureCameraServiceFragment(
        SecureCameraServiceFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonC.dataManager.get());
      // After the base fields, this screen also takes the PIN code manager. It is read from the
      // singleton component, not the activity component, like the scheduler provider and data
      // manager.
      SecureCameraServiceFragment_MembersInjector.injectPINCodeManager(fragment, singletonC.ohPinCodeManager.get());
      return fragment;
    }

    @CanIgnoreReturnValue
    public final WifiGatewayFragment injectWifiGatewayFragment(WifiGatewayFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonC.dataManager.get());
      return fragment;
    }

    @Override
    public void inject(MyPackageCameraVNTTBottomSheetFragment fragment) {
      injectMyPackageCameraVNTTBottomSheetFragment(fragment);
    }

    @Override
    public void inject(SettingMemoryCardFragment fragment) {
      injectSettingMemoryCardFragment(fragment);
    }

    @Override
    public void inject(SelectLightsToAddGroupFragment fragment) {
      injectSelectLightsToAddGroupFragment(fragment);
    }

    @Override
    public void inject(ChooseOutputDevicesFragment fragment) {
      injectChooseOutputDevicesFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final BottomSheetTvNumberRemoteManual injectBottomSheetTvNumberRemoteManual(
        BottomSheetTvNumberRemoteManual manual) {
      // The layout manager is the only member set here. No scheduler provider, resources service
      // or data manager is injected into this sheet.
      BottomSheetTvNumberRemoteManual_MembersInjector.injectBottomSheetTvNumberRemoteManualLayoutManager(manual, activityC.provideLinearLayoutManager());
      return manual;
    }

    @CanIgnoreReturnValue
    public final HomeDevicesFragment injectHomeDevicesFragment(HomeDevicesFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonC.dataManager.get());
      // The layout manager comes from the activity's ViewModule, while the adapter comes from the
      // activity component's own provideHomeDevicesAdapter. If either one is changed, check that
      // the other still fits it.
      HomeDevicesFragment_MembersInjector.injectLayoutManager(fragment, ViewModule_ProvideCustomStaggeredGridLayoutManagerFactory.provideCustomStaggeredGridLayoutManager(ActivityCImpl.getViewModule(activityC)));
      HomeDevicesFragment_MembersInjector.injectAdapter(fragment, activityC.provideHomeDevicesAdapter());
      return fragment;
    }

    @CanIgnoreReturnValue
    public final SelectCategoryFragment injectSelectCategoryFragment(SelectCategoryFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonC.dataManager.get());
      SelectCategoryFragment_MembersInjector.injectAdapter(fragment, ViewModule_ProvideDeviceTypeListAdapterFactory.provideDeviceTypeListAdapter(ActivityCImpl.getViewModule(activityC)));
      // This screen gets a grid layout manager from the activity component, as BrandListFragment
      // does. The other list screens here take the linear one.
      SelectCategoryFragment_MembersInjector.injectLayoutManager(fragment, activityC.provideGridLayoutManager());
      return fragment;
    }

    @CanIgnoreReturnValue
    public final WifiMeshInfoFragment injectWifiMeshInfoFragment(WifiMeshInfoFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonC.dataManager.get());
      return fragment;
    }

    @Override
    public void inject(GatewaysPickerFragment fragment) {
      injectGatewaysPickerFragment(fragment);
    }

    @Override
    public void inject(IncreaseVolumeFragment fragment) {
      injectIncreaseVolumeFragment(fragment);
    }

    @Override
    public void inject(BottomSheetAddRoomONTFragment fragment) {
      injectBottomSheetAddRoomONTFragment(fragment);
    }

    @Override
    public void inject(SettingCameraPrivateModeFragment fragment) {
      injectSettingCameraPrivateModeFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final BottomSheetUpdateCameraRoom injectBottomSheetUpdateCameraRoom(
        BottomSheetUpdateCameraRoom room) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(room, singletonC.schedulerProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(room, activityC.provideResourcesService());
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(room, singletonC.dataManager.get());
      // After the three base fields, the room sheet also gets its adapter from the ViewModule and
      // a linear layout manager from the activity component.
      BottomSheetUpdateCameraRoom_MembersInjector.injectAdapter(room, ViewModule_ProvideSettingCameraRoomAdapterFactory.provideSettingCameraRoomAdapter(ActivityCImpl.getViewModule(activityC)));
      BottomSheetUpdateCameraRoom_MembersInjector.injectLayoutManager(room, activityC.provideLinearLayoutManager());
      return room;
    }

    @CanIgnoreReturnValue
    public final HostWifiMeshFragment injectHostWifiMeshFragment(HostWifiMeshFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonC.dataManager.get());
      HostWifiMeshFragment_MembersInjector.injectLayoutManager(fragment, activityC.provideLinearLayoutManager());
      // The host wifi screen takes its adapter from the ViewModule's home wifi factory. The guest
      // screen above uses the guest wifi factory.
      HostWifiMeshFragment_MembersInjector.injectAdapter(fragment, ViewModule_ProvideHomeWifiAdapterFactory.provideHomeWifiAdapter(ActivityCImpl.getViewModule(activityC)));
      return fragment;
    }

    @CanIgnoreReturnValue
    public final SelectLightsToAddGroupFragment injectSelectLightsToAddGroupFragment(
        SelectLightsToAddGroupFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonC.dataManager.get());
      // The lights picker adapter comes from the ViewModule, and the linear layout manager comes
      // from the activity component.
      SelectLightsToAddGroupFragment_MembersInjector.injectLightsPickerAdapter(fragment, ViewModule_ProvideLightsPickerAdapterFactory.provideLightsPickerAdapter(ActivityCImpl.getViewModule(activityC)));
      SelectLightsToAddGroupFragment_MembersInjector.injectLayoutManager(fragment, activityC.provideLinearLayoutManager());
      return fragment;
    }

    @CanIgnoreReturnValue
    public final WifiMeshListFragment injectWifiMeshListFragment(WifiMeshListFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonC.dataManager.get());
      // The adapter is set before the layout manager. Both come from the activity scope, the
      // adapter through the ViewModule.
      WifiMeshListFragment_MembersInjector.injectAdapter(fragment, ViewModule_ProvideWifiMeshAdapterFactory.provideWifiMeshAdapter(ActivityCImpl.getViewModule(activityC)));
      WifiMeshListFragment_MembersInjector.injectLayoutManager(fragment, activityC.provideLinearLayoutManager());
      return fragment;
    }

    @Override
    public void inject(WifiMeshInfoFragment fragment) {
      injectWifiMeshInfoFragment(fragment);
    }

    @Override
    public void inject(OHWaitConnectCameraDeviceFragment fragment) {
      injectOHWaitConnectCameraDeviceFragment(fragment);
    }

    @Override
    public void inject(GallerySortFragment fragment) {
      injectGallerySortFragment(fragment);
    }

    @Override
    public void inject(AddMreInstructionFragment fragment) {
      injectAddMreInstructionFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final BrandListFragment injectBrandListFragment(BrandListFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonC.dataManager.get());
      // The adapter is built with new on every call, so each BrandListFragment receives its own
      // BrandAdapter and no two fragments share one.
      BrandListFragment_MembersInjector.injectAdapter(fragment, new BrandAdapter());
      BrandListFragment_MembersInjector.injectLayoutManager(fragment, activityC.provideGridLayoutManager());
      return fragment;
    }

    @CanIgnoreReturnValue
    public final IGateWifiClientConnectedFragment injectIGateWifiClientConnectedFragment(
        IGateWifiClientConnectedFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonC.dataManager.get());
      return fragment;
    }

    @CanIgnoreReturnValue
    public final SelectModeLightingFragment injectSelectModeLightingFragment(
        SelectModeLightingFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonC.dataManager.get());
      // The field names differ from the other screens, modeBrightLightAdapter and
      // linearLayoutManager, but the sources are the same: the ViewModule for the adapter and the
      // activity component for the layout manager.
      SelectModeLightingFragment_MembersInjector.injectModeBrightLightAdapter(fragment, ViewModule_ProvideModeBrightLightingAdapterFactory.provideModeBrightLightingAdapter(ActivityCImpl.getViewModule(activityC)));
      SelectModeLightingFragment_MembersInjector.injectLinearLayoutManager(fragment, activityC.provideLinearLayoutManager());
      return fragment;
    }

    @CanIgnoreReturnValue
    public final WifiMeshManagementFragment injectWifiMeshManagementFragment(
        WifiMeshManagementFragment fragment) {
      BaseFragment_MembersInjector.injectSchedulerProvider(fragment, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectResourcesService(fragment, activityC.provideResourcesService());
      BaseFragment_MembersInjector.injectDataManager(fragment, singletonC.dataManager.get());
      // The pager adapter is the only extra member and comes from the activity component. No
      // layout manager is injected for this screen.
      WifiMeshManagementFragment_MembersInjector.injectPagerAdapter(fragment, activityC.getWifiManagementPagerAdapter());
      return fragment;
    }
  }
}
