/*
 * Populates a SelectModeLightingFragment with five dependencies taken from Providers stored at
 * construction. injectMembers first fills the three fields declared on the base fragment by
 * delegating to BaseFragment_MembersInjector. It then sets the fragment's own adapter and linear
 * layout manager through the two static helpers here. Each call pulls a value from every provider,
 * and no state is kept besides the provider references.
 */
package vn.briveren.ONEHome.feature.devices.lighting.view.fragment;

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
import vn.briveren.ONEHome.feature.devices.lighting.view.adapter.ModeBrightLightAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectModeLightingFragment_MembersInjector implements MembersInjector<SelectModeLightingFragment> {
  // The first three providers serve fields inherited from the base fragment. The last two serve
  // fields declared on SelectModeLightingFragment itself.
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ModeBrightLightAdapter> modeBrightLightAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public SelectModeLightingFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ModeBrightLightAdapter> modeBrightLightAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.modeBrightLightAdapterProvider = modeBrightLightAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<SelectModeLightingFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ModeBrightLightAdapter> modeBrightLightAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new SelectModeLightingFragment_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, modeBrightLightAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SelectModeLightingFragment instance) {
    // Superclass fields are set before subclass fields. Each get() runs as its call's argument, so
    // a provider that throws leaves every later field unset.
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // If this provider is backed by the unscoped ModeBrightLightAdapter_Factory, each injected
    // fragment receives its own new adapter.
    injectModeBrightLightAdapter(instance, modeBrightLightAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.lighting.view.fragment.SelectModeLightingFragment.modeBrightLightAdapter")
  public static void injectModeBrightLightAdapter(SelectModeLightingFragment instance,
      ModeBrightLightAdapter modeBrightLightAdapter) {
    instance.modeBrightLightAdapter = modeBrightLightAdapter;
  }

  // Like injectModeBrightLightAdapter, this is a direct field assignment that can be called
  // without building a MembersInjector.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.lighting.view.fragment.SelectModeLightingFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(SelectModeLightingFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
