/*
 * Fills the dependency fields of a SetNameLightingFragment that already exists. It holds five
 * providers. injectMembers reads each provider once and writes the result into the fragment. The
 * three base-fragment fields go first, through BaseFragment_MembersInjector, then the fragment's
 * own naming adapter and layout manager go through the static helpers below. The helpers can also
 * be called on their own to set one field, for example in tests.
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
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.SetNameLightingAdapter;

@DaggerGenerated
@QualifierMetadata
public final class SetNameLightingFragment_MembersInjector implements MembersInjector<SetNameLightingFragment> {
  /**
   * Each field stores a provider and not a value, so every injection pulls a value again. Scoping
   * of the binding decides whether values are shared.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SetNameLightingAdapter> setNameLightingAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * The parameter order must stay the same as in create and injectMembers. A swap between
   * providers of the same type would compile but would wire the wrong object.
   */
  public SetNameLightingFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider,
      Provider<SetNameLightingAdapter> setNameLightingAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.setNameLightingAdapterProvider = setNameLightingAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Static entry point that just wraps the constructor.
   */
  public static MembersInjector<SetNameLightingFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider,
      Provider<SetNameLightingAdapter> setNameLightingAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new SetNameLightingFragment_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, setNameLightingAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SetNameLightingFragment instance) {
    // The base-fragment fields are written before the subclass fields.
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // The adapter and the layout manager come from separate providers. A LinearLayoutManager can
    // serve only one RecyclerView at a time, so it needs its own instance per fragment.
    injectSetNameLightingAdapter(instance, setNameLightingAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.SetNameLightingFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(SetNameLightingFragment instance,
      LinearLayoutManager linearLayoutManager) {
    // Direct field write, so the field must not be private. It must be visible within this
    // package.
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.SetNameLightingFragment.setNameLightingAdapter")
  public static void injectSetNameLightingAdapter(SetNameLightingFragment instance,
      SetNameLightingAdapter setNameLightingAdapter) {
    // Replaces whatever adapter the fragment held before.
    instance.setNameLightingAdapter = setNameLightingAdapter;
  }
}
