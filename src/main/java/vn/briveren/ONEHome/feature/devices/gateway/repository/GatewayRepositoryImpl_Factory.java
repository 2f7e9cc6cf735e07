/*
 * Builds GatewayRepositoryImpl for Dagger from a single ApplicationServices provider. get() takes
 * a value from it and passes that to newInstance, which calls the constructor.
 */
package vn.briveren.ONEHome.feature.devices.gateway.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GatewayRepositoryImpl_Factory implements Factory<GatewayRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  public GatewayRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public GatewayRepositoryImpl get() {
    // Each get() makes a new provider call. Whether repositories share one services object
    // therefore depends on the provider's scope, not on this factory.
    return newInstance(servicesProvider.get());
  }

  public static GatewayRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider) {
    return new GatewayRepositoryImpl_Factory(servicesProvider);
  }

  public static GatewayRepositoryImpl newInstance(ApplicationServices services) {
    return new GatewayRepositoryImpl(services);
  }
}
