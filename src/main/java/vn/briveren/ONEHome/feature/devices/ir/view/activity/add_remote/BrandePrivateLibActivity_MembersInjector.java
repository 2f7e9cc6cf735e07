/*
 * Fills the injectable fields of a BrandePrivateLibActivity from six providers. The constructor,
 * or create(), stores the providers. Each injectMembers() call reads every provider once. It hands
 * five of the values to BaseActivity_MembersInjector for fields declared in BaseActivity, and
 * writes a BrandPrivateLibAdapter into the activity's pagerAdapter field. How long each value
 * lives is decided by the binding behind its provider, not here.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote;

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
import vn.briveren.ONEHome.feature.devices.ir.adapter.BrandPrivateLibAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class BrandePrivateLibActivity_MembersInjector implements MembersInjector<BrandePrivateLibActivity> {
  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * The one provider whose value is written by this class directly and not by
   * BaseActivity_MembersInjector.
   */
  private final Provider<BrandPrivateLibAdapter> pagerAdapterProvider;

  public BrandePrivateLibActivity_MembersInjector(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<BrandPrivateLibAdapter> pagerAdapterProvider) {
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same parameter order.
   */
  public static MembersInjector<BrandePrivateLibActivity> create(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<BrandPrivateLibAdapter> pagerAdapterProvider) {
    return new BrandePrivateLibActivity_MembersInjector(autoUpgradeFirmwareProvider, dataManagerProvider, resourcesServiceProvider, schedulerProviderProvider, rxPermissionsProvider, pagerAdapterProvider);
  }

  @Override
  public void injectMembers(BrandePrivateLibActivity instance) {
    // Inherited fields are set first, in parameter order, so they are ready before the subclass
    // field is assigned.
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    injectPagerAdapter(instance, pagerAdapterProvider.get());
  }

  /**
   * The annotation names the field this helper writes. The helper lives in the activity's package,
   * which gives it access to pagerAdapter.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.BrandePrivateLibActivity.pagerAdapter")
  public static void injectPagerAdapter(BrandePrivateLibActivity instance, BrandPrivateLibAdapter pagerAdapter) {
    // Overwrites whatever the field held, with no null check.
    instance.pagerAdapter = pagerAdapter;
  }
}
