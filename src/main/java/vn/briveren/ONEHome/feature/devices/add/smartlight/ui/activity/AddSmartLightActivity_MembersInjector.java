/*
 * Fills the injected fields of AddSmartLightActivity. injectMembers first sets five base-activity
 * members through BaseActivity_MembersInjector: the scheduler provider, resources service, data
 * manager, RxPermissions and firmware manager. It then sets the activity's own pagerAdapter
 * through injectPagerAdapter. Each provider is called once per injection, at the time injection
 * happens. create builds the injector from the six providers.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity;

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
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.AddSmartLightPagerAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@DaggerGenerated
@QualifierMetadata
public final class AddSmartLightActivity_MembersInjector implements MembersInjector<AddSmartLightActivity> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<AddSmartLightPagerAdapter> pagerAdapterProvider;

  /**
   * Stores the six providers without calling any of them, so resolution waits until injectMembers.
   */
  public AddSmartLightActivity_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<AddSmartLightPagerAdapter> pagerAdapterProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  public static MembersInjector<AddSmartLightActivity> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<AddSmartLightPagerAdapter> pagerAdapterProvider) {
    return new AddSmartLightActivity_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, rxPermissionsProvider, autoUpgradeFirmwareProvider, pagerAdapterProvider);
  }

  @Override
  public void injectMembers(AddSmartLightActivity instance) {
    // Base-class fields are set first, in the order listed. A provider that throws leaves every
    // later field, including pagerAdapter, unset.
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    // The activity's own field is set last, after all base members are in place.
    injectPagerAdapter(instance, pagerAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so pagerAdapter must stay visible from this package. Because the
   * method is static, it can also set the adapter without running the rest of injectMembers.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.AddSmartLightActivity.pagerAdapter")
  public static void injectPagerAdapter(AddSmartLightActivity instance,
      AddSmartLightPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
