/*
 * Sets the injected fields of AddRemoteDeviceForIrActivity. injectMembers resolves each of the six
 * providers once, writes five BaseActivity fields through BaseActivity_MembersInjector, and then
 * writes the activity's own pager adapter. The static create and injectPagerAdapter helpers let a
 * component build the injector or set that one field directly.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import com.tbruyelle.rxpermissions2.RxPermissions;

import vn.briveren.ONEHome.core.base.BaseActivity_MembersInjector;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.devices.ir.adapter.AddRemoteDeviceAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class AddRemoteDeviceForIrActivity_MembersInjector implements MembersInjector<AddRemoteDeviceForIrActivity> {
  /**
   * Each provider is resolved only inside injectMembers, so whether every injected instance gets a
   * new value depends on the provider's scope.
   */
  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AddRemoteDeviceAdapter> pagerAdapterProvider;

  public AddRemoteDeviceForIrActivity_MembersInjector(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<AddRemoteDeviceAdapter> pagerAdapterProvider) {
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  /**
   * Wraps the constructor so that wiring code can get the injector through a static call.
   */
  public static MembersInjector<AddRemoteDeviceForIrActivity> create(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<AddRemoteDeviceAdapter> pagerAdapterProvider) {
    return new AddRemoteDeviceForIrActivity_MembersInjector(autoUpgradeFirmwareProvider, dataManagerProvider, resourcesServiceProvider, schedulerProviderProvider, rxPermissionsProvider, pagerAdapterProvider);
  }

  /**
   * Base fields are written first and the subclass field last; every call overwrites fields
   * already set on the instance.
   */
  @Override
  public void injectMembers(AddRemoteDeviceForIrActivity instance) {
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // The adapter comes from its own provider, so whether the activity shares it with other
    // objects depends on how AddRemoteDeviceAdapter is bound.
    injectPagerAdapter(instance, pagerAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so pagerAdapter must stay visible to this package; making it
   * private would stop this from compiling.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.activity.AddRemoteDeviceForIrActivity.pagerAdapter")
  public static void injectPagerAdapter(AddRemoteDeviceForIrActivity instance, AddRemoteDeviceAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
