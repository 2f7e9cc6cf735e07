package vn.briveren.ONEHome;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import vn.briveren.ONEHome.core.base.BaseActivity_MembersInjector;
import vn.briveren.ONEHome.di.module.CameraDevicesModule;
import vn.briveren.ONEHome.di.module.ViewModule;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideCustomStaggeredGridLayoutManagerFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideTimerAdapterFactory;
import vn.briveren.ONEHome.feature.auth.ui.GuidelineActivity;
import vn.briveren.ONEHome.feature.auth.ui.GuidelineActivity_MembersInjector;
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.GatewayDetailsActivity;
import vn.briveren.ONEHome.feature.devices.ir.television.view.activity.TVRemoteControlActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ChooseCommandIRActivity;
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingRemoteIRActivity;
import vn.briveren.ONEHome.feature.devices.sensor.temperature.ui.activity.TemperatureSensorActivity;
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.TimerActivity;
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.TimerActivity_MembersInjector;
import vn.briveren.ONEHome.feature.gallery.component.BaseCompose;
import vn.briveren.ONEHome.feature.gallery.component.BaseCompose_MembersInjector;
import vn.briveren.ONEHome.feature.gallery.ui.GalleryComposeActivity;
import vn.briveren.ONEHome.feature.gallery.ui.OHUIGalleryActivity;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.MoveDevicesActivity;
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.ui.LibraryRemoteActivity;
import vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp.AboutAppActivity;
import vn.briveren.ONEHome.feature.main.menu.userinfo.ui.ActiveAccountActivity;
import vn.briveren.ONEHome.feature.splash.ui.SplashActivity;

@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {

  /**
   * Per-activity component. It reads shared objects through singletonCImpl and passes
   * activityRetainedCImpl on to fragment and ViewModel builders.
   */
  public static final class ActivityCImpl extends OneHomeApplication_HiltComponents.ActivityC {
    /**
     * Not final: assigned in initialize(), so it is null until initialize() has run.
     */
    public Provider<FragmentActivity> provideFragmentActivityProvider;
    /**
     * Self-reference handed to SwitchingProvider and FragmentCBuilder so the objects they build
     * can reach this activity's bindings.
     */
    public final ActivityCImpl activityCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ViewModule viewModule;

    /**
     * Base fields are set in a fixed order. DataManager, EventBus and AnalyticsTracker come from
     * the singleton component's providers, while resourcesService() and rxPermissions() are asked
     * of this component on each call. Returns the same instance it was given, so callers may
     * ignore the result.
     */
    @CanIgnoreReturnValue
    public final SplashActivity injectSplashActivity2(SplashActivity activity) {
      BaseActivity_MembersInjector.injectDataManager(activity, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(activity, resourcesService());
      BaseActivity_MembersInjector.injectEventBus(activity, singletonCImpl.eventBusProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(activity, rxPermissions());
      BaseActivity_MembersInjector.injectAnalyticsTracker(activity, singletonCImpl.analyticsTrackerProvider.get());
      return activity;
    }

    /**
     * Interface entry points are void and only forward to the returning inject*2 methods.
     */
    @Override
    public void injectChooseCommandIRActivity(ChooseCommandIRActivity activity) {
      injectChooseCommandIRActivity2(activity);
    }

    @Override
    public void injectLibraryRemoteActivity(LibraryRemoteActivity activity) {
      injectLibraryRemoteActivity2(activity);
    }

    // Sets up the activity-scoped providers.
    public final void initialize(CameraDevicesModule cameraDevicesModule, ViewModule viewModuleParam,
        Activity activity) {
      // The index 0 selects which binding SwitchingProvider builds and must match its case for
      // FragmentActivity. SingleCheck caches the first value, so each activity component hands out
      // one FragmentActivity.
      provideFragmentActivityProvider = SingleCheck.provider(
          new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
    }

    @CanIgnoreReturnValue
    public final GalleryComposeActivity injectGalleryComposeActivity2(GalleryComposeActivity activity) {
      // BaseCompose gets only these three fields, with no RxPermissions or AnalyticsTracker,
      // unlike BaseActivity subclasses.
      BaseCompose_MembersInjector.injectDataManager(activity, singletonCImpl.dataManagerProvider.get());
      BaseCompose_MembersInjector.injectResourcesService(activity, resourcesService());
      BaseCompose_MembersInjector.injectEventBus(activity, singletonCImpl.eventBusProvider.get());
      return activity;
    }

    @CanIgnoreReturnValue
    public final TVRemoteControlActivity injectTVRemoteControlActivity2(TVRemoteControlActivity activity) {
      BaseActivity_MembersInjector.injectDataManager(activity, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(activity, resourcesService());
      BaseActivity_MembersInjector.injectEventBus(activity, singletonCImpl.eventBusProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(activity, rxPermissions());
      BaseActivity_MembersInjector.injectAnalyticsTracker(activity, singletonCImpl.analyticsTrackerProvider.get());
      return activity;
    }

    @Override
    public void injectBaseCompose(BaseCompose compose) {
      injectBaseCompose2(compose);
    }

    @Override
    public void injectSettingRemoteIRActivity(SettingRemoteIRActivity activity) {
      injectSettingRemoteIRActivity2(activity);
    }

    @CanIgnoreReturnValue
    public final AboutAppActivity injectAboutAppActivity2(AboutAppActivity activity) {
      BaseActivity_MembersInjector.injectDataManager(activity, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(activity, resourcesService());
      BaseActivity_MembersInjector.injectEventBus(activity, singletonCImpl.eventBusProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(activity, rxPermissions());
      BaseActivity_MembersInjector.injectAnalyticsTracker(activity, singletonCImpl.analyticsTrackerProvider.get());
      return activity;
    }

    @CanIgnoreReturnValue
    public final GatewayDetailsActivity injectGatewayDetailsActivity2(GatewayDetailsActivity activity) {
      BaseActivity_MembersInjector.injectDataManager(activity, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(activity, resourcesService());
      BaseActivity_MembersInjector.injectEventBus(activity, singletonCImpl.eventBusProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(activity, rxPermissions());
      BaseActivity_MembersInjector.injectAnalyticsTracker(activity, singletonCImpl.analyticsTrackerProvider.get());
      return activity;
    }

    @CanIgnoreReturnValue
    public final TemperatureSensorActivity injectTemperatureSensorActivity2(TemperatureSensorActivity activity) {
      BaseActivity_MembersInjector.injectDataManager(activity, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(activity, resourcesService());
      BaseActivity_MembersInjector.injectEventBus(activity, singletonCImpl.eventBusProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(activity, rxPermissions());
      BaseActivity_MembersInjector.injectAnalyticsTracker(activity, singletonCImpl.analyticsTrackerProvider.get());
      return activity;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder on each call; every fragment component it builds shares this activity
      // component as its parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMoveDevicesActivity(MoveDevicesActivity activity) {
      injectMoveDevicesActivity2(activity);
    }

    /**
     * OHUIGalleryActivity receives no fields from this component.
     */
    @Override
    public void injectOHUIGalleryActivity(OHUIGalleryActivity activity) {
    }

    @CanIgnoreReturnValue
    public final ActiveAccountActivity injectActiveAccountActivity2(ActiveAccountActivity activity) {
      BaseActivity_MembersInjector.injectDataManager(activity, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(activity, resourcesService());
      BaseActivity_MembersInjector.injectEventBus(activity, singletonCImpl.eventBusProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(activity, rxPermissions());
      BaseActivity_MembersInjector.injectAnalyticsTracker(activity, singletonCImpl.analyticsTrackerProvider.get());
      return activity;
    }

    @CanIgnoreReturnValue
    public final GuidelineActivity injectGuidelineActivity2(GuidelineActivity activity) {
      BaseActivity_MembersInjector.injectDataManager(activity, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(activity, resourcesService());
      BaseActivity_MembersInjector.injectEventBus(activity, singletonCImpl.eventBusProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(activity, rxPermissions());
      BaseActivity_MembersInjector.injectAnalyticsTracker(activity, singletonCImpl.analyticsTrackerProvider.get());
      // Subclass field is set after every BaseActivity field, so the adapter is injected into an
      // already populated base.
      GuidelineActivity_MembersInjector.injectGuidelinePagerAdapter(activity, guidelinePagerAdapter());
      return activity;
    }

    @CanIgnoreReturnValue
    public final TimerActivity injectTimerActivity2(TimerActivity activity) {
      BaseActivity_MembersInjector.injectDataManager(activity, singletonCImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectResourcesService(activity, resourcesService());
      BaseActivity_MembersInjector.injectEventBus(activity, singletonCImpl.eventBusProvider.get());
      BaseActivity_MembersInjector.injectRxPermissions(activity, rxPermissions());
      BaseActivity_MembersInjector.injectAnalyticsTracker(activity, singletonCImpl.analyticsTrackerProvider.get());
      // Both values are requested from viewModule on every injection and are not cached by this
      // component.
      TimerActivity_MembersInjector.injectTimerAdapter(activity,
          ViewModule_ProvideTimerAdapterFactory.provideTimerAdapter(viewModule));
      TimerActivity_MembersInjector.injectStaggeredGridLayoutManager(activity,
          ViewModule_ProvideCustomStaggeredGridLayoutManagerFactory.provideCustomStaggeredGridLayoutManager(viewModule));
      return activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // ViewModels are built from the activity-retained component, not this one, so they cannot
      // depend on activity-scoped bindings such as provideFragmentActivityProvider.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A fresh builder per call, again parented to the activity-retained component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }
  }
}
