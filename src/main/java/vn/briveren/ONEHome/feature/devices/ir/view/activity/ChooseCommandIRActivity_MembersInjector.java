/*
 * Sets the injected fields of ChooseCommandIRActivity. injectMembers resolves each of the six
 * providers once, writes five BaseActivity fields through BaseActivity_MembersInjector, and then
 * writes the activity's own quick matching adapter. The static create and
 * injectQuickMatchingAdapter helpers let a component build the injector or set that one field
 * directly.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity;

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
import vn.briveren.ONEHome.feature.devices.ir.adapter.QuickMatchingAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class ChooseCommandIRActivity_MembersInjector implements MembersInjector<ChooseCommandIRActivity> {
  /**
   * Each provider is resolved only inside injectMembers, so whether every injected instance gets a
   * new value depends on the provider's scope.
   */
  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<QuickMatchingAdapter> quickMatchingAdapterProvider;

  public ChooseCommandIRActivity_MembersInjector(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<QuickMatchingAdapter> quickMatchingAdapterProvider) {
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.quickMatchingAdapterProvider = quickMatchingAdapterProvider;
  }

  /**
   * Wraps the constructor so that wiring code can get the injector through a static call.
   */
  public static MembersInjector<ChooseCommandIRActivity> create(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<QuickMatchingAdapter> quickMatchingAdapterProvider) {
    return new ChooseCommandIRActivity_MembersInjector(autoUpgradeFirmwareProvider, dataManagerProvider, resourcesServiceProvider, schedulerProviderProvider, rxPermissionsProvider, quickMatchingAdapterProvider);
  }

  /**
   * Base fields are written first and the subclass field last; every call overwrites fields
   * already set on the instance.
   */
  @Override
  public void injectMembers(ChooseCommandIRActivity instance) {
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // The adapter comes from its own provider, so whether the activity shares it with other
    // objects depends on how QuickMatchingAdapter is bound.
    injectQuickMatchingAdapter(instance, quickMatchingAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so quickMatchingAdapter must stay visible to this package; making
   * it private would stop this from compiling.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.activity.ChooseCommandIRActivity.quickMatchingAdapter")
  public static void injectQuickMatchingAdapter(ChooseCommandIRActivity instance, QuickMatchingAdapter quickMatchingAdapter) {
    instance.quickMatchingAdapter = quickMatchingAdapter;
  }
}
