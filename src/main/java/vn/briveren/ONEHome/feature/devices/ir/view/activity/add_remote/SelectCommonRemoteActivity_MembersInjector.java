/*
 * Injects SelectCommonRemoteActivity by pulling a value from each of seven Dagger providers when
 * injectMembers runs. The constructor and create() only store the providers. injectMembers hands
 * the five dependencies declared on BaseActivity to BaseActivity_MembersInjector, then sets the
 * activity's commonRemoteAdapter and gridLayoutManager through the static helpers below. Unlike
 * the two list screens' injectors, the layout manager injected here is a GridLayoutManager.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.GridLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import vn.briveren.ONEHome.core.base.BaseActivity_MembersInjector;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.devices.ir.adapter.CommonRemoteAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class SelectCommonRemoteActivity_MembersInjector implements MembersInjector<SelectCommonRemoteActivity> {
  /**
   * Each provider is asked for a value on every injectMembers call rather than once when this
   * injector is built.
   */
  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<CommonRemoteAdapter> commonRemoteAdapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  /**
   * Assignment only; no provider is called yet, so building the injector cannot fail on a
   * dependency.
   */
  public SelectCommonRemoteActivity_MembersInjector(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<CommonRemoteAdapter> commonRemoteAdapterProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.commonRemoteAdapterProvider = commonRemoteAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  /**
   * Convenience factory equal to calling the constructor with the same seven providers.
   */
  public static MembersInjector<SelectCommonRemoteActivity> create(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<CommonRemoteAdapter> commonRemoteAdapterProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new SelectCommonRemoteActivity_MembersInjector(autoUpgradeFirmwareProvider, dataManagerProvider, resourcesServiceProvider, schedulerProviderProvider, rxPermissionsProvider, commonRemoteAdapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SelectCommonRemoteActivity instance) {
    // The base injector writes BaseActivity's fields before the subclass's two, so both layers are
    // set once this method returns normally.
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // Subclass fields come last, the adapter before the layout manager.
    injectCommonRemoteAdapter(instance, commonRemoteAdapterProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  /**
   * The annotation gives the fully qualified name of the field written below.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SelectCommonRemoteActivity.commonRemoteAdapter")
  public static void injectCommonRemoteAdapter(SelectCommonRemoteActivity instance, CommonRemoteAdapter commonRemoteAdapter) {
    instance.commonRemoteAdapter = commonRemoteAdapter;
  }

  /**
   * Overwrites gridLayoutManager on the given activity; calling it again replaces the earlier
   * value.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SelectCommonRemoteActivity.gridLayoutManager")
  public static void injectGridLayoutManager(SelectCommonRemoteActivity instance, GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
