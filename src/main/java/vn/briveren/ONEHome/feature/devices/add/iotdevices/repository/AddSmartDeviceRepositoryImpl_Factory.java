/*
 * Builds AddSmartDeviceRepositoryImpl instances for Dagger. get() reads an ApplicationServices and
 * a Gson from the two stored providers and passes them to the repository constructor, so every
 * call to get() makes a new repository. create only wraps the providers, and newInstance builds
 * from values the caller already holds.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.repository;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddSmartDeviceRepositoryImpl_Factory implements Factory<AddSmartDeviceRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<Gson> gsonProvider;

  public AddSmartDeviceRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider, Provider<Gson> gsonProvider) {
    this.servicesProvider = servicesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AddSmartDeviceRepositoryImpl get() {
    // Providers are read in constructor order, services first and then gson, each time get() runs.
    return newInstance(servicesProvider.get(), gsonProvider.get());
  }

  public static AddSmartDeviceRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider, Provider<Gson> gsonProvider) {
    return new AddSmartDeviceRepositoryImpl_Factory(servicesProvider, gsonProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static AddSmartDeviceRepositoryImpl newInstance(ApplicationServices services, Gson gson) {
    return new AddSmartDeviceRepositoryImpl(services, gson);
  }
}
