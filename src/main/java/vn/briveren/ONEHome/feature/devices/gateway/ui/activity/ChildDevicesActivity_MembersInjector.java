/*
 * Fills the injected fields of ChildDevicesActivity from seven providers. The constructor, or
 * create, only stores the providers. injectMembers then takes one value from each provider, hands
 * five to the base activity's static setters, and assigns the adapter and the layout manager
 * itself.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import vn.briveren.ONEHome.core.base.BaseActivity_MembersInjector;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.devices.gateway.adapter.ChildDevicesAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class ChildDevicesActivity_MembersInjector implements MembersInjector<ChildDevicesActivity> {
  /**
   * No provider is resolved before injectMembers runs. This one feeds the base activity's
   * autoUpgradeFirmware setter, whatever its own name suggests.
   */
  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<ChildDevicesAdapter> childDevicesAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Nothing is fetched here, so a failing provider only shows up when injectMembers runs, not when
   * the injector is built.
   */
  public ChildDevicesActivity_MembersInjector(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<ChildDevicesAdapter> childDevicesAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.childDevicesAdapterProvider = childDevicesAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Same parameter order as the constructor and no extra work, so both ways of building give the
   * same injector.
   */
  public static MembersInjector<ChildDevicesActivity> create(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<ChildDevicesAdapter> childDevicesAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new ChildDevicesActivity_MembersInjector(autoUpgradeFirmwareProvider, dataManagerProvider, resourcesServiceProvider, schedulerProviderProvider, rxPermissionsProvider, childDevicesAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ChildDevicesActivity instance) {
    // Inherited fields are set first, through BaseActivity_MembersInjector's static setters. Each
    // line calls get() once, so one injection takes exactly one value per provider.
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // The two fields that ChildDevicesActivity declares itself are set after all of the inherited
    // ones.
    injectChildDevicesAdapter(instance, childDevicesAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Writes the field directly, so childDevicesAdapter must not be private. The annotation records
   * the full name of the target field. Being static, the method needs no injector instance.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.gateway.ui.activity.ChildDevicesActivity.childDevicesAdapter")
  public static void injectChildDevicesAdapter(ChildDevicesActivity instance, ChildDevicesAdapter childDevicesAdapter) {
    instance.childDevicesAdapter = childDevicesAdapter;
  }

  /**
   * Same pattern as the adapter setter, for linearLayoutManager. Nothing checks the argument, so a
   * null is stored as is.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.gateway.ui.activity.ChildDevicesActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(ChildDevicesActivity instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
