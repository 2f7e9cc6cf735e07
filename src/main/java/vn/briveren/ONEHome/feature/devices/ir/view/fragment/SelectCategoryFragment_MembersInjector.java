/*
 * Sets the injected fields of a SelectCategoryFragment. injectMembers asks each of five providers
 * once, passes the scheduler, resources and data manager values to BaseFragment_MembersInjector,
 * and then stores the CategoryListAdapter in deviceTypesAdapter and the GridLayoutManager in
 * gridLayoutManager. Static per-field setters allow each assignment to be made on its own.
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
import vn.briveren.ONEHome.feature.devices.ir.adapter.CategoryListAdapter;

@QualifierMetadata
@DaggerGenerated
public final class SelectCategoryFragment_MembersInjector implements MembersInjector<SelectCategoryFragment> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Feeds the deviceTypesAdapter field although its type is CategoryListAdapter; provider names
   * follow the target field, not the type.
   */
  private final Provider<CategoryListAdapter> deviceTypesAdapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public SelectCategoryFragment_MembersInjector(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<CategoryListAdapter> deviceTypesAdapterProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.deviceTypesAdapterProvider = deviceTypesAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  /**
   * Same as calling the constructor with these arguments in the same order.
   */
  public static MembersInjector<SelectCategoryFragment> create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<CategoryListAdapter> deviceTypesAdapterProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new SelectCategoryFragment_MembersInjector(schedulerProviderProvider, resourcesServiceProvider, dataManagerProvider, deviceTypesAdapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SelectCategoryFragment instance) {
    // Superclass fields are filled first; calling injectMembers again fetches new values and
    // overwrites every field.
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectDeviceTypesAdapter(instance, deviceTypesAdapterProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  /**
   * Direct field write, so deviceTypesAdapter in SelectCategoryFragment must be visible from this
   * package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.SelectCategoryFragment.deviceTypesAdapter")
  public static void injectDeviceTypesAdapter(SelectCategoryFragment instance, CategoryListAdapter deviceTypesAdapter) {
    instance.deviceTypesAdapter = deviceTypesAdapter;
  }

  /**
   * Same pattern for gridLayoutManager; the value is stored unchecked.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.SelectCategoryFragment.gridLayoutManager")
  public static void injectGridLayoutManager(SelectCategoryFragment instance, GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
