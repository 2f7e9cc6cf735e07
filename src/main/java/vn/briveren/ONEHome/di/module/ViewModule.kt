/*
 * Supplies an activity's dependency graph with view helpers: RecyclerView and pager adapters,
 * layout managers, popup windows, a runtime-permission requester and one service binding. Hilt
 * installs the class into the activity component, so any provider can take the FragmentActivity,
 * an activity or application Context, or graph bindings such as DataManager, TuyaManager,
 * IrBlasterManager and RxFileManager. No provider has a scope annotation, so each injection point
 * gets a newly built object rather than a shared one. Some providers feed others; for example, the
 * language popup is built from the layout manager and adapter made here. Most bodies are
 * expression-bodied, so Dagger keys each binding by the inferred concrete class.
 */
package vn.briveren.ONEHome.di.module

import android.content.Context
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.qualifiers.ApplicationContext
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.resource.ResourcesService
import vn.briveren.ONEHome.di.component.resource.ResourcesServiceImpl
import vn.briveren.ONEHome.feature.auth.adapter.GuidelinePagerAdapter
import vn.briveren.ONEHome.feature.auth.adapter.LanguageSelectAdapter
import vn.briveren.ONEHome.feature.auth.popup.LanguageSelectPopup
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.adapter.DeviceCameraTypesAdapter
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.adapter.DeviceModelsAdapter
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.adapter.DeviceTypesContentAdapter
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.adapter.DeviceTypesTitleAdapter
import vn.briveren.ONEHome.feature.devices.add.dynamicload.adapter.SelectRoomForIRDeviceAdapter
import vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui.adapter.GatewaysPickerAdapter
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.adapter.AddGatewayPagerAdapter
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.adapter.ResetDeviceInstructionAdapter
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.AddSmartLightPagerAdapter
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.CompleteAddLightingPagerAdapter
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.LightingRequestDevicesAdapter
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.RoomForNewDevicesAdapter
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.SetGroupLightingAdapter
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.SetNameLightingAdapter
import vn.briveren.ONEHome.feature.devices.alert.ui.adapter.DeviceAlertListAdapter
import vn.briveren.ONEHome.feature.devices.alert.ui.adapter.TimbreAdapter
import vn.briveren.ONEHome.feature.devices.camera.playback.view.adapter.DayPlaybackAdapter
import vn.briveren.ONEHome.feature.devices.camera.settings.view.adapter.TimeScheduleRecordAdapter
import vn.briveren.ONEHome.feature.devices.countdown.ui.adapter.CountDownAdapter
import vn.briveren.ONEHome.feature.devices.devicespicker.ui.adapter.DevicesPickerAdapter
import vn.briveren.ONEHome.feature.devices.gateway.adapter.BackupRestoreAdapter
import vn.briveren.ONEHome.feature.devices.gateway.adapter.ChildDevicesAdapter
import vn.briveren.ONEHome.feature.devices.ir.adapter.AddRemoteDeviceAdapter
import vn.briveren.ONEHome.feature.devices.ir.adapter.BottomSheetSelectBrandAdapter
import vn.briveren.ONEHome.feature.devices.ir.adapter.BrandPrivateLibAdapter
import vn.briveren.ONEHome.feature.devices.ir.adapter.CategoryListAdapter
import vn.briveren.ONEHome.feature.devices.ir.adapter.CommonRemoteAdapter
import vn.briveren.ONEHome.feature.devices.ir.adapter.ManualLearningRemoteAdapter
import vn.briveren.ONEHome.feature.devices.ir.adapter.PrivateLibraryAdapter
import vn.briveren.ONEHome.feature.devices.ir.adapter.QuickMatchingAdapter
import vn.briveren.ONEHome.feature.devices.ir.adapter.RemoteDeviceListAdapter
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager
import vn.briveren.ONEHome.feature.devices.ir.television.adapter.ListFunctionAdapter
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.adapter.ListLightInGroupAdapter
import vn.briveren.ONEHome.feature.devices.lighting.view.adapter.ModeBrightLightAdapter
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.CameraNotificationAdapter
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.CameraScheduleTimeAdapter
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.ListWifiAdapter
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.OnvifIPModeAdapter
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.ScheduleTimeAdapter
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.SettingCameraRoomAdapter
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.adapter.ButtonSwitchAdapter
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.adapter.ListSceneAdapter
import vn.briveren.ONEHome.feature.devices.sensor.adapter.AutomationByDeviceAdapter
import vn.briveren.ONEHome.feature.devices.sensor.adapter.StateSensorAdapter
import vn.briveren.ONEHome.feature.devices.sensor.adapter.StateSensorPagerAdapter
import vn.briveren.ONEHome.feature.devices.smartswitch.adapter.SwitchButtonAdapter
import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.MultiSelectionDaysAdapter
import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.MultiSelectionDaysAdapter2
import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.TimerAdapter
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager
import vn.briveren.ONEHome.feature.devices.ui.adapter.AddLightToGroupSettingsPagerAdapter
import vn.briveren.ONEHome.feature.devices.ui.adapter.LightsPickerAdapter
import vn.briveren.ONEHome.feature.home.adapter.AddMultiRoomAdapter
import vn.briveren.ONEHome.feature.home.adapter.HomeAdapter
import vn.briveren.ONEHome.feature.home.adapter.RoomInHomeDetailsAdapter
import vn.briveren.ONEHome.feature.main.adapter.ListHomeUpdateAccountAdapter
import vn.briveren.ONEHome.feature.main.adapter.MainRecyclerAdapter
import vn.briveren.ONEHome.feature.main.autoscene.adapter.SceneAutoPagerAdapter
import vn.briveren.ONEHome.feature.main.autoscene.automation.adapter.AutoManagerAdapter
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.adapter.ActiveScenesAutoAdapter
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.adapter.ChooseSensorDevicesAutoAdapter
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.DeviceInputAutomationAdapter
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.DeviceOutputAutomationAdapter
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.NotificationOutputAutomationAdapter
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.SceneOutputAutomationAdapter
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.TimerAutomationAdapter
import vn.briveren.ONEHome.feature.main.autoscene.scene.adapter.SceneAdapter
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.adapter.ChooseOutputDevicesAdapter
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.adapter.ChooseSceneAvatarAdapter
import vn.briveren.ONEHome.feature.main.autoscene.scene.detail.adapter.DetailSceneAdapter
import vn.briveren.ONEHome.feature.main.homedashboard.adapter.DashboardPagerAdapter
import vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter.HomeDevicesAdapter
import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.DeviceInEditRoomAdapter
import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.DeviceInOneRoomAdapter
import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.MoveDevicesRoomAdapter
import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.RoomAdapter
import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.SelectedRoomAdapter
import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.SortListAdapter
import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.SortListDevicesAdapter
import vn.briveren.ONEHome.feature.main.homesearch.adapter.SelectCategoriesDeviceAdapter
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DataPackageGcsUnregisterAdapter
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DataPackageItemAdapter
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DataPackagePagerAdapter
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DeviceDataPackageAdapter
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.MyPackageGcsRegisterAdapter
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.SelectDeviceForPackageAdapter
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter.ListDeviceFamilyShareAdapter
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter.MemberFamilyShareAdapter
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter.SceneFamilyShareAdapter
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.adapter.CameraPlaybackCloudAdapter
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.adapter.RemoteLibraryAdapter
import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport.adapter.UpdateFwSupportAdapter
import vn.briveren.ONEHome.feature.main.notification.adapter.NotificationAdapter
import vn.briveren.ONEHome.feature.main.notification.adapter.SelectTypeNotificationAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.AddONTMeshPagerAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.ControllerDeviceAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.MeshDevicesAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.SelectRoomONTDeviceAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.SettingONTDeviceAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.AddCapAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.AddMeshDeviceAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.AddMreAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.GuideMeshLedStateAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.SettingMeshDeviceAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.adapter.IGateWifiListClientConnectedAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.adapter.IGateWifiSpeedTestHistoryAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.adapter.GuestWifiMeshAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.adapter.HomeWifiMeshAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.adapter.WifiManagementPagerAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.adapter.WifiMeshAdapter
import vn.briveren.ONEHome.feature.video.view.adapter.SingleCameraVideoAdapter
import vn.briveren.ONEHome.feature.video.view.adapter.VideoManagerAdapter
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager
import vn.briveren.ONEHome.utils.view.WrapContentLayoutManager

/**
 * The module has no fields and only factory methods, so nothing is kept between calls. Dagger
 * calls these methods when it satisfies an activity's injections. Because the component is the
 * activity component, these bindings can be injected into that activity and into fragments or
 * views whose components descend from it.
 */
@Module
@InstallIn(ActivityComponent::class)
class ViewModule {

    /**
     * Providers with no parameters call a no-argument constructor. With no scope declared, two
     * fields of type WifiMeshAdapter in the same activity receive two separate instances, so one
     * screen's adapter never sees another's items.
     */
    @Provides
    fun provideWifiMeshAdapter() = WifiMeshAdapter()

    @Provides
    fun provideSingleCameraVideoAdapter() = SingleCameraVideoAdapter()

    @Provides
    fun provideGuideMeshLedStateAdapter() = GuideMeshLedStateAdapter()

    @Provides
    fun provideIGateWifiSpeedTestHistoryAdapter() = IGateWifiSpeedTestHistoryAdapter()

    @Provides
    fun provideGatewaysPickerAdapter() = GatewaysPickerAdapter()

    @Provides
    fun provideRoomInHomeDetailsAdapter() = RoomInHomeDetailsAdapter()

    @Provides
    fun providePrivateLibraryAdapter() = PrivateLibraryAdapter()

    /**
     * The FragmentActivity comes from the activity component. A fragment that injects this adapter
     * therefore hands it the host activity, not the fragment itself.
     */
    @Provides
    fun provideManualLearningRemoteAdapter(activity: FragmentActivity) = ManualLearningRemoteAdapter(activity)

    /**
     * Exposes the implementation under its interface, so consumers can ask for ResourcesService.
     * Dagger must be able to build ResourcesServiceImpl itself, through an injectable constructor
     * or another binding. Otherwise the graph fails to compile.
     */
    @Provides
    fun provideResourcesService(resourcesServiceImpl: ResourcesServiceImpl): ResourcesService = resourcesServiceImpl

    /**
     * The key is ScheduleTimeAdapter. This is a different type from the CameraScheduleTimeAdapter
     * returned by providerScheduleTimeAdapter further down, so the two bindings do not collide.
     */
    @Provides
    fun provideScheduleTimeAdapter() = ScheduleTimeAdapter()

    /**
     * Dagger ignores the method name. This binding is keyed by GuidelinePagerAdapter, the inferred
     * return type, so a field must request GuidelinePagerAdapter to receive it.
     */
    @Provides
    fun provideThemePickerAdapter(activity: FragmentActivity) = GuidelinePagerAdapter(activity)

    @Provides
    fun provideNotificationOutputAutomationAdapter() = NotificationOutputAutomationAdapter()

    @Provides
    fun provideSelectRoomForIRDeviceAdapter() = SelectRoomForIRDeviceAdapter()

    /**
     * Built on the application context rather than the activity. A window from this provider
     * therefore does not carry the activity's theme, unlike the one from
     * providerActivityPopupWindow.
     */
    @Provides
    fun provideApplicationPopupWindow(@ApplicationContext context: Context): PopupWindow =
        PopupWindow(context)

    /**
     * The second argument is the span count. With 2 spans, items 0 and 1 share the first row,
     * items 2 and 3 the second, and so on. Each injection gets its own manager because a
     * RecyclerView cannot share a LayoutManager with another RecyclerView.
     */
    @Provides
    fun providerGridLayoutManager(activity: FragmentActivity) = GridLayoutManager(activity, 2)

    /**
     * Takes the same activity-and-2 argument pair as the grid provider above. The custom type
     * gives it a separate binding key, so it does not collide with GridLayoutManager.
     */
    @Provides
    fun providerWrapContentLayoutManager(activity: FragmentActivity) =
        WrapContentLayoutManager(activity, 2)

    /**
     * Arguments are span count and orientation. 1 is StaggeredGridLayoutManager.VERTICAL, so items
     * fill two columns of varying height and the list scrolls vertically. No Context is needed
     * because this constructor takes none.
     */
    @Provides
    fun providerStaggeredGridLayoutManager() = StaggeredGridLayoutManager(2, 1)

    /**
     * Besides direct injection, this binding feeds providerLanguageSelectPopup. Because it is
     * unscoped, the popup receives its own manager instead of one already attached to another
     * list.
     */
    @Provides
    fun providerLinearLayoutManager(activity: FragmentActivity) = LinearLayoutManager(activity)

    /**
     * Built on the activity context, so the popup follows the activity's theme and window.
     */
    @Provides
    fun providerActivityPopupWindow(@ActivityContext context: Context): PopupWindow =
        PopupWindow(context)

    /**
     * RxPermissions is built from the injected FragmentActivity, so permission requests are issued
     * for that activity. A new RxPermissions object is created for each injection point.
     */
    @Provides
    fun providePermissionsRx(activity: FragmentActivity) = RxPermissions(activity)

    /**
     * Builds the popup from four graph bindings. The LinearLayoutManager and LanguageSelectAdapter
     * come from providers in this class, and DataManager comes from elsewhere in the graph. Each
     * popup gets fresh layout-manager and adapter instances because neither is scoped.
     */
    @Provides
    fun providerLanguageSelectPopup(
        activity: FragmentActivity,
        layoutManager: LinearLayoutManager,
        adapter: LanguageSelectAdapter,
        dataManager: DataManager
    ) =
        LanguageSelectPopup(activity, layoutManager, adapter, dataManager)


    /**
     * Passes the activity's supportFragmentManager, not a fragment's child manager. Any fragments
     * this adapter handles are therefore managed at activity level, even when the adapter is
     * injected into a fragment.
     */
    @Provides
    fun providerMainRecyclerAdapter(activity: FragmentActivity) =
        MainRecyclerAdapter(activity.supportFragmentManager)

    /**
     * HomeAdapter receives the DataManager binding, which is declared outside this module. The
     * graph must contain a DataManager or this provider cannot be satisfied.
     */
    @Provides
    fun providerHomeAdapter(dataManager: DataManager) =
        HomeAdapter(dataManager)

    /**
     * Like HomeAdapter, AutomationManagerAdapter depends only on the DataManager binding. Nothing
     * else from the activity is passed in.
     */
    @Provides
    fun providerAutoManagerAdapter(dataManager: DataManager) =
        AutoManagerAdapter(dataManager)

    /**
     * Receives the activity itself, so the pager adapter is bound to the activity's fragment
     * infrastructure rather than to an injecting fragment's.
     */
    @Provides
    fun providerDashboardPagerAdapter(activity: FragmentActivity) =
        DashboardPagerAdapter(activity)

    @Provides
    fun providerSceneAutoPagerAdapter(activity: FragmentActivity) =
        SceneAutoPagerAdapter(activity)

    /**
     * This adapter is injected on its own and is also pulled in by providerLanguageSelectPopup.
     * Each request still produces a separate instance.
     */
    @Provides
    fun providerLanguageSelectAdapter(activity: FragmentActivity) =
        LanguageSelectAdapter(activity)

    /**
     * The following short providers each build an adapter or pager adapter in one expression.
     * Those that take a FragmentActivity get the component's activity, and the rest need no
     * arguments.
     */
    @Provides
    fun providerControllerDeviceAdapter() = ControllerDeviceAdapter()
    @Provides
    fun providerSceneAdapter() = SceneAdapter()
    @Provides
    fun providerAddCapAdapter(activity: FragmentActivity) = AddCapAdapter(activity)
    @Provides
    fun providerGuestWifiMeshAdapter() = GuestWifiMeshAdapter()
    @Provides
    fun providerHomeWifiMeshAdapter() = HomeWifiMeshAdapter()
    @Provides
    fun providerWifiManagementPagerAdapter(activity: FragmentActivity) = WifiManagementPagerAdapter(activity)
    @Provides
    fun providerChooseOutputDevicesAdapter() = ChooseOutputDevicesAdapter()
    @Provides
    fun providerChooseSensorDevicesAutoAdapter() = ChooseSensorDevicesAutoAdapter()
    @Provides
    fun providerChooseSceneAvatarAdapter() = ChooseSceneAvatarAdapter()
    @Provides
    fun providerActiveScenesAutoAdapter() = ActiveScenesAutoAdapter()
    /**
     * Needs three graph bindings: IrBlasterManager, DataManager and TuyaManager. All three must be
     * resolvable in the activity component or an ancestor. Missing any one of them makes graph
     * compilation fail, not just this screen.
     */
    @Provides
    fun providerHomeDevicesAdapter(
        irBlasterManager: IrBlasterManager,
        dataManager: DataManager,
        tuyaManager: TuyaManager
    ) = HomeDevicesAdapter(irBlasterManager, dataManager, tuyaManager)

    @Provides
    fun providerSettingCameraRoomAdapter() = SettingCameraRoomAdapter()

    /**
     * Returns CameraScheduleTimeAdapter despite sharing a base name with
     * provideScheduleTimeAdapter. Dagger matches on type only, so the near-duplicate method names
     * cause no conflict.
     */
    @Provides
    fun providerScheduleTimeAdapter() = CameraScheduleTimeAdapter()

    @Provides
    fun providerAddMreAdapter(activity: FragmentActivity) = AddMreAdapter(activity)

    @Provides
    fun providerAddMeshDeviceAdapter() = AddMeshDeviceAdapter()

    @Provides
    fun providerSettingMeshDeviceAdapter() = SettingMeshDeviceAdapter()

    @Provides
    fun providerDetailSceneAdapter() = DetailSceneAdapter()

    @Provides
    fun providerSceneOutputAutomationAdapter() = SceneOutputAutomationAdapter()

    @Provides
    fun providerDeviceInputAutomationAdapter() = DeviceInputAutomationAdapter()

    @Provides
    fun providerDeviceOutputAutomationAdapter() = DeviceOutputAutomationAdapter()

    /**
     * Receives the FragmentActivity, as does MyPackageGcsRegisterAdapter below. The other
     * data-package list adapters around it take no arguments.
     */
    @Provides
    fun providerDataPackageGcsUnregisterAdapter(activity: FragmentActivity) = DataPackageGcsUnregisterAdapter(activity)

    @Provides
    fun providerSelectDeviceForPackageAdapter() = SelectDeviceForPackageAdapter()

    @Provides
    fun providerDataPackageItemAdapter() = DataPackageItemAdapter()

    @Provides
    fun providerMyPackageGcsRegisterAdapter(activity: FragmentActivity) = MyPackageGcsRegisterAdapter(activity)

    @Provides
    fun providerDeviceDataPackageAdapter() = DeviceDataPackageAdapter()

    /**
     * NotificationAdapter receives the RxFileManager binding from the wider graph.
     * CameraNotificationAdapter takes the same dependency, and since RxFileManager's own scope is
     * set where it is declared, these two adapters may or may not get the same instance.
     */
    @Provides
    fun providerNotificationAdapter(rxFileManager: RxFileManager) = NotificationAdapter(rxFileManager)

    @Provides
    fun providerSortListDevicesAdapter() = SortListDevicesAdapter()

    @Provides
    fun providerSettingONTDeviceAdapter() = SettingONTDeviceAdapter()

    @Provides
    fun providerCategoryListAdapter() = CategoryListAdapter()

    @Provides
    fun providerSelectCategoriesDeviceAdapter() = SelectCategoriesDeviceAdapter()

    @Provides
    fun providerListDeviceFamilyShareAdapter() = ListDeviceFamilyShareAdapter()

    @Provides
    fun providerAddONTMeshPagerAdapter(activity: FragmentActivity) = AddONTMeshPagerAdapter(activity)

    @Provides
    fun providerSelectRoomONTDeviceAdapter() = SelectRoomONTDeviceAdapter()

    /**
     * The method name says "PickDevices", but the binding key is DevicesPickerAdapter. Injection
     * sites must request that class.
     */
    @Provides
    fun providerPickDevicesAdapter() = DevicesPickerAdapter()

    @Provides
    fun provideLightsPickerAdapter() = LightsPickerAdapter()

    @Provides
    fun providerSelectTypeNotificationAdapter() = SelectTypeNotificationAdapter()

    /**
     * The method name spelling has no effect: Dagger resolves this binding only through its
     * TimerAdapter return type.
     */
    @Provides
    fun proviceTimerAdapter() = TimerAdapter()

    @Provides
    fun proviceTimerAutomationAdapter() = TimerAutomationAdapter()

    /**
     * MultiSelectionDaysAdapter and MultiSelectionDaysAdapter2 are distinct classes, so each gets
     * its own binding. A field must name the exact class it wants.
     */
    @Provides
    fun providerMultiSelectionDaysAdapter() = MultiSelectionDaysAdapter()

    @Provides
    fun providerMultiSelectionDaysAdapter2() = MultiSelectionDaysAdapter2()

    @Provides
    fun provideSortListAdapter() = SortListAdapter()

    @Provides
    fun provideAddMultiRoomAdapter() = AddMultiRoomAdapter()

    @Provides
    fun provideSelectedRoomAdapter() = SelectedRoomAdapter()

    @Provides
    fun providerDeviceInEditRoomAdapter() = DeviceInEditRoomAdapter()

    /**
     * Of the room adapters here, only this one needs TuyaManager. Injecting it therefore requires
     * that binding to be present in the graph.
     */
    @Provides
    fun providerDeviceInOneRoomAdapter(tuyaManager: TuyaManager) = DeviceInOneRoomAdapter(tuyaManager)

    @Provides
    fun provideMoveDevicesRoomAdapter() = MoveDevicesRoomAdapter()

    @Provides
    fun provideMeshDevicesAdapter() = MeshDevicesAdapter()

    @Provides
    fun provideRoomAdapter() = RoomAdapter()

    @Provides
    fun provideSetNameLightingAdapter() = SetNameLightingAdapter()

    @Provides
    fun provideSetGroupLightingAdapter() = SetGroupLightingAdapter()

    @Provides
    fun provideRoomForNewDevicesAdapter() = RoomForNewDevicesAdapter()

    @Provides
    fun provideLightingRequestDevicesAdapter() = LightingRequestDevicesAdapter()

    /**
     * Pager adapters like this one take the activity. Their construction depends on the
     * FragmentActivity binding, which an activity-component module can always request.
     */
    @Provides
    fun provideCompleteAddLightingPagerAdapter(activity: FragmentActivity) =
        CompleteAddLightingPagerAdapter(activity)

    @Provides
    fun provideAddGatewayPagerAdapter(activity: FragmentActivity) =
        AddGatewayPagerAdapter(activity)

    @Provides
    fun provideResetDeviceInstructionAdapter() = ResetDeviceInstructionAdapter()

    @Provides
    fun provideUpdateFwSupportAdapter() = UpdateFwSupportAdapter()

    @Provides
    fun providerAddLightToGroupSettingsPagerAdapter(activity: FragmentActivity) =
        AddLightToGroupSettingsPagerAdapter(activity)

    @Provides
    fun provideModeBrightLightAdapter() = ModeBrightLightAdapter()

    @Provides
    fun provideBackupRestoreAdapter() = BackupRestoreAdapter()

    @Provides
    fun provideSwitchButtonAdapter() = SwitchButtonAdapter()

    @Provides
    fun provideListWifiAdapter() = ListWifiAdapter()

    @Provides
    fun provideVideoManagerAdapter() = VideoManagerAdapter()

    @Provides
    fun provideListLightInGroupAdapter() = ListLightInGroupAdapter()

    @Provides
    fun provideCountDownAdapter() = CountDownAdapter()

    @Provides
    fun provideAutomationByDeviceAdapter() = AutomationByDeviceAdapter()

    /**
     * CameraNotificationAdapter shares the RxFileManager dependency with NotificationAdapter
     * above. Apart from that, the two adapters are built independently.
     */
    @Provides
    fun provideCameraNotificationAdapter(rxFileManager: RxFileManager) = CameraNotificationAdapter(rxFileManager)

    @Provides
    fun provideOnvifIPModeAdapter() = OnvifIPModeAdapter()

    @Provides
    fun provideCameraPlaybackCloudAdapter() = CameraPlaybackCloudAdapter()

    @Provides
    fun provideDeviceTypesTitleAdapter() = DeviceTypesTitleAdapter()

    @Provides
    fun provideDeviceTypesContentAdapter() = DeviceTypesContentAdapter()

    @Provides
    fun provideDeviceCameraTypesAdapter() = DeviceCameraTypesAdapter()

    @Provides
    fun provideTimeScheduleRecordAdapter() = TimeScheduleRecordAdapter()

    @Provides
    fun provideMemberFamilyShareAdapter() = MemberFamilyShareAdapter()

    @Provides
    fun provideSceneFamilyShareAdapter() = SceneFamilyShareAdapter()

    @Provides
    fun provideDayPlaybackAdapter() = DayPlaybackAdapter()

    @Provides
    fun providerRemoteDeviceListAdapter() = RemoteDeviceListAdapter()

    /**
     * BrandPrivateLibAdapter is constructed with the activity, unlike PrivateLibraryAdapter and
     * RemoteLibraryAdapter, which take no arguments.
     */
    @Provides
    fun provideBrandPrivateLibAdapter(activity: FragmentActivity) = BrandPrivateLibAdapter(activity)

    @Provides
    fun providerRemoteLibraryAdapter() = RemoteLibraryAdapter()

    @Provides
    fun providerIGateWifiListClientConnectedAdapter() = IGateWifiListClientConnectedAdapter()

    /**
     * AddRemoteDeviceAdapter receives the activity, while CommonRemoteAdapter and
     * RemoteDeviceListAdapter next to it are built without arguments.
     */
    @Provides
    fun providerAddRemoteDeviceAdapter(activity: FragmentActivity) = AddRemoteDeviceAdapter(activity)

    @Provides
    fun providerCommonRemoteAdapter() = CommonRemoteAdapter()

    @Provides
    fun providerDeviceModelsAdapter() = DeviceModelsAdapter()

    @Provides
    fun provideListSceneAdapter() = ListSceneAdapter()

    @Provides
    fun provideListFunctionAdapter() = ListFunctionAdapter()

    /**
     * DataPackagePagerAdapter takes the activity, the same as the other pager adapters in this
     * module.
     */
    @Provides
    fun provideDataPackagePagerAdapter(activity: FragmentActivity) =
        DataPackagePagerAdapter(activity)

    @Provides
    fun provideTimbreAdapter() = TimbreAdapter()

    @Provides
    fun provideDeviceAlertListAdapter() = DeviceAlertListAdapter()

    @Provides
    fun provideButtonSwitchAdapter() = ButtonSwitchAdapter()

    @Provides
    fun provideStateSensorAdapter() = StateSensorAdapter()

    /**
     * StateSensorPagerAdapter takes the activity, while the StateSensorAdapter provided just above
     * needs nothing. The two are separate types with separate bindings.
     */
    @Provides
    fun provideStateSensorPagerAdapter(activity: FragmentActivity) =
        StateSensorPagerAdapter(activity)

    @Provides
    fun provideChildDevicesAdapter() = ChildDevicesAdapter()

    @Provides
    fun provideAddSmartLightPagerAdapter(activity: FragmentActivity) =
        AddSmartLightPagerAdapter(activity)

    @Provides
    fun providerListHomeUpdateAccountAdapter() = ListHomeUpdateAccountAdapter()

    /**
     * QuickMatchingAdapter is one of the IR adapters given the FragmentActivity at construction.
     */
    @Provides
    fun provideQuickMatchingAdapter(activity: FragmentActivity) = QuickMatchingAdapter(activity)

    /**
     * The last provider needs no arguments. Like every other binding here, it produces a new
     * BottomSheetSelectBrandAdapter for each injection point.
     */
    @Provides
    fun provideBottomSheetSelectBrandAdapter() = BottomSheetSelectBrandAdapter()
}
