package vn.briveren.ONEHome;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import vn.briveren.ONEHome.core.base.BaseActivity_MembersInjector;
import vn.briveren.ONEHome.di.module.AppModule_ProvideAudioDecoderFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideMuxingFactory;
import vn.briveren.ONEHome.di.module.AppModule_ProvideVideoDecoderFactory;
import vn.briveren.ONEHome.di.module.CameraDevicesModule;
import vn.briveren.ONEHome.di.module.ViewModule;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideCameraPlaybackCloudAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideChildDevicesAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideCustomStaggeredGridLayoutManagerFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideDayPlaybackAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSceneAutoPagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideWifiManagementPagerAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderAutomationDeviceAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProviderStateSensorPagerAdapterFactory;
import vn.briveren.ONEHome.feature.auth.ui.ConfigureAccountActivity;
import vn.briveren.ONEHome.feature.auth.ui.GuidelineActivity;
import vn.briveren.ONEHome.feature.auth.ui.RegisterActivity;
import vn.briveren.ONEHome.feature.auth.ui.RegisterActivity_MembersInjector;
import vn.briveren.ONEHome.feature.auth.ui.SendOTPActivity;
import vn.briveren.ONEHome.feature.devices.add.category.OHUICategoryActivity;
import vn.briveren.ONEHome.feature.devices.add.category.OHUICategoryActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.activity.OHAddDeviceActivity;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.CompleteAddLightingActivity;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.CompleteAddLightingActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.camera.playback.view.PlaybackCameraCloudActivity;
import vn.briveren.ONEHome.feature.devices.camera.playback.view.PlaybackCameraCloudActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.view.PlaybackSdActivity;
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.view.PlaybackSdActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.CameraSettingsActivity;
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.ChildDevicesActivity;
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.ChildDevicesActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.activity.AirConditionTryRemoteActivity;
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanRemoteControlActivity;
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanTryRemoteActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ChooseCommandIRActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ChooseCommandIRActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.QuickMatchingActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.QuickMatchingActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.BrandePrivateLibActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.BrandePrivateLibActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.MatchingRemoteListActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SettingControlSuccessActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingRemoteManualIRActivity;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity;
import vn.briveren.ONEHome.feature.devices.sensor.adapter.StateSensorPagerAdapter;
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.AutomationActivity;
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.AutomationActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.ui.activity.AddLightToGroupSettingsActivity;
import vn.briveren.ONEHome.feature.devices.ui.activity.SettingChildDeviceActivity;
import vn.briveren.ONEHome.feature.gallery.component.BaseCompose;
import vn.briveren.ONEHome.feature.gallery.component.BaseCompose_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.adapter.SceneAutoPagerAdapter;
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity;
import vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerActivity;
import vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.RoomDetailsActivity;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.RoomDetailsActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.OrderSurveyActivity;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.ListDevicesFamilyShareActivity;
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.ui.PlaybackCloudManagerActivity;
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.ui.PlaybackCloudManagerActivity_MembersInjector;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport.UpdateFwSupportActivity;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapActivity;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.adapter.WifiManagementPagerAdapter;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.ui.IGateWifiDashBoardActivity;
import vn.briveren.ONEHome.feature.video.view.PlayerVideoActivity;

@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {

  /**
   * Activity-level component. It holds the parent singleton and retained components, the
   * per-activity modules and the Activity. It fills the injectable members of each activity type
   * it accepts through inject(...).
   */
  public static final class ActivityCImpl extends OneHomeApplication_HiltComponents.ActivityC {
    /**
     * This field is not final and the constructor body does not set it. getSceneAutoPagerAdapter,
     * getStateSensorPagerAdapter and getWifiManagementPagerAdapter call get() on it, so it must be
     * non-null before any of them runs, or they throw NullPointerException.
     */
    public Provider<FragmentActivity> fragmentActivityProvider;

    /**
     * Self-reference kept as a field; it is always the same object as this.
     */
    public final ActivityCImpl activityCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModule viewModule;

    public final Activity activity;

    public final CameraDevicesModule cameraDevicesModule;

    /**
     * Both modules and the Activity are kept for the life of this component. Every adapter or
     * layout manager built from viewModule below uses the instance passed in here.
     */
    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        CameraDevicesModule cameraDevicesModuleParam, ViewModule viewModuleParam,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.viewModule = viewModuleParam;
      this.activity = activityParam;
      this.cameraDevicesModule = cameraDevicesModuleParam;
      // initialize runs only after every final field is assigned, so it can read singletonCImpl,
      // viewModule and the rest. fragmentActivityProvider is never assigned in this constructor
      // body, so it stays null unless initialize sets it.
      initialize(cameraDevicesModuleParam, viewModuleParam, activityParam);
    }

    /**
     * Static accessor for code that holds only an ActivityCImpl reference. impl must not be null.
     */
    public static Activity getActivity(ActivityCImpl impl) {
      return impl.activity;
    }

    public static ViewModule getViewModule(ActivityCImpl impl) {
      return impl.viewModule;
    }

    @Override
    public void inject(PlayerVideoActivity instance) {
      // Every inject(...) override hands off to a helper that sets the members and drops the
      // helper's return value.
      injectPlayerVideoActivity2(instance);
    }

    @Override
    public void inject(MatchingRemoteListActivity instance) {
      injectMatchingRemoteListActivity(instance);
    }

    /**
     * Returns the instance it was given. The inject(AutoManagerActivity) override drops the
     * result, which this annotation allows.
     */
    @CanIgnoreReturnValue
    public final AutoManagerActivity injectAutoManagerActivity2(AutoManagerActivity instance) {
      // Base-class members go in first, in the same order for every BaseActivity subclass below:
      // scheduler provider, resources service, data manager, RxPermissions, firmware manager.
      // Subclass members follow. A change to BaseActivity's members has to be repeated in each of
      // these methods.
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      // provideLinearLayoutManager is called again on every injection, and nothing in this method
      // keeps the result. Each activity therefore holds the value from its own call.
      AutoManagerActivity_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManager());
      AutoManagerActivity_MembersInjector.injectAdapter(instance, provideAutoManagerAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OHAddDeviceActivity injectOHAddDeviceActivity2(OHAddDeviceActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      return instance;
    }

    public SceneAutoPagerAdapter getSceneAutoPagerAdapter() {
      // Reads the FragmentActivity from fragmentActivityProvider at call time and goes through
      // ViewModule on every call. Nothing here keeps the adapter, so a caller that needs one
      // adapter must hold on to the returned value.
      return ViewModule_ProvideSceneAutoPagerAdapterFactory.provideSceneAutoPagerAdapter(viewModule, fragmentActivityProvider.get());
    }

    @Override
    public void inject(CameraSettingsActivity instance) {
      injectCameraSettingsActivity2(instance);
    }

    @Override
    public void inject(UpdateFwSupportActivity instance) {
      injectUpdateFwSupportMembers(instance);
    }

    @CanIgnoreReturnValue
    public final AutomationActivity injectAutomationActivity2(AutomationActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      // The automation adapter comes straight from ViewModule with no activity argument. Unlike
      // the pager adapters, it does not depend on fragmentActivityProvider.
      AutomationActivity_MembersInjector.injectAutomationByDeviceAdapter(instance, ViewModule_ProviderAutomationDeviceAdapterFactory.provideAutomationDeviceAdapter(viewModule));
      AutomationActivity_MembersInjector.injectLinearLayoutManager(instance, provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OHUICategoryActivity injectOHUICategoryActivity2(OHUICategoryActivity instance) {
      // This activity gets only three members, through its own injector. RxPermissions and the
      // firmware manager are not set on this path, so OHUICategoryActivity cannot expect them from
      // here.
      OHUICategoryActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      OHUICategoryActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      OHUICategoryActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      return instance;
    }

    /**
     * Needs fragmentActivityProvider to be set. Each call returns the result of a new ViewModule
     * call rather than a kept adapter.
     */
    public StateSensorPagerAdapter getStateSensorPagerAdapter() {
      return ViewModule_ProviderStateSensorPagerAdapterFactory.provideStateSensorPagerAdapter(viewModule, fragmentActivityProvider.get());
    }

    @Override
    public void inject(ListDevicesFamilyShareActivity instance) {
      injectListDevicesFamilyShareActivity(instance);
    }

    @Override
    public void inject(SendOTPActivity instance) {
      injectSendOTPActivityMembers(instance);
    }

    @CanIgnoreReturnValue
    public final BaseCompose injectBaseCompose2(BaseCompose instance) {
      // Same three members as OHUICategoryActivity and no more. BaseCompose uses its own injector,
      // not BaseActivity_MembersInjector.
      BaseCompose_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseCompose_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseCompose_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OrderSurveyActivity injectOrderSurveyActivity2(OrderSurveyActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      return instance;
    }

    /**
     * Like the other pager-adapter getters, this needs fragmentActivityProvider to be set, and
     * each call goes through ViewModule again.
     */
    public WifiManagementPagerAdapter getWifiManagementPagerAdapter() {
      return ViewModule_ProvideWifiManagementPagerAdapterFactory.provideWifiManagementPagerAdapter(viewModule, fragmentActivityProvider.get());
    }

    @Override
    public void inject(SettingControlSuccessActivity instance) {
      injectSettingControlSuccessActivity(instance);
    }

    @Override
    public void inject(FanRemoteControlActivity instance) {
      injectFanRemoteControlActivity(instance);
    }

    @CanIgnoreReturnValue
    public final BrandePrivateLibActivity injectBrandePrivateLibActivity2(
        BrandePrivateLibActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      // The adapter comes from provideBrandPrivateLibAdapter and is set after the base members,
      // like every subclass member in this component.
      BrandePrivateLibActivity_MembersInjector.injectAdapter(instance, provideBrandPrivateLibAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PlaybackCameraCloudActivity injectPlaybackCameraCloudActivity2(
        PlaybackCameraCloudActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      // The day playback adapter, layout manager, media player and LibVLC each come from a fresh
      // call on every injection. PlaybackSdActivity calls the same day-playback factory
      // separately.
      PlaybackCameraCloudActivity_MembersInjector.injectDayPlaybackAdapter(instance, ViewModule_ProvideDayPlaybackAdapterFactory.provideDayPlaybackAdapter(viewModule));
      PlaybackCameraCloudActivity_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManager());
      PlaybackCameraCloudActivity_MembersInjector.injectMediaPlayer(instance, provideMediaPlayer());
      PlaybackCameraCloudActivity_MembersInjector.injectLibVLC(instance, provideLibVlc());
      return instance;
    }

    @Override
    public void inject(IGateWifiDashBoardActivity instance) {
      injectIGateWifiDashBoardActivity(instance);
    }

    @Override
    public void inject(AddCapActivity instance) {
      injectAddCapMembers(instance);
    }

    @CanIgnoreReturnValue
    public final CameraDetailActivity injectCameraDetailActivity2(CameraDetailActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PlaybackCloudManagerActivity injectPlaybackCloudManagerActivity2(
        PlaybackCloudManagerActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      // Uses the same custom staggered grid layout manager factory as RoomDetailsActivity. Each
      // injection makes its own call to it.
      PlaybackCloudManagerActivity_MembersInjector.injectLayoutManager(instance, ViewModule_ProvideCustomStaggeredGridLayoutManagerFactory.provideCustomStaggeredGridLayoutManager(viewModule));
      PlaybackCloudManagerActivity_MembersInjector.injectAdapter(instance, ViewModule_ProvideCameraPlaybackCloudAdapterFactory.provideCameraPlaybackCloudAdapter(viewModule));
      return instance;
    }

    @Override
    public void inject(OHAddDeviceActivity instance) {
      injectOHAddDeviceActivity2(instance);
    }

    @Override
    public void inject(DetailAutoActivity instance) {
      injectDetailAutoActivityMembers(instance);
    }

    @CanIgnoreReturnValue
    public final CameraSettingsActivity injectCameraSettingsActivity2(CameraSettingsActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PlaybackSdActivity injectPlaybackSdActivity2(PlaybackSdActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      // The decoders and the muxer come from static AppModule factories that take no module
      // instance. They do not depend on any module passed to this component.
      PlaybackSdActivity_MembersInjector.injectGlVideoDecoder(instance, AppModule_ProvideVideoDecoderFactory.provideVideoDecoder());
      PlaybackSdActivity_MembersInjector.injectAacDecoderUtil(instance, AppModule_ProvideAudioDecoderFactory.provideAudioDecoder());
      PlaybackSdActivity_MembersInjector.injectMuxing(instance, AppModule_ProvideMuxingFactory.provideMuxing());
      PlaybackSdActivity_MembersInjector.injectAdapter(instance, ViewModule_ProvideDayPlaybackAdapterFactory.provideDayPlaybackAdapter(viewModule));
      PlaybackSdActivity_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManager());
      return instance;
    }

    @Override
    public void inject(AddLightToGroupSettingsActivity instance) {
      injectAddLightToGroupSettingsActivity(instance);
    }

    @Override
    public void inject(GuidelineActivity instance) {
      injectGuidelineActivity(instance);
    }

    @CanIgnoreReturnValue
    public final ChildDevicesActivity injectChildDevicesActivity(ChildDevicesActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      // The child devices adapter comes from ViewModule without an activity argument. The layout
      // manager is a separate provideLinearLayoutManager call, not shared with other screens
      // through this method.
      ChildDevicesActivity_MembersInjector.injectAdapter(instance, ViewModule_ProvideChildDevicesAdapterFactory.provideChildDevicesAdapter(viewModule));
      ChildDevicesActivity_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PlayerVideoActivity injectPlayerVideoActivity2(PlayerVideoActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      return instance;
    }

    @Override
    public void inject(PlaybackSdActivity instance) {
      injectPlaybackSdActivity2(instance);
    }

    @Override
    public void inject(SettingChildDeviceActivity instance) {
      injectSettingChildDeviceActivityMembers(instance);
    }

    @CanIgnoreReturnValue
    public final ChooseCommandIRActivity injectChooseCommandIRActivity2(ChooseCommandIRActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      // Uses the same provideQuickMatchingAdapter as QuickMatchingActivity, so changing that
      // method affects both screens.
      ChooseCommandIRActivity_MembersInjector.injectAdapter(instance, provideQuickMatchingAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final QuickMatchingActivity injectQuickMatchingActivity2(QuickMatchingActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      QuickMatchingActivity_MembersInjector.injectAdapter(instance, provideQuickMatchingAdapter());
      return instance;
    }

    @Override
    public void inject(AutoManagerActivity instance) {
      injectAutoManagerActivity2(instance);
    }

    @Override
    public void inject(AirConditionTryRemoteActivity instance) {
      injectAirConditionTryRemoteActivity(instance);
    }

    @CanIgnoreReturnValue
    public final CompleteAddLightingActivity injectCompleteAddLightingActivity2(
        CompleteAddLightingActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      // The pager adapter is the only member set beyond the base set, and it comes from its own
      // provide call on each injection.
      CompleteAddLightingActivity_MembersInjector.injectCompleteAddLightingPagerAdapter(instance, provideCompleteAddLightingPagerAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RegisterActivity injectRegisterActivity2(RegisterActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      // The language popup is the only member set beyond the five base members. It comes from
      // provideLanguageSelectPopup on each injection.
      RegisterActivity_MembersInjector.injectLanguageSelectPopup(instance, provideLanguageSelectPopup());
      return instance;
    }

    @Override
    public void inject(FanTryRemoteActivity instance) {
      injectFanTryRemoteActivity(instance);
    }

    @CanIgnoreReturnValue
    public final ConfigureAccountActivity injectConfigureAccountActivity2(
        ConfigureAccountActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RoomDetailsActivity injectRoomDetailsActivity2(RoomDetailsActivity instance) {
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.schedulerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(instance, getResourcesService());
      BaseActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManager.get());
      BaseActivity_MembersInjector.injectRxPermissions(instance, getRxPermissions());
      BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, singletonCImpl.autoUpdateFirmwareManager.get());
      // The home devices adapter and the staggered grid layout manager are set after the base
      // members. The layout manager comes from the same ViewModule instance that
      // PlaybackCloudManagerActivity uses.
      RoomDetailsActivity_MembersInjector.injectHomeDevicesAdapter(instance, provideHomeDevicesAdapter());
      RoomDetailsActivity_MembersInjector.injectLayoutManager(instance, ViewModule_ProvideCustomStaggeredGridLayoutManagerFactory.provideCustomStaggeredGridLayoutManager(viewModule));
      return instance;
    }

    @Override
    public void inject(SettingRemoteManualIRActivity instance) {
      injectSettingRemoteManualIRActivity(instance);
    }
  }
}
