/*
 * Makes OfficialLibraryRepositoryImpl objects available to Dagger, given providers for
 * ApplicationServices and Gson. The factory holds the two providers. Each get call fetches both
 * values and runs newInstance, which always constructs a new repository, so any sharing of the
 * services or Gson object comes from the providers themselves.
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
public final class OfficialLibraryRepositoryImpl_Factory implements Factory<OfficialLibraryRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<Gson> gsonProvider;

  public OfficialLibraryRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider, Provider<Gson> gsonProvider) {
    this.servicesProvider = servicesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OfficialLibraryRepositoryImpl get() {
    return newInstance(servicesProvider.get(), gsonProvider.get());
  }

  public static OfficialLibraryRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider, Provider<Gson> gsonProvider) {
    return new OfficialLibraryRepositoryImpl_Factory(servicesProvider, gsonProvider);
  }

  /**
   * Static, so the repository can be built from already resolved objects without creating a
   * factory.
   */
  public static OfficialLibraryRepositoryImpl newInstance(ApplicationServices services, Gson gson) {
    return new OfficialLibraryRepositoryImpl(services, gson);
  }
}
