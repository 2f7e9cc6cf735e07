/*
 * Fills BaseCompose's scheduler, resources and data manager fields from three providers. The
 * constructor or create only stores the providers. injectMembers asks each provider for a value at
 * injection time and passes it to the matching static setter, in the order scheduler, resources,
 * data manager. The static setters write the field directly and can also be called on their own
 * with a ready value.
 */
package vn.briveren.ONEHome.feature.gallery.component;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;

@QualifierMetadata
@DaggerGenerated
public final class BaseCompose_MembersInjector implements MembersInjector<BaseCompose> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public BaseCompose_MembersInjector(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Same as the constructor; no provider is asked for a value until injectMembers runs.
   */
  public static MembersInjector<BaseCompose> create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new BaseCompose_MembersInjector(schedulerProviderProvider, resourcesServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(BaseCompose instance) {
    // get() is called on every injection, so whether instances are shared depends on each
    // provider's own scope.
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
    injectResourcesService(instance, resourcesServiceProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.gallery.component.BaseCompose.schedulerProvider")
  public static void injectSchedulerProvider(BaseCompose instance, SchedulerProvider schedulerProvider) {
    // Assigns the field directly, so the field must be reachable from this package and cannot be
    // private.
    instance.schedulerProvider = schedulerProvider;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.gallery.component.BaseCompose.resourcesService")
  public static void injectResourcesService(BaseCompose instance, ResourcesService resourcesService) {
    instance.resourcesService = resourcesService;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.gallery.component.BaseCompose.dataManager")
  public static void injectDataManager(BaseCompose instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
