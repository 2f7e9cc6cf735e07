/*
 * Fills the injectable fields of a SensorDetailsActivity from Dagger providers that are resolved
 * only at injection time. injectMembers sets five inherited fields through
 * BaseActivity_MembersInjector, then the activity's own pager adapter through the static helper,
 * which can also be called on its own.
 */
package vn.briveren.ONEHome.feature.devices.sensor.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.core.base.BaseActivity_MembersInjector;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.devices.sensor.adapter.StateSensorPagerAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SensorDetailsActivity_MembersInjector implements MembersInjector<SensorDetailsActivity> {
  // Providers are kept rather than values, so each injection asks every provider again, and
  // whether instances are shared depends on their bindings.
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<StateSensorPagerAdapter> stateSensorPagerAdapterProvider;

  // Only stores the six providers; no dependency is created until injectMembers runs.
  public SensorDetailsActivity_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<StateSensorPagerAdapter> stateSensorPagerAdapterProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.stateSensorPagerAdapterProvider = stateSensorPagerAdapterProvider;
  }

  // Static factory taking the same parameters in the same order as the constructor and passing
  // them straight through.
  public static MembersInjector<SensorDetailsActivity> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<StateSensorPagerAdapter> stateSensorPagerAdapterProvider) {
    return new SensorDetailsActivity_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, rxPermissionsProvider, autoUpgradeFirmwareProvider, stateSensorPagerAdapterProvider);
  }

  // Inherited fields are set before the activity's own adapter. Each step is an independent
  // assignment, so the order only decides which provider is asked first and which exception
  // surfaces first if one throws.
  @Override
  public void injectMembers(SensorDetailsActivity instance) {
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    // The pager adapter field belongs to SensorDetailsActivity itself, so it is set here rather
    // than through the base-class injector.
    injectStateSensorPagerAdapter(instance, stateSensorPagerAdapterProvider.get());
  }

  // Assigns the field directly, so it must be reachable from this package; the annotation names
  // the exact field it targets, and the provided value is stored without any check.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.sensor.ui.activity.SensorDetailsActivity.stateSensorPagerAdapter")
  public static void injectStateSensorPagerAdapter(SensorDetailsActivity instance,
      StateSensorPagerAdapter stateSensorPagerAdapter) {
    instance.stateSensorPagerAdapter = stateSensorPagerAdapter;
  }
}
