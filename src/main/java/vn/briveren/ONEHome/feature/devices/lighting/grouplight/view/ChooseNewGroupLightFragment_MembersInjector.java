/*
 * Fills the injected fields of ChooseNewGroupLightFragment. It sets the three BaseFragment fields
 * through BaseFragment_MembersInjector, then the fragment's own setGroupLightingAdapter and
 * linearLayoutManager through the static setters below. Each injection asks all five providers for
 * a value again.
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
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.SetGroupLightingAdapter;

@QualifierMetadata
@DaggerGenerated
public final class ChooseNewGroupLightFragment_MembersInjector implements MembersInjector<ChooseNewGroupLightFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SetGroupLightingAdapter> setGroupLightingAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Keeps the providers unresolved until injectMembers runs, so building the injector creates no
   * adapter or layout manager.
   */
  public ChooseNewGroupLightFragment_MembersInjector(
      Provider<SchedulerProvider> schedulerProvider,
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

  /**
   * Static creation point with the same parameter order as the constructor; it returns the
   * injector as a MembersInjector.
   */
  public static MembersInjector<ChooseNewGroupLightFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SetGroupLightingAdapter> setGroupLightingAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new ChooseNewGroupLightFragment_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, setGroupLightingAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ChooseNewGroupLightFragment instance) {
    // Each of the three base fields is set through BaseFragment_MembersInjector so the access
    // rules for BaseFragment's fields stay in that class.
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // The adapter is injected before the layout manager, but neither setter reads the other field.
    injectSetGroupLightingAdapter(instance, setGroupLightingAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * The signature must name the real field; the setter assigns to it directly, so the field has to
   * be accessible from this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.ChooseNewGroupLightFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(ChooseNewGroupLightFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Same direct assignment as the layout manager setter, with no null check on the value passed
   * in.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.ChooseNewGroupLightFragment.setGroupLightingAdapter")
  public static void injectSetGroupLightingAdapter(ChooseNewGroupLightFragment instance,
      SetGroupLightingAdapter setGroupLightingAdapter) {
    instance.setGroupLightingAdapter = setGroupLightingAdapter;
  }
}
