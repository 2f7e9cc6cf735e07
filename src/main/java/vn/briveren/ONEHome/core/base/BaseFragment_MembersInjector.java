/*
 * Fills three fields of any BaseFragment, regardless of its VB and ViewModel type arguments. The
 * constructor or create keeps a provider each for dataManager, schedulerProvider and
 * resourcesService. injectMembers fetches each value and writes it through a static inject method.
 * BaseBottomSheetDialogFragment_MembersInjector uses the same three providers in the same order.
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
public final class BaseFragment_MembersInjector<VB extends ViewBinding, ViewModel extends BaseViewModel> implements MembersInjector<BaseFragment<VB, ViewModel>> {
  /**
   * No value is held here, only a provider; get() runs once per injectMembers call.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  /**
   * Keeps the providers exactly as passed, with no null checks.
   */
  public BaseFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  /**
   * Builds a new injector on each call; nothing is cached between calls of create.
   */
  public static <VB extends ViewBinding, ViewModel extends BaseViewModel> MembersInjector<BaseFragment<VB, ViewModel>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new BaseFragment_MembersInjector<VB, ViewModel>(dataManagerProvider, schedulerProvider, resourcesServiceProvider);
  }

  /**
   * The order is dataManager, schedulerProvider, resourcesService. An exception from one get()
   * stops the rest and leaves the earlier fields set.
   */
  @Override
  public void injectMembers(BaseFragment<VB, ViewModel> instance) {
    injectDataManager(instance, dataManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectResourcesService(instance, resourcesServiceProvider.get());
  }

  /**
   * Writes the field directly with no null check; the static form lets a caller set it without the
   * other two.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.core.base.BaseFragment.dataManager")
  public static <VB extends ViewBinding, ViewModel extends BaseViewModel> void injectDataManager(
      BaseFragment<VB, ViewModel> instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.core.base.BaseFragment.schedulerProvider")
  public static <VB extends ViewBinding, ViewModel extends BaseViewModel> void injectSchedulerProvider(
      BaseFragment<VB, ViewModel> instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * Replaces any ResourcesService already in the field.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.core.base.BaseFragment.resourcesService")
  public static <VB extends ViewBinding, ViewModel extends BaseViewModel> void injectResourcesService(
      BaseFragment<VB, ViewModel> instance, ResourcesService resourcesService) {
    instance.resourcesService = resourcesService;
  }
}
