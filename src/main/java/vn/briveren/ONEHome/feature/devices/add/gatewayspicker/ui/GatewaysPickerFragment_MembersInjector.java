/*
 * Fills GatewaysPickerFragment's injected fields from five providers. injectMembers first sets the
 * three fields inherited from the base class through BaseFragment_MembersInjector. It then sets
 * the grid layout manager and the gateways adapter through this class's own static setters. Each
 * call draws fresh values from every provider, and the static setters let other code assign one
 * field without a full injector.
 */
package vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui;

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
import vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui.adapter.GatewaysPickerAdapter;

@QualifierMetadata
@DaggerGenerated
public final class GatewaysPickerFragment_MembersInjector implements MembersInjector<GatewaysPickerFragment> {
  /**
   * There is one provider per injected field, and nothing is fetched until injectMembers runs.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  private final Provider<GatewaysPickerAdapter> gatewaysAdapterProvider;

  public GatewaysPickerFragment_MembersInjector(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<GridLayoutManager> gridLayoutManagerProvider, Provider<GatewaysPickerAdapter> gatewaysAdapterProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
    this.gatewaysAdapterProvider = gatewaysAdapterProvider;
  }

  public static MembersInjector<GatewaysPickerFragment> create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<GridLayoutManager> gridLayoutManagerProvider, Provider<GatewaysPickerAdapter> gatewaysAdapterProvider) {
    return new GatewaysPickerFragment_MembersInjector(schedulerProviderProvider, resourcesServiceProvider, dataManagerProvider, gridLayoutManagerProvider, gatewaysAdapterProvider);
  }

  @Override
  public void injectMembers(GatewaysPickerFragment instance) {
    // The inherited scheduler, resources and data manager fields are set through the base class's
    // injector, since they are declared on BaseFragment rather than here.
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // Unless their bindings are scoped, each get may return a new layout manager or adapter, so
    // injecting again would replace the earlier instances.
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
    injectGatewaysAdapter(instance, gatewaysAdapterProvider.get());
  }

  /**
   * The annotation records, by fully qualified name, which field this setter writes.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui.GatewaysPickerFragment.gridLayoutManager")
  public static void injectGridLayoutManager(GatewaysPickerFragment instance, GridLayoutManager gridLayoutManager) {
    // Assigns the field directly, so the field must stay visible in this package. A null from the
    // provider is stored as it is.
    instance.gridLayoutManager = gridLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui.GatewaysPickerFragment.gatewaysAdapter")
  public static void injectGatewaysAdapter(GatewaysPickerFragment instance, GatewaysPickerAdapter gatewaysAdapter) {
    instance.gatewaysAdapter = gatewaysAdapter;
  }
}
