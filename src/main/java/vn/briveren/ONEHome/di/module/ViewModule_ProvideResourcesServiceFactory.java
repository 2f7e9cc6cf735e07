/*
 * Supplies ResourcesService by resolving a ResourcesServiceImpl and passing it to the module's
 * provideResourcesService, so the interface is bound to whatever that method returns. Both the
 * module and the implementation provider are fixed at construction, and the implementation is
 * obtained only when get() runs.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.resource.ResourcesServiceImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideResourcesServiceFactory implements Factory<ResourcesService> {
  private final ViewModule module;

  private final Provider<ResourcesServiceImpl> resourcesServiceImpl;

  public ViewModule_ProvideResourcesServiceFactory(ViewModule module, Provider<ResourcesServiceImpl> resourcesServiceImpl) {
    this.module = module;
    this.resourcesServiceImpl = resourcesServiceImpl;
  }

  @Override
  public ResourcesService get() {
    // Each call asks the provider again, so whether the same ResourcesServiceImpl comes back
    // depends on how that provider is scoped.
    return provideResourcesService(module, resourcesServiceImpl.get());
  }

  public static ViewModule_ProvideResourcesServiceFactory create(ViewModule module, Provider<ResourcesServiceImpl> resourcesServiceImpl) {
    return new ViewModule_ProvideResourcesServiceFactory(module, resourcesServiceImpl);
  }

  public static ResourcesService provideResourcesService(final ViewModule instance,
      final ResourcesServiceImpl resourcesServiceImpl) {
        return Preconditions.checkNotNullFromProvides(instance.provideResourcesService(resourcesServiceImpl));
}
}
