/*
 * Fills the injected fields of AddLightToGroupAvailableFragment. It first sets the three fields
 * inherited from BaseFragment through BaseFragment_MembersInjector, then the fragment's own
 * lightsPickerAdapter and linearLayoutManager fields through the two static setters. Each
 * injectMembers call resolves all five providers again.
 */
package vn.briveren.ONEHome.feature.devices.lighting.grouplight.view;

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
import vn.briveren.ONEHome.feature.devices.ui.adapter.LightsPickerAdapter;

@QualifierMetadata
@DaggerGenerated
public final class AddLightToGroupAvailableFragment_MembersInjector implements MembersInjector<AddLightToGroupAvailableFragment> {
  /**
   * Holds SchedulerProvider values; the field name lacks the usual Provider suffix, but it is
   * still a Provider and is resolved with get().
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LightsPickerAdapter> lightsPickerAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Only stores the five providers; nothing is resolved until injectMembers.
   */
  public AddLightToGroupAvailableFragment_MembersInjector(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LightsPickerAdapter> lightsPickerAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.lightsPickerAdapterProvider = lightsPickerAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Returns the injector under the MembersInjector interface, with parameters in the same order as
   * the constructor.
   */
  public static MembersInjector<AddLightToGroupAvailableFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LightsPickerAdapter> lightsPickerAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new AddLightToGroupAvailableFragment_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, lightsPickerAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(AddLightToGroupAvailableFragment instance) {
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // Writes straight to the fragment field, so lightsPickerAdapter must stay non-private and
    // visible within this package.
    injectLightsPickerAdapter(instance, lightsPickerAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * The annotation records which field this setter writes; renaming the field in the fragment
   * requires this signature to match.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.AddLightToGroupAvailableFragment.lightsPickerAdapter")
  public static void injectLightsPickerAdapter(AddLightToGroupAvailableFragment instance,
      LightsPickerAdapter lightsPickerAdapter) {
    // Plain assignment with no null check, so whatever the provider returns, null included, is
    // stored as is.
    instance.lightsPickerAdapter = lightsPickerAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.AddLightToGroupAvailableFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(AddLightToGroupAvailableFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
