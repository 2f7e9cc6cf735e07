/*
 * Builds SmartDeviceRepositoryImpl objects for Dagger. It holds one ApplicationServices provider
 * and, on each get(), passes that provider's value to the constructor through newInstance.
 */
package vn.briveren.ONEHome.feature.devices.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartDeviceRepositoryImpl_Factory implements Factory<SmartDeviceRepositoryImpl> {
  /**
   * Queried once per get(); only the provider decides whether the same services object comes back
   * each time.
   */
  private final Provider<ApplicationServices> servicesProvider;

  public SmartDeviceRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public SmartDeviceRepositoryImpl get() {
    // Every call yields a new repository, and none is kept here.
    return newInstance(servicesProvider.get());
  }

  public static SmartDeviceRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider) {
    return new SmartDeviceRepositoryImpl_Factory(servicesProvider);
  }

  public static SmartDeviceRepositoryImpl newInstance(ApplicationServices services) {
    return new SmartDeviceRepositoryImpl(services);
  }
}
