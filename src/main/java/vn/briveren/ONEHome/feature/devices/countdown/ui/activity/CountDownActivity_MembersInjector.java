/*
 * Sets the injected members of a CountDownActivity. injectMembers fills the five members declared
 * by the base activity through BaseActivity_MembersInjector, then the activity's own list adapter
 * and staggered grid layout manager through the two static helpers. All seven values come from
 * providers stored at construction, and each one is fetched again every time injectMembers runs.
 * The helpers write the activity's fields directly, so those fields cannot be private and their
 * names must match the @InjectedFieldSignature strings.
 */
package vn.briveren.ONEHome.feature.devices.countdown.ui.activity;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import vn.briveren.ONEHome.feature.devices.countdown.ui.adapter.CountDownAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class CountDownActivity_MembersInjector implements MembersInjector<CountDownActivity> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<CountDownAdapter> countDownAdapterProvider;

  private final Provider<StaggeredGridLayoutManager> staggeredGridLayoutManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public CountDownActivity_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<CountDownAdapter> countDownAdapterProvider,
      Provider<StaggeredGridLayoutManager> staggeredGridLayoutManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.countDownAdapterProvider = countDownAdapterProvider;
    this.staggeredGridLayoutManagerProvider = staggeredGridLayoutManagerProvider;
  }

  /**
   * Static wiring entry point returning the MembersInjector interface rather than this concrete
   * class.
   */
  public static MembersInjector<CountDownActivity> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<CountDownAdapter> countDownAdapterProvider,
      Provider<StaggeredGridLayoutManager> staggeredGridLayoutManagerProvider) {
    return new CountDownActivity_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, rxPermissionsProvider, autoUpgradeFirmwareProvider, countDownAdapterProvider, staggeredGridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(CountDownActivity instance) {
    // Base-class members come first, in a fixed order; an exception from any provider aborts the
    // rest, so later members stay unset.
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    // The subclass's own members are set after the base-class ones through public static helpers,
    // which can also set one field alone.
    injectCountDownAdapter(instance, countDownAdapterProvider.get());
    injectStaggeredGridLayoutManager(instance, staggeredGridLayoutManagerProvider.get());
  }

  /**
   * The recorded signature must name the exact field written below; renaming countDownAdapter in
   * CountDownActivity requires changing this string too.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.countdown.ui.activity.CountDownActivity.countDownAdapter")
  public static void injectCountDownAdapter(CountDownActivity instance,
      CountDownAdapter countDownAdapter) {
    // Direct assignment with no null check; a null from the provider is stored unchanged.
    instance.countDownAdapter = countDownAdapter;
  }

  /**
   * Same rule as for the adapter helper: the string must equal the field's fully qualified name.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.countdown.ui.activity.CountDownActivity.staggeredGridLayoutManager")
  public static void injectStaggeredGridLayoutManager(CountDownActivity instance,
      StaggeredGridLayoutManager staggeredGridLayoutManager) {
    // Whether each activity gets its own layout manager or a shared one depends on how
    // StaggeredGridLayoutManager is bound, not on this helper.
    instance.staggeredGridLayoutManager = staggeredGridLayoutManager;
  }
}
