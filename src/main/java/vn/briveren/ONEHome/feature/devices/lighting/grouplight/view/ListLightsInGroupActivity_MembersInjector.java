/*
 * Fills the injectable fields of a ListLightsInGroupActivity from seven providers given at
 * construction. injectMembers first sets the five fields declared on the base activity through
 * BaseActivity_MembersInjector. It then sets the layout manager and list adapter fields that
 * belong to this activity, calling get once on each provider per call. Each static inject method
 * writes a single field and can be used without an injector instance. Nothing is read from the
 * instance, so calling injectMembers again overwrites every field with fresh provider results.
 */
package vn.briveren.ONEHome.feature.devices.lighting.grouplight.view;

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
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.adapter.ListLightInGroupAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "cast"
})
public final class ListLightsInGroupActivity_MembersInjector implements MembersInjector<ListLightsInGroupActivity> {
  // Providers are kept rather than values, so each injectMembers call asks them again; whether
  // that yields a new object or a shared one depends on how each binding is scoped.
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListLightInGroupAdapter> listLightInGroupAdapterProvider;

  // Only stores the providers, base-activity ones first and then the two for this activity; no
  // dependency is resolved until injectMembers runs.
  public ListLightsInGroupActivity_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListLightInGroupAdapter> listLightInGroupAdapterProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.listLightInGroupAdapterProvider = listLightInGroupAdapterProvider;
  }

  // Static counterpart of the constructor, returned as the MembersInjector interface; the argument
  // order must match the constructor.
  public static MembersInjector<ListLightsInGroupActivity> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListLightInGroupAdapter> listLightInGroupAdapterProvider) {
    return new ListLightsInGroupActivity_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, rxPermissionsProvider, autoUpgradeFirmwareProvider, linearLayoutManagerProvider, listLightInGroupAdapterProvider);
  }

  @Override
  public void injectMembers(ListLightsInGroupActivity instance) {
    // Inherited fields are set before the activity's own. If any get throws, the fields already
    // set keep their new values and the remaining ones keep their old values.
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    // Assigning these fields directly from this class requires them to be visible within the
    // package, so they cannot be private on ListLightsInGroupActivity.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectListLightInGroupAdapter(instance, listLightInGroupAdapterProvider.get());
  }

  // The annotation records the fully qualified name of the field this method writes; the method
  // assigns whatever value it is given, null included.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.ListLightsInGroupActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(ListLightsInGroupActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.ListLightsInGroupActivity.listLightInGroupAdapter")
  public static void injectListLightInGroupAdapter(ListLightsInGroupActivity instance,
      ListLightInGroupAdapter listLightInGroupAdapter) {
    instance.listLightInGroupAdapter = listLightInGroupAdapter;
  }
}
