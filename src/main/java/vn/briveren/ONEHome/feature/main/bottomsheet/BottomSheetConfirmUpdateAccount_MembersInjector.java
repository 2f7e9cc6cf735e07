/*
 * Fills the injected fields of a BottomSheetConfirmUpdateAccount from five providers.
 * injectMembers first sets the three fields declared by BaseBottomSheetDialogFragment through that
 * class's own injector. It then sets the adapter and layout manager declared by this subclass
 * through its two static setters. The static create method and the constructor take the same
 * providers in the same order. The static setters can also be used one at a time.
 */
package vn.briveren.ONEHome.feature.main.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.main.adapter.ListHomeUpdateAccountAdapter;

@QualifierMetadata
@DaggerGenerated
public final class BottomSheetConfirmUpdateAccount_MembersInjector implements MembersInjector<BottomSheetConfirmUpdateAccount> {
  /**
   * Each provider below is asked for a value once per injectMembers call; whether the value is new
   * or shared depends on its binding.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ListHomeUpdateAccountAdapter> listHomeUpdateAccountAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public BottomSheetConfirmUpdateAccount_MembersInjector(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<ListHomeUpdateAccountAdapter> listHomeUpdateAccountAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.listHomeUpdateAccountAdapterProvider = listHomeUpdateAccountAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor, keeping the same argument order.
   */
  public static MembersInjector<BottomSheetConfirmUpdateAccount> create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<ListHomeUpdateAccountAdapter> listHomeUpdateAccountAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new BottomSheetConfirmUpdateAccount_MembersInjector(schedulerProviderProvider, resourcesServiceProvider, dataManagerProvider, listHomeUpdateAccountAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(BottomSheetConfirmUpdateAccount instance) {
    // Base-class fields go in before the subclass fields, so the scheduler, resources and data
    // manager are already set when the adapter and layout manager are assigned.
    BaseBottomSheetDialogFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // Both subclass fields come from fresh provider calls, so injecting the same instance twice
    // replaces them with whatever the providers return next.
    injectListHomeUpdateAccountAdapter(instance, listHomeUpdateAccountAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.bottomsheet.BottomSheetConfirmUpdateAccount.listHomeUpdateAccountAdapter")
  public static void injectListHomeUpdateAccountAdapter(BottomSheetConfirmUpdateAccount instance, ListHomeUpdateAccountAdapter listHomeUpdateAccountAdapter) {
    // A direct field write with no null check, so the field must be visible from this package and
    // takes whatever value is passed in.
    instance.listHomeUpdateAccountAdapter = listHomeUpdateAccountAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.bottomsheet.BottomSheetConfirmUpdateAccount.linearLayoutManager")
  public static void injectLinearLayoutManager(BottomSheetConfirmUpdateAccount instance, LinearLayoutManager linearLayoutManager) {
    // Same direct write as above; a layout manager passed here replaces any previous one held by
    // the fragment.
    instance.linearLayoutManager = linearLayoutManager;
  }
}
