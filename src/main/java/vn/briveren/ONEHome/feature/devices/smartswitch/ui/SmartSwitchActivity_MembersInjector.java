/*
 * Fills the injected fields of SmartSwitchActivity from seven providers. The constructor and
 * create() only store the providers; nothing is fetched until injectMembers runs. injectMembers
 * sends the first five values to the inherited BaseActivity fields through
 * BaseActivity_MembersInjector. The last two values are written straight to the activity's
 * switchButtonAdapter and gridLayoutManager through the static helpers below.
 */
package vn.briveren.ONEHome.feature.devices.smartswitch.ui;

import androidx.recyclerview.widget.GridLayoutManager;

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
import vn.briveren.ONEHome.feature.devices.smartswitch.adapter.SwitchButtonAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class SmartSwitchActivity_MembersInjector implements MembersInjector<SmartSwitchActivity> {
  /**
   * Providers are stored instead of values. Each injectMembers call therefore gets whatever each
   * provider returns at that moment, which may be a new or a shared instance depending on its
   * binding.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<SwitchButtonAdapter> switchButtonAdapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  public SmartSwitchActivity_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<SwitchButtonAdapter> switchButtonAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.switchButtonAdapterProvider = switchButtonAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector typed as MembersInjector.
   */
  public static MembersInjector<SmartSwitchActivity> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<SwitchButtonAdapter> switchButtonAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new SmartSwitchActivity_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, rxPermissionsProvider, autoUpgradeFirmwareProvider, switchButtonAdapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SmartSwitchActivity instance) {
    // Base-class fields are set first, then the two subclass fields. Each provider's get() is
    // called exactly once per injection.
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    injectSwitchButtonAdapter(instance, switchButtonAdapterProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes. The field is
   * assigned directly, so it must stay non-private and visible from this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.smartswitch.ui.SmartSwitchActivity.switchButtonAdapter")
  public static void injectSwitchButtonAdapter(SmartSwitchActivity instance,
      SwitchButtonAdapter switchButtonAdapter) {
    instance.switchButtonAdapter = switchButtonAdapter;
  }

  /**
   * Uses the same direct assignment for gridLayoutManager. Calling it again overwrites the earlier
   * value.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.smartswitch.ui.SmartSwitchActivity.gridLayoutManager")
  public static void injectGridLayoutManager(SmartSwitchActivity instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
