/*
 * Fills an AddMultiRoomActivity's injected fields from seven providers. Five belong to
 * BaseActivity and are written through BaseActivity_MembersInjector. The multi-room adapter and
 * the layout manager belong to the activity and are written by the two static helpers here.
 * injectMembers resolves each provider once per call, base fields first.
 */
package vn.briveren.ONEHome.feature.home.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import vn.briveren.ONEHome.feature.home.adapter.AddMultiRoomAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class AddMultiRoomActivity_MembersInjector implements MembersInjector<AddMultiRoomActivity> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<AddMultiRoomAdapter> multiRoomAdapterProvider;

  /**
   * RecyclerView rejects a LinearLayoutManager already attached to another RecyclerView, so this
   * provider must give the activity an instance no other list is using.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Only stores providers; resolution waits for injectMembers.
   */
  public AddMultiRoomActivity_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<AddMultiRoomAdapter> multiRoomAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.multiRoomAdapterProvider = multiRoomAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<AddMultiRoomActivity> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
      Provider<AddMultiRoomAdapter> multiRoomAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new AddMultiRoomActivity_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, rxPermissionsProvider, autoUpgradeFirmwareProvider, multiRoomAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(AddMultiRoomActivity instance) {
    // Each provider's get runs on every call, so injecting the same activity twice replaces every
    // field with whatever the providers return at that moment, possibly new objects.
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    injectMultiRoomAdapter(instance, multiRoomAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Assigns the field directly, so AddMultiRoomActivity.multiRoomAdapter must stay visible to this
   * package with this name and type. The annotation records which field is targeted.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.home.ui.AddMultiRoomActivity.multiRoomAdapter")
  public static void injectMultiRoomAdapter(AddMultiRoomActivity instance,
      AddMultiRoomAdapter multiRoomAdapter) {
    instance.multiRoomAdapter = multiRoomAdapter;
  }

  /**
   * Same direct assignment for linearLayoutManager, with the same visibility and naming rule.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.home.ui.AddMultiRoomActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(AddMultiRoomActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
