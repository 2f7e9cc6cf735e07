/*
 * Fills the injectable fields of an AddONTMeshActivity from six providers. Five of them feed
 * fields declared on BaseActivity, through the static helpers in BaseActivity_MembersInjector. The
 * sixth supplies the activity's own addONTMeshPagerAdapter. create only captures the providers;
 * each injectMembers call resolves every provider once and assigns the results.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import com.tbruyelle.rxpermissions2.RxPermissions;

import vn.briveren.ONEHome.core.base.BaseActivity_MembersInjector;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.AddONTMeshPagerAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class AddONTMeshActivity_MembersInjector implements MembersInjector<AddONTMeshActivity> {
  /**
   * Feeds BaseActivity_MembersInjector.injectAutoUpgradeFirmware, although the value it yields is
   * an AutoUpdateFirmwareManager.
   */
  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AddONTMeshPagerAdapter> addONTMeshPagerAdapterProvider;

  public AddONTMeshActivity_MembersInjector(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<AddONTMeshPagerAdapter> addONTMeshPagerAdapterProvider) {
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.addONTMeshPagerAdapterProvider = addONTMeshPagerAdapterProvider;
  }

  /**
   * Stores the providers and resolves nothing yet. Resolution happens later, in injectMembers.
   */
  public static MembersInjector<AddONTMeshActivity> create(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<AddONTMeshPagerAdapter> addONTMeshPagerAdapterProvider) {
    return new AddONTMeshActivity_MembersInjector(autoUpgradeFirmwareProvider, dataManagerProvider, resourcesServiceProvider, schedulerProviderProvider, rxPermissionsProvider, addONTMeshPagerAdapterProvider);
  }

  @Override
  public void injectMembers(AddONTMeshActivity instance) {
    // Superclass fields are set first and the subclass field last. Each provider's get() is called
    // exactly once per injectMembers call, so the value resolved here is the one the activity
    // keeps.
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // The pager adapter is the only field this injector assigns itself. The static helper below
    // does the plain field write.
    injectAddONTMeshPagerAdapter(instance, addONTMeshPagerAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so addONTMeshPagerAdapter cannot be private. The annotation string
   * names the exact field that is targeted.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.activity.AddONTMeshActivity.addONTMeshPagerAdapter")
  public static void injectAddONTMeshPagerAdapter(AddONTMeshActivity instance, AddONTMeshPagerAdapter addONTMeshPagerAdapter) {
    instance.addONTMeshPagerAdapter = addONTMeshPagerAdapter;
  }
}
