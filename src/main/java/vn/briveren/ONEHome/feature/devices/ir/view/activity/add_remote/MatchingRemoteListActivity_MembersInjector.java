/*
 * Fills MatchingRemoteListActivity's injected fields from seven Dagger providers. create() and the
 * constructor just keep the providers. injectMembers then calls get() on each, passing the five
 * inherited dependencies to BaseActivity_MembersInjector before writing remoteLibAdapter and
 * linearLayoutManager through this class's static helpers. Because the helpers are static and
 * public, one field can be assigned on its own with no injector.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote;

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
import vn.briveren.ONEHome.feature.devices.ir.adapter.RemoteLibAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class MatchingRemoteListActivity_MembersInjector implements MembersInjector<MatchingRemoteListActivity> {
  /**
   * Providers are stored instead of instances so each injection asks for a value at that moment.
   */
  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<RemoteLibAdapter> remoteLibAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Keeps the providers as given; calling get() is deferred to injectMembers.
   */
  public MatchingRemoteListActivity_MembersInjector(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<RemoteLibAdapter> remoteLibAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.remoteLibAdapterProvider = remoteLibAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Static factory that forwards its seven providers, in order, to the constructor.
   */
  public static MembersInjector<MatchingRemoteListActivity> create(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<RemoteLibAdapter> remoteLibAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new MatchingRemoteListActivity_MembersInjector(autoUpgradeFirmwareProvider, dataManagerProvider, resourcesServiceProvider, schedulerProviderProvider, rxPermissionsProvider, remoteLibAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MatchingRemoteListActivity instance) {
    // Inherited fields come first: the firmware manager, data manager, resources service,
    // scheduler provider and permissions, each written by the base-class injector.
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // Then the two fields declared on MatchingRemoteListActivity; if a get() above throws, these
    // stay unset.
    injectRemoteLibAdapter(instance, remoteLibAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Records the fully qualified field this helper writes; the field must not be private for the
   * assignment to compile.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.MatchingRemoteListActivity.remoteLibAdapter")
  public static void injectRemoteLibAdapter(MatchingRemoteListActivity instance, RemoteLibAdapter remoteLibAdapter) {
    instance.remoteLibAdapter = remoteLibAdapter;
  }

  /**
   * A direct write with no check, so whatever the caller passes, including null, replaces the
   * current layout manager.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.MatchingRemoteListActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(MatchingRemoteListActivity instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
