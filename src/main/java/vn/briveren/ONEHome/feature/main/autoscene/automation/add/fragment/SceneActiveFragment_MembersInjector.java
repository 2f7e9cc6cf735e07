/*
 * Fills the injectable fields of a SceneActiveFragment from five providers. The constructor, or
 * create, stores one provider per dependency. injectMembers asks each provider for a value and
 * hands it to the fragment. It sets the three base-fragment fields first, through
 * BaseFragment_MembersInjector, and then the adapter and layout manager through this class's own
 * static setters.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment;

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
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.adapter.ActiveScenesAutoAdapter;

@QualifierMetadata
@DaggerGenerated
public final class SceneActiveFragment_MembersInjector implements MembersInjector<SceneActiveFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches its instances at
   * injection time, new or shared as each binding decides.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ActiveScenesAutoAdapter> activeScenesAutoAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public SceneActiveFragment_MembersInjector(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<ActiveScenesAutoAdapter> activeScenesAutoAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.activeScenesAutoAdapterProvider = activeScenesAutoAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Static factory that only wraps the constructor, so its argument order must match the
   * constructor's.
   */
  public static MembersInjector<SceneActiveFragment> create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<ActiveScenesAutoAdapter> activeScenesAutoAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new SceneActiveFragment_MembersInjector(schedulerProviderProvider, resourcesServiceProvider, dataManagerProvider, activeScenesAutoAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SceneActiveFragment instance) {
    // Base-class fields are set first, through the base injector, so the superclass's fields are
    // assigned before the fragment's own.
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectActiveScenesAutoAdapter(instance, activeScenesAutoAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be non-private and in this package; the
   * annotation records the full name of the field written.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SceneActiveFragment.activeScenesAutoAdapter")
  public static void injectActiveScenesAutoAdapter(SceneActiveFragment instance, ActiveScenesAutoAdapter activeScenesAutoAdapter) {
    instance.activeScenesAutoAdapter = activeScenesAutoAdapter;
  }

  /**
   * Same direct write for the layout manager; there is no null check, so a null argument leaves
   * the field null.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SceneActiveFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(SceneActiveFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
