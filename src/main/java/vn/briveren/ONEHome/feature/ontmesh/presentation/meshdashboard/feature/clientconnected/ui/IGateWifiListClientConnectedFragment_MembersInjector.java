/*
 * Fills the injectable fields of IGateWifiListClientConnectedFragment. It holds one Provider for
 * each dependency. injectMembers pulls a value from each provider in turn and writes it to the
 * fragment. The three BaseFragment fields go through BaseFragment_MembersInjector, and the two
 * fields declared on this fragment use the static helpers below. The same helpers can be called on
 * their own to set just one field.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.ui;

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
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.adapter.IGateWifiListClientConnectedAdapter;

@QualifierMetadata
@DaggerGenerated
public final class IGateWifiListClientConnectedFragment_MembersInjector implements MembersInjector<IGateWifiListClientConnectedFragment> {
  /**
   * Each Provider is stored as given and only read inside injectMembers. Whether get() returns a
   * new object each time depends on how its binding is scoped.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<IGateWifiListClientConnectedAdapter> guestDeviceONTMeshAdapterProvider;

  /**
   * The constructor and create take the providers in one fixed order: scheduler, resources, data
   * manager, layout manager, adapter. Callers must keep that order, because every parameter is a
   * distinct type and a mismatch will not compile.
   */
  public IGateWifiListClientConnectedFragment_MembersInjector(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<IGateWifiListClientConnectedAdapter> guestDeviceONTMeshAdapterProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.guestDeviceONTMeshAdapterProvider = guestDeviceONTMeshAdapterProvider;
  }

  public static MembersInjector<IGateWifiListClientConnectedFragment> create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<IGateWifiListClientConnectedAdapter> guestDeviceONTMeshAdapterProvider) {
    return new IGateWifiListClientConnectedFragment_MembersInjector(schedulerProviderProvider, resourcesServiceProvider, dataManagerProvider, linearLayoutManagerProvider, guestDeviceONTMeshAdapterProvider);
  }

  /**
   * Calls each provider's get() exactly once per call. The superclass fields are set first, then
   * linearLayoutManager, then guestDeviceONTMeshAdapter. Injecting the same fragment twice
   * overwrites all five fields with fresh provider results.
   */
  @Override
  public void injectMembers(IGateWifiListClientConnectedFragment instance) {
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectGuestDeviceONTMeshAdapter(instance, guestDeviceONTMeshAdapterProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private. The annotation names the field it
   * fills.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.ui.IGateWifiListClientConnectedFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(IGateWifiListClientConnectedFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Stores the adapter in the field named guestDeviceONTMeshAdapter, even though the type is
   * IGateWifiListClientConnectedAdapter.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.ui.IGateWifiListClientConnectedFragment.guestDeviceONTMeshAdapter")
  public static void injectGuestDeviceONTMeshAdapter(IGateWifiListClientConnectedFragment instance, IGateWifiListClientConnectedAdapter guestDeviceONTMeshAdapter) {
    instance.guestDeviceONTMeshAdapter = guestDeviceONTMeshAdapter;
  }
}
