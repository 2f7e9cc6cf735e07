/*
 * Fills five fields of any BaseActivity from Dagger providers, whatever its view-binding and
 * view-model type arguments. The constructor or create stores one provider per field.
 * injectMembers fetches each value with get() and passes it to a static inject method that writes
 * the field directly. Because generics are erased, one injector instance serves every
 * parameterization, and the static methods infer their type arguments from the instance passed in.
 */
package vn.briveren.ONEHome.core.base;

import androidx.viewbinding.ViewBinding;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector<viewBinding extends ViewBinding, VM extends BaseViewModel> implements MembersInjector<BaseActivity<viewBinding, VM>> {
  /**
   * Providers are stored and not queried until injectMembers, so building the injector fetches
   * nothing.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Provider for the field autoUpgradeFirmware, whose type is AutoUpdateFirmwareManager; the field
   * and type names differ in Upgrade versus Update.
   */
  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  /**
   * Fifth provider. The fragment injectors in this package have no RxPermissions or firmware
   * provider, only the three shared fields.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public BaseActivity_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * The type arguments here are set by the caller's target type. They do not affect the stored
   * providers, which are the same for any viewBinding and VM.
   */
  public static <viewBinding extends ViewBinding, VM extends BaseViewModel> MembersInjector<BaseActivity<viewBinding, VM>> create(
      Provider<SchedulerProvider> schedulerProvider, Provider<DataManager> dataManagerProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new BaseActivity_MembersInjector<viewBinding, VM>(schedulerProvider, dataManagerProvider, autoUpgradeFirmwareProvider, resourcesServiceProvider, rxPermissionsProvider);
  }

  /**
   * The scheduler comes first here, unlike the fragment injectors, which start with dataManager.
   * If a get() throws, only the fields before it are set.
   */
  @Override
  public void injectMembers(BaseActivity<viewBinding, VM> instance) {
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    injectResourcesService(instance, resourcesServiceProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.core.base.BaseActivity.schedulerProvider")
  public static <viewBinding extends ViewBinding, VM extends BaseViewModel> void injectSchedulerProvider(
      BaseActivity<viewBinding, VM> instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.core.base.BaseActivity.dataManager")
  public static <viewBinding extends ViewBinding, VM extends BaseViewModel> void injectDataManager(
      BaseActivity<viewBinding, VM> instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Assigns without a null check, and calling it again replaces the AutoUpdateFirmwareManager
   * already stored.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.core.base.BaseActivity.autoUpgradeFirmware")
  public static <viewBinding extends ViewBinding, VM extends BaseViewModel> void injectAutoUpgradeFirmware(
      BaseActivity<viewBinding, VM> instance,
      AutoUpdateFirmwareManager autoUpgradeFirmware) {
    instance.autoUpgradeFirmware = autoUpgradeFirmware;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.core.base.BaseActivity.resourcesService")
  public static <viewBinding extends ViewBinding, VM extends BaseViewModel> void injectResourcesService(
      BaseActivity<viewBinding, VM> instance, ResourcesService resourcesService) {
    instance.resourcesService = resourcesService;
  }

  /**
   * Stores the RxPermissions object as supplied; this method requests no permissions itself.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.core.base.BaseActivity.rxPermissions")
  public static <viewBinding extends ViewBinding, VM extends BaseViewModel> void injectRxPermissions(
      BaseActivity<viewBinding, VM> instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
