/*
 * Fills the injected fields of CompleteAddLightingActivity. injectMembers hands five shared
 * base-activity members to BaseActivity_MembersInjector: scheduler provider, resources service,
 * data manager, RxPermissions and firmware manager. It then assigns the activity's own
 * completeAddLightingPagerAdapter. Every provider is asked for its value once per injectMembers
 * call, and nothing is resolved when the injector is built. create is the static entry that pairs
 * the six providers with this class.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity;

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
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.CompleteAddLightingPagerAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@DaggerGenerated
@QualifierMetadata
public final class CompleteAddLightingActivity_MembersInjector implements MembersInjector<CompleteAddLightingActivity> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<CompleteAddLightingPagerAdapter> completeAddLightingPagerAdapterProvider;

  /**
   * Only keeps the providers, so a provider that cannot yet supply its value does not fail here.
   */
  public CompleteAddLightingActivity_MembersInjector(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<CompleteAddLightingPagerAdapter> completeAddLightingPagerAdapterProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.completeAddLightingPagerAdapterProvider = completeAddLightingPagerAdapterProvider;
  }

  public static MembersInjector<CompleteAddLightingActivity> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<CompleteAddLightingPagerAdapter> completeAddLightingPagerAdapterProvider) {
    return new CompleteAddLightingActivity_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, rxPermissionsProvider, autoUpgradeFirmwareProvider, completeAddLightingPagerAdapterProvider);
  }

  @Override
  public void injectMembers(CompleteAddLightingActivity instance) {
    // The base members are filled before the subclass adapter and in this fixed order, so an
    // exception from an earlier provider stops injection and later fields stay null.
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    // The pager adapter comes last, after every base-class field has been set.
    injectCompleteAddLightingPagerAdapter(instance, completeAddLightingPagerAdapterProvider.get());
  }

  /**
   * Writes straight into the activity's field, which therefore must not be private and must be
   * reachable from this package. Being static, it can be called alone to set only the adapter.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.CompleteAddLightingActivity.completeAddLightingPagerAdapter")
  public static void injectCompleteAddLightingPagerAdapter(CompleteAddLightingActivity instance,
      CompleteAddLightingPagerAdapter completeAddLightingPagerAdapter) {
    instance.completeAddLightingPagerAdapter = completeAddLightingPagerAdapter;
  }
}
