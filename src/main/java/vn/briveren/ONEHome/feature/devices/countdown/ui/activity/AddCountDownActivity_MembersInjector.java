/*
 * Sets the injected members of an AddCountDownActivity. injectMembers first fills the five
 * base-class members through BaseActivity_MembersInjector, then the activity's own grid adapter
 * and layout manager through the two static helpers below. Every value comes from a Provider
 * stored by the constructor or create, and each provider is asked again on every injectMembers
 * call. The static helpers assign the activity's fields directly, so those fields must stay
 * non-private and keep the names recorded in @InjectedFieldSignature.
 */
package vn.briveren.ONEHome.feature.devices.countdown.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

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
import vn.briveren.ONEHome.feature.devices.lighting.view.adapter.ModeBrightLightAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class AddCountDownActivity_MembersInjector implements MembersInjector<AddCountDownActivity> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<ModeBrightLightAdapter> modeBrightLightAdapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  /**
   * Only stores the seven providers; the order of the parameters matches the order in which
   * injectMembers uses them.
   */
  public AddCountDownActivity_MembersInjector(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<ModeBrightLightAdapter> modeBrightLightAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.modeBrightLightAdapterProvider = modeBrightLightAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  /**
   * Static wiring entry point; it returns the interface type, so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<AddCountDownActivity> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<ModeBrightLightAdapter> modeBrightLightAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new AddCountDownActivity_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, rxPermissionsProvider, autoUpgradeFirmwareProvider, modeBrightLightAdapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(AddCountDownActivity instance) {
    // Base-class members are set before the subclass's own fields. If a provider throws, injection
    // stops there and the remaining members stay unset.
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    // The activity's own members are set last, through the public static helpers, which can also
    // be called on their own to set a single field.
    injectModeBrightLightAdapter(instance, modeBrightLightAdapterProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  /**
   * The annotation records the exact field this helper writes; renaming the field in
   * AddCountDownActivity means updating this string to match.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.countdown.ui.activity.AddCountDownActivity.modeBrightLightAdapter")
  public static void injectModeBrightLightAdapter(AddCountDownActivity instance,
      ModeBrightLightAdapter modeBrightLightAdapter) {
    // Plain field assignment with no null check, so a null from the provider is stored as is.
    instance.modeBrightLightAdapter = modeBrightLightAdapter;
  }

  /**
   * Same contract as the adapter helper: the signature string must match the field's fully
   * qualified name.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.countdown.ui.activity.AddCountDownActivity.gridLayoutManager")
  public static void injectGridLayoutManager(AddCountDownActivity instance,
      GridLayoutManager gridLayoutManager) {
    // Each injection stores whatever the provider returns; whether the activity gets a fresh
    // layout manager or a shared one depends on how GridLayoutManager is bound.
    instance.gridLayoutManager = gridLayoutManager;
  }
}
