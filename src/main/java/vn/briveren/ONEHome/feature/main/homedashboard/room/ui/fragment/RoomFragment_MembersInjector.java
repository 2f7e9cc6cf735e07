/*
 * Fills a RoomFragment's fields from five providers: the scheduler provider, resources service and
 * data manager through BaseFragment_MembersInjector, then the layout manager and room adapter
 * through its own static methods. The providers are stored at construction and each get() runs
 * only when injectMembers is called, so nothing is resolved early. Every injectMembers call asks
 * each provider again; whether that yields shared or fresh objects depends on each binding. The
 * fields from the base class are set before the fragment's own fields.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment;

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
import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.RoomAdapter;

@QualifierMetadata
@DaggerGenerated
public final class RoomFragment_MembersInjector implements MembersInjector<RoomFragment> {
  /**
   * Each of the five fields holds an unresolved provider, never a value, so a binding is looked up
   * only when an injection happens.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LinearLayoutManager> linearlayoutManagerProvider;

  private final Provider<RoomAdapter> roomAdapterProvider;

  public RoomFragment_MembersInjector(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<LinearLayoutManager> linearlayoutManagerProvider, Provider<RoomAdapter> roomAdapterProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.linearlayoutManagerProvider = linearlayoutManagerProvider;
    this.roomAdapterProvider = roomAdapterProvider;
  }

  /**
   * Static factory that only wraps the five providers; the argument order must match the
   * constructor's.
   */
  public static MembersInjector<RoomFragment> create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<LinearLayoutManager> linearlayoutManagerProvider, Provider<RoomAdapter> roomAdapterProvider) {
    return new RoomFragment_MembersInjector(schedulerProviderProvider, resourcesServiceProvider, dataManagerProvider, linearlayoutManagerProvider, roomAdapterProvider);
  }

  @Override
  public void injectMembers(RoomFragment instance) {
    // Base-class fields first; if a provider throws, injection stops and the fields after it keep
    // their previous values.
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // The fragment's own fields come after the base ones, with the layout manager set before the
    // adapter.
    injectLinearlayoutManager(instance, linearlayoutManagerProvider.get());
    injectRoomAdapter(instance, roomAdapterProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.RoomFragment.linearlayoutManager")
  public static void injectLinearlayoutManager(RoomFragment instance, LinearLayoutManager linearlayoutManager) {
    // The static setters can also be called without an injector instance, e.g. to assign one field
    // by hand.
    instance.linearlayoutManager = linearlayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.RoomFragment.roomAdapter")
  public static void injectRoomAdapter(RoomFragment instance, RoomAdapter roomAdapter) {
    instance.roomAdapter = roomAdapter;
  }
}
