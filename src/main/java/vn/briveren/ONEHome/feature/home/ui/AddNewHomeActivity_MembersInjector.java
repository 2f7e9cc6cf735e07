/*
 * Fills an AddNewHomeActivity's injected fields from seven providers. The five shared by all
 * BaseActivity subclasses go through BaseActivity_MembersInjector. The activity's own
 * RoomInHomeDetailsAdapter and LinearLayoutManager are then set by the static helpers below.
 * Nothing is cached: each injectMembers call asks every provider again.
 */
package vn.briveren.ONEHome.feature.home.ui;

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
import vn.briveren.ONEHome.feature.home.adapter.RoomInHomeDetailsAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class AddNewHomeActivity_MembersInjector implements MembersInjector<AddNewHomeActivity> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  /**
   * RoomInHomeDetailsAdapter takes no constructor dependencies, so this provider only determines
   * whether the activity receives a fresh adapter or a shared one.
   */
  private final Provider<RoomInHomeDetailsAdapter> roomInHomeDetailsAdapterProvider;

  /**
   * The instance must not already be attached to another RecyclerView, which would reject it when
   * this activity's list sets it.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public AddNewHomeActivity_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<RoomInHomeDetailsAdapter> roomInHomeDetailsAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.roomInHomeDetailsAdapterProvider = roomInHomeDetailsAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Returns a new injector. The parameter order matches the constructor, and every provider type
   * is distinct, so a misordered call does not compile.
   */
  public static MembersInjector<AddNewHomeActivity> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<RoomInHomeDetailsAdapter> roomInHomeDetailsAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new AddNewHomeActivity_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, rxPermissionsProvider, autoUpgradeFirmwareProvider, roomInHomeDetailsAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(AddNewHomeActivity instance) {
    // Base-class fields are written before the activity's own. No helper reads another field, so
    // the order only matters if a provider's get has side effects.
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    injectRoomInHomeDetailsAdapter(instance, roomInHomeDetailsAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Direct field write, so AddNewHomeActivity.roomInHomeDetailsAdapter must remain reachable from
   * this package under this name and type, as recorded in the annotation.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.home.ui.AddNewHomeActivity.roomInHomeDetailsAdapter")
  public static void injectRoomInHomeDetailsAdapter(AddNewHomeActivity instance,
      RoomInHomeDetailsAdapter roomInHomeDetailsAdapter) {
    instance.roomInHomeDetailsAdapter = roomInHomeDetailsAdapter;
  }

  /**
   * Same direct write and the same rule for linearLayoutManager.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.home.ui.AddNewHomeActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(AddNewHomeActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
