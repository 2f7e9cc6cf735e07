/*
 * Creates ManualLearningTVRemoteRepositoryImpl objects for Dagger from an ApplicationServices
 * provider and a Gson provider. create only stores the two providers. get reads one value from
 * each, services then Gson, and forwards them to newInstance, which calls the repository
 * constructor and so gives a new object on each call.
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
public final class ManualLearningTVRemoteRepositoryImpl_Factory implements Factory<ManualLearningTVRemoteRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<Gson> gsonProvider;

  public ManualLearningTVRemoteRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider, Provider<Gson> gsonProvider) {
    this.servicesProvider = servicesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ManualLearningTVRemoteRepositoryImpl get() {
    // Providers are read at call time, not in the constructor, so nothing is resolved until a
    // repository is actually requested.
    return newInstance(servicesProvider.get(), gsonProvider.get());
  }

  public static ManualLearningTVRemoteRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider, Provider<Gson> gsonProvider) {
    return new ManualLearningTVRemoteRepositoryImpl_Factory(servicesProvider, gsonProvider);
  }

  public static ManualLearningTVRemoteRepositoryImpl newInstance(ApplicationServices services,
      Gson gson) {
    return new ManualLearningTVRemoteRepositoryImpl(services, gson);
  }
}
