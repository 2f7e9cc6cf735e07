/*
 * Fills the fields of a MeshNetworkConfigFragment from five providers. Three values go through
 * BaseFragment_MembersInjector's static setters for the shared base-fragment fields. The last two,
 * a device list adapter and a LinearLayoutManager, are set by this class's own setters. create
 * builds an instance, and injectMembers then calls get() on each provider in a fixed order,
 * passing each result to its setter.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.core.base.BaseFragment_MembersInjector;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.AddMeshDeviceAdapter;

@QualifierMetadata
@DaggerGenerated
public final class MeshNetworkConfigFragment_MembersInjector implements MembersInjector<MeshNetworkConfigFragment> {
  /**
   * Each field keeps the provider rather than a value, so get() runs at injection time. Whether
   * fragments share an instance depends on the provider's binding, not on this class.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AddMeshDeviceAdapter> listDevicesAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * The providers are stored as given; nothing is fetched until injectMembers runs.
   */
  public MeshNetworkConfigFragment_MembersInjector(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<AddMeshDeviceAdapter> listDevicesAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.listDevicesAdapterProvider = listDevicesAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Static factory that only forwards the five providers to the constructor, in the same order.
   */
  public static MembersInjector<MeshNetworkConfigFragment> create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<AddMeshDeviceAdapter> listDevicesAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new MeshNetworkConfigFragment_MembersInjector(schedulerProviderProvider, resourcesServiceProvider, dataManagerProvider, listDevicesAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MeshNetworkConfigFragment instance) {
    // Base-class fields are set first. Each get() happens here, so a provider that throws stops
    // injection and leaves the later fields, including the adapter and layout manager, unset.
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // The adapter and the layout manager are set independently. Nothing here connects one to the
    // other.
    injectListDevicesAdapter(instance, listDevicesAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The setter assigns the
   * field directly, so listDevicesAdapter must be visible from this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.MeshNetworkConfigFragment.listDevicesAdapter")
  public static void injectListDevicesAdapter(MeshNetworkConfigFragment instance, AddMeshDeviceAdapter listDevicesAdapter) {
    instance.listDevicesAdapter = listDevicesAdapter;
  }

  /**
   * Same pattern as the adapter setter: the field is assigned directly, so linearLayoutManager
   * must be visible from this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.MeshNetworkConfigFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(MeshNetworkConfigFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
