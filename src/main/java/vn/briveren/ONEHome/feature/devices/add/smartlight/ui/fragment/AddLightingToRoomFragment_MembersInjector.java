/*
 * Fills an AddLightingToRoomFragment's injected fields from five providers. injectMembers pulls
 * one value from each provider. It sets the SchedulerProvider, ResourcesService and DataManager
 * through BaseFragment_MembersInjector, then the layout manager and RoomForNewDevicesAdapter
 * through the static setters below. Those setters assign the fields directly, so the fields must
 * be visible from this package.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.core.base.BaseFragment_MembersInjector;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.RoomForNewDevicesAdapter;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddLightingToRoomFragment_MembersInjector implements MembersInjector<AddLightingToRoomFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<RoomForNewDevicesAdapter> roomForNewDevicesAdapterProvider;

  public AddLightingToRoomFragment_MembersInjector(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<RoomForNewDevicesAdapter> roomForNewDevicesAdapterProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.roomForNewDevicesAdapterProvider = roomForNewDevicesAdapterProvider;
  }

  public static MembersInjector<AddLightingToRoomFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<RoomForNewDevicesAdapter> roomForNewDevicesAdapterProvider) {
    // Has the same effect as calling the constructor, exposed as a MembersInjector.
    return new AddLightingToRoomFragment_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, linearLayoutManagerProvider, roomForNewDevicesAdapterProvider);
  }

  // Reads every provider on each call. Base fields are set first, then this fragment's own layout
  // manager and adapter. A second call replaces the values from the first.
  @Override
  public void injectMembers(AddLightingToRoomFragment instance) {
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectRoomForNewDevicesAdapter(instance, roomForNewDevicesAdapterProvider.get());
  }

  // The annotation names the field this setter targets. The assignment is direct and has no null
  // check.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.AddLightingToRoomFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(AddLightingToRoomFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  // Overwrites the fragment's current adapter with whatever the provider supplied.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.AddLightingToRoomFragment.roomForNewDevicesAdapter")
  public static void injectRoomForNewDevicesAdapter(AddLightingToRoomFragment instance,
      RoomForNewDevicesAdapter roomForNewDevicesAdapter) {
    instance.roomForNewDevicesAdapter = roomForNewDevicesAdapter;
  }
}
