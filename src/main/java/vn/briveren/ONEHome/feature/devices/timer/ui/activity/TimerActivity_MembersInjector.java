/*
 * Fills the injectable fields of a TimerActivity from seven providers. Five providers fill fields
 * inherited from BaseActivity through BaseActivity_MembersInjector. The remaining two fill the
 * activity's own timer adapter and staggered grid layout manager through the static methods below.
 * Providers are read only inside injectMembers, one get each per run. create exists so callers can
 * build the injector without the constructor.
 */
package vn.briveren.ONEHome.feature.devices.timer.ui.activity;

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
import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.TimerAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class TimerActivity_MembersInjector implements MembersInjector<TimerActivity> {
  /**
   * This provider and the next four back the BaseActivity fields, applied first by injectMembers.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  /**
   * This provider and the next one back the two fields declared on TimerActivity.
   */
  private final Provider<TimerAdapter> timerAdapterProvider;

  private final Provider<StaggeredGridLayoutManager> staggeredGridLayoutManagerProvider;

  /**
   * Keeps all seven providers and resolves none of them here.
   */
  public TimerActivity_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<TimerAdapter> timerAdapterProvider,
      Provider<StaggeredGridLayoutManager> staggeredGridLayoutManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.timerAdapterProvider = timerAdapterProvider;
    this.staggeredGridLayoutManagerProvider = staggeredGridLayoutManagerProvider;
  }

  /**
   * BaseActivity fields come first, then timerAdapter and staggeredGridLayoutManager. An exception
   * from any provider leaves the later fields unset.
   */
  @Override
  public void injectMembers(TimerActivity instance) {
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    // The adapter and layout manager are fetched per injection, so sharing across activities
    // depends on their provider scope.
    injectTimerAdapter(instance, timerAdapterProvider.get());
    injectStaggeredGridLayoutManager(instance, staggeredGridLayoutManagerProvider.get());
  }

  /**
   * Forwards the seven providers, in order, to the constructor.
   */
  public static MembersInjector<TimerActivity> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<TimerAdapter> timerAdapterProvider,
      Provider<StaggeredGridLayoutManager> staggeredGridLayoutManagerProvider) {
    return new TimerActivity_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, rxPermissionsProvider, autoUpgradeFirmwareProvider, timerAdapterProvider, staggeredGridLayoutManagerProvider);
  }

  /**
   * Writes the field directly, so staggeredGridLayoutManager in TimerActivity must not be private.
   * The annotation records the target field.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.timer.ui.activity.TimerActivity.staggeredGridLayoutManager")
  public static void injectStaggeredGridLayoutManager(TimerActivity instance,
      StaggeredGridLayoutManager staggeredGridLayoutManager) {
    instance.staggeredGridLayoutManager = staggeredGridLayoutManager;
  }

  /**
   * Direct assignment of timerAdapter under the same visibility rule.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.timer.ui.activity.TimerActivity.timerAdapter")
  public static void injectTimerAdapter(TimerActivity instance, TimerAdapter timerAdapter) {
    instance.timerAdapter = timerAdapter;
  }
}
