/*
 * Fills the injected fields of a GuidelineActivity in two steps. First it sets five fields
 * declared on BaseActivity through BaseActivity_MembersInjector's static helpers. Then it sets the
 * activity's own guidelinePagerAdapter. Each provider is read once per injectMembers call, so the
 * activity receives whatever each binding yields at that moment. create is the static way to build
 * the injector and takes the six providers in the same order as the constructor.
 */
package vn.briveren.ONEHome.feature.auth.ui;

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
import vn.briveren.ONEHome.feature.auth.adapter.GuidelinePagerAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class GuidelineActivity_MembersInjector implements MembersInjector<GuidelineActivity> {
  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<GuidelinePagerAdapter> guidelinePagerAdapterProvider;

  public GuidelineActivity_MembersInjector(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<GuidelinePagerAdapter> guidelinePagerAdapterProvider) {
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.guidelinePagerAdapterProvider = guidelinePagerAdapterProvider;
  }

  /**
   * Returns the injector typed as the interface, so callers depend only on
   * MembersInjector<GuidelineActivity>.
   */
  public static MembersInjector<GuidelineActivity> create(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<GuidelinePagerAdapter> guidelinePagerAdapterProvider) {
    return new GuidelineActivity_MembersInjector(autoUpgradeFirmwareProvider, dataManagerProvider, resourcesServiceProvider, schedulerProviderProvider, rxPermissionsProvider, guidelinePagerAdapterProvider);
  }

  @Override
  public void injectMembers(GuidelineActivity instance) {
    // Superclass fields are set first and the subclass field last. Each helper writes directly to
    // a field on BaseActivity.
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // This is the only GuidelineActivity field that this injector fills.
    injectGuidelinePagerAdapter(instance, guidelinePagerAdapterProvider.get());
  }

  /**
   * Static so other code can set the adapter alone, without the BaseActivity fields. The field
   * must be visible to this package, and a null value is stored as is.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.auth.ui.GuidelineActivity.guidelinePagerAdapter")
  public static void injectGuidelinePagerAdapter(GuidelineActivity instance, GuidelinePagerAdapter guidelinePagerAdapter) {
    instance.guidelinePagerAdapter = guidelinePagerAdapter;
  }
}
