/*
 * Fills an AddLightsFragment's injected fields from five providers, reading each provider once per
 * injectMembers call. It sets the three shared base fields through BaseFragment_MembersInjector,
 * then the LightingRequestDevicesAdapter and the LinearLayoutManager. The last two are set by
 * static setters that write package-visible fields directly.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment;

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
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.LightingRequestDevicesAdapter;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddLightsFragment_MembersInjector implements MembersInjector<AddLightsFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LightingRequestDevicesAdapter> lightingRequestDevicesAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public AddLightsFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LightingRequestDevicesAdapter> lightingRequestDevicesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.lightingRequestDevicesAdapterProvider = lightingRequestDevicesAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<AddLightsFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LightingRequestDevicesAdapter> lightingRequestDevicesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    // Equivalent to the constructor, but typed as a MembersInjector.
    return new AddLightsFragment_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, lightingRequestDevicesAdapterProvider, linearLayoutManagerProvider);
  }

  // Every call pulls one value from each provider. The base class fields are written before the
  // adapter and layout manager. Calling it again replaces all five fields.
  @Override
  public void injectMembers(AddLightsFragment instance) {
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectLightingRequestDevicesAdapter(instance, lightingRequestDevicesAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  // The annotation identifies the target field. The setter assigns it directly, with no null
  // check.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.AddLightsFragment.lightingRequestDevicesAdapter")
  public static void injectLightingRequestDevicesAdapter(AddLightsFragment instance,
      LightingRequestDevicesAdapter lightingRequestDevicesAdapter) {
    instance.lightingRequestDevicesAdapter = lightingRequestDevicesAdapter;
  }

  // Replaces whatever layout manager the fragment held before.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.AddLightsFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(AddLightsFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
