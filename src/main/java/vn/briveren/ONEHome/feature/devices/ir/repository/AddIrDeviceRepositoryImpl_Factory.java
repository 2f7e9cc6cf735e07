/*
 * Builds AddIrDeviceRepositoryImpl objects for Dagger from two providers, one for
 * ApplicationServices and one for Gson. create only wraps the providers. Each later get call asks
 * both providers for a value, services first, and passes them to newInstance, which constructs a
 * new repository every time.
 */
package vn.briveren.ONEHome.feature.devices.ir.repository;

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
public final class AddIrDeviceRepositoryImpl_Factory implements Factory<AddIrDeviceRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<Gson> gsonProvider;

  public AddIrDeviceRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider, Provider<Gson> gsonProvider) {
    this.servicesProvider = servicesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AddIrDeviceRepositoryImpl get() {
    // Whether successive repositories share the same services or Gson object depends only on what
    // the providers return.
    return newInstance(servicesProvider.get(), gsonProvider.get());
  }

  public static AddIrDeviceRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider, Provider<Gson> gsonProvider) {
    return new AddIrDeviceRepositoryImpl_Factory(servicesProvider, gsonProvider);
  }

  public static AddIrDeviceRepositoryImpl newInstance(ApplicationServices services, Gson gson) {
    return new AddIrDeviceRepositoryImpl(services, gson);
  }
}
