/*
 * Fills the injectable fields of a HomeDetailsActivity from seven Dagger providers. The
 * constructor or create stores the providers. Each injectMembers call then asks every provider
 * once, in a fixed order. The five members declared on the base activity are set first, through
 * BaseActivity_MembersInjector. Then come the activity's own room adapter and list layout manager,
 * through the two static helpers. Those helpers can also be called on their own to set one field
 * without any provider. Whether get() returns a new or a shared object depends on each binding's
 * scope, not on this injector.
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
public final class HomeDetailsActivity_MembersInjector implements MembersInjector<HomeDetailsActivity> {
  /**
   * Providers, not values, are stored and set once in the constructor, so every injectMembers call
   * asks each provider again.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<RoomInHomeDetailsAdapter> roomAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public HomeDetailsActivity_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<RoomInHomeDetailsAdapter> roomAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.roomAdapterProvider = roomAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Returns a new injector on every call with the providers in constructor order; nothing is
   * cached between calls.
   */
  public static MembersInjector<HomeDetailsActivity> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<RoomInHomeDetailsAdapter> roomAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new HomeDetailsActivity_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, rxPermissionsProvider, autoUpgradeFirmwareProvider, roomAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(HomeDetailsActivity instance) {
    // Base-class members are assigned before the activity's own fields, so the inherited services
    // are already in place when roomAdapter and linearLayoutManager are written.
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    // Nothing here checks for null, so whatever the provider returns, null included, is written
    // straight into the field.
    injectRoomAdapter(instance, roomAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * The annotation names the exact field this helper writes. The field is assigned directly, so it
   * must stay visible from this package for the assignment to compile.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.home.ui.HomeDetailsActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(HomeDetailsActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Plain field assignment that replaces any earlier adapter. Calling it again after injectMembers
   * swaps the adapter the activity holds.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.home.ui.HomeDetailsActivity.roomAdapter")
  public static void injectRoomAdapter(HomeDetailsActivity instance,
      RoomInHomeDetailsAdapter roomAdapter) {
    instance.roomAdapter = roomAdapter;
  }
}
