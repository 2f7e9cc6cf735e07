/*
 * Fills the injectable fields of an AddGatewayActivity from six providers. injectMembers first
 * sets the five fields owned by the base activity through BaseActivity_MembersInjector, and then
 * the activity's own pagerAdapter. It takes one value from each provider per call. The constructor
 * and create only store the providers, so none is read until injectMembers runs.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.view.activity;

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
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.adapter.AddGatewayPagerAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class AddGatewayActivity_MembersInjector implements MembersInjector<AddGatewayActivity> {
  /**
   * The provider fields keep constructor order, which is also the order create passes them and
   * injectMembers uses them.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<AddGatewayPagerAdapter> pagerAdapterProvider;

  public AddGatewayActivity_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<AddGatewayPagerAdapter> pagerAdapterProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  public static MembersInjector<AddGatewayActivity> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<AddGatewayPagerAdapter> pagerAdapterProvider) {
    // Static factory used instead of the constructor. It forwards all six providers in the same
    // positional order, so swapping two arguments of the same kind would go unnoticed.
    return new AddGatewayActivity_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, rxPermissionsProvider, autoUpgradeFirmwareProvider, pagerAdapterProvider);
  }

  @Override
  public void injectMembers(AddGatewayActivity instance) {
    // Base-class fields are set before the subclass field. The inherited scheduler, resources,
    // data manager, permissions and firmware manager are therefore in place before pagerAdapter is
    // assigned.
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    injectPagerAdapter(instance, pagerAdapterProvider.get());
  }

  /**
   * Writes straight to the field, so pagerAdapter must stay non-private in AddGatewayActivity. The
   * annotation records that field's full name.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.iotdevices.view.activity.AddGatewayActivity.pagerAdapter")
  public static void injectPagerAdapter(AddGatewayActivity instance,
      AddGatewayPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
