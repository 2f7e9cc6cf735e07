/*
 * Fills MoveDevicesActivity's injected fields from seven stored providers. injectMembers first
 * passes five values to BaseActivity_MembersInjector's static setters for the fields the activity
 * inherits from BaseActivity. It then sets the activity's own adapter and layout manager through
 * the two static setters below. Providers are only stored at construction, so every value is
 * fetched at injection time.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity;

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
import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.MoveDevicesRoomAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class MoveDevicesActivity_MembersInjector implements MembersInjector<MoveDevicesActivity> {
  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<MoveDevicesRoomAdapter> roomAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * The argument order must match create() and the field order: the five base-class providers,
   * then the adapter, then the layout manager.
   */
  public MoveDevicesActivity_MembersInjector(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<MoveDevicesRoomAdapter> roomAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.roomAdapterProvider = roomAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<MoveDevicesActivity> create(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<MoveDevicesRoomAdapter> roomAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new MoveDevicesActivity_MembersInjector(autoUpgradeFirmwareProvider, dataManagerProvider, resourcesServiceProvider, schedulerProviderProvider, rxPermissionsProvider, roomAdapterProvider, linearLayoutManagerProvider);
  }

  /**
   * Base-class fields are filled before the subclass fields. By the time roomAdapter and
   * linearLayoutManager are set, the inherited data manager, scheduler and permission helper are
   * already in place.
   */
  @Override
  public void injectMembers(MoveDevicesActivity instance) {
    // Each base setter receives this activity as its instance. The calls type-check because
    // MoveDevicesActivity is passed where those static methods expect their BaseActivity-side
    // target.
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // Only the two fields declared on MoveDevicesActivity use this class's own setters.
    injectRoomAdapter(instance, roomAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so roomAdapter must stay non-private in
   * MoveDevicesActivity. A null provider result leaves the field null.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.MoveDevicesActivity.roomAdapter")
  public static void injectRoomAdapter(MoveDevicesActivity instance, MoveDevicesRoomAdapter roomAdapter) {
    instance.roomAdapter = roomAdapter;
  }

  /**
   * Uses the same direct assignment for the layout manager. A RecyclerView layout manager can be
   * attached to only one list at a time.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.MoveDevicesActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(MoveDevicesActivity instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
