package vn.briveren.ONEHome;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import vn.briveren.ONEHome.core.base.BaseActivity_MembersInjector;
import vn.briveren.ONEHome.di.module.CameraDevicesModule;
import vn.briveren.ONEHome.di.module.ViewModule;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideCameraNotificationAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideCompleteAddLightingPagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDashboardPagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDataPackageGcsUnregisterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDataPackagePagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDetailSceneAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDeviceInOneRoomAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDeviceTypesContentAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDeviceTypesTitleAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDevicesPickerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideGridLayoutManagerFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideGuidelinePagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideHomeDevicesAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderDeviceAlertListAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderHomeAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderMemberFamilyShareAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderSwitchButtonAdapterFactory;
import vn.briveren.ONEHome.feature.auth.adapter.GuidelinePagerAdapter;
import vn.briveren.ONEHome.feature.auth.ui.ConfigureAccountActivity;
import vn.briveren.ONEHome.feature.auth.ui.ForgetPassActivity;
import vn.briveren.ONEHome.feature.auth.ui.LoginActivity;
import vn.briveren.ONEHome.feature.auth.ui.RegisterActivity;
import vn.briveren.ONEHome.feature.common.question.OHFAQActivity;
import vn.briveren.ONEHome.feature.devices.add.category.OHUICategoryActivity;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.DevicesTypesNewActivity;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.DevicesTypesNewActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.CompleteAddLightingPagerAdapter;
import vn.briveren.ONEHome.feature.devices.alert.ui.DeviceAlertListActivity;
import vn.briveren.ONEHome.feature.devices.alert.ui.DeviceAlertListActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.devicespicker.ui.DevicesPickerActivity;
import vn.briveren.ONEHome.feature.devices.devicespicker.ui.DevicesPickerActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.GatewayDetailsActivity;
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.SmartDevicesSettingActivity;
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanRemoteControlActivity;
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanTryRemoteActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SettingControlSuccessActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.TryRemoteActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.DetailWifiIRActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingIRActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingRemoteIRActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingRemoteManualIRActivity;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.CameraNotificationAdapter;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.activity.SmartCurtainDetailActivity;
import vn.briveren.ONEHome.feature.devices.smartplug.ui.SmartPlugDetailsActivity;
import vn.briveren.ONEHome.feature.devices.smartplug.ui.SmartPlugStatisticActivity;
import vn.briveren.ONEHome.feature.devices.smartswitch.ui.SmartSwitchActivity;
import vn.briveren.ONEHome.feature.devices.smartswitch.ui.SmartSwitchActivity_MembersInjector;
import vn.briveren.ONEHome.feature.home.adapter.HomeAdapter;
import vn.briveren.ONEHome.feature.main.autoscene.scene.detail.ui.DetailSceneActivity;
import vn.briveren.ONEHome.feature.main.autoscene.scene.detail.ui.DetailSceneActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.adapter.DashboardPagerAdapter;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter.HomeDevicesAdapter;
import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.DeviceInOneRoomAdapter;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddDeviceToRoomActivity;
import vn.briveren.ONEHome.feature.main.homesearch.ui.HomeSearchActivity;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.MyDataPackageInfoActivity;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.UnRegisterDataPackageGcsInfoActivity;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DataPackageGcsUnregisterAdapter;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DataPackagePagerAdapter;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.AddMemberFamilyShareActivity;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.FamilyShareMemberActivity;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.FamilyShareMemberActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.smartotp.SmartOtpActivity;
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.ui.DetailServicePaymentNotificationActivity;
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity;
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity_MembersInjector;

/**
 * Generated holder for the activity-level injection code of the singleton component. Every shared
 * service comes from singletonCImpl through get(). Every view object is built on the spot through
 * ViewModule.
 */
@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {

  // Activity-scoped component: injects the members of individual activities and provides view adapters.
  public static final class ActivityCImpl extends OneHomeApplication_HiltComponents.ActivityC {
    /**
     * Not final, so it can be assigned after construction, but it must be set before any method
     * that reads it runs. The pager adapters, the data-package adapter and the grid layout manager
     * all call get() on it and would throw NullPointerException while it is still null.
     */
    public Provider<FragmentActivity> fragmentActivityProvider;

    /**
     * Source of the shared services used below (scheduler, data manager, firmware upgrader, file,
     * IR and device managers). This class only reads them and never replaces them.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * View objects are made by a direct call into this module each time. Nothing is cached in this
     * class, so every inject or get call asks the module again.
     */
    public final ViewModule viewModule;

    public final Activity activity;

    public final CameraDevicesModule cameraDevicesModule;

    /**
     * Base-class members go in first and DetailSceneActivity's own members after, following the
     * usual supertype-before-subtype order. Keep any new subclass member after the five base ones.
     * The method returns the same instance it was given, which is why callers may ignore the
     * result.
     */
    @CanIgnoreReturnValue
    public final DetailSceneActivity injectDetailSceneActivity2(DetailSceneActivity instance) {
      // These five base members are set in the same order by every BaseActivity injector in this
      // class. A new base member has to be added to each of them.
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      // Layout manager and adapter are separate calls, so this activity gets its own pair on every
      // injection.
      DetailSceneActivity_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManager());
      DetailSceneActivity_MembersInjector.injectAdapter(instance, ViewModule_ProvideDetailSceneAdapterFactory.provideDetailSceneAdapter(viewModule));
      return instance;
    }

    /**
     * Injects only the five base members and nothing specific to this activity.
     */
    @CanIgnoreReturnValue
    public final SettingControlSuccessActivity injectSettingControlSuccessActivity2(
        SettingControlSuccessActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      return instance;
    }

    /**
     * The component interface requires this entry point, but this method sets no fields on
     * OHFAQActivity.
     */
    @Override
    public void injectOHFAQActivity(OHFAQActivity ohfaqActivity) {
    }

    /**
     * The file manager comes from the singleton side. Nothing is cached here, so a caller that
     * needs one adapter must keep the returned value.
     */
    public CameraNotificationAdapter getCameraNotificationAdapter() {
      return ViewModule_ProvideCameraNotificationAdapterFactory.provideCameraNotificationAdapter(viewModule, singletonCImpl.rxFileManager.get());
    }

    @CanIgnoreReturnValue
    public final DetailServicePaymentNotificationActivity injectDetailServicePaymentNotificationActivity2(
        DetailServicePaymentNotificationActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingIRActivity injectSettingIRActivity2(SettingIRActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      return instance;
    }

    /**
     * Interface entry points like this one only forward to an injector method. They return void
     * because the activity is filled in place.
     */
    @Override
    public void injectAddDeviceToRoomActivity(AddDeviceToRoomActivity addDeviceToRoomActivity) {
      injectAddDeviceToRoomMembers(addDeviceToRoomActivity);
    }

    /**
     * Reads fragmentActivityProvider, so that provider must be set before this is called.
     */
    public CompleteAddLightingPagerAdapter getCompleteAddLightingPagerAdapter() {
      return ViewModule_ProvideCompleteAddLightingPagerAdapterFactory.provideCompleteAddLightingPagerAdapter(viewModule, fragmentActivityProvider.get());
    }

    @CanIgnoreReturnValue
    public final DetailWifiIRActivity injectDetailWifiIRActivity2(DetailWifiIRActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingRemoteIRActivity injectSettingRemoteIRActivity2(SettingRemoteIRActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      return instance;
    }

    @Override
    public void injectConfigureAccountActivity(
        ConfigureAccountActivity configureAccountActivity) {
      injectConfigureAccountActivity2(configureAccountActivity);
    }

    /**
     * Reads fragmentActivityProvider. Each call builds through the module again rather than
     * reusing an earlier adapter.
     */
    public DashboardPagerAdapter getDashboardPagerAdapter() {
      return ViewModule_ProvideDashboardPagerAdapterFactory.provideDashboardPagerAdapter(viewModule, fragmentActivityProvider.get());
    }

    /**
     * Base members first, then this activity's linear layout manager and alert list adapter.
     */
    @CanIgnoreReturnValue
    public final DeviceAlertListActivity injectDeviceAlertListActivity2(
        DeviceAlertListActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      DeviceAlertListActivity_MembersInjector.injectLinearLayoutManager(instance, provideLinearLayoutManager());
      DeviceAlertListActivity_MembersInjector.injectDeviceAlertListAdapter(instance, ViewModule_ProviderDeviceAlertListAdapterFactory.provideDeviceAlertListAdapter(viewModule));
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingRemoteManualIRActivity injectSettingRemoteManualIRActivity2(
        SettingRemoteManualIRActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      return instance;
    }

    @Override
    public void injectGatewayDetailsActivity(GatewayDetailsActivity gatewayDetailsActivity) {
      injectGatewayDetailsActivity2(gatewayDetailsActivity);
    }

    /**
     * Depends on fragmentActivityProvider being set; nothing is cached between calls.
     */
    public DataPackageGcsUnregisterAdapter getDataPackageGcsUnregisterAdapter() {
      return ViewModule_ProvideDataPackageGcsUnregisterFactory.provideDataPackageGcsUnregisterAdapter(viewModule, fragmentActivityProvider.get());
    }

    /**
     * The grid layout manager reads fragmentActivityProvider. That provider must already be set
     * when this activity is injected, or injection fails partway with the base members already
     * assigned.
     */
    @CanIgnoreReturnValue
    public final DevicesPickerActivity injectDevicesPickerActivity2(DevicesPickerActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      DevicesPickerActivity_MembersInjector.injectAdapter(instance, ViewModule_ProvideDevicesPickerAdapterFactory.provideDevicesPickerAdapter(viewModule));
      DevicesPickerActivity_MembersInjector.injectLayoutManager(instance, provideGridLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SmartCurtainDetailActivity injectSmartCurtainDetailActivity2(
        SmartCurtainDetailActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      return instance;
    }

    @Override
    public void injectHomeSearchActivity(HomeSearchActivity homeSearchActivity) {
      injectHomeSearchMembers(homeSearchActivity);
    }

    /**
     * Reads fragmentActivityProvider; each call goes through the module again.
     */
    public DataPackagePagerAdapter getDataPackagePagerAdapter() {
      return ViewModule_ProvideDataPackagePagerAdapterFactory.provideDataPackagePagerAdapter(viewModule, fragmentActivityProvider.get());
    }

    /**
     * Besides the base members this sets two adapters, two linear layout managers and the shared
     * tutorial manager.
     */
    @CanIgnoreReturnValue
    public final DevicesTypesNewActivity injectDevicesTypesNewActivity2(DevicesTypesNewActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      DevicesTypesNewActivity_MembersInjector.injectDeviceTypesTitleAdapter(instance, ViewModule_ProvideDeviceTypesTitleAdapterFactory.provideDeviceTypesTitleAdapter(viewModule));
      DevicesTypesNewActivity_MembersInjector.injectDeviceTypesContentAdapter(instance, ViewModule_ProvideDeviceTypesContentAdapterFactory.provideDeviceTypesContentAdapter(viewModule));
      // Two separate calls, one per field. A RecyclerView LayoutManager can be attached to only
      // one RecyclerView at a time, so if both fields end up on RecyclerViews they must not share
      // one value.
      DevicesTypesNewActivity_MembersInjector.injectLinearLayoutManager1(instance, provideLinearLayoutManager());
      DevicesTypesNewActivity_MembersInjector.injectLinearLayoutManager2(instance, provideLinearLayoutManager());
      // The tutorial manager comes from the singleton side, unlike the adapters and layout
      // managers built just above.
      DevicesTypesNewActivity_MembersInjector.injectTutorialManager(instance, singletonCImpl.ohTutorialManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SmartDevicesSettingActivity injectSmartDevicesSettingActivity2(
        SmartDevicesSettingActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      return instance;
    }

    @Override
    public void injectFamilyShareMemberActivity(
        FamilyShareMemberActivity familyShareMemberActivity) {
      injectFamilyShareMemberActivity2(familyShareMemberActivity);
    }

    /**
     * Takes the device manager from the singleton side; only the adapter itself is built per call.
     */
    public DeviceInOneRoomAdapter getDeviceInOneRoomAdapter() {
      return ViewModule_ProvideDeviceInOneRoomAdapterFactory.provideDeviceInOneRoomAdapter(viewModule, singletonCImpl.tuyaManager.get());
    }

    /**
     * Base members first, then the linear layout manager and the member adapter for this activity.
     */
    @CanIgnoreReturnValue
    public final FamilyShareMemberActivity injectFamilyShareMemberActivity2(
        FamilyShareMemberActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      FamilyShareMemberActivity_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManager());
      FamilyShareMemberActivity_MembersInjector.injectAdapter(instance, ViewModule_ProviderMemberFamilyShareAdapterFactory.provideMemberFamilyShareAdapter(viewModule));
      return instance;
    }

    @CanIgnoreReturnValue
    public final SmartOtpActivity injectSmartOtpActivity2(SmartOtpActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      return instance;
    }

    @Override
    public void injectUnRegisterDataPackageGcsInfoActivity(
        UnRegisterDataPackageGcsInfoActivity unRegisterDataPackageGcsInfoActivity) {
      injectUnRegisterGcsMembers(unRegisterDataPackageGcsInfoActivity);
    }

    @Override
    public void injectMyDataPackageInfoActivity(MyDataPackageInfoActivity myDataPackageInfoActivity) {
      injectMyDataPackageInfoActivity2(myDataPackageInfoActivity);
    }

    /**
     * No caching: every call runs the module again with the current FragmentActivity.
     * DevicesPickerActivity and SmartSwitchActivity therefore each receive the result of their own
     * call. Throws NullPointerException if fragmentActivityProvider is still unset.
     */
    public GridLayoutManager provideGridLayoutManager() {
      return ViewModule_ProvideGridLayoutManagerFactory.provideGridLayoutManager(viewModule, fragmentActivityProvider.get());
    }

    @CanIgnoreReturnValue
    public final FanRemoteControlActivity injectFanRemoteControlActivity2(
        FanRemoteControlActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SmartPlugDetailsActivity injectSmartPlugDetailsActivity2(
        SmartPlugDetailsActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      return instance;
    }

    @Override
    public void injectAddMemberFamilyShareActivity(
        AddMemberFamilyShareActivity addMemberFamilyShareActivity) {
      injectAddMemberFamilyShareActivity2(addMemberFamilyShareActivity);
    }

    @Override
    public void injectRegisterActivity(RegisterActivity registerActivity) {
      injectRegisterActivity2(registerActivity);
    }

    /**
     * Reads fragmentActivityProvider, so it must not be called before that provider is assigned.
     */
    public GuidelinePagerAdapter getGuidelinePagerAdapter() {
      return ViewModule_ProvideGuidelinePagerAdapterFactory.provideGuidelinePagerAdapter(viewModule, fragmentActivityProvider.get());
    }

    @CanIgnoreReturnValue
    public final FanTryRemoteActivity injectFanTryRemoteActivity2(FanTryRemoteActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SmartPlugStatisticActivity injectSmartPlugStatisticActivity2(
        SmartPlugStatisticActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      return instance;
    }

    @Override
    public void injectDetailSceneActivity(DetailSceneActivity detailSceneActivity) {
      injectDetailSceneActivity2(detailSceneActivity);
    }

    @Override
    public void injectOHUICategoryActivity(OHUICategoryActivity ohuiCategoryActivity) {
      injectOHUICategoryActivity2(ohuiCategoryActivity);
    }

    /**
     * Only the data manager is passed in from the singleton side; the adapter itself is built per
     * call.
     */
    public HomeAdapter getHomeAdapter() {
      return ViewModule_ProviderHomeAdapterFactory.provideHomeAdapter(viewModule, singletonCImpl.dataManager.get());
    }

    /**
     * Unlike the other activities, FlutterMainActivity has its own injector and receives only the
     * data manager, scheduler and resources service. It gets no RxPermissions and no firmware
     * upgrader. Here the data manager is set first, not the scheduler.
     */
    @CanIgnoreReturnValue
    public final FlutterMainActivity injectFlutterMainActivity2(FlutterMainActivity instance) {
      FlutterMainActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      FlutterMainActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      FlutterMainActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
      return instance;
    }

    /**
     * Base members first, then the switch button adapter and a grid layout manager. The grid
     * layout manager needs fragmentActivityProvider set before this runs.
     */
    @CanIgnoreReturnValue
    public final SmartSwitchActivity injectSmartSwitchActivity2(SmartSwitchActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      SmartSwitchActivity_MembersInjector.injectSwitchButtonAdapter(instance, ViewModule_ProviderSwitchButtonAdapterFactory.provideSwitchButtonAdapter(viewModule));
      SmartSwitchActivity_MembersInjector.injectGridLayoutManager(instance, provideGridLayoutManager());
      return instance;
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectTryRemoteActivity(TryRemoteActivity tryRemoteActivity) {
      injectTryRemoteMembers(tryRemoteActivity);
    }

    public HomeDevicesAdapter getHomeDevicesAdapter() {
      // Arguments must stay in the factory's parameter order: IR blaster manager, data manager,
      // then the device manager. All three come from the singleton side; only the adapter is built
      // per call.
      return ViewModule_ProvideHomeDevicesAdapterFactory.provideHomeDevicesAdapter(viewModule, singletonCImpl.irBlasterManager.get(), singletonCImpl.dataManager.get(), singletonCImpl.tuyaManager.get());
    }

    /**
     * Injects only the five base members, in the same order as every other BaseActivity injector
     * here.
     */
    @CanIgnoreReturnValue
    public final ForgetPassActivity injectForgetPassActivity2(ForgetPassActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, provideResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      return instance;
    }
  }
}
