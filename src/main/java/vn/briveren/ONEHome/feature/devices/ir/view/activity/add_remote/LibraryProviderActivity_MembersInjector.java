/*
 * Sets every injectable field of LibraryProviderActivity from Dagger providers. The constructor
 * and the static create() only store one Provider per dependency, and nothing is built until
 * injectMembers runs. It calls get() on each provider, first handing the five BaseActivity
 * dependencies to BaseActivity_MembersInjector and then setting the activity's own adapter and
 * layout manager through the two static helpers. Those helpers are public, so a single field can
 * also be set without an injector instance.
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
import vn.briveren.ONEHome.feature.devices.ir.adapter.LibraryProviderAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class LibraryProviderActivity_MembersInjector implements MembersInjector<LibraryProviderActivity> {
  /**
   * Holds a provider rather than a value: each injectMembers call asks again, so whether two
   * activities share an object depends on the binding's scope.
   */
  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<LibraryProviderAdapter> libraryAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Only stores the seven providers; no dependency is created here.
   */
  public LibraryProviderActivity_MembersInjector(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<LibraryProviderAdapter> libraryAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.libraryAdapterProvider = libraryAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor, which it calls directly.
   */
  public static MembersInjector<LibraryProviderActivity> create(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<LibraryProviderAdapter> libraryAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new LibraryProviderActivity_MembersInjector(autoUpgradeFirmwareProvider, dataManagerProvider, resourcesServiceProvider, schedulerProviderProvider, rxPermissionsProvider, libraryAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(LibraryProviderActivity instance) {
    // Base-class fields are assigned before the subclass ones, so both are complete when
    // injectMembers returns; an exception from any get() leaves the later fields unset.
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // The adapter and layout manager are fields declared on LibraryProviderActivity itself, set
    // after the inherited ones.
    injectLibraryAdapter(instance, libraryAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * The annotation names the target field in full; the assignment below needs that field to be
   * accessible from this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.LibraryProviderActivity.libraryAdapter")
  public static void injectLibraryAdapter(LibraryProviderActivity instance, LibraryProviderAdapter libraryAdapter) {
    instance.libraryAdapter = libraryAdapter;
  }

  /**
   * Same pattern as the adapter helper: one direct field write, callable without an injector.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.LibraryProviderActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(LibraryProviderActivity instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
