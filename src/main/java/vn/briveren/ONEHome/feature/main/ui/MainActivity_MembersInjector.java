/*
 * Fills a MainActivity's injectable fields from seven Dagger providers. Construction, directly or
 * through create, only keeps the providers. Each injectMembers call resolves all of them with get
 * and assigns the results. Five of the values belong to the base activity and are set through
 * BaseActivity_MembersInjector. The remaining two, the recycler adapter and the tutorial manager,
 * are MainActivity's own fields and are set through the static helpers below. Nothing here reads a
 * field back, so the only dependency between steps is the fixed order in which providers are
 * asked.
 */
package vn.briveren.ONEHome.feature.main.ui;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.briveren.ONEHome.core.base.BaseActivity_MembersInjector;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.main.adapter.MainRecyclerAdapter;
import vn.briveren.ONEHome.utils.manager.OHTutorialManager;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<MainRecyclerAdapter> mRecyclerAdapterProvider;

  private final Provider<OHTutorialManager> tutorialManagerProvider;

  // The parameter order must match the order create passes. All seven are Provider types, so
  // swapping two providers of different types fails to compile, but the order of the assignments
  // below is free.
  public MainActivity_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<MainRecyclerAdapter> mRecyclerAdapterProvider,
      Provider<OHTutorialManager> tutorialManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.mRecyclerAdapterProvider = mRecyclerAdapterProvider;
    this.tutorialManagerProvider = tutorialManagerProvider;
  }

  // Static factory equal to calling the constructor. It is the entry point used when only a
  // MembersInjector<MainActivity> is needed.
  public static MembersInjector<MainActivity> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<MainRecyclerAdapter> mRecyclerAdapterProvider,
      Provider<OHTutorialManager> tutorialManagerProvider) {
    return new MainActivity_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, rxPermissionsProvider, autoUpgradeFirmwareProvider, mRecyclerAdapterProvider, tutorialManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-activity fields come first, including RxPermissions and AutoUpdateFirmwareManager.
    // If any of these get calls throws, the activity's own adapter and tutorial manager stay
    // unset.
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    // MainActivity's own fields are assigned only after every base-class field.
    injectMRecyclerAdapter(instance, mRecyclerAdapterProvider.get());
    injectTutorialManager(instance, tutorialManagerProvider.get());
  }

  // A direct field write, so mRecyclerAdapter must be accessible from this package. The value is
  // stored as given, with no null check.
  public static void injectMRecyclerAdapter(MainActivity instance,
      MainRecyclerAdapter mRecyclerAdapter) {
    instance.mRecyclerAdapter = mRecyclerAdapter;
  }

  // A direct assignment of tutorialManager under the same access and null rules as the adapter
  // above.
  public static void injectTutorialManager(MainActivity instance,
      OHTutorialManager tutorialManager) {
    instance.tutorialManager = tutorialManager;
  }
}
