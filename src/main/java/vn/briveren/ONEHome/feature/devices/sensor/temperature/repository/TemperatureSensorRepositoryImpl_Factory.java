/*
 * Builds TemperatureSensorRepositoryImpl objects for Dagger from one held ApplicationServices
 * provider. get() pulls a value from that provider and hands it to newInstance, which calls the
 * repository constructor. create wires the provider in, and newInstance serves callers that
 * already hold the services object.
 */
package vn.briveren.ONEHome.feature.devices.sensor.temperature.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TemperatureSensorRepositoryImpl_Factory implements Factory<TemperatureSensorRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  public TemperatureSensorRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
  }

  @Override
  public TemperatureSensorRepositoryImpl get() {
    // Each call constructs a new repository. The provider decides whether the ApplicationServices
    // value is shared between repositories.
    return newInstance(applicationServicesProvider.get());
  }

  public static TemperatureSensorRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider) {
    return new TemperatureSensorRepositoryImpl_Factory(applicationServicesProvider);
  }

  public static TemperatureSensorRepositoryImpl newInstance(
      ApplicationServices applicationServices) {
    return new TemperatureSensorRepositoryImpl(applicationServices);
  }
}
