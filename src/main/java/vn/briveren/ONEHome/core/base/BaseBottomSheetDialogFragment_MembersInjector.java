/*
 * Fills the dataManager, schedulerProvider and resourcesService fields of any
 * BaseBottomSheetDialogFragment from Dagger providers. injectMembers calls each provider's get()
 * in that order and passes the value to a static inject method. That method writes the field
 * directly, so those fields must be reachable from this package. This class mirrors
 * BaseFragment_MembersInjector field for field.
 */
package vn.briveren.ONEHome.core.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;

@QualifierMetadata
@DaggerGenerated
public final class BaseBottomSheetDialogFragment_MembersInjector<VB extends ViewBinding, ViewModel extends BaseViewModel> implements MembersInjector<BaseBottomSheetDialogFragment<VB, ViewModel>> {
  /**
   * Held as a provider, so the DataManager is fetched at injection time, not when the injector is
   * built.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  /**
   * Stores the three providers without null checks; a null one fails only when injectMembers calls
   * get() on it.
   */
  public BaseBottomSheetDialogFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  /**
   * The type parameters VB and ViewModel only type the returned injector; the same three providers
   * serve every parameterization.
   */
  public static <VB extends ViewBinding, ViewModel extends BaseViewModel> MembersInjector<BaseBottomSheetDialogFragment<VB, ViewModel>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector<VB, ViewModel>(dataManagerProvider, schedulerProvider, resourcesServiceProvider);
  }

  /**
   * Each call fetches all three values anew and overwrites the fields. A throw from one get()
   * leaves the later fields untouched.
   */
  @Override
  public void injectMembers(BaseBottomSheetDialogFragment<VB, ViewModel> instance) {
    injectDataManager(instance, dataManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectResourcesService(instance, resourcesServiceProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment.dataManager")
  public static <VB extends ViewBinding, ViewModel extends BaseViewModel> void injectDataManager(
      BaseBottomSheetDialogFragment<VB, ViewModel> instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Can be called alone to set just schedulerProvider, leaving dataManager and resourcesService as
   * they are.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment.schedulerProvider")
  public static <VB extends ViewBinding, ViewModel extends BaseViewModel> void injectSchedulerProvider(
      BaseBottomSheetDialogFragment<VB, ViewModel> instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * Plain assignment; a null resourcesService is stored as is.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment.resourcesService")
  public static <VB extends ViewBinding, ViewModel extends BaseViewModel> void injectResourcesService(
      BaseBottomSheetDialogFragment<VB, ViewModel> instance,
      ResourcesService resourcesService) {
    instance.resourcesService = resourcesService;
  }
}
