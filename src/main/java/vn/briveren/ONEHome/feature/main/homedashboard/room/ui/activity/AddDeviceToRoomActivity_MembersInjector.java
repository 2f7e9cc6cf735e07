/*
 * Fills the injected fields of AddDeviceToRoomActivity from eight providers. injectMembers first
 * sets the five fields from the base activity through BaseActivity_MembersInjector. It then sets
 * the three fields of this activity: the device adapter and the two layout managers. Each field is
 * set directly, so those fields must be visible to this package. Every call to injectMembers asks
 * each provider again.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import vn.briveren.ONEHome.core.base.BaseActivity_MembersInjector;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.DeviceInOneRoomAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class AddDeviceToRoomActivity_MembersInjector implements MembersInjector<AddDeviceToRoomActivity> {
  /**
   * The first five providers serve the base activity's fields, and the last three serve fields of
   * this activity.
   */
  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<DeviceInOneRoomAdapter> deviceInOneHomeAdapterProvider;

  private final Provider<StaggeredGridLayoutManager> staggeredGridLayoutManagerProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public AddDeviceToRoomActivity_MembersInjector(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<DeviceInOneRoomAdapter> deviceInOneHomeAdapterProvider, Provider<StaggeredGridLayoutManager> staggeredGridLayoutManagerProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.deviceInOneHomeAdapterProvider = deviceInOneHomeAdapterProvider;
    this.staggeredGridLayoutManagerProvider = staggeredGridLayoutManagerProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<AddDeviceToRoomActivity> create(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<DeviceInOneRoomAdapter> deviceInOneHomeAdapterProvider, Provider<StaggeredGridLayoutManager> staggeredGridLayoutManagerProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new AddDeviceToRoomActivity_MembersInjector(autoUpgradeFirmwareProvider, dataManagerProvider, resourcesServiceProvider, schedulerProviderProvider, rxPermissionsProvider, deviceInOneHomeAdapterProvider, staggeredGridLayoutManagerProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(AddDeviceToRoomActivity instance) {
    // Base activity fields are set first, then this activity's own fields.
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // The field named deviceInOneHomeAdapter receives a DeviceInOneRoomAdapter.
    injectDeviceInOneHomeAdapter(instance, deviceInOneHomeAdapterProvider.get());
    injectStaggeredGridLayoutManager(instance, staggeredGridLayoutManagerProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Assigns the field directly, which is why it cannot be private. The static method also lets
   * callers inject this one field without a full injector.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddDeviceToRoomActivity.deviceInOneHomeAdapter")
  public static void injectDeviceInOneHomeAdapter(AddDeviceToRoomActivity instance, DeviceInOneRoomAdapter deviceInOneHomeAdapter) {
    instance.deviceInOneHomeAdapter = deviceInOneHomeAdapter;
  }

  /**
   * Sets the grid layout manager field from the given value.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddDeviceToRoomActivity.staggeredGridLayoutManager")
  public static void injectStaggeredGridLayoutManager(AddDeviceToRoomActivity instance, StaggeredGridLayoutManager staggeredGridLayoutManager) {
    instance.staggeredGridLayoutManager = staggeredGridLayoutManager;
  }

  /**
   * Sets the linear layout manager field from the given value.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddDeviceToRoomActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(AddDeviceToRoomActivity instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
