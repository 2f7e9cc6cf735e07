/*
 * Fills a PrivateLibListFragment's injected fields from five providers. injectMembers fetches one
 * value from each, hands the scheduler, resources and data manager values to
 * BaseFragment_MembersInjector for the base-class fields, and then stores the adapter and grid
 * layout manager in the fragment's own fields. The static per-field setters can be called without
 * an injector instance.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.GridLayoutManager;

import vn.briveren.ONEHome.core.base.BaseFragment_MembersInjector;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.devices.ir.adapter.PrivateLibraryAdapter;

@QualifierMetadata
@DaggerGenerated
public final class PrivateLibListFragment_MembersInjector implements MembersInjector<PrivateLibListFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks the bindings again;
   * whether that returns a new object or a shared one depends on each binding's scope.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PrivateLibraryAdapter> privateLibraryAdapterProvider;

  private final Provider<GridLayoutManager> privateLibLayoutManagerProvider;

  public PrivateLibListFragment_MembersInjector(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<PrivateLibraryAdapter> privateLibraryAdapterProvider, Provider<GridLayoutManager> privateLibLayoutManagerProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.privateLibraryAdapterProvider = privateLibraryAdapterProvider;
    this.privateLibLayoutManagerProvider = privateLibLayoutManagerProvider;
  }

  /**
   * Static factory taking the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<PrivateLibListFragment> create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<PrivateLibraryAdapter> privateLibraryAdapterProvider, Provider<GridLayoutManager> privateLibLayoutManagerProvider) {
    return new PrivateLibListFragment_MembersInjector(schedulerProviderProvider, resourcesServiceProvider, dataManagerProvider, privateLibraryAdapterProvider, privateLibLayoutManagerProvider);
  }

  @Override
  public void injectMembers(PrivateLibListFragment instance) {
    // Base-class fields are set before the subclass's own; each get call runs at this point and in
    // this order.
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectPrivateLibraryAdapter(instance, privateLibraryAdapterProvider.get());
    injectPrivateLibLayoutManager(instance, privateLibLayoutManagerProvider.get());
  }

  /**
   * Writes the field directly, so privateLibraryAdapter must not be private in
   * PrivateLibListFragment; the annotation records which field the method targets.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.PrivateLibListFragment.privateLibraryAdapter")
  public static void injectPrivateLibraryAdapter(PrivateLibListFragment instance, PrivateLibraryAdapter privateLibraryAdapter) {
    instance.privateLibraryAdapter = privateLibraryAdapter;
  }

  /**
   * Stores whatever the provider returned without any check on it.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.PrivateLibListFragment.privateLibLayoutManager")
  public static void injectPrivateLibLayoutManager(PrivateLibListFragment instance, GridLayoutManager privateLibLayoutManager) {
    instance.privateLibLayoutManager = privateLibLayoutManager;
  }
}
