/*
 * Fills the injectable fields of an AutomationActivity from Dagger providers. Seven providers are
 * kept, and each is asked for a value only when injectMembers runs. The first five values go
 * through BaseActivity_MembersInjector into fields inherited from BaseActivity. The last two are
 * written straight into the activity's own fields by the static helpers, which other code can also
 * call on their own.
 */
package vn.briveren.ONEHome.feature.devices.sensor.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import vn.briveren.ONEHome.feature.devices.sensor.adapter.AutomationByDeviceAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutomationActivity_MembersInjector implements MembersInjector<AutomationActivity> {
  // Each provider is held rather than its value, so whether repeated injections share one instance
  // depends on the provider's binding, not on this class.
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<AutomationByDeviceAdapter> automationByDeviceAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  // Only stores the providers; nothing is resolved until injectMembers is called, so building the
  // injector has no cost from the dependencies themselves.
  public AutomationActivity_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<AutomationByDeviceAdapter> automationByDeviceAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.automationByDeviceAdapterProvider = automationByDeviceAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  // Static factory taking the same parameters in the same order as the constructor and passing
  // them straight through.
  public static MembersInjector<AutomationActivity> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<AutomationByDeviceAdapter> automationByDeviceAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new AutomationActivity_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, rxPermissionsProvider, autoUpgradeFirmwareProvider, automationByDeviceAdapterProvider, linearLayoutManagerProvider);
  }

  // Inherited fields are set first, then the activity's own adapter and layout manager. Every step
  // is an independent assignment, so the order only decides which provider is asked first and
  // which exception surfaces first if one throws.
  @Override
  public void injectMembers(AutomationActivity instance) {
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    // These two fields belong to AutomationActivity itself rather than BaseActivity, so they are
    // set here instead of through the base-class injector.
    injectAutomationByDeviceAdapter(instance, automationByDeviceAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  // Assigns the field directly, which needs it to be reachable from this package; the annotation
  // records the fully qualified field it targets.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.sensor.ui.activity.AutomationActivity.automationByDeviceAdapter")
  public static void injectAutomationByDeviceAdapter(AutomationActivity instance,
      AutomationByDeviceAdapter automationByDeviceAdapter) {
    instance.automationByDeviceAdapter = automationByDeviceAdapter;
  }

  // Same direct assignment for the layout manager; the value from the provider is stored without
  // any check.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.sensor.ui.activity.AutomationActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(AutomationActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
