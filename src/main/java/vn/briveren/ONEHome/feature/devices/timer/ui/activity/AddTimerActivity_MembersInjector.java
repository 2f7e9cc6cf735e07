/*
 * Fills the injectable fields of an AddTimerActivity from nine providers. Five providers feed
 * fields declared on BaseActivity and are applied through BaseActivity_MembersInjector. The other
 * four fill the activity's own adapter and layout-manager fields through the static inject methods
 * below. The constructor and create only store the providers, so no dependency is produced until
 * injectMembers runs. Each run takes one get from every provider.
 */
package vn.briveren.ONEHome.feature.devices.timer.ui.activity;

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
import vn.briveren.ONEHome.feature.devices.lighting.view.adapter.ModeBrightLightAdapter;
import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.MultiSelectionDaysAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class AddTimerActivity_MembersInjector implements MembersInjector<AddTimerActivity> {
  /**
   * This provider and the next four serve the inherited BaseActivity fields, in the same order
   * injectMembers applies them.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  /**
   * This provider and the next three serve fields declared on AddTimerActivity itself.
   */
  private final Provider<MultiSelectionDaysAdapter> multiSelectionDaysAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ModeBrightLightAdapter> modeBrightLightAdapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  /**
   * Stores the nine providers in parameter order without reading any of them.
   */
  public AddTimerActivity_MembersInjector(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<MultiSelectionDaysAdapter> multiSelectionDaysAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ModeBrightLightAdapter> modeBrightLightAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.multiSelectionDaysAdapterProvider = multiSelectionDaysAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.modeBrightLightAdapterProvider = modeBrightLightAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  /**
   * Inherited fields are set first and the subclass fields after. If a provider throws, the fields
   * later in the sequence are left unset.
   */
  @Override
  public void injectMembers(AddTimerActivity instance) {
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    // Each adapter and layout manager comes from its own get call, so whether it is a new object
    // on each injection depends on the provider's scope.
    injectMultiSelectionDaysAdapter(instance, multiSelectionDaysAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectModeBrightLightAdapter(instance, modeBrightLightAdapterProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  /**
   * Static route to the constructor. The same nine providers must be passed in the same order.
   */
  public static MembersInjector<AddTimerActivity> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<MultiSelectionDaysAdapter> multiSelectionDaysAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ModeBrightLightAdapter> modeBrightLightAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new AddTimerActivity_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, rxPermissionsProvider, autoUpgradeFirmwareProvider, multiSelectionDaysAdapterProvider, linearLayoutManagerProvider, modeBrightLightAdapterProvider, gridLayoutManagerProvider);
  }

  /**
   * Assigns the field directly, so gridLayoutManager must not be private in AddTimerActivity. The
   * annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.timer.ui.activity.AddTimerActivity.gridLayoutManager")
  public static void injectGridLayoutManager(AddTimerActivity instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }

  /**
   * Same direct assignment as injectGridLayoutManager, here for linearLayoutManager.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.timer.ui.activity.AddTimerActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(AddTimerActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Direct assignment of modeBrightLightAdapter, which likewise must be reachable from this
   * package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.timer.ui.activity.AddTimerActivity.modeBrightLightAdapter")
  public static void injectModeBrightLightAdapter(AddTimerActivity instance,
      ModeBrightLightAdapter modeBrightLightAdapter) {
    instance.modeBrightLightAdapter = modeBrightLightAdapter;
  }

  /**
   * Direct assignment of multiSelectionDaysAdapter, the first subclass field that injectMembers
   * sets.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.timer.ui.activity.AddTimerActivity.multiSelectionDaysAdapter")
  public static void injectMultiSelectionDaysAdapter(AddTimerActivity instance,
      MultiSelectionDaysAdapter multiSelectionDaysAdapter) {
    instance.multiSelectionDaysAdapter = multiSelectionDaysAdapter;
  }
}
