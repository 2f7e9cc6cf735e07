/*
 * Fills the injected fields of a DataPackageActivity from seven providers held since construction.
 * injectMembers first hands the five fields inherited from BaseActivity to
 * BaseActivity_MembersInjector. It then sets the activity's own list adapter and layout manager
 * through the two static setters below. Each injectMembers call asks every provider for a value
 * once, so whether the activity gets a fresh or a shared object depends on how each provider was
 * bound.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity;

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
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DataPackageItemAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class DataPackageActivity_MembersInjector implements MembersInjector<DataPackageActivity> {
  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * The last two providers feed fields declared on DataPackageActivity itself; the first five feed
   * fields it inherits from BaseActivity.
   */
  private final Provider<DataPackageItemAdapter> dataPackageItemAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public DataPackageActivity_MembersInjector(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<DataPackageItemAdapter> dataPackageItemAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.dataPackageItemAdapterProvider = dataPackageItemAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Static factory that forwards the seven providers in the same order, so adding a field means
   * changing this signature and the constructor's together.
   */
  public static MembersInjector<DataPackageActivity> create(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<DataPackageItemAdapter> dataPackageItemAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new DataPackageActivity_MembersInjector(autoUpgradeFirmwareProvider, dataManagerProvider, resourcesServiceProvider, schedulerProviderProvider, rxPermissionsProvider, dataPackageItemAdapterProvider, linearLayoutManagerProvider);
  }

  /**
   * Base-class fields are set before the subclass's own, following the class hierarchy; the two
   * local setters store whatever their provider returns without checking it.
   */
  @Override
  public void injectMembers(DataPackageActivity instance) {
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    injectDataPackageItemAdapter(instance, dataPackageItemAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Assigns straight to the field, so that field cannot be private; the annotation records the
   * fully qualified field this setter writes.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageActivity.dataPackageItemAdapter")
  public static void injectDataPackageItemAdapter(DataPackageActivity instance, DataPackageItemAdapter dataPackageItemAdapter) {
    instance.dataPackageItemAdapter = dataPackageItemAdapter;
  }

  /**
   * Same direct assignment for the layout manager; injectMembers calls it after the adapter
   * setter, though neither setter depends on the other.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(DataPackageActivity instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
