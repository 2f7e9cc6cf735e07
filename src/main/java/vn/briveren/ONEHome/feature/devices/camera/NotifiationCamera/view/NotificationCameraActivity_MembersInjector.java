/*
 * Fills the injectable fields of a NotificationCameraActivity from seven providers. injectMembers
 * first sets the five fields declared on BaseActivity through BaseActivity_MembersInjector, then
 * this activity's own linearLayoutManager and notificationAdapter through the static setters
 * below. Each call takes a value from its provider's get(), so whether two activities share an
 * instance depends on each binding's scope, not on this class. The setters are public static and
 * take the instance as an argument, so they can be called without an injector object.
 */
package vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import vn.briveren.ONEHome.core.base.BaseActivity_MembersInjector;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.main.notification.adapter.NotificationAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class NotificationCameraActivity_MembersInjector implements MembersInjector<NotificationCameraActivity> {
  /**
   * The seven providers are stored unchanged and read on every injectMembers call, so one injector
   * can fill any number of activities.
   */
  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<NotificationAdapter> notificationAdapterProvider;

  /**
   * The parameter order here must match create, which forwards its arguments positionally to this
   * constructor.
   */
  public NotificationCameraActivity_MembersInjector(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<NotificationAdapter> notificationAdapterProvider) {
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.notificationAdapterProvider = notificationAdapterProvider;
  }

  /**
   * Static factory that mirrors the constructor and returns the result typed as MembersInjector.
   */
  public static MembersInjector<NotificationCameraActivity> create(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<NotificationAdapter> notificationAdapterProvider) {
    return new NotificationCameraActivity_MembersInjector(autoUpgradeFirmwareProvider, dataManagerProvider, resourcesServiceProvider, schedulerProviderProvider, rxPermissionsProvider, linearLayoutManagerProvider, notificationAdapterProvider);
  }

  @Override
  public void injectMembers(NotificationCameraActivity instance) {
    // Base-class fields are set before the subclass's own fields. If a provider throws, the fields
    // after it stay unset.
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // These setters assign the fields directly, so linearLayoutManager and notificationAdapter
    // must not be private on NotificationCameraActivity.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectNotificationAdapter(instance, notificationAdapterProvider.get());
  }

  /**
   * The annotation names the target field by its full path, and it is the same field that the body
   * assigns.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.view.NotificationCameraActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(NotificationCameraActivity instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.view.NotificationCameraActivity.notificationAdapter")
  public static void injectNotificationAdapter(NotificationCameraActivity instance, NotificationAdapter notificationAdapter) {
    instance.notificationAdapter = notificationAdapter;
  }
}
