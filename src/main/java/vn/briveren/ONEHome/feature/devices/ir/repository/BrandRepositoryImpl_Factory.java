/*
 * Produces BrandRepositoryImpl objects for Dagger from a single ApplicationServices provider. get
 * asks the provider for the services each time and passes them to newInstance, so each call
 * returns a new repository; create and the constructor only store the provider.
 */
package vn.briveren.ONEHome.feature.devices.ir.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrandRepositoryImpl_Factory implements Factory<BrandRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  public BrandRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public BrandRepositoryImpl get() {
    return newInstance(servicesProvider.get());
  }

  public static BrandRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider) {
    return new BrandRepositoryImpl_Factory(servicesProvider);
  }

  /**
   * Builds the repository straight from a services object, bypassing the provider.
   */
  public static BrandRepositoryImpl newInstance(ApplicationServices services) {
    return new BrandRepositoryImpl(services);
  }
}
