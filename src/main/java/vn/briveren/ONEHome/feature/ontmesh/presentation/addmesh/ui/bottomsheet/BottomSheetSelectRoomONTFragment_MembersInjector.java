/*
 * Fills five fields of a BottomSheetSelectRoomONTFragment: a SchedulerProvider, a
 * ResourcesService, the DataManager, a SelectRoomONTDeviceAdapter and a LinearLayoutManager.
 * create captures the providers. injectMembers resolves each provider once and hands the value to
 * a matching static setter, which assigns the field directly. Every field signature names the
 * fragment class itself, so no superclass injector is involved.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.SelectRoomONTDeviceAdapter;

@QualifierMetadata
@DaggerGenerated
public final class BottomSheetSelectRoomONTFragment_MembersInjector implements MembersInjector<BottomSheetSelectRoomONTFragment> {
  /**
   * Each provider is asked for a value only inside injectMembers, never in the constructor.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SelectRoomONTDeviceAdapter> selectRoomONTDeviceAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public BottomSheetSelectRoomONTFragment_MembersInjector(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<SelectRoomONTDeviceAdapter> selectRoomONTDeviceAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.selectRoomONTDeviceAdapterProvider = selectRoomONTDeviceAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Stores the five providers in the same order the constructor takes them. Nothing is resolved
   * until injectMembers.
   */
  public static MembersInjector<BottomSheetSelectRoomONTFragment> create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<SelectRoomONTDeviceAdapter> selectRoomONTDeviceAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new BottomSheetSelectRoomONTFragment_MembersInjector(schedulerProviderProvider, resourcesServiceProvider, dataManagerProvider, selectRoomONTDeviceAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(BottomSheetSelectRoomONTFragment instance) {
    // The setters do not depend on one another. Changing their order only changes when each
    // provider is resolved.
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
    injectResourcesService(instance, resourcesServiceProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    // This injector keeps no adapter between calls. Whether two fragments share one adapter
    // depends only on the provider's scoping.
    injectSelectRoomONTDeviceAdapter(instance, selectRoomONTDeviceAdapterProvider.get());
    // RecyclerView rejects a LayoutManager that is already attached to another RecyclerView. The
    // instance returned here must not be in use elsewhere when the fragment attaches it.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Each static setter writes one field directly, so every target field must be visible from this
   * package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetSelectRoomONTFragment.schedulerProvider")
  public static void injectSchedulerProvider(BottomSheetSelectRoomONTFragment instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetSelectRoomONTFragment.resourcesService")
  public static void injectResourcesService(BottomSheetSelectRoomONTFragment instance, ResourcesService resourcesService) {
    instance.resourcesService = resourcesService;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetSelectRoomONTFragment.dataManager")
  public static void injectDataManager(BottomSheetSelectRoomONTFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetSelectRoomONTFragment.selectRoomONTDeviceAdapter")
  public static void injectSelectRoomONTDeviceAdapter(BottomSheetSelectRoomONTFragment instance, SelectRoomONTDeviceAdapter selectRoomONTDeviceAdapter) {
    instance.selectRoomONTDeviceAdapter = selectRoomONTDeviceAdapter;
  }

  /**
   * Last field set. Once injectMembers returns, all five fields hold values from their providers.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetSelectRoomONTFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(BottomSheetSelectRoomONTFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
