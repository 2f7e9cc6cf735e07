/*
 * Fills the injected fields of a DevicesTypesNewActivity from ten providers kept since
 * construction. injectMembers first sets the five fields inherited from BaseActivity through
 * BaseActivity_MembersInjector. It then sets the five fields declared on the activity itself
 * through the static inject methods below. Each provider's get() is called exactly once per
 * injectMembers call, in field order, so a provider that throws leaves every later field unset.
 * The static methods write the fields directly, so those fields cannot be private in the activity.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.ui;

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
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.adapter.DeviceTypesContentAdapter;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.adapter.DeviceTypesTitleAdapter;
import vn.briveren.ONEHome.utils.manager.OHTutorialManager;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class DevicesTypesNewActivity_MembersInjector implements MembersInjector<DevicesTypesNewActivity> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<DeviceTypesTitleAdapter> deviceTypesTitleAdapterProvider;

  private final Provider<DeviceTypesContentAdapter> deviceTypesContentAdapterProvider;

  /**
   * linearLayoutManager1 and linearLayoutManager2 have separate providers of the same type, and
   * each gets one get() call. RecyclerView rejects a layout manager that is already attached to
   * another list, so if both are attached to lists, their bindings must yield distinct objects.
   */
  private final Provider<LinearLayoutManager> linearLayoutManager1Provider;

  private final Provider<LinearLayoutManager> linearLayoutManager2Provider;

  private final Provider<OHTutorialManager> tutorialManagerProvider;

  public DevicesTypesNewActivity_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<DeviceTypesTitleAdapter> deviceTypesTitleAdapterProvider,
      Provider<DeviceTypesContentAdapter> deviceTypesContentAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManager1Provider,
      Provider<LinearLayoutManager> linearLayoutManager2Provider,
      Provider<OHTutorialManager> tutorialManagerProvider) {
    // Only keeps references. injectMembers calls get() on every provider without a null check, so
    // each one must be non-null.
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.deviceTypesTitleAdapterProvider = deviceTypesTitleAdapterProvider;
    this.deviceTypesContentAdapterProvider = deviceTypesContentAdapterProvider;
    this.linearLayoutManager1Provider = linearLayoutManager1Provider;
    this.linearLayoutManager2Provider = linearLayoutManager2Provider;
    this.tutorialManagerProvider = tutorialManagerProvider;
  }

  /**
   * Static shortcut that forwards all ten providers to the constructor. Arguments are positional,
   * and the two LinearLayoutManager providers share a type, so swapping them would still
   * type-check while filling the wrong fields.
   */
  public static MembersInjector<DevicesTypesNewActivity> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<DeviceTypesTitleAdapter> deviceTypesTitleAdapterProvider,
      Provider<DeviceTypesContentAdapter> deviceTypesContentAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManager1Provider,
      Provider<LinearLayoutManager> linearLayoutManager2Provider,
      Provider<OHTutorialManager> tutorialManagerProvider) {
    return new DevicesTypesNewActivity_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, rxPermissionsProvider, autoUpgradeFirmwareProvider, deviceTypesTitleAdapterProvider, deviceTypesContentAdapterProvider, linearLayoutManager1Provider, linearLayoutManager2Provider, tutorialManagerProvider);
  }

  @Override
  public void injectMembers(DevicesTypesNewActivity instance) {
    // Base-class fields go first, so they are already set when the activity's own fields are
    // assigned.
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    // From here on, only fields declared on DevicesTypesNewActivity are filled. Each goes through
    // the public static helper of the same name, which other code can also call to set that one
    // field alone.
    injectDeviceTypesTitleAdapter(instance, deviceTypesTitleAdapterProvider.get());
    injectDeviceTypesContentAdapter(instance, deviceTypesContentAdapterProvider.get());
    injectLinearLayoutManager1(instance, linearLayoutManager1Provider.get());
    injectLinearLayoutManager2(instance, linearLayoutManager2Provider.get());
    injectTutorialManager(instance, tutorialManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The helper overwrites any value
   * already there, so calling it twice keeps the last adapter passed.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.DevicesTypesNewActivity.deviceTypesTitleAdapter")
  public static void injectDeviceTypesTitleAdapter(DevicesTypesNewActivity instance,
      DeviceTypesTitleAdapter deviceTypesTitleAdapter) {
    instance.deviceTypesTitleAdapter = deviceTypesTitleAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.DevicesTypesNewActivity.deviceTypesContentAdapter")
  public static void injectDeviceTypesContentAdapter(DevicesTypesNewActivity instance,
      DeviceTypesContentAdapter deviceTypesContentAdapter) {
    instance.deviceTypesContentAdapter = deviceTypesContentAdapter;
  }

  /**
   * The value from linearLayoutManager1Provider always lands in linearLayoutManager1, never in
   * linearLayoutManager2.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.DevicesTypesNewActivity.linearLayoutManager1")
  public static void injectLinearLayoutManager1(DevicesTypesNewActivity instance,
      LinearLayoutManager linearLayoutManager1) {
    instance.linearLayoutManager1 = linearLayoutManager1;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.DevicesTypesNewActivity.linearLayoutManager2")
  public static void injectLinearLayoutManager2(DevicesTypesNewActivity instance,
      LinearLayoutManager linearLayoutManager2) {
    instance.linearLayoutManager2 = linearLayoutManager2;
  }

  /**
   * Last field filled. It is set only if every earlier provider in injectMembers returned without
   * throwing.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.DevicesTypesNewActivity.tutorialManager")
  public static void injectTutorialManager(DevicesTypesNewActivity instance,
      OHTutorialManager tutorialManager) {
    instance.tutorialManager = tutorialManager;
  }
}
