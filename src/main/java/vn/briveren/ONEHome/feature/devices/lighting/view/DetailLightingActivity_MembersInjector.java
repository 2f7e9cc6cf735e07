/*
 * Fills the injectable fields of a DetailLightingActivity from seven providers given at
 * construction. injectMembers first sets the five fields declared on the base activity through
 * BaseActivity_MembersInjector. It then sets the activity's own mode adapter and grid layout
 * manager, calling get once on each provider per call. Each static inject method writes a single
 * field and can be used without an injector instance. Calling injectMembers again overwrites every
 * field with fresh provider results.
 */
package vn.briveren.ONEHome.feature.devices.lighting.view;

import androidx.recyclerview.widget.GridLayoutManager;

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
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "cast"
})
public final class DetailLightingActivity_MembersInjector implements MembersInjector<DetailLightingActivity> {
  // Providers rather than values are held, so lookup is deferred until injectMembers and repeated
  // on every call.
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<ModeBrightLightAdapter> modeBrightLightAdapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  // Stores the providers only, base-activity ones first and then the two that belong to this
  // activity.
  public DetailLightingActivity_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<ModeBrightLightAdapter> modeBrightLightAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.modeBrightLightAdapterProvider = modeBrightLightAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  // Static counterpart of the constructor, typed as the MembersInjector interface; the argument
  // order must match the constructor.
  public static MembersInjector<DetailLightingActivity> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<ModeBrightLightAdapter> modeBrightLightAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new DetailLightingActivity_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, rxPermissionsProvider, autoUpgradeFirmwareProvider, modeBrightLightAdapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(DetailLightingActivity instance) {
    // Inherited fields are set before the activity's own. If any get throws, the fields already
    // set keep their new values and the rest keep their previous ones.
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    // Assigning these two fields directly from this class requires them to be visible within the
    // package, so they cannot be private on DetailLightingActivity.
    injectModeBrightLightAdapter(instance, modeBrightLightAdapterProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  // The annotation names the target field by its fully qualified name; the method assigns the
  // given value without checks, null included.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.lighting.view.DetailLightingActivity.modeBrightLightAdapter")
  public static void injectModeBrightLightAdapter(DetailLightingActivity instance,
      ModeBrightLightAdapter modeBrightLightAdapter) {
    instance.modeBrightLightAdapter = modeBrightLightAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.lighting.view.DetailLightingActivity.gridLayoutManager")
  public static void injectGridLayoutManager(DetailLightingActivity instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
