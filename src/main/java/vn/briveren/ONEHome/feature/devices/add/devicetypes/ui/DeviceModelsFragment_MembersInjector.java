/*
 * Fills a DeviceModelsFragment's injectable fields from five Dagger providers. The constructor, or
 * create, only stores the providers. injectMembers later calls get on each one and assigns the
 * results. The three base-fragment fields go through BaseFragment_MembersInjector, and the adapter
 * and grid layout manager go through the static helpers at the bottom. Every call to injectMembers
 * asks each provider again, so injecting twice reassigns all five fields.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.briveren.ONEHome.core.base.BaseFragment_MembersInjector;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.adapter.DeviceModelsAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceModelsFragment_MembersInjector implements MembersInjector<DeviceModelsFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DeviceModelsAdapter> deviceModelsAdapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  public DeviceModelsFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DeviceModelsAdapter> deviceModelsAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.deviceModelsAdapterProvider = deviceModelsAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  // Static factory that gives the same result as the constructor. No provider is resolved until
  // injectMembers runs.
  public static MembersInjector<DeviceModelsFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DeviceModelsAdapter> deviceModelsAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new DeviceModelsFragment_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, deviceModelsAdapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(DeviceModelsFragment instance) {
    // The base-class fields are assigned first and the fragment's own two fields last. A provider
    // that throws from get leaves the later fields unassigned.
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectDeviceModelsAdapter(instance, deviceModelsAdapterProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  // Writes the field directly, so deviceModelsAdapter must not be private in DeviceModelsFragment.
  // The value is stored exactly as passed, including null.
  public static void injectDeviceModelsAdapter(DeviceModelsFragment instance,
      DeviceModelsAdapter deviceModelsAdapter) {
    instance.deviceModelsAdapter = deviceModelsAdapter;
  }

  // Same direct field write as above, here for gridLayoutManager.
  public static void injectGridLayoutManager(DeviceModelsFragment instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
