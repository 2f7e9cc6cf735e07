/*
 * Sets every injected field of an AddLightingToGroupFragment from five stored providers.
 * injectMembers reads each provider once per call. It first fills the three BaseFragment fields
 * through BaseFragment_MembersInjector, then the adapter and layout manager through this class's
 * static setters. The static setters write the fragment's fields directly, so those fields cannot
 * be private.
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
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.SetGroupLightingAdapter;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddLightingToGroupFragment_MembersInjector implements MembersInjector<AddLightingToGroupFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SetGroupLightingAdapter> setGroupLightingAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public AddLightingToGroupFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SetGroupLightingAdapter> setGroupLightingAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.setGroupLightingAdapterProvider = setGroupLightingAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<AddLightingToGroupFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SetGroupLightingAdapter> setGroupLightingAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    // Does the same as the constructor. It exists so callers can obtain the injector through the
    // MembersInjector type.
    return new AddLightingToGroupFragment_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, setGroupLightingAdapterProvider, linearLayoutManagerProvider);
  }

  // Each call takes a value from every provider. Whether the fragment gets a shared or a new
  // object depends on how each provider is scoped. The base class fields are set before the
  // subclass fields.
  @Override
  public void injectMembers(AddLightingToGroupFragment instance) {
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectSetGroupLightingAdapter(instance, setGroupLightingAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  // The annotation records which field this setter writes. The setter assigns the field directly
  // and does no null check.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.AddLightingToGroupFragment.setGroupLightingAdapter")
  public static void injectSetGroupLightingAdapter(AddLightingToGroupFragment instance,
      SetGroupLightingAdapter setGroupLightingAdapter) {
    instance.setGroupLightingAdapter = setGroupLightingAdapter;
  }

  // Like the adapter setter, this overwrites whatever layout manager the fragment held before.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.AddLightingToGroupFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(AddLightingToGroupFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
