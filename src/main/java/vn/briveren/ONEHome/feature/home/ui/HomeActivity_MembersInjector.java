/*
 * Fills HomeActivity's injected fields from eight providers, one per dependency. create() builds
 * the injector from those providers. injectMembers() then takes a value from each provider's get()
 * in a fixed order. The five fields that BaseActivity declares are set through
 * BaseActivity_MembersInjector. Next, the static helpers below set HomeActivity's adapter and its
 * two layout managers. Because the helpers assign the fields directly from this package, those
 * fields cannot be private.
 */
package vn.briveren.ONEHome.feature.home.ui;

import androidx.recyclerview.widget.GridLayoutManager;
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
import vn.briveren.ONEHome.feature.home.adapter.HomeAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Providers are stored rather than their values, so each injectMembers call asks every provider
   * again.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<HomeAdapter> homeAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  /**
   * Each provider is stored exactly as passed, and no null checks are made here.
   */
  public HomeActivity_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<HomeAdapter> homeAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.homeAdapterProvider = homeAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<HomeAdapter> homeAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    // Only forwards to the constructor, so each call yields a separate injector over the same
    // providers.
    return new HomeActivity_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, rxPermissionsProvider, autoUpgradeFirmwareProvider, homeAdapterProvider, linearLayoutManagerProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Base-class fields are set first, in the order BaseActivity_MembersInjector expects them
    // listed here.
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    // The three HomeActivity-specific fields follow the inherited ones. A provider that throws
    // here leaves the later fields unset.
    injectHomeAdapter(instance, homeAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  /**
   * The annotation records which field this setter writes. Because the setter is static, it can be
   * used without an injector instance.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.home.ui.HomeActivity.homeAdapter")
  public static void injectHomeAdapter(HomeActivity instance, HomeAdapter homeAdapter) {
    instance.homeAdapter = homeAdapter;
  }

  /**
   * Writes the linear layout manager straight into the package-visible field.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.home.ui.HomeActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(HomeActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Writes the grid layout manager straight into the package-visible field.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.home.ui.HomeActivity.gridLayoutManager")
  public static void injectGridLayoutManager(HomeActivity instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
