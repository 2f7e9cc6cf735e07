/*
 * Creates SettingRemoteRepositoryImpl objects for Dagger from an ApplicationServices provider and
 * a Gson provider. The constructor and create just keep the providers. get asks each for its
 * value, services first, and hands both to newInstance, so every call returns a newly constructed
 * repository.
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
public final class SettingRemoteRepositoryImpl_Factory implements Factory<SettingRemoteRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<Gson> gsonProvider;

  public SettingRemoteRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider, Provider<Gson> gsonProvider) {
    this.servicesProvider = servicesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SettingRemoteRepositoryImpl get() {
    return newInstance(servicesProvider.get(), gsonProvider.get());
  }

  public static SettingRemoteRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider, Provider<Gson> gsonProvider) {
    return new SettingRemoteRepositoryImpl_Factory(servicesProvider, gsonProvider);
  }

  /**
   * Can be called with ready objects when no provider is at hand; it only forwards them to the
   * repository constructor.
   */
  public static SettingRemoteRepositoryImpl newInstance(ApplicationServices services, Gson gson) {
    return new SettingRemoteRepositoryImpl(services, gson);
  }
}
