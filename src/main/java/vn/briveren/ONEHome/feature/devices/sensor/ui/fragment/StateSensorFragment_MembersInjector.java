/*
 * Fills the injectable fields of a StateSensorFragment from five providers. injectMembers first
 * sets the three fields declared on the base fragment through BaseFragment_MembersInjector. It
 * then sets the fragment's own layout manager and adapter through the two static helpers, which
 * other code can also call on their own. Each provider's get() is called once per injection, so
 * whether the fragment receives a fresh or a shared object depends on that provider, not on this
 * class.
 */
package vn.briveren.ONEHome.feature.devices.sensor.ui.fragment;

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
import vn.briveren.ONEHome.feature.devices.sensor.adapter.StateSensorAdapter;

@QualifierMetadata
@DaggerGenerated
public final class StateSensorFragment_MembersInjector implements MembersInjector<StateSensorFragment> {
  /**
   * The providers themselves are kept, not their values, so nothing is resolved until
   * injectMembers runs.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<StateSensorAdapter> stateSensorAdapterProvider;

  public StateSensorFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<StateSensorAdapter> stateSensorAdapterProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.stateSensorAdapterProvider = stateSensorAdapterProvider;
  }

  /**
   * Static equivalent of the constructor, taking the five providers in the same order.
   */
  public static MembersInjector<StateSensorFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<StateSensorAdapter> stateSensorAdapterProvider) {
    return new StateSensorFragment_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, linearLayoutManagerProvider, stateSensorAdapterProvider);
  }

  /**
   * Base-class fields are set before the subclass's own fields. Each get() happens at call time,
   * so a provider that throws leaves the fragment partly injected.
   */
  @Override
  public void injectMembers(StateSensorFragment instance) {
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectStateSensorAdapter(instance, stateSensorAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so StateSensorFragment.linearLayoutManager must stay non-private
   * and visible from this package; the annotation records that field's full name.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.sensor.ui.fragment.StateSensorFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(StateSensorFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Same direct assignment for the adapter field, with the same visibility requirement.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.sensor.ui.fragment.StateSensorFragment.stateSensorAdapter")
  public static void injectStateSensorAdapter(StateSensorFragment instance,
      StateSensorAdapter stateSensorAdapter) {
    instance.stateSensorAdapter = stateSensorAdapter;
  }
}
