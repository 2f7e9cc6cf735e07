/*
 * Fills the fields of an AddMreActivity from six providers. Five values go through
 * BaseActivity_MembersInjector's static setters for the shared base-activity fields, and the sixth
 * goes to the activity's own addMreAdapter field. create builds an instance from the providers,
 * and injectMembers then calls get() on each provider in a fixed order, passing each result to its
 * setter.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre;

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
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.AddMreAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class AddMreActivity_MembersInjector implements MembersInjector<AddMreActivity> {
  /**
   * Each field keeps the provider rather than a value, so get() runs at injection time. Whether
   * two activities share an instance depends on the provider's binding, not on this class.
   */
  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AddMreAdapter> addMreAdapterProvider;

  /**
   * The providers are stored as given; nothing is fetched until injectMembers runs.
   */
  public AddMreActivity_MembersInjector(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<AddMreAdapter> addMreAdapterProvider) {
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.addMreAdapterProvider = addMreAdapterProvider;
  }

  /**
   * Static factory that only forwards the six providers to the constructor, in the same order.
   */
  public static MembersInjector<AddMreActivity> create(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<AddMreAdapter> addMreAdapterProvider) {
    return new AddMreActivity_MembersInjector(autoUpgradeFirmwareProvider, dataManagerProvider, resourcesServiceProvider, schedulerProviderProvider, rxPermissionsProvider, addMreAdapterProvider);
  }

  @Override
  public void injectMembers(AddMreActivity instance) {
    // Base-class fields are set before the subclass field. Each get() happens here, so a provider
    // that throws stops injection and leaves the later fields unset.
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // Only this field belongs to AddMreActivity itself, so it uses this class's own setter.
    injectAddMreAdapter(instance, addMreAdapterProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The setter assigns the
   * field directly, so addMreAdapter must be visible from this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.AddMreActivity.addMreAdapter")
  public static void injectAddMreAdapter(AddMreActivity instance, AddMreAdapter addMreAdapter) {
    instance.addMreAdapter = addMreAdapter;
  }
}
